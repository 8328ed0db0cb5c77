/*
 * Fills the six stats text views of item_main_promo from a nullable stats Data object. setStats
 * stores the object, sets dirty bit 0x1 and requests a rebind. The constructor ends with
 * invalidateAll, whose bit 0x2 makes the first pass run before any stats arrive. executeBindings
 * takes and clears the flags under the lock, reads each needed value once, builds the plural and
 * formatted strings from view resources, and then writes all six views in one block.
 */
package com.dalrevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;

public class ItemMainPromoBindingImpl extends ItemMainPromoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with these ids fill slots 7–22. Slots 0–6 come from binding tags: 0 is the root, 1
        // totalInvitesCounter, 2 amountOfActiveReferrals, 3 amountOfReferralsTrips, 4
        // amountOfAmountOfReferralsTripsForToday, 5 balanceCounter and 6 profitCounterForToday.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loader, 7);
        sViewsWithIds.put(R.id.invitePassenger, 8);
        sViewsWithIds.put(R.id.invite_passengers_button, 9);
        sViewsWithIds.put(R.id.invitesCounterContainer, 10);
        sViewsWithIds.put(R.id.totalInvitesIcon, 11);
        sViewsWithIds.put(R.id.totalInvitesTitle, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.invitesForTodayTitle, 14);
        sViewsWithIds.put(R.id.referrals_trips_icon, 15);
        sViewsWithIds.put(R.id.balanceCounterContainer, 16);
        sViewsWithIds.put(R.id.balanceIcon, 17);
        sViewsWithIds.put(R.id.balanceTitle, 18);
        sViewsWithIds.put(R.id.dividerBalance, 19);
        sViewsWithIds.put(R.id.profitForTodayTitle, 20);
        sViewsWithIds.put(R.id.profitIcon, 21);
        sViewsWithIds.put(R.id.withdraw, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 23 must exceed the highest slot index used, which is 22 (withdraw).
     */
    public ItemMainPromoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ItemMainPromoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in the base constructor's parameter order, not by slot number; for
        // example, slot 2 comes first and slot 1 is nineteenth.
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.card.MaterialCardView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (com.google.android.material.textview.MaterialTextView) bindings[18]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[19]
                , (com.google.android.material.card.MaterialCardView) bindings[8]
                , (com.google.android.material.card.MaterialCardView) bindings[9]
                , (com.google.android.material.card.MaterialCardView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (android.widget.ProgressBar) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[20]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[15]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.button.MaterialButton) bindings[22]
        );
        // Only the seven views from tag-mapped slots 0–6 have their tags cleared; views found by
        // id are left untouched.
        this.amountOfActiveReferrals.setTag(null);
        this.amountOfAmountOfReferralsTripsForToday.setTag(null);
        this.amountOfReferralsTrips.setTag(null);
        this.balanceCounter.setTag(null);
        // The root ConstraintLayout is kept in this subclass because the base class has no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profitCounterForToday.setTag(null);
        this.totalInvitesCounter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0x2 replaces any pending bits, and it satisfies every 0x3 test, so the
            // next pass rewrites all six views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value, including the all-ones starting value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the only variable id this binding accepts, and setStats notifies with the same id.
        // Any other id returns false, and a value of the wrong type fails the cast.
        if (32 == variableId) {
            setStats((com.dalrevik.domain.models.promo.stats.Data) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStats(@Nullable com.dalrevik.domain.models.promo.stats.Data Stats) {
        // The object is stored before the dirty bit is set, so the pass that bit triggers reads
        // it.
        this.mStats = Stats;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and zeroed under the lock, so a setStats call during this pass
        // sets a new bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statsAmountOfReferredUsersWithPrefix = null;
        java.lang.String stringFormatStatsAmountOfOrdersForToday = null;
        java.lang.String statsBalanceForToday = null;
        // When stats is null this stays 0, and 0 is then used both as the plural quantity and as
        // the format argument.
        int statsActiveReferralsAmount = 0;
        java.lang.String statsAmountOfOrdersWithPrefix = null;
        com.dalrevik.domain.models.promo.stats.Data stats = mStats;
        java.lang.String statsAmountOfOrdersForToday = null;
        java.lang.String statsTotalBalanceWithPrefix = null;

        // Either bit, 0x1 from setStats or 0x2 from invalidateAll, sends every value through this
        // block; there is no per-view dirty tracking.
        if ((dirtyFlags & 0x3L) != 0) {

                // read stats.amountOfReferredUsersWithPrefix
                statsAmountOfReferredUsersWithPrefix = ((stats) == (null) ? (null) : (stats.getAmountOfReferredUsersWithPrefix()));
                // read stats.activeReferralsAmount
                statsActiveReferralsAmount = ((stats) == (null) ? (0) : (stats.getActiveReferralsAmount()));
                // read stats.amountOfOrdersWithPrefix
                statsAmountOfOrdersWithPrefix = ((stats) == (null) ? (null) : (stats.getAmountOfOrdersWithPrefix()));
                // read stats.balanceForToday
                statsBalanceForToday = ((stats) == (null) ? (null) : (stats.getBalanceForToday()));
                // read stats.amountOfOrdersForToday
                statsAmountOfOrdersForToday = ((stats) == (null) ? (null) : (stats.getAmountOfOrdersForToday()));
                // read stats.totalBalanceWithPrefix
                statsTotalBalanceWithPrefix = ((stats) == (null) ? (null) : (stats.getTotalBalanceWithPrefix()));

            // read @android:plurals/active
            amountOfActiveReferrals.getResources().getQuantityString(R.plurals.active, statsActiveReferralsAmount, statsActiveReferralsAmount);
        }
        java.lang.String androidPluralsActiveStatsActiveReferralsAmount = null;
        // getQuantityString picks the form of the active plural for statsActiveReferralsAmount and
        // also substitutes that number into it. For example, a count of 1 selects the singular
        // form where the locale defines one.
        if ((dirtyFlags & 0x3L) != 0) {

                // read @android:plurals/active
                androidPluralsActiveStatsActiveReferralsAmount = amountOfActiveReferrals.getResources().getQuantityString(R.plurals.active, statsActiveReferralsAmount, statsActiveReferralsAmount);
        }
        // The ordersForToday string is formatted with the day's order count, which is passed as
        // null when stats is null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read String.format(amountOfAmountOfReferralsTripsForToday.getResources().getString(R.string.ordersForToday), stats == null ? null : stats.amountOfOrdersForToday)
                stringFormatStatsAmountOfOrdersForToday = java.lang.String.format(amountOfAmountOfReferralsTripsForToday.getResources().getString(R.string.ordersForToday), statsAmountOfOrdersForToday);
        }
        // The four remaining strings are written exactly as the getters return them; a null value
        // leaves the view with empty text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountOfActiveReferrals, androidPluralsActiveStatsActiveReferralsAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountOfAmountOfReferralsTripsForToday, stringFormatStatsAmountOfOrdersForToday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountOfReferralsTrips, statsAmountOfOrdersWithPrefix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceCounter, statsTotalBalanceWithPrefix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profitCounterForToday, statsBalanceForToday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalInvitesCounter, statsAmountOfReferredUsersWithPrefix);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stats
        flag 1 (0x2L): null
    flag mapping end*/
}
