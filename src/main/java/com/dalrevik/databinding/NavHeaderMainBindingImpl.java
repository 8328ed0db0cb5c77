/*
 * Binds a profile entity to the navigation drawer header. It maps the inflated views into a fixed
 * array, keeps a bit mask of what changed, and on each rebind copies the avatar URL, drawer name
 * and phone number into the header views. setProfileEntity and invalidateAll only set bits and
 * schedule a rebind. executeBindings later takes and clears the mask under the lock and writes
 * only the views whose bits are set. Bit 0x1 marks a new profile; bit 0x2 marks a full
 * invalidation, which also fills the payment-method title.
 */
package com.dalrevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevik.R;
import com.dalrevik.domain.apimodels.profile.ProfileEntity;
import com.dalrevik.utils.binding.BindingAdaptersKt;
import com.dalrevik.utils.binding.RecyclerViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class NavHeaderMainBindingImpl extends NavHeaderMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 11 go to views that have an id but no binding expression; slots 0 to 4 hold
        // the root and the four views that have expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_btn, 5);
        sViewsWithIds.put(R.id.name_divider, 6);
        sViewsWithIds.put(R.id.avatar_card, 7);
        sViewsWithIds.put(R.id.payment_method_main_layout, 8);
        sViewsWithIds.put(R.id.card_icon, 9);
        sViewsWithIds.put(R.id.payment_method_layout, 10);
        sViewsWithIds.put(R.id.payment_type, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public NavHeaderMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root, the four bound views and the seven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NavHeaderMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in that slot; for example, slot 3 is the avatar image
        // and slot 1 the user name text.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (ImageButton) bindings[5]
            , (View) bindings[6]
            , (LinearLayout) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Only the root and the views that carry expressions have their lookup marker tags
        // cleared.
        this.avatarImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentTypeTitle.setTag(null);
        this.userName.setTag(null);
        this.userPhoneNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than ORing into it, but the 0x3 mask in
                // executeBindings still covers the profile views, so a pending profile change is
                // still bound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the id of the profileEntity variable
        if (29 == variableId) {
            setProfileEntity((ProfileEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setProfileEntity(@Nullable ProfileEntity ProfileEntity) {
        this.mProfileEntity = ProfileEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 29, the same id setVariable accepts, before
        // scheduling the rebind.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and resetting it under one lock means a change made during
            // binding sets fresh bits and gets its own pass, rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean profileEntityPhoneNameNull = false;
        String profileEntityPhoto = null;
        // Read after leaving the lock, so a setter that runs concurrently is picked up on the next
        // pass.
        ProfileEntity profileEntity = mProfileEntity;
        String profileEntityName = null;
        String profileEntityPhoneName = null;

        // True for a new profile or a full invalidation: flags 0x1 after setProfileEntity and 0x2
        // after invalidateAll both give a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null profile leaves photo, phone and name null, so the avatar and name receive
                // null and the phone becomes empty text.
                if (profileEntity != null) {
                    profileEntityPhoto = profileEntity.getPhoto();
                    profileEntityPhoneName = profileEntity.getPhoneNumber();
                    profileEntityName = profileEntity.getNameForDrawer();
                }

                profileEntityPhoneNameNull = (profileEntityPhoneName) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(profileEntityPhoneNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // a missing phone number is shown as an empty string
                profileEntityPhoneName = ((profileEntityPhoneNameNull) ? ("") : (profileEntityPhoneName));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar URL and phone number go through app binding adapters; the name goes
            // straight to the text view.
            RecyclerViewBindings.bindUrlImage(this.avatarImage, profileEntityPhoto);
            TextViewBindingAdapter.setText(this.userName, profileEntityName);
            BindingAdaptersKt.formatPhoneNumber(this.userPhoneNum, profileEntityPhoneName);
        }
        // Only a full invalidation refreshes the title, so setting a profile alone never rebuilds
        // it. The text is the payment_method string followed by a colon.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.paymentTypeTitle, paymentTypeTitle.getResources().getString(R.string.payment_method) + ":");
        }
    }

    /**
     * Starts with every bit set so the binding reads as pending before the constructor's
     * invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
