/*
 * Plain holder for a tab's icon resource, styled title and progress value, with public fields read
 * directly. The String constructor wraps the text in a SpannableString, so mTitle has one type
 * whichever constructor is used.
 */
package com.dalrevik.domain.models.order;

import android.text.SpannableString;

public class TabItemInOrderModel {

    public int mProgress;
    public int mIconResId;
    public SpannableString mTitle;

    public TabItemInOrderModel(int iconResId, SpannableString title, int progress) {
        mIconResId = iconResId;
        mTitle = title;
        mProgress = progress;
    }
    public TabItemInOrderModel(int iconResId, String title, int progress) {
        mIconResId = iconResId;
        mTitle = new SpannableString(title);
        mProgress = progress;
    }


}
