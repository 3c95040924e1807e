package com.pellenex.watchbuzzlivetv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.ChannelServer;

/** Drives the app as a user would: launched from the manifest, against the channel server stand-in. */
final class AppDriver {
    private AppDriver() {
    }

    static ChannelServer startServer() throws IOException {
        // A relative path, read from the working directory, so tests must run from the project
        // root.
        return new ChannelServer(Path.of("stubs/channels.tsv")).start();
    }

    /** The launcher activity that the manifest names, created, started and resumed. */
    static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // Null when the manifest names no launcher activity; start then fails on getComponent().
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /** The activity that an intent names, as the app's own startActivity call would open it. */
    static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        // Unchecked: the caller's type must be the class that the intent names, or the caller's
        // assignment throws ClassCastException.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, while the network threads work. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most ten seconds; the 20 ms sleep lets network threads run between idles.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling first runs replies that network threads posted before each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** The grid's rows as the adapter draws them. */
    static List<View> rows(GridView grid) {
        List<View> rows = new ArrayList<>();
        ListAdapter adapter = grid.getAdapter();
        // No adapter yet gives an empty list.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // A new view per row, since no view to reuse is passed.
            rows.add(adapter.getView(i, null, grid));
        }
        return rows;
    }

    static List<String> texts(GridView grid) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(grid)) {
            // Every row layout must hold a TextView with id name.
            texts.add(((TextView) row.findViewById(R.id.name)).getText().toString());
        }
        return texts;
    }
}
