/*
 * Keeps the referrals list views in step with three values by using a bit mask of pending changes.
 * Each setter stores its value, ORs in its own bit and requests a rebind. executeBindings then
 * takes and clears the mask under the object lock, and updates only the views whose bits are set.
 * The rating flag drives the visibility of the dots and the card and the root's bottom padding.
 * The referred amount drives the description text, and the place drives the place text.
 * invalidateAll sets the all-bindings bit so the next pass refreshes every view.
 */
package com.dalrevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;

public class FragmentReferralsListBindingImpl extends FragmentReferralsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 5 to 10 in the array
        // that mapBindings fills. Slots 0 to 4 hold the root and the four views that have
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listTitle, 5);
        sViewsWithIds.put(R.id.referralsList, 6);
        sViewsWithIds.put(R.id.referralsLoader, 7);
        sViewsWithIds.put(R.id.iconHolder, 8);
        sViewsWithIds.put(R.id.infoContainer, 9);
        sViewsWithIds.put(R.id.referralPhoneNumber, 10);
    }
    /**
     * Root ConstraintLayout. It is bound only for its bottom padding.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Card in slot 2 with no public field. Its visibility follows the rating flag.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView2;

    public FragmentReferralsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one past the highest index used (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentReferralsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, because every bound value is a plain variable set through
        // a setter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Resets the tag on each view that has a binding expression, now that mapBindings has
        // located it.
        this.dots.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.referralDescription.setTag(null);
        this.yourPlace.setTag(null);
        // Marks the root view as belonging to this binding, so a later bind on it can find this
        // instance.
        setRootTag(root);
        // Schedules the first full pass so the views reflect the starting values, even if those
        // are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than ORing into it. 0x8 alone is enough, because every
                // test in executeBindings includes bit 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, including the all-ones value a new instance
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers are layout variable ids: 31 is the rating flag, 21 the referred amount and
        // 20 the place. Any other id is left alone and reported with false.
        if (31 == variableId) {
            setShowBottomRatingInfo((Boolean) variable);
        }
        else if (21 == variableId) {
            setMyReferredAmount((String) variable);
        }
        else if (20 == variableId) {
            setMyPlace((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowBottomRatingInfo(@Nullable Boolean ShowBottomRatingInfo) {
        this.mShowBottomRatingInfo = ShowBottomRatingInfo;
        synchronized(this) {
            // Bit 0x1 pairs with bit 0x8 in the mask 0x9 tested during binding.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of variable id 31, then requests the rebind that will apply
        // the new value.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setMyReferredAmount(@Nullable String MyReferredAmount) {
        this.mMyReferredAmount = MyReferredAmount;
        synchronized(this) {
            // Picked up by mask 0xa, which is 0x2 ORed with 0x8.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setMyPlace(@Nullable Integer MyPlace) {
        this.mMyPlace = MyPlace;
        synchronized(this) {
            // Picked up by mask 0xc. For example, setMyPlace(3) sets only 0x4, so the next pass
            // rewrites yourPlace and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can arrive here and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask inside one lock means a setter that runs during this pass
        // sets a fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works from one consistent snapshot.
        java.lang.Boolean showBottomRatingInfo = mShowBottomRatingInfo;
        java.lang.String myReferredAmount = mMyReferredAmount;
        java.lang.Integer myPlace = mMyPlace;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowBottomRatingInfo = false;
        int showBottomRatingInfoViewGONEViewVISIBLE = 0;
        float mboundView0AndroidDimenBottomPaddingMboundView0AndroidDimenDp5 = 0f;
        java.lang.String myPlaceToString = null;
        java.lang.String myReferredAmountReferralDescriptionAndroidStringPeopleReferredMyReferredAmount = null;

        // Runs when the flag changed or on a full refresh. After invalidateAll the mask is 0x8,
        // and 0x8 & 0x9 is nonzero.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(showBottomRatingInfo)
                    androidxDatabindingViewDataBindingSafeUnboxShowBottomRatingInfo = androidx.databinding.ViewDataBinding.safeUnbox(showBottomRatingInfo);
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowBottomRatingInfo) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(showBottomRatingInfo) ? View.VISIBLE : View.GONE
                    showBottomRatingInfoViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowBottomRatingInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowBottomRatingInfo) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // A null or false flag gives GONE and the dp_5 padding. True gives VISIBLE and
                // bottom_padding. getDimension returns the size in pixels.
                if(androidxDatabindingViewDataBindingSafeUnboxShowBottomRatingInfo) {
                        // read @dimen/bottom_padding
                        mboundView0AndroidDimenBottomPaddingMboundView0AndroidDimenDp5 = mboundView0.getResources().getDimension(R.dimen.bottom_padding);
                }
                else {
                        // read @dimen/dp_5
                        mboundView0AndroidDimenBottomPaddingMboundView0AndroidDimenDp5 = mboundView0.getResources().getDimension(R.dimen.dp_5);
                }
        }
        // The referred amount is passed as the format argument of the people_referred string.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read referralDescription.getResources().getString(R.string.people_referred, myReferredAmount)
                    myReferredAmountReferralDescriptionAndroidStringPeopleReferredMyReferredAmount = referralDescription.getResources().getString(R.string.people_referred, myReferredAmount);
        }
        // safeUnbox turns a null place into 0, so the text reads "0" instead of throwing.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read Integer.toString(myPlace)
                    myPlaceToString = java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(myPlace));
        }
        // The dots and the card share one visibility value, so they are always shown or hidden
        // together.
        if ((dirtyFlags & 0x9L) != 0) {

            this.dots.setVisibility(showBottomRatingInfoViewGONEViewVISIBLE);
            // The padding value is already in pixels, as returned by getDimension above.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, mboundView0AndroidDimenBottomPaddingMboundView0AndroidDimenDp5);
            this.mboundView2.setVisibility(showBottomRatingInfoViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The adapter leaves the view untouched when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referralDescription, myReferredAmountReferralDescriptionAndroidStringPeopleReferredMyReferredAmount);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only reached when bit 0x4 or 0x8 is set, so changing the other two values does not
            // rewrite this text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yourPlace, myPlaceToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showBottomRatingInfo
        flag 1 (0x2L): myReferredAmount
        flag 2 (0x4L): myPlace
        flag 3 (0x8L): all bindings
        flags 4-7 (0x10L-0x80L): branches of safeUnbox(showBottomRatingInfo)
    flag mapping end*/
}
