package com.pellenex.watchbuzzlivetv.activity;

import android.util.Log;

/**
 * Runs on Up navigation before the activity's default handling, which returns to the parent that
 * the manifest names. It is handed no activity, so it only records the step.
 */
final class NavigationHelper {

    private NavigationHelper() {
    }

    /**
     * Logs only and navigates nowhere, so the default Up handling must still run afterwards.
     */
    static void handleNavigateUp() {
        Log.d("NavigationHelper", "Navigate up");
    }
}
