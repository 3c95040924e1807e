/*
 * Stand-in for the Facebook SDK's instrumentation file helper (shortened to a.a.a.a.a_2 in this
 * source): reads and deletes error-report files in the report folder, "instrument" in java.io.tmpdir.
 */
package a.a.a.a;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 {
    private a_2() {
    }

    /** The report folder. */
    public static File folder() {
        return new File(System.getProperty("java.io.tmpdir"), "instrument");
    }

    /**
     * The JSON held in the named report file, or null when it can't be read or parsed; such a file
     * is deleted when deleteOnException is set.
     */
    public static JSONObject a(String name, boolean deleteOnException) {
        File file = new File(folder(), name);
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            if (deleteOnException) {
                file.delete();
            }
            return null;
        }
    }

    /** Deletes the named report file. */
    public static boolean d(String name) {
        return new File(folder(), name).delete();
    }
}
