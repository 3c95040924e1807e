/*
 * Exercises the SDK's error reports against real files in the report folder that the SDK returns.
 * Each test writes JSON report files there, builds report objects from them and checks what is
 * read back. The tests also cover the newest-first order, which upload replies remove the files,
 * and which file names the filter takes.
 */
package com.facebook.internal.f0.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.FacebookRequestError;
import com.facebook.FacebookSdk;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ErrorReportTest {
    private File folder;

    @Before
    public void emptyFolder() {
        // The SDK keeps its reports in the app's cache; its background work (settings fetches,
        // report uploads) is dropped so that only the test's own calls touch the folder.
        FacebookSdk.setExecutor(task -> { });
        FacebookSdk.setApplicationId("0");
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        folder = InstrumentUtility.getInstrumentReportDir();
        // Leftover files from an earlier test would throw off the folder counts in the upload
        // test.
        for (File file : folder.listFiles()) {
            file.delete();
        }
    }

    private File file(String name, String json) throws IOException {
        File file = new File(folder, name);
        Files.writeString(file.toPath(), json);
        return file;
    }

    private a_2 report(int number, long timestamp) throws IOException {
        // For number 1 and timestamp 1700 this writes error_log_1.json holding
        // {"timestamp":1700,"error_message":"boom"}.
        return new a_2(file("error_log_" + number + ".json", "{\"timestamp\":" + timestamp + ",\"error_message\":\"boom\"}"));
    }

    @Test
    public void reportReadsItsFileAndWritesItBack() throws Exception {
        a_2 report = report(1, 1700L);
        assertEquals("error_log_1.json", report.filename);
        assertEquals(Long.valueOf(1700L), report.timestamp);
        assertEquals("boom", report.errorMessage);
        // Parsing toString as JSON checks that the report writes back the same two fields it read.
        JSONObject written = new JSONObject(report.toString());
        assertEquals(1700L, written.getLong("timestamp"));
        assertEquals("boom", written.getString("error_message"));

        // A file that is not JSON is expected to leave the timestamp null and to render as an
        // empty object rather than throw.
        a_2 unreadable = new a_2(file("error_log_2.json", "not json"));
        assertNull(unreadable.timestamp);
        assertEquals("{}", unreadable.toString());
    }

    @Test
    public void reportsSortNewestFirst() throws Exception {
        // Timestamps come in as 100, 300, 200, so none of the reports starts at the position it
        // must end at.
        List<a_2> reports = new ArrayList<>(Arrays.asList(report(1, 100L), report(2, 300L), report(3, 200L)));
        reports.sort(new b_2());
        assertEquals(Arrays.asList(300L, 200L, 100L), Arrays.asList(reports.get(0).timestamp, reports.get(1).timestamp, reports.get(2).timestamp));
    }

    @Test
    public void uploadDeletesReportsOnlyAfterSuccess() throws Exception {
        ArrayList<a_2> reports = new ArrayList<>(Arrays.asList(report(1, 100L), report(2, 200L)));
        c_2 callback = new c_2(reports);
        // Three replies that are not a success: a request error, success false, and a body with no
        // success field. Both files must stay.
        callback.onCompleted(new GraphResponse(null, null, new FacebookRequestError(500, "OAuthException", "request failed")));
        callback.onCompleted(new GraphResponse(null, null, null, new JSONObject("{\"success\":false}")));
        callback.onCompleted(new GraphResponse(null, null, null, new JSONObject("{}")));
        assertEquals(2, folder.list().length);

        // Only an explicit success true removes the files, and it removes both reports the
        // callback was given.
        callback.onCompleted(new GraphResponse(null, null, null, new JSONObject("{\"success\":true}")));
        assertEquals(0, folder.list().length);
    }

    @Test
    public void filterAcceptsOnlyErrorLogNames() {
        d filter = new d();
        // Digits must sit between the prefix and .json. The rejected names cover an empty number,
        // another extension, a character in place of the dot, and another prefix.
        assertTrue(filter.accept(folder, "error_log_12.json"));
        for (String name : new String[] {"error_log_.json", "error_log_12.txt", "error_log_12xjson", "crash_12.json"}) {
            assertFalse(name, filter.accept(folder, name));
        }
    }
}
