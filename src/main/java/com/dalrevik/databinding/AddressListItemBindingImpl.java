/*
 * Fills an address row from a PlaceObject: the title shows the secondary text for favorites and
 * the primary text otherwise, and the subtitle is hidden when the secondary text is empty. setItem
 * (bit 0x1) and invalidateAll (bit 0x2) mark mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock and writes the title text and the subtitle visibility.
 * This method sets the subtitle's visibility but never its text.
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

public class AddressListItemBindingImpl extends AddressListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views without binding expressions go to slots 3 to 6; slot 0 is the root and slots 1 and 2
    // the title and subtitle.
    sViewsWithIds.put(R.id.line, 3);
    sViewsWithIds.put(R.id.clock_icon, 4);
    sViewsWithIds.put(R.id.address_text_container, 5);
    sViewsWithIds.put(R.id.distance_text_view, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AddressListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AddressListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // The root, slot 0, has no field in the base class, so it is kept here; its tag is cleared
    // like those of the bound text views.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.placeSubtitle.setTag(null);
    this.placeTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 remains, which executeBindings handles like a new item.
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
    // Only BR.item is accepted; any other id returns false and leaves the binding unchanged.
    if (BR.item == variableId) {
      setItem((com.dalrevik.domain.models.PlaceObject) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.dalrevik.domain.models.PlaceObject Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
      dirtyFlags = mDirtyFlags;
      // Reset inside the lock so a setItem during the rebind raises fresh bits rather than being
      // lost.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelSecondaryText = null;
    com.dalrevik.domain.models.PlaceObject item = mItem;
    java.lang.String viewModelPrimaryText = null;
    boolean itemIsFavorite = false;
    boolean viewModelSecondaryTextIsEmpty = false;
    int viewModelSecondaryTextIsEmptyViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {



            if (item != null) {
                // read item.isFavorite()
                itemIsFavorite = item.isFavorite();
                // read item.secondaryText
                viewModelSecondaryText = item.getSecondaryText();
            }
        if((dirtyFlags & 0x3L) != 0) {
            // 0x8 marks a favorite and 0x4 a non-favorite; only 0x4 leads to reading the primary
            // text below.
            if(itemIsFavorite) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // A null secondary text keeps isEmpty false, so the subtitle stays VISIBLE; only an empty
        // string hides it.
        if (viewModelSecondaryText != null) {
            // read item.secondaryText.isEmpty()
            viewModelSecondaryTextIsEmpty = viewModelSecondaryText.isEmpty();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelSecondaryTextIsEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

            // read item.secondaryText.isEmpty() ? View.GONE : View.VISIBLE
            viewModelSecondaryTextIsEmptyViewGONEViewVISIBLE = ((viewModelSecondaryTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }

        // For a favorite the primary text is never read, since the title uses the secondary text
        // instead.
        if ((dirtyFlags & 0x4L) != 0) {
            if (item != null) {
                // read item.primaryText
                viewModelPrimaryText = item.getPrimaryText();
            }
        }

    java.lang.String viewModelPrimaryTextAndViewModelSecondaryText = null;

    // Example: a favorite with secondary "Home" gets title "Home"; a non-favorite with primary
    // "Station" gets "Station". A null item makes the title null and leaves the subtitle VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {

            // read item.isFavorite() ? item.secondaryText : item.primaryText
            viewModelPrimaryTextAndViewModelSecondaryText = ((itemIsFavorite) ? (viewModelSecondaryText) : (viewModelPrimaryText));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.placeSubtitle.setVisibility(viewModelSecondaryTextIsEmptyViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeTitle, viewModelPrimaryTextAndViewModelSecondaryText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
