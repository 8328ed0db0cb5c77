/*
 * Binds the chair selection bottom sheet and keeps one variable, areTopButtonsVisible, in sync
 * with the visibility of arrowBack and findMeCard. The public constructor maps 23 slots from the
 * LinearLayout root, the private one casts them into the parent's fields, and invalidateAll marks
 * the initial bind. Setting the variable, directly or through setVariable, ORs in its dirty bit
 * and requests a rebind. executeBindings then takes and clears the flags under a lock and, when
 * either bit is set, applies VISIBLE or GONE to both views.
 */
package com.dalrevik.databinding;

import com.dalrevik.R;
import com.dalrevik.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class BottomSheetChairsSelectingBindingImpl extends BottomSheetChairsSelectingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 3 to 22. Slots 0, 1 and 2 are absent from this map and are left for views
        // found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_content, 3);
        sViewsWithIds.put(R.id.sheet_grip, 4);
        sViewsWithIds.put(R.id.select_chair, 5);
        sViewsWithIds.put(R.id.select_by_age, 6);
        sViewsWithIds.put(R.id.chair, 7);
        sViewsWithIds.put(R.id.chair_age, 8);
        sViewsWithIds.put(R.id.chair_weight, 9);
        sViewsWithIds.put(R.id.choose_chair, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.booster, 12);
        sViewsWithIds.put(R.id.booster_age, 13);
        sViewsWithIds.put(R.id.booster_weight, 14);
        sViewsWithIds.put(R.id.choose_booster, 15);
        sViewsWithIds.put(R.id.booster_divider, 16);
        sViewsWithIds.put(R.id.your_chair, 17);
        sViewsWithIds.put(R.id.your_child_chair, 18);
        sViewsWithIds.put(R.id.your_chair_text, 19);
        sViewsWithIds.put(R.id.choose_your_chair, 20);
        sViewsWithIds.put(R.id.confirm_selection_btn, 21);
        sViewsWithIds.put(R.id.cancel_button, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BottomSheetChairsSelectingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one past the highest slot, 22, which cancel_button uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private BottomSheetChairsSelectingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.divider.MaterialDivider) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[15]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[10]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.divider.MaterialDivider) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            );
        // These two views are the ones driven by areTopButtonsVisible. Their tags are cleared
        // after mapping, like the root's.
        this.arrowBack.setTag(null);
        this.findMeCard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which the 0x3 mask in executeBindings still picks
                // up, so the first pass applies the current variable value.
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
        // Only id 2, the same id that setAreTopButtonsVisible passes to notifyPropertyChanged, is
        // accepted; other ids return false, so a caller can tell the variable is unknown. The
        // Boolean is unboxed on the way in, so a null value throws NullPointerException.
        if (2 == variableId) {
            setAreTopButtonsVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAreTopButtonsVisible(boolean AreTopButtonsVisible) {
        // The field is written before the flag is raised, so any pass this call triggers reads the
        // new value.
        this.mAreTopButtonsVisible = AreTopButtonsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under id 2 before scheduling the rebind that updates the
        // views.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock means a setter running at the same time
            // either lands in this pass or leaves its bit for the next one.
            mDirtyFlags = 0;
        }
        boolean areTopButtonsVisible = mAreTopButtonsVisible;
        int areTopButtonsVisibleViewVISIBLEViewGONE = 0;

        // For example, after setAreTopButtonsVisible(false) the flags are 0x1. Since 0x1 & 0x3 is
        // nonzero, both views become GONE. With flags at 0, nothing is recomputed or set.
        if ((dirtyFlags & 0x3L) != 0) {
                // read areTopButtonsVisible ? View.VISIBLE : View.GONE
                areTopButtonsVisibleViewVISIBLEViewGONE = ((areTopButtonsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.arrowBack.setVisibility(areTopButtonsVisibleViewVISIBLEViewGONE);
            // Both views take the same computed value, so this binding cannot show or hide them
            // independently.
            this.findMeCard.setVisibility(areTopButtonsVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): areTopButtonsVisible
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
