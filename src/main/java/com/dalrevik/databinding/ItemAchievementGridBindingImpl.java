/*
 * Renders one Achievement into a grid item. The image and the progress bar depend on both the
 * model and the current income, while the description depends on the model alone. setCurrentIncome
 * and setModel each store their value, set dirty bit 0x1 or 0x2, notify their property id and
 * schedule a rebind, and invalidateAll sets 0x8. executeBindings takes and clears the bits under
 * the lock, then uses masks 0xb and 0xa to decide which of the three views to refresh. The id
 * table is null, so all four view slots come from the views whose tags the constructor clears.
 */
package com.dalrevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevik.domain.entities.achivements.Achievement;
import com.dalrevik.presentation.ui.promoCodes.achievements.adapter.AchievementsAdapter;

public class ItemAchievementGridBindingImpl extends ItemAchievementGridBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemAchievementGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, and the image, progress indicator and text at 1
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAchievementGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 6, 19 and 37 route to the three setters, and their setters send the same 6 and 19 to
        // notifyPropertyChanged.
        if (6 == variableId) {
            setCurrentIncome((Integer) variable);
        }
        else if (19 == variableId) {
            setModel((Achievement) variable);
        }
        else if (37 == variableId) {
            setType((AchievementsAdapter.ViewType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentIncome(@Nullable Integer CurrentIncome) {
        this.mCurrentIncome = CurrentIncome;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable Achievement Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x1 or 0x8, so one rebind can cover several changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable AchievementsAdapter.ViewType Type) {
        // Only the field is assigned. No dirty bit, notification or rebind follows, and
        // executeBindings never reads mType.
        this.mType = Type;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a setter that runs during view updates
        // schedule its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer currentIncome = mCurrentIncome;
        com.dalrevik.domain.entities.achivements.Achievement model = mModel;
        int modelGetImageResourceCurrentIncome = 0;
        double modelGetProgressIntCurrentIncomeDouble = 0.0;
        int currentIncomeInt = 0;
        java.lang.String modelGetDescription = null;

        // 0xb combines currentIncome (0x1), model (0x2) and full invalidation (0x8). After
        // setCurrentIncome alone, dirtyFlags is 0x1: 0x1 & 0xb is nonzero, so the image and
        // progress are recomputed, while 0x1 & 0xa is 0, so the description is left unchanged.
        if ((dirtyFlags & 0xbL) != 0) {
                // read safeUnbox(currentIncome)
                currentIncomeInt = androidx.databinding.ViewDataBinding.safeUnbox(currentIncome);
            // With a null model, the image resource stays 0 and the progress stays 0.0, and these
            // defaults are still written to the views below.
            if (model != null) {
                    // read model.getImageResource(currentIncome)
                    modelGetImageResourceCurrentIncome = model.getImageResource(currentIncome);
                    // read model.getProgress(currentIncomeInt)
                    modelGetProgressIntCurrentIncomeDouble = model.getProgress(currentIncomeInt);
            }
            // 0xa leaves out the income bit, since getDescription does not take the income.
            if ((dirtyFlags & 0xaL) != 0) {
                if (model != null) {
                    // read model.getDescription()
                    modelGetDescription = model.getDescription();
                }
            }
        }
        // Same mask as the compute step, so the image and progress are only written when they were
        // just recomputed.
        if ((dirtyFlags & 0xbL) != 0) {

            com.dalrevik.utils.binding.BindingAdapters.bindSrcCompat(this.mboundView1, modelGetImageResourceCurrentIncome);
            com.dalrevik.utils.binding.BindingAdaptersKt.setProgressDouble(this.mboundView2, modelGetProgressIntCurrentIncomeDouble);
        }
        // A null description, from a null model, is written as null text.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelGetDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentIncome
        flag 1 (0x2L): model
        flag 2 (0x4L): type
        flag 3 (0x8L): null
    flag mapping end*/
}
