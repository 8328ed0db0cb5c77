/*
 * Binds a nullable levels Data object to the views of an income-structure item. setLevels stores
 * the object, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the
 * dirty flags, reads five Level objects with their referred and income strings, and writes them
 * into ten text views, hiding one container when levels is null. The constructor maps the inflated
 * view tree into an 18-slot array, keeps the twelve views the base class does not hold, and ends
 * with invalidateAll so a first pass runs even before any data is set. Every access to mDirtyFlags
 * inside these methods happens under synchronized (this).
 */
package com.dalrevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;

public class ItemIncomeStructureBindingImpl extends ItemIncomeStructureBinding {

    /**
     * No included layouts, so mapBindings gets null here and only walks the views of this one
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by these ids land in slots 12–17 of the bindings array and go to the
        // superclass; slots 0–11 are filled from the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.structureTitle, 12);
        sViewsWithIds.put(R.id.income_structure, 13);
        sViewsWithIds.put(R.id.errorLevels, 14);
        sViewsWithIds.put(R.id.loader, 15);
        sViewsWithIds.put(R.id.levelsContainer, 16);
        sViewsWithIds.put(R.id.levels_hint, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is the only view whose visibility executeBindings sets: GONE when levels is
     * null, VISIBLE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView10;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView11;
    /**
     * mboundView2 through mboundView11 form one pair per level. The first view of each pair shows
     * the formatted referred count and the second shows the income, so levels 1 to 5 go to views
     * 2/3, 4/5, 6/7, 8/9 and 10/11.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView8;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView9;

    /**
     * The slot count 18 must exceed the highest index used, which is 17 (levels_hint); a smaller
     * count would leave that view out of the array.
     */
    public ItemIncomeStructureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ItemIncomeStructureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot numbers, so slot
        // 14 comes first and slot 12 last. Swapping two lines would hand a view to the wrong
        // parameter, or fail the cast at runtime where the types differ.
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (com.google.android.material.card.MaterialCardView) bindings[13]
                , (android.widget.LinearLayout) bindings[16]
                , (com.google.android.material.card.MaterialCardView) bindings[17]
                , (android.widget.ProgressBar) bindings[15]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view; each tag-mapped view
        // from slots 0–11 gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.textview.MaterialTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textview.MaterialTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding as the root view's tag, so a later bind on that root can return it.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any pending bits rather than OR-ing them in. Bit 0x2 alone
            // still passes every 0x3 test in executeBindings (0x2 & 0x3 = 2), so the next pass
            // redoes every view.
            mDirtyFlags = 0x2L;
        }
        // This asks the base class for a pass and does not bind inline; views change only when
        // executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the only variable id this binding accepts, and it matches the id passed to
        // notifyPropertyChanged in setLevels. Other ids return false so the caller learns the
        // variable was not applied. A value that is not a levels Data object fails the cast.
        if (18 == variableId) {
            setLevels((com.dalrevik.domain.models.promo.levels.Data) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLevels(@Nullable com.dalrevik.domain.models.promo.levels.Data Levels) {
        // The field is written before the dirty bit is set, so the pass that bit triggers sees the
        // new object.
        this.mLevels = Levels;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property 18 before the rebind is requested.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never marks these bindings dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setLevels call made during this
        // pass sets a fresh bit and causes another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String levelsLevel3TotalReferred = null;
        java.lang.String levelsLevel3TotalIncome = null;
        // levels is read once into a local, so every view in this pass is filled from the same
        // object even if setLevels runs meanwhile.
        com.dalrevik.domain.models.promo.levels.Data levels = mLevels;
        java.lang.String levelsLevel4TotalReferred = null;
        java.lang.String stringFormatLevelsLevel3ToString = null;
        java.lang.String stringFormatLevelsLevel4ToString = null;
        com.dalrevik.domain.models.promo.levels.Level levelsLevel3 = null;
        java.lang.String levelsLevel1TotalReferred = null;
        java.lang.String stringFormatLevelsLevel2ToString = null;
        java.lang.String stringFormatLevelsLevel5ToString = null;
        java.lang.String levelsLevel5TotalReferred = null;
        java.lang.String stringFormatLevelsLevel1ToString = null;
        com.dalrevik.domain.models.promo.levels.Level levelsLevel4 = null;
        java.lang.String levelsLevel1TotalIncome = null;

        // The value 0 equals View.VISIBLE, but it is only written to a view inside the 0x3 block,
        // where it is always recomputed first.
        int levelsNullViewGONEViewVISIBLE = 0;
        com.dalrevik.domain.models.promo.levels.Level levelsLevel5 = null;
        com.dalrevik.domain.models.promo.levels.Level levelsLevel1 = null;

        com.dalrevik.domain.models.promo.levels.Level levelsLevel2 = null;
        java.lang.String levelsLevel2TotalReferred = null;
        java.lang.String levelsLevel5TotalIncome = null;
        java.lang.String levelsLevel2TotalIncome = null;
        java.lang.String levelsLevel4TotalIncome = null;

        // Mask 0x3 covers both the levels bit and the invalidate bit, so every view is recomputed
        // whichever bit is set. For example, after only setLevels, dirtyFlags is 0x1 and 0x1 & 0x3
        // = 1, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {


                // read levels.level5
                levelsLevel5 = ((levels != null) ? levels.getLevel5() : null);
                // read levels.level4
                levelsLevel4 = ((levels != null) ? levels.getLevel4() : null);
                // read levels.level1
                levelsLevel1 = ((levels != null) ? levels.getLevel1() : null);
                // read levels.level3
                levelsLevel3 = ((levels != null) ? levels.getLevel3() : null);
                // read levels.level2
                levelsLevel2 = ((levels != null) ? levels.getLevel2() : null);
            // read levels == null

            levelsNullViewGONEViewVISIBLE = ((levels == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(levels == null) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read levels.level5.totalReferred
                levelsLevel5TotalReferred = ((levelsLevel5 != null) ? levelsLevel5.getTotalReferred() : null);
                // read levels.level5.totalIncome
                levelsLevel5TotalIncome = ((levelsLevel5 != null) ? levelsLevel5.getTotalIncome() : null);
                // read levels.level4.totalIncome
                levelsLevel4TotalIncome = ((levelsLevel4 != null) ? levelsLevel4.getTotalIncome() : null);
                // read levels.level4.totalReferred
                levelsLevel4TotalReferred = ((levelsLevel4 != null) ? levelsLevel4.getTotalReferred() : null);
                // read levels.level1.totalReferred
                levelsLevel1TotalReferred = ((levelsLevel1 != null) ? levelsLevel1.getTotalReferred() : null);
                // read levels.level1.totalIncome
                levelsLevel1TotalIncome = ((levelsLevel1 != null) ? levelsLevel1.getTotalIncome() : null);
                // read levels.level3.totalReferred
                levelsLevel3TotalReferred = ((levelsLevel3 != null) ? levelsLevel3.getTotalReferred() : null);
                // read levels.level3.totalIncome
                levelsLevel3TotalIncome = ((levelsLevel3 != null) ? levelsLevel3.getTotalIncome() : null);
                // read levels.level2.totalIncome
                levelsLevel2TotalIncome = ((levelsLevel2 != null) ? levelsLevel2.getTotalIncome() : null);
                // read levels.level2.totalReferred
                levelsLevel2TotalReferred = ((levelsLevel2 != null) ? levelsLevel2.getTotalReferred() : null);
        }
        // Each referred count goes through the people format string, fetched from the resources of
        // the view that will show it. When levels or a level is null, null is passed as the format
        // argument.
        if ((dirtyFlags & 0x3L) != 0) {

                // read String.format(mboundView10.getResources().getString(R.string.people), levels.level5.totalReferred)
                stringFormatLevelsLevel5ToString = java.lang.String.format(mboundView10.getResources().getString(R.string.people), levelsLevel5TotalReferred);
                // read String.format(mboundView8.getResources().getString(R.string.people), levels.level4.totalReferred)
                stringFormatLevelsLevel4ToString = java.lang.String.format(mboundView8.getResources().getString(R.string.people), levelsLevel4TotalReferred);
                // read String.format(mboundView2.getResources().getString(R.string.people), levels.level1.totalReferred)
                stringFormatLevelsLevel1ToString = java.lang.String.format(mboundView2.getResources().getString(R.string.people), levelsLevel1TotalReferred);
                // read String.format(mboundView6.getResources().getString(R.string.people), levels.level3.totalReferred)
                stringFormatLevelsLevel3ToString = java.lang.String.format(mboundView6.getResources().getString(R.string.people), levelsLevel3TotalReferred);
                // read String.format(mboundView4.getResources().getString(R.string.people), levels.level2.totalReferred)
                stringFormatLevelsLevel2ToString = java.lang.String.format(mboundView4.getResources().getString(R.string.people), levelsLevel2TotalReferred);
        }
        // The income strings are written as the getters return them; a null value leaves that text
        // view empty.
        if ((dirtyFlags & 0x3L) != 0) {

            // The container is hidden when levels is null, but the text views below are still
            // written in the same pass.
            this.mboundView1.setVisibility(levelsNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringFormatLevelsLevel5ToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, levelsLevel5TotalIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatLevelsLevel1ToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, levelsLevel1TotalIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatLevelsLevel2ToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, levelsLevel2TotalIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringFormatLevelsLevel3ToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, levelsLevel3TotalIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringFormatLevelsLevel4ToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, levelsLevel4TotalIncome);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): levels
        flag 1 (0x2L): null
        flag 2 (0x4L): levels == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): levels == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
