/*
 * Sends analytics events to Firebase Analytics. onApplicationCreate must run first, because it
 * fills the instance that every logEvent call uses. Both string overloads build a one-entry Bundle
 * and end in the Bundle overload.
 */
package com.dalrevik.domain.firebase.analytics;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAppAnalytics implements AppAnalytics {
    private static final String TAG = FirebaseAppAnalytics.class.getSimpleName();
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onApplicationCreate(Application application) {
        // Until this runs, firebaseAnalytics is null, and any logEvent call throws a
        // NullPointerException.
        firebaseAnalytics = FirebaseAnalytics.getInstance(application);
    }

    @Override
    public void logEvent(String name, Bundle bundle) {
        firebaseAnalytics.logEvent(name, bundle);
    }

    @Override
    public void logEvent(String name) {
        // The event name is also the parameter value, so logEvent("login") sends key "login" with
        // value "login".
        logEvent(name, name);
    }

    @Override
    public void logEvent(String name, String value) {

        Bundle bundle = new Bundle();
        bundle.putString(name, value);
        logEvent(name, bundle);

    }
}
