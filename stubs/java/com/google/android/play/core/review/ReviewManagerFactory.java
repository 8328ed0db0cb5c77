// Stand-in for play review's ReviewManagerFactory (the real manager binds to the Play Store app, absent
// here): hands out the AAR's own FakeReviewManager, which answers as the Play Store does.
package com.google.android.play.core.review;

import android.content.Context;
import com.google.android.play.core.review.testing.FakeReviewManager;

public class ReviewManagerFactory {
    private static ReviewManager instance;

    public static synchronized ReviewManager create(Context context) {
        if (instance == null) instance = new FakeReviewManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return instance;
    }
}
