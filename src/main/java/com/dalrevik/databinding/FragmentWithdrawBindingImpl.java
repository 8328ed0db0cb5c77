/*
 * Connects the withdraw layout to a ProfileEntity. The profile's name, email and SSN are copied
 * into three input fields, while the balance title and the SSN length limit come from fixed
 * sources. setProfile stores the value, sets dirty bit 0x1 and schedules a rebind, and
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits under the lock, then
 * uses them to choose which values to recompute and which views to write. As a result, a profile
 * change never reloads the string resource. setVariable accepts only id 28 and returns false for
 * any other id.
 */
package com.dalrevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevik.R;
import com.dalrevik.domain.apimodels.profile.ProfileEntity;
import com.dalrevik.utils.constants.ProfileConstants;

public class FragmentWithdrawBindingImpl extends FragmentWithdrawBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 17 come from this id table, slots 1 to 4 hold the four views whose tags are
        // cleared in the constructor, and slot 0 holds the root, giving 18 slots.
        sViewsWithIds.put(R.id.pull_to_refresh, 5);
        sViewsWithIds.put(R.id.backArrow, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.balance_card, 8);
        sViewsWithIds.put(R.id.balance, 9);
        sViewsWithIds.put(R.id.withdraw_amount_card, 10);
        sViewsWithIds.put(R.id.withdraw_amount_title, 11);
        sViewsWithIds.put(R.id.withdrawal_balance, 12);
        sViewsWithIds.put(R.id.name_container, 13);
        sViewsWithIds.put(R.id.email_container, 14);
        sViewsWithIds.put(R.id.ssn_container, 15);
        sViewsWithIds.put(R.id.withdrawButton, 16);
        sViewsWithIds.put(R.id.loader, 17);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. For example, balanceTitle is
        // slot 1 but the fourth argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ProgressBar) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            );
        // These are the four views executeBindings writes to. Their layout tags are cleared once
        // they have been captured, as is the root's.
        this.balanceTitle.setTag(null);
        this.inputEmail.setTag(null);
        this.inputName.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ssnInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // setProfile sends this same id to notifyPropertyChanged.
        if (28 == variableId) {
            setProfile((ProfileEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable ProfileEntity Profile) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.mProfile = Profile;
        synchronized(this) {
            // OR keeps any bits already pending, such as 0x2 from invalidateAll, so both groups
            // are rebound together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and then zeroing them under the lock means a setProfile that arrives
        // while the views are being written sets a fresh bit and gets its own rebind instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrevik.domain.apimodels.profile.ProfileEntity profile = mProfile;
        java.lang.String profileSsn = null;
        java.lang.String profileEmail = null;
        java.lang.String profileName = null;
        java.lang.String balanceTitleAndroidStringBalancePlus = null;
        int ssnInputMaxLength = 0;

        // Mask 0x3 covers a profile change or a full invalidation. With only setProfile pending,
        // dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the three strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null profile leaves all three strings null, so the inputs are set to null text
                // rather than skipped.
                if (profile != null) {
                    // read profile.ssn
                    profileSsn = profile.getSsn();
                    // read profile.email
                    profileEmail = profile.getEmail();
                    // read profile.name
                    profileName = profile.getName();
                }
        }
        // Only a full invalidation reloads the balance title and the SSN limit, since neither
        // depends on the profile. After setProfile alone, 0x1 & 0x2 is 0 and this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {



                // read @string/balance + ":"
                balanceTitleAndroidStringBalancePlus = balanceTitle.getResources().getString(R.string.balance) + ":";
                // read ProfileConstants.SSN_LENGTH.getLast()
                ssnInputMaxLength = ProfileConstants.SSN_LENGTH.getLast();
        }
        // On a full rebind this runs before the profile block, so the SSN length limit is applied
        // before the SSN text is written.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceTitle, balanceTitleAndroidStringBalancePlus);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.ssnInput, ssnInputMaxLength);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEmail, profileEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputName, profileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ssnInput, profileSsn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
