/*
 * Fills the personal statistics layout from a nullable PersonalStatsWrapper. setStats, also
 * reached through setVariable with id 32, stores the wrapper, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll, called from the constructor, sets bit 0x2. executeBindings swaps the bits
 * out under the lock. When either bit is set, it writes the current balance and today's balance as
 * text and shows or hides the increase icon from the wrapper's profitIconVisibility flag.
 */
package com.dalrevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;

public class ItemPersonalStatisticsBindingImpl extends ItemPersonalStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine views found by id take slots 4 to 12; slots 1 to 3 are the views bound from data,
        // and slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backArrow, 4);
        sViewsWithIds.put(R.id.invitePassenger, 5);
        sViewsWithIds.put(R.id.profileStatsContainer, 6);
        sViewsWithIds.put(R.id.your_code, 7);
        sViewsWithIds.put(R.id.balanceIcon, 8);
        sViewsWithIds.put(R.id.balanceTitle, 9);
        sViewsWithIds.put(R.id.balanceContainer, 10);
        sViewsWithIds.put(R.id.forTodayTitle, 11);
        sViewsWithIds.put(R.id.payContainer, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPersonalStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indices 0 to 12, one for each view cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPersonalStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not index order:
        // balanceContainer comes from slot 10 and currentBalance from slot 1. A mismatch here
        // would store the wrong view or fail at the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            );
        // Only the three data-driven views and the root have their tags cleared; the id-mapped
        // views are left as they are.
        this.currentBalance.setTag(null);
        this.currentProfitForToday.setTag(null);
        this.increase.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first pass, even with no stats yet, sets both
        // texts to null and hides the increase icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1; 0x2 falls inside the same 0x3 mask, so nothing is
                // skipped.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 routes to setStats; other ids return false. A non-null value of another type
        // throws ClassCastException at the cast.
        if (32 == variableId) {
            setStats((com.dalrevik.domain.models.promo.wrappers.PersonalStatsWrapper) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStats(@Nullable com.dalrevik.domain.models.promo.wrappers.PersonalStatsWrapper Stats) {
        // null is accepted and, on the next pass, blanks both balances and hides the icon.
        this.mStats = Stats;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 32 hear of the change before the scheduled rebind runs.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor got local field count 0, so no observable is watched and there is
        // nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setStats during this pass sets a new bit
            // and triggers a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statsBalanceForToday = null;
        java.lang.String statsCurrentBalance = null;
        com.dalrevik.domain.models.promo.wrappers.PersonalStatsWrapper stats = mStats;
        int statsProfitIconVisibilityGONEVISIBLE = 0;
        boolean statsProfitIconVisibility = false;

        // Either bit recomputes everything. Example: a wrapper with profitIconVisibility true
        // shows the increase icon as VISIBLE; false or a null wrapper gives GONE, so the icon
        // takes no space.
        if ((dirtyFlags & 0x3L) != 0) {



                // The three getters run only for a non-null wrapper; otherwise the null and false
                // defaults stand.
                if (stats != null) {
                    // read stats.balanceForToday
                    statsBalanceForToday = stats.getBalanceForToday();
                    // read stats.profitIconVisibility
                    statsProfitIconVisibility = stats.getProfitIconVisibility();
                    // read stats.currentBalance
                    statsCurrentBalance = stats.getCurrentBalance();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(statsProfitIconVisibility) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read stats.profitIconVisibility ? View.VISIBLE : View.GONE
                statsProfitIconVisibilityGONEVISIBLE = ((statsProfitIconVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // currentProfitForToday shows the wrapper's balanceForToday value; there is no
            // separate profit value read here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentBalance, statsCurrentBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentProfitForToday, statsBalanceForToday);
            this.increase.setVisibility(statsProfitIconVisibilityGONEVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
