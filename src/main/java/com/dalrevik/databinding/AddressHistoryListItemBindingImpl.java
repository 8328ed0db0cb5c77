/*
 * Fills an address history row from a FinishAddressEntity: address as title, second address as
 * subtitle, distance spannable as distance text. setItem sets dirty bit 0x1 and invalidateAll sets
 * 0x2, each requesting a rebind. executeBindings then takes and clears the bits under the lock,
 * reads the item once, and updates all three text views and the subtitle visibility whenever
 * either bit is set.
 */
package com.dalrevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.BR;
import com.dalrevik.R;

public class AddressHistoryListItemBindingImpl extends AddressHistoryListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views without binding expressions go to slots 4 to 6 of the bindings array; slots 0 to 3 are
    // the root and the three bound text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clock_icon, 4);
    sViewsWithIds.put(R.id.history_text_container, 5);
    sViewsWithIds.put(R.id.image_arrow, 6);
  }

  public AddressHistoryListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AddressHistoryListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageButton) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Binding tags left by the layout are cleared now that views are mapped, and the root is
    // tagged with this binding so it can be found from the view.
    this.historyDistanceTextView.setTag(null);
    this.itemRoot.setTag(null);
    this.placeSubtitle.setTag(null);
    this.placeTitle.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first rebind fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags; 0x2 alone triggers the same full update as a new
        // item.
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
    // Only BR.item is accepted; a non-null value of another type fails the cast with
    // ClassCastException.
    if (BR.item == variableId) {
      setItem((com.dalrevik.domain.apimodels.FinishAddressEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.dalrevik.domain.apimodels.FinishAddressEntity Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the new item before the rebind that redraws the row.
    notifyPropertyChanged(BR.item);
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
      // Copied and reset inside the lock so a setItem arriving during the rebind sets fresh bits
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemSecondAddress = null;
    com.dalrevik.domain.apimodels.FinishAddressEntity item = mItem;
    java.lang.String itemAddress = null;
    android.text.SpannableStringBuilder itemDistanceSpannable = null;
    boolean itemSecondAddressIsEmpty = false;
    boolean itemSecondAddressNull = false;
    boolean itemSecondAddressIsEmptyOrNull = false;
    int itemSecondAddressIsEmptyOrNullViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {



            if (item != null) {
                // read item.secondAddress
                itemSecondAddress = item.getSecondAddress();
                // read item.address
                itemAddress = item.getAddress();
                // read item.distanceSpannable
                itemDistanceSpannable = item.getDistanceSpannable();
            }


            // A null second address leaves isEmpty false, which sends it to the null test below.
            if (itemSecondAddress != null) {
                // read item.secondAddress.isEmpty()
                itemSecondAddressIsEmpty = itemSecondAddress.isEmpty();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemSecondAddressIsEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
    }
    // 0x10 is set only for a non-empty second address, so the null check runs just then.
    if ((dirtyFlags & 0x10L) != 0) {

            // read item.secondAddress == null
            itemSecondAddressNull = (itemSecondAddress) == (null);
    }
    // Example: "" gives isEmpty true and GONE; null gives isEmpty false, then null true, and GONE;
    // "Main St" gives both false and VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {

            // read item.secondAddress.isEmpty() ? true : item.secondAddress == null
            itemSecondAddressIsEmptyOrNull = ((itemSecondAddressIsEmpty) ? (true) : (itemSecondAddressNull));
        if((dirtyFlags & 0x3L) != 0) {
            if(itemSecondAddressIsEmptyOrNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

            // the subtitle is hidden when the second address is empty or missing
            itemSecondAddressIsEmptyOrNullViewGONEViewVISIBLE = ((itemSecondAddressIsEmptyOrNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item all three texts become null and the subtitle is hidden.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyDistanceTextView, itemDistanceSpannable);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeSubtitle, itemSecondAddress);
        this.placeSubtitle.setVisibility(itemSecondAddressIsEmptyOrNullViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeTitle, itemAddress);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
