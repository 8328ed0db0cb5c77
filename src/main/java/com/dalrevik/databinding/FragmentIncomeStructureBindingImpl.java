/*
 * Concrete binding for the income structure layout; it feeds the levels variable into the included
 * levels layout. setLevels stores the model, sets dirty bit 0x1 and schedules a rebind;
 * invalidateAll sets bit 0x2 and invalidates the child. When executeBindings runs, either bit
 * makes it pass levels.getData() to the child's setLevels, or null if no model is set. It then
 * runs the child's own bindings so the data shows in the same pass.
 */
package com.dalrevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentIncomeStructureBindingImpl extends FragmentIncomeStructureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the LinearLayout root, 1 structureContainer, 2 the included levels
        // binding, and 3 to 5 the views mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_income_structure"},
            new int[] {2},
            new int[] {com.dalrevik.R.layout.item_income_structure});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrevik.R.id.loader, 3);
        sViewsWithIds.put(com.dalrevik.R.id.errorStructure, 4);
        sViewsWithIds.put(com.dalrevik.R.id.whatAreLevelsBtn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentIncomeStructureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentIncomeStructureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.dalrevik.databinding.ItemIncomeStructureBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        this.structureContainer.setTag(null);
        // Registers the included binding as part of this one; the field was set by the super call.
        setContainedBinding(this.levelsStructure);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the whole layout and leaves bit 0x1 clear, but
                // executeBindings tests both bits, so the levels are still pushed.
                mDirtyFlags = 0x2L;
        }
        levelsStructure.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (levelsStructure.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the only id accepted; any other id returns false and leaves mLevels untouched.
        // setLevels notifies the same id.
        if (18 == variableId) {
            setLevels((com.dalrevik.domain.models.promo.levels.PromoLevelModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLevels(@Nullable com.dalrevik.domain.models.promo.levels.PromoLevelModel Levels) {
        // The field is written before the lock is taken; only the change to the flags is guarded.
        this.mLevels = Levels;
        synchronized(this) {
            // The bit is ORed in, so an earlier invalidateAll bit survives; for example, 0x2 after
            // construction becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // Schedules the pass that will push the new model into the child.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so lifecycle-aware data in the included layout follows the same
        // owner.
        levelsStructure.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a setLevels call that lands in between sets its bit
        // again and causes another pass.
        com.dalrevik.domain.models.promo.levels.PromoLevelModel levels = mLevels;

        // The mask 0x3 covers 0x1 from setLevels and 0x2 from invalidateAll; when neither bit is
        // set nothing is pushed, and the child keeps its last value.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model gives the child null data instead of failing on getData.
            this.levelsStructure.setLevels(levels != null ? levels.getData() : null);
        }
        // This comes after the child's setLevels call, so the value just set is applied in this
        // same pass.
        executeBindingsOn(levelsStructure);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): levels
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
