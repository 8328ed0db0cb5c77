/*
 * Concrete binding for an achievement row that turns an Achievement model and an income value into
 * the row's image, progress and texts. Each setter stores its value, raises its own dirty bit (0x1
 * for the model, 0x2 for income) and schedules a rebind, and setVariable routes ids 19 and 6 to
 * those setters. executeBindings then reads both values and, only when a model is present, asks it
 * for the image resource, progress, title and description. All four child views are located by
 * mapBindings without an id table.
 */
package com.dalrevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAchievementLinearBindingImpl extends ItemAchievementLinearBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, the four bound children are found through mapBindings alone and land
        // in slots 1 to 4, with the root at 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAchievementLinearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 5 covers the root plus four bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAchievementLinearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as description 4, image 1, progress 3 and title 2, passed in the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Tags are cleared on every looked-up view after mapping.
        this.achievementDescription.setTag(null);
        this.achievementImage.setTag(null);
        this.achievementProgress.setTag(null);
        this.achievementTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit and falls inside the 0x7 mask in executeBindings, so a
                // full pass redoes all four views.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false and leave state alone; a value of the wrong type fails its
        // cast.
        if (19 == variableId) {
            setModel((com.dalrevik.domain.entities.achivements.Achievement) variable);
        }
        else if (6 == variableId) {
            setCurrentIncome((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dalrevik.domain.entities.achivements.Achievement Model) {
        // The order is store, flag, notify, then schedule, so the pass sees both the new value and
        // its bit.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setCurrentIncome(@Nullable java.lang.Integer CurrentIncome) {
        // Follows the same sequence as setModel, with bit 0x2 and property id 6.
        this.mCurrentIncome = CurrentIncome;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            // Reads and clears atomically under the lock, so a setter racing with this pass keeps
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrevik.domain.entities.achivements.Achievement model = mModel;
        java.lang.Integer currentIncome = mCurrentIncome;

        // Any of the three bits triggers the full update. For example, calling only
        // setCurrentIncome(120) gives flags 0x2, and 0x2 & 0x7 is nonzero, so all four views are
        // rebound.
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox maps a null Integer to 0, so getProgress always gets an int;
            // getImageResource instead receives the boxed value, which may be null.
            int currentIncomeInt = androidx.databinding.ViewDataBinding.safeUnbox(currentIncome);
            // With a null model nothing is written, so the views keep whatever they showed before.
            if (model != null) {
                com.dalrevik.utils.binding.BindingAdapters.bindSrcCompat(this.achievementImage, model.getImageResource(currentIncome));
                // setProgressDouble receives whatever getProgress returns for the unboxed income.
                com.dalrevik.utils.binding.BindingAdaptersKt.setProgressDouble(this.achievementProgress, model.getProgress(currentIncomeInt));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementTitle, model.getTitle());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementDescription, model.getDescription());
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): currentIncome
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
