/*
 * Base data-binding class for the address_history_list_item layout: it exposes the layout's views
 * as public final fields and holds one bindable FinishAddressEntity item. The static inflate and
 * bind methods create or attach to that layout through the data-binding library and return the
 * concrete subclass it picks. setItem is left abstract so that subclass can mark the item dirty
 * and rebind the views.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.dalrevik.domain.apimodels.FinishAddressEntity;

public abstract class AddressHistoryListItemBinding extends ViewDataBinding {

  public final ImageView clockIcon;

  public final TextView historyDistanceTextView;

  public final LinearLayout historyTextContainer;

  public final ImageButton imageArrow;

  public final ConstraintLayout itemRoot;

  public final TextView placeSubtitle;

  public final TextView placeTitle;

  /**
   * Current item shown by the row, possibly null; getItem returns it and the subclass reads it
   * when it rebinds.
   */
  @Bindable
  protected FinishAddressEntity mItem;

  /**
   * Receives views already looked up from the inflated layout; _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected AddressHistoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clockIcon, TextView historyDistanceTextView, LinearLayout historyTextContainer,
      ImageButton imageArrow, ConstraintLayout itemRoot, TextView placeSubtitle,
      TextView placeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clockIcon = clockIcon;
    this.historyDistanceTextView = historyDistanceTextView;
    this.historyTextContainer = historyTextContainer;
    this.imageArrow = imageArrow;
    this.itemRoot = itemRoot;
    this.placeSubtitle = placeSubtitle;
    this.placeTitle = placeTitle;
  }

  /**
   * Inflates with the default binding component; attachToRoot decides whether the new row is added
   * to root, as with LayoutInflater.
   */
  @NonNull
  public static AddressHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressHistoryListItemBinding>inflateInternal(inflater, R.layout.address_history_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout root's layout parameters are not
   * applied.
   */
  @NonNull
  public static AddressHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressHistoryListItemBinding>inflateInternal(inflater, R.layout.address_history_list_item, null, false, component);
  }

  /**
   * Attaches to a view already inflated from address_history_list_item, using the default binding
   * component.
   */
  public static AddressHistoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressHistoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressHistoryListItemBinding)bind(component, view, R.layout.address_history_list_item);
  }

  /**
   * Implementations store the item and schedule a rebind; a null item is accepted.
   */
  public abstract void setItem(@Nullable FinishAddressEntity item);

  @Nullable
  public FinishAddressEntity getItem() {
    return mItem;
  }
}
