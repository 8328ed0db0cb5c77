// Stand-in for play app-update's AppUpdateManagerFactory (the real manager binds to the Play Store app,
// absent here): hands out the AAR's own FakeAppUpdateManager (no update available until one is set).
package com.google.android.play.core.appupdate;

import android.content.Context;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

public final class AppUpdateManagerFactory {
    private static AppUpdateManager instance;

    public static synchronized AppUpdateManager create(Context context) {
        if (instance == null) instance = new FakeAppUpdateManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return instance;
    }
}
