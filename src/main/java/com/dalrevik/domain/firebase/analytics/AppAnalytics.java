/*
 * Defines analytics logging as a one-time setup hook on application start, then event logging with
 * a bundle, a name only, or a name and a string value.
 */
package com.dalrevik.domain.firebase.analytics;

import android.app.Application;
import android.os.Bundle;

public interface AppAnalytics {
    void onApplicationCreate(Application application);

    void logEvent(String name, Bundle bundle);

    void logEvent(String name);

    void logEvent(String name, String value);
}
