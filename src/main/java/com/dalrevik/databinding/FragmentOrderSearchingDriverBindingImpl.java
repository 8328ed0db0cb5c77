/*
 * Binds driver details and visibility for the searching-driver screen and hosts the included
 * cashback binding. Each of the two driver setters stores its variable, sets its dirty bit under
 * the lock and requests a rebind. executeBindings snapshots the bits, recomputes only the groups
 * whose bits are set, writes the views, then gives the cashback binding its turn. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the cashback binding, so the two stay
 * in step.
 */
package com.dalrevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalrevik.R;
import com.dalrevik.domain.models.OrderEntity;
import com.dalrevik.presentation.ui.order.searchingDriver.SearchingDriverState;
import com.dalrevik.utils.binding.BindingAdaptersKt;

public class FragmentOrderSearchingDriverBindingImpl extends FragmentOrderSearchingDriverBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Size 16 matches the bindings array. Entry 0 says the root (slot 0) contains an include of
    // layout_cashback_coins whose binding goes into slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, 
        new String[] {"layout_cashback_coins"},
        new int[] {4},
        new int[] {com.dalrevik.R.layout.layout_cashback_coins});
    // Views located by id, filling slots 5 to 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pulseView, 5);
    sViewsWithIds.put(R.id.card_addresses, 6);
    sViewsWithIds.put(R.id.ride_title_shimmer_layout, 7);
    sViewsWithIds.put(R.id.title, 8);
    sViewsWithIds.put(R.id.sub_title, 9);
    sViewsWithIds.put(R.id.timer_txt, 10);
    sViewsWithIds.put(R.id.progress_time, 11);
    sViewsWithIds.put(R.id.cancel_btn, 12);
    sViewsWithIds.put(R.id.cancel_txt, 13);
    sViewsWithIds.put(R.id.share_btn, 14);
    sViewsWithIds.put(R.id.share_txt, 15);
  }

  public FragmentOrderSearchingDriverBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 16 slots from the view tree; slot 4 holds a binding object rather than a
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentOrderSearchingDriverBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field 0 for the cashback binding, which onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (com.google.android.material.card.MaterialCardView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (com.google.android.material.card.MaterialCardView) bindings[6]
        , (com.dalrevik.databinding.LayoutCashbackCoinsBinding) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[11]
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.card.MaterialCardView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        );
    // Makes this binding the container of the cashback binding, so the included layout is managed
    // from here.
    setContainedBinding(this.cashback);
    this.driverImg.setTag(null);
    this.driverImgCard.setTag(null);
    this.driverName.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns only the invalidate bit 0x10, which both masks in executeBindings include.
            // The next call also invalidates the included binding.
            mDirtyFlags = 0x10L;
    }
    cashback.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // True when the included binding has work pending, even if this binding's own bits are clear.
    if (cashback.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 13, 8 and 24 map to isDriverInfoVisible, driverModel and order. Other ids return false.
    if (13 == variableId) {
      setIsDriverInfoVisible((Boolean) variable);
    }
    else if (8 == variableId) {
      setDriverModel((SearchingDriverState.DriverGotThisOrder) variable);
    }
    else if (24 == variableId) {
      setOrder((OrderEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsDriverInfoVisible(@Nullable Boolean isDriverInfoVisible) {
    this.mIsDriverInfoVisible = isDriverInfoVisible;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setDriverModel(@Nullable SearchingDriverState.DriverGotThisOrder driverModel) {
    this.mDriverModel = driverModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setOrder(@Nullable OrderEntity order) {
    this.mOrder = order;
  }

  /**
   * Passes the owner to the included binding too, so both bindings share one lifecycle owner.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    cashback.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCashback((com.dalrevik.databinding.LayoutCashbackCoinsBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 sets bit 0x1 and returns true, so a rebind follows; other field ids are ignored.
   * Bit 0x1 is in neither mask in executeBindings, so that pass only reaches executeBindingsOn.
   */
  private boolean onChangeCashback(com.dalrevik.databinding.LayoutCashbackCoinsBinding CashBack, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are 0x2 for isDriverInfoVisible, 0x4 for driverModel and 0x10 for full invalidation.
    // Mask 0x12 drives visibility, and 0x14 drives the image and name. For example, setDriverModel
    // alone leaves 0x4: 0x12 & 0x4 is 0, so visibility is untouched, while photo and name are
    // rebound.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String driverModelPhoto = null;
    // Fields are read once into locals so a single pass uses consistent values.
    java.lang.Boolean isDriverInfoVisible = mIsDriverInfoVisible;
    java.lang.String driverModelName = null;
    // Starts at 0, which is View.VISIBLE.
    int isDriverInfoVisibleViewVisibleViewGone = 0;
    com.dalrevik.presentation.ui.order.searchingDriver.SearchingDriverState.DriverGotThisOrder driverModel = mDriverModel;

    if ((dirtyFlags & 0x12L) != 0) {
        // safeUnbox turns a null Boolean into false, so an unset flag hides the driver info.
        boolean isDriverInfoVisibleUnboxed = ViewDataBinding.safeUnbox(isDriverInfoVisible);
        if ((dirtyFlags & 0x12L) != 0) {
          // Records the branch taken in the local copy of the flags only; mDirtyFlags is not
          // touched.
          dirtyFlags |= isDriverInfoVisibleUnboxed ? 0x40L : 0x20L;
        }
        // View.GONE when the driver info is hidden
        if (!isDriverInfoVisibleUnboxed) {
          isDriverInfoVisibleViewVisibleViewGone = 8;
        }
    }
    if ((dirtyFlags & 0x14L) != 0) {



        // A null driver model leaves name and photo null, and those nulls are passed to the image
        // loader and text view.
        if (driverModel != null) {
          // read driverModel.name
          driverModelName = driverModel.getName();
          // read driverModel.photo
          driverModelPhoto = driverModel.getPhoto();
        }
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // The image card and the name share one visibility; driverImg itself is shown or hidden
      // through its card.
      this.driverImgCard.setVisibility(isDriverInfoVisibleViewVisibleViewGone);
      this.driverName.setVisibility(isDriverInfoVisibleViewVisibleViewGone);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // The photo string is handed to BindingAdaptersKt.loadImage as it is, null included.
      BindingAdaptersKt.loadImage(this.driverImg, driverModelPhoto);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverName, driverModelName);
    }
    // Runs on every pass after this binding's views are written, so cashback changes get bound
    // even when no bit here was set.
    executeBindingsOn(cashback);
  }
  /**
   * Set to 0x10 by the constructor's invalidateAll before any bind runs. Each read or write of it
   * is inside synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
