/*
 * Binds the order bottom sheet's views to a set of values. At construction it finds 59 views and
 * included sub-bindings; later it stores the values pushed in through setters or setVariable and
 * updates view visibility, text and image on the next binding pass. The state the methods share is
 * the mDirtyFlags bit mask: each setter or field-change callback ORs in its own bit under a lock,
 * and executeBindings takes and clears the mask, then updates only the views whose bits are set.
 * Three included bindings (two address rows and a price block) are invalidated, given the
 * lifecycle owner and executed together with this binding.
 */
package com.dalrevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;

/**
 * Each variable owns one bit in mDirtyFlags: 0x20 car image, 0x40 top buttons, 0x80 breakdown,
 * 0x200 child chair, 0x400 cashback. Bit 0x800 comes only from invalidateAll and is part of every
 * test mask, so a full invalidation reruns every block.
 */
public class OrderBottomSheetBindingImpl extends OrderBottomSheetBinding  {

    /**
     * Describes which container slots hold included layouts and which slots the included bindings
     * themselves fill in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that have no expressions to their fixed slots in the bindings
     * array, so mapBindings can place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size, 59, must equal the slot count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        // The container in slot 3 includes the same address-row layout twice; the two resulting
        // bindings fill slots 21 and 22, which the constructor casts to ItemFromToAddressBinding.
        sIncludes.setIncludes(3, 
            new String[] {"item_from_to_address", "item_from_to_address"},
            new int[] {21, 22},
            new int[] {R.layout.item_from_to_address,
                R.layout.item_from_to_address});
        // The container in slot 4 includes the price layout, whose binding fills slot 23 and is
        // cast to OrderPriceDriveBinding.
        sIncludes.setIncludes(4, 
            new String[] {"order_price_drive"},
            new int[] {23},
            new int[] {R.layout.order_price_drive});
        // Fills the contiguous slots 24 to 58, 35 entries in all. The constructor reads views back
        // by these same numbers, so a slot changed here must also change at its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_bottom_sheet_constraint, 24);
        sViewsWithIds.put(R.id.bottom_container, 25);
        sViewsWithIds.put(R.id.address_from_icon, 26);
        sViewsWithIds.put(R.id.plus_button, 27);
        sViewsWithIds.put(R.id.bottom_sheet_grip, 28);
        sViewsWithIds.put(R.id.view3, 29);
        sViewsWithIds.put(R.id.waypoints_recycler, 30);
        sViewsWithIds.put(R.id.afterAddressDivider, 31);
        sViewsWithIds.put(R.id.view4, 32);
        sViewsWithIds.put(R.id.address_to_icon, 33);
        sViewsWithIds.put(R.id.constraintLayout, 34);
        sViewsWithIds.put(R.id.tariffs_multiplier_divider, 35);
        sViewsWithIds.put(R.id.chip_group, 36);
        sViewsWithIds.put(R.id.taxi, 37);
        sViewsWithIds.put(R.id.taxi_with_children, 38);
        sViewsWithIds.put(R.id.services, 39);
        sViewsWithIds.put(R.id.seatsRecycler, 40);
        sViewsWithIds.put(R.id.car_details_layout, 41);
        sViewsWithIds.put(R.id.car_type_text_view, 42);
        sViewsWithIds.put(R.id.fare_price, 43);
        sViewsWithIds.put(R.id.fare_time, 44);
        sViewsWithIds.put(R.id.tariffs_container, 45);
        sViewsWithIds.put(R.id.tariffs_scroll_view, 46);
        sViewsWithIds.put(R.id.active_tariff_parent, 47);
        sViewsWithIds.put(R.id.tariffs, 48);
        sViewsWithIds.put(R.id.skeleton_view, 49);
        sViewsWithIds.put(R.id.tariff_details_layout, 50);
        sViewsWithIds.put(R.id.top_tariff_details_divider, 51);
        sViewsWithIds.put(R.id.start, 52);
        sViewsWithIds.put(R.id.in_out_city_divider, 53);
        sViewsWithIds.put(R.id.time, 54);
        sViewsWithIds.put(R.id.coefficient_child_chair_divider, 55);
        sViewsWithIds.put(R.id.coefficient, 56);
        sViewsWithIds.put(R.id.coefficient_cashback_divider, 57);
        sViewsWithIds.put(R.id.empty_container, 58);
    }

    /**
     * Collects the root's views into a 59-slot array using both tables, then hands the array to
     * the private constructor, which assigns the fields.
     */
    public OrderBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the view type mapBindings placed in that slot; a mismatch throws
     * ClassCastException at inflation time.
     */
    private OrderBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 agrees with the four local field ids, 0 to 3, that onFieldChange dispatches.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[42]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.chip.ChipGroup) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[56]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[55]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[58]
            , (com.google.android.material.textview.MaterialTextView) bindings[43]
            , (com.google.android.material.textview.MaterialTextView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.view.View) bindings[53]
            , (com.dalrevik.databinding.ItemFromToAddressBinding) bindings[21]
            , (com.dalrevik.databinding.ItemFromToAddressBinding) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.dalrevik.databinding.OrderPriceDriveBinding) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (com.google.android.material.chip.Chip) bindings[39]
            , (android.widget.FrameLayout) bindings[49]
            , (com.google.android.material.textview.MaterialTextView) bindings[52]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.view.View) bindings[35]
            , (android.widget.HorizontalScrollView) bindings[46]
            , (com.google.android.material.chip.Chip) bindings[37]
            , (com.google.android.material.chip.Chip) bindings[38]
            , (com.google.android.material.textview.MaterialTextView) bindings[54]
            , (android.view.View) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            );
        // Clears the tag on each view that has a binding expression once it has been captured, so
        // the views keep no leftover tag.
        this.addressesContainer.setTag(null);
        this.arrowBack.setTag(null);
        this.bottomSheetNested.setTag(null);
        this.bottomTariffDetailsDivider.setTag(null);
        this.carImageLarge.setTag(null);
        this.cashback.setTag(null);
        this.cashbackValue.setTag(null);
        this.childChair.setTag(null);
        this.childChairValue.setTag(null);
        this.coefficientValue.setTag(null);
        this.findMeCard.setTag(null);
        this.inCity.setTag(null);
        this.inCityPrice.setTag(null);
        // Included bindings are registered with setContainedBinding instead of having a tag
        // cleared.
        setContainedBinding(this.itemAddressFrom);
        setContainedBinding(this.itemAddressTo);
        this.multiplierContainer.setTag(null);
        setContainedBinding(this.orderMultiplier);
        this.outCity.setTag(null);
        this.outCityPrice.setTag(null);
        this.outCityTimeDivider.setTag(null);
        this.startInCityDivider.setTag(null);
        this.startPrice.setTag(null);
        this.timeChildChairDivider.setTag(null);
        this.timePrice.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // Replaces the initial all-ones mask with 0x800 and schedules the first pass, which fills
        // every bound view.
        invalidateAll();
    }

    /**
     * Reports true if this binding or any of the three included bindings still has work to do.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set concurrently is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemAddressFrom.hasPendingBindings()) {
            return true;
        }
        if (itemAddressTo.hasPendingBindings()) {
            return true;
        }
        if (orderMultiplier.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs. Any pending bits are dropped, but 0x800 covers every block anyway;
     * for example, 0x800 & 0x880 is non-zero, so the breakdown block runs.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2048L;
        }
        // Children are invalidated too, so the pass at 483 to 485 also rebinds them fully.
        itemAddressFrom.invalidateAll();
        itemAddressTo.invalidateAll();
        orderMultiplier.invalidateAll();
        // Schedules an executeBindings pass rather than running one now.
        requestRebind();
    }

    /**
     * Forwards the owner to the three included bindings so their observations follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemAddressFrom.setLifecycleOwner(lifecycleOwner);
        itemAddressTo.setLifecycleOwner(lifecycleOwner);
        orderMultiplier.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes an observed change by local field id (0 model, 1 and 2 the address rows, 3 the price
     * block). An unknown id returns false, meaning the change was not taken.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.dalrevik.domain.models.order.OrderAddressModel) object, fieldId);
            case 1 :
                return onChangeItemAddressFrom((com.dalrevik.databinding.ItemFromToAddressBinding) object, fieldId);
            case 2 :
                return onChangeItemAddressTo((com.dalrevik.databinding.ItemFromToAddressBinding) object, fieldId);
            case 3 :
                return onChangeOrderMultiplier((com.dalrevik.databinding.OrderPriceDriveBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other field id is ignored.
     */
    private boolean onChangeModel(com.dalrevik.domain.models.order.OrderAddressModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeModel, with bit 0x2.
     */
    private boolean onChangeItemAddressFrom(com.dalrevik.databinding.ItemFromToAddressBinding ItemAddressFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x4.
     */
    private boolean onChangeItemAddressTo(com.dalrevik.databinding.ItemFromToAddressBinding ItemAddressTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x8.
     */
    private boolean onChangeOrderMultiplier(com.dalrevik.databinding.OrderPriceDriveBinding OrderMultiplier, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches a generic variable by numeric id to its typed setter and returns false for an id
     * it does not handle. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setModel((com.dalrevik.domain.models.order.OrderAddressModel) variable);
        }
        else if (16 == variableId) {
            setIsShowComment((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setCarImage((java.lang.String) variable);
        }
        else if (2 == variableId) {
            // The cast unboxes, so a null value for this id throws NullPointerException.
            setAreTopButtonsVisible((boolean) variable);
        }
        else if (4 == variableId) {
            setBreakdown((com.dalrevik.domain.models.Breakdown) variable);
        }
        else if (25 == variableId) {
            setOrderEntity((com.dalrevik.domain.models.OrderEntity) variable);
        }
        else if (12 == variableId) {
            setIsChildChairPriceVisible((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setIsCashbackFieldVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; it sets no dirty bit and requests no rebind.
     */
    public void setModel(@Nullable com.dalrevik.domain.models.order.OrderAddressModel Model) {
        this.mModel = Model;
    }
    /**
     * Only stores the value, like setModel.
     */
    public void setIsShowComment(@Nullable java.lang.Boolean IsShowComment) {
        this.mIsShowComment = IsShowComment;
    }
    /**
     * Bit 0x20 is tested by mask 0x820 in executeBindings. The property id notified is the same id
     * setVariable uses for this variable.
     */
    public void setCarImage(@Nullable java.lang.String CarImage) {
        this.mCarImage = CarImage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is tested by mask 0x840.
     */
    public void setAreTopButtonsVisible(boolean AreTopButtonsVisible) {
        this.mAreTopButtonsVisible = AreTopButtonsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is tested by mask 0x880, which drives every breakdown-derived text and visibility.
     */
    public void setBreakdown(@Nullable com.dalrevik.domain.models.Breakdown Breakdown) {
        this.mBreakdown = Breakdown;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Only stores the value; unlike setCarImage, it sets no bit and requests no rebind.
     */
    public void setOrderEntity(@Nullable com.dalrevik.domain.models.OrderEntity OrderEntity) {
        this.mOrderEntity = OrderEntity;
    }
    /**
     * Bit 0x200 is tested by mask 0xa00.
     */
    public void setIsChildChairPriceVisible(@Nullable java.lang.Boolean IsChildChairPriceVisible) {
        this.mIsChildChairPriceVisible = IsChildChairPriceVisible;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is tested by mask 0xc00.
     */
    public void setIsCashbackFieldVisible(@Nullable java.lang.Boolean IsCashbackFieldVisible) {
        this.mIsCashbackFieldVisible = IsCashbackFieldVisible;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Runs in two phases: it computes derived values for each set mask, then applies them to views
     * under the same masks, so a view is touched only when its source changed or everything was
     * invalidated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a setter that runs during this pass
        // sets its bit in the fresh mask and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once, so every block in this pass sees the same values even if a
        // setter runs meanwhile.
        java.lang.String carImage = mCarImage;
        boolean areTopButtonsVisible = mAreTopButtonsVisible;
        com.dalrevik.domain.models.Breakdown breakdown = mBreakdown;
        java.lang.Boolean isChildChairPriceVisible = mIsChildChairPriceVisible;
        java.lang.Boolean isCashbackFieldVisible = mIsCashbackFieldVisible;
        // Defaults of 0 (View.VISIBLE) and null are only used when their block is skipped, and
        // then the matching apply block is skipped too.
        int areTopButtonsVisibleViewVISIBLEViewGONE = 0;
        java.lang.String cashbackValueAndroidStringForce_point_unitsValue = null;
        java.lang.String priceMinimumCurrencySymbol = null;
        java.lang.String breakdownPriceMultiplier = null;
        java.lang.String breakdownInCityValueForDialog = null;
        java.lang.String breakdownOutCityValueForDialog = null;
        java.lang.String breakdownTimeValueForDialog = null;
        java.lang.String breakdownPriceMinimum = null;
        java.lang.String breakdownCurrencySymbol = null;
        int breakdownFormattedCashback = 0;
        int breakdownIsInCityVisibleViewVISIBLEViewGONE = 0;
        int breakdownIsOutCityVisibleViewVISIBLEViewGONE = 0;
        boolean booleanBreakdownIsOutCityVisible = false;
        boolean booleanBreakdownIsInCityVisible = false;
        boolean booleanIsChildChairPriceVisible = false;
        boolean booleanIsCashbackFieldVisible = false;
        int isChildChairPriceVisibleViewVISIBLEViewGONE = 0;
        int IsCashbackFieldVisible = 0;

        // Example: after only setAreTopButtonsVisible(false), flags are 0x40, and 0x40 & 0x840 is
        // non-zero, so the value becomes View.GONE and is applied to arrowBack and findMeCard.
        if ((dirtyFlags & 0x840L) != 0) {
            if((dirtyFlags & 0x840L) != 0) {
                if(areTopButtonsVisible) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

            // read areTopButtonsVisible ? View.VISIBLE : View.GONE
            areTopButtonsVisibleViewVISIBLEViewGONE = ((areTopButtonsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null breakdown, every string stays null, both visibilities stay false and so
        // become GONE, and the cashback count stays 0.
        if ((dirtyFlags & 0x880L) != 0) {
            if (breakdown != null) {
                // read breakdown.getFormattedCashback()
                breakdownFormattedCashback = breakdown.getFormattedCashback();
                // read breakdown.isOutCityVisible()
                booleanBreakdownIsOutCityVisible = breakdown.isOutCityVisible();
                // read breakdown.getOutCityValueForDialog()
                breakdownOutCityValueForDialog = breakdown.getOutCityValueForDialog();
                // read breakdown.getFormattedPriceMinimum()
                breakdownPriceMinimum = breakdown.getFormattedPriceMinimum();
                // read breakdown.getFormattedPriceMultiplier()
                breakdownPriceMultiplier = breakdown.getFormattedPriceMultiplier();
                // read breakdown.getInCityValueForDialog()
                breakdownInCityValueForDialog = breakdown.getInCityValueForDialog();
                // read breakdown.getCurrencySymbol()
                breakdownCurrencySymbol = breakdown.getCurrencySymbol();
                // read breakdown.isInCityVisible()
                booleanBreakdownIsInCityVisible = breakdown.isInCityVisible();
                // read breakdown.getTimeValueForDialog()
                breakdownTimeValueForDialog = breakdown.getTimeValueForDialog();
            }
            if((dirtyFlags & 0x880L) != 0) {
                if(booleanBreakdownIsOutCityVisible) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x880L) != 0) {
                if(booleanBreakdownIsInCityVisible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            this.cashbackValue.getResources().getQuantityString(R.plurals.force_point_units, breakdownFormattedCashback, breakdownFormattedCashback);
            // read @plurals/force_point_units with breakdown.getFormattedCashback()
            cashbackValueAndroidStringForce_point_unitsValue = this.cashbackValue.getResources().getQuantityString(R.plurals.force_point_units, breakdownFormattedCashback, breakdownFormattedCashback);
            // read breakdownIsOutCityVisible ? View.VISIBLE : View.GONE
            breakdownIsOutCityVisibleViewVISIBLEViewGONE = ((booleanBreakdownIsOutCityVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read breakdownPriceMinimum + breakdownCurrencySymbol
            priceMinimumCurrencySymbol = (breakdownPriceMinimum) + (breakdownCurrencySymbol);
            // read breakdownIsInCityVisible ? View.VISIBLE : View.GONE
            breakdownIsInCityVisibleViewVISIBLEViewGONE = ((booleanBreakdownIsInCityVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // safeUnbox turns a null Boolean into false, so an unset flag hides the child-chair rows.
        if ((dirtyFlags & 0xa00L) != 0) {
            // read isChildChairPriceVisible
            booleanIsChildChairPriceVisible = androidx.databinding.ViewDataBinding.safeUnbox(isChildChairPriceVisible);
            if((dirtyFlags & 0xa00L) != 0) {
                if(booleanIsChildChairPriceVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read isChildChairPriceVisible ? View.VISIBLE : View.GONE
            isChildChairPriceVisibleViewVISIBLEViewGONE = ((booleanIsChildChairPriceVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same null-to-false rule, applied to the cashback rows.
        if ((dirtyFlags & 0xc00L) != 0) {
            // read isCashbackFieldVisible
            booleanIsCashbackFieldVisible = androidx.databinding.ViewDataBinding.safeUnbox(isCashbackFieldVisible);
            if((dirtyFlags & 0xc00L) != 0) {
                if(booleanIsCashbackFieldVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // read isCashbackFieldVisible ? View.VISIBLE : View.GONE
            IsCashbackFieldVisible = ((booleanIsCashbackFieldVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Apply phase: each block repeats the mask of the block that computed its value.
        if ((dirtyFlags & 0x840L) != 0) {
            this.arrowBack.setVisibility(areTopButtonsVisibleViewVISIBLEViewGONE);
            this.findMeCard.setVisibility(areTopButtonsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Hides the divider together with the cashback label and value, so no stray divider
            // remains when cashback is off.
            this.bottomTariffDetailsDivider.setVisibility(IsCashbackFieldVisible);
            this.cashback.setVisibility(IsCashbackFieldVisible);
            this.cashbackValue.setVisibility(IsCashbackFieldVisible);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // The image string passes through as stored, including null.
            com.dalrevik.utils.binding.BindingAdapters.setIcon(this.carImageLarge, carImage);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            // Text setters receive null unchanged when breakdown is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashbackValue, cashbackValueAndroidStringForce_point_unitsValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coefficientValue, breakdownPriceMultiplier);
            // In-city visibility is shared by the label, price and start divider, so they show or
            // hide as a group; out-city likewise covers its label, price and time divider.
            this.inCity.setVisibility(breakdownIsInCityVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inCityPrice, breakdownInCityValueForDialog);
            this.inCityPrice.setVisibility(breakdownIsInCityVisibleViewVISIBLEViewGONE);
            this.outCity.setVisibility(breakdownIsOutCityVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outCityPrice, breakdownOutCityValueForDialog);
            this.outCityPrice.setVisibility(breakdownIsOutCityVisibleViewVISIBLEViewGONE);
            this.outCityTimeDivider.setVisibility(breakdownIsOutCityVisibleViewVISIBLEViewGONE);
            this.startInCityDivider.setVisibility(breakdownIsInCityVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startPrice, priceMinimumCurrencySymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timePrice, breakdownTimeValueForDialog);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // The label, value and time divider for the child chair share one visibility.
            this.childChair.setVisibility(isChildChairPriceVisibleViewVISIBLEViewGONE);
            this.childChairValue.setVisibility(isChildChairPriceVisibleViewVISIBLEViewGONE);
            this.timeChildChairDivider.setVisibility(isChildChairPriceVisibleViewVISIBLEViewGONE);
        }
        // Runs after this binding's own views on every pass, whatever the flags; each child
        // decides from its own state what to update.
        executeBindingsOn(itemAddressFrom);
        executeBindingsOn(itemAddressTo);
        executeBindingsOn(orderMultiplier);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
