/*
 * Declares typed handles to the views of the places_complete_fragment layout. These are two
 * parallel address inputs, start and finish, each with its own container, card, divider, clear
 * button, progress bar and on-map button. The layout also has three lists, a scroll container, a
 * taximeter row and a service-unavailable label. inflate overloads end in inflateInternal with
 * that layout id, and bind overloads end in the library's bind with the same id. The
 * non-deprecated ones fill in the default component. A subclass passes each view once to the
 * constructor, and the final fields then stay fixed.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevik.R;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract, so instances come only from inflate or bind, which return the library's implementation
 * for this layout.
 */
public abstract class PlacesCompleteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addressContainer;

  /**
   * The progress bars come in a start and finish pair, like the clear buttons, containers and
   * cards. Pick the field by which address it belongs to.
   */
  @NonNull
  public final ProgressBar addressFinishProgress;

  @NonNull
  public final LinearLayout addressInputsContainer;

  @NonNull
  public final ConstraintLayout addressSearchContainer;

  @NonNull
  public final ProgressBar addressStartProgress;

  @NonNull
  public final ImageButton clearFinishAddress;

  @NonNull
  public final ImageButton clearStartAddress;

  @NonNull
  public final View endDivider;

  @NonNull
  public final TextView favoritesTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final MaterialButton onMapFinishBtn;

  @NonNull
  public final MaterialButton onMapStartBtn;

  /**
   * These are three separate RecyclerViews. Each needs its own adapter set before it shows any
   * items.
   */
  @NonNull
  public final RecyclerView recyclerViewFavorites;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final RecyclerView rvAddresses;

  /**
   * Scrolling wraps the address lists, so nested scrolling between it and the lists affects how
   * they move together.
   */
  @NonNull
  public final NestedScrollView scrollAddresses;

  /**
   * An EditText, so getText returns an Editable that live typing changes.
   */
  @NonNull
  public final EditText searchAddressFinish;

  @NonNull
  public final ConstraintLayout searchAddressFinishContainer;

  @NonNull
  public final CardView searchAddressFinishContainerCard;

  @NonNull
  public final EditText searchAddressStart;

  @NonNull
  public final ConstraintLayout searchAddressStartContainer;

  @NonNull
  public final CardView searchAddressStartContainerCard;

  /**
   * A plain TextView label, set apart from the inputs above.
   */
  @NonNull
  public final TextView serviceUnavailable;

  @NonNull
  public final View startDivider;

  /**
   * Declared as a TextView, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView taximeterEt;

  @NonNull
  public final ImageView taximeterIcon;

  @NonNull
  public final ConstraintLayout taximeterLayout;

  /**
   * Twenty-eight views in alphabetical field order. A subclass that swaps two arguments of the
   * same type still compiles but puts the wrong view in a field.
   */
  protected PlacesCompleteFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout addressContainer, ProgressBar addressFinishProgress,
      LinearLayout addressInputsContainer, ConstraintLayout addressSearchContainer,
      ProgressBar addressStartProgress, ImageButton clearFinishAddress,
      ImageButton clearStartAddress, View endDivider, TextView favoritesTitle, ImageView icon,
      ImageView icon4, MaterialButton onMapFinishBtn, MaterialButton onMapStartBtn,
      RecyclerView recyclerViewFavorites, RecyclerView recyclerViewHistory, RecyclerView rvAddresses,
      NestedScrollView scrollAddresses, EditText searchAddressFinish,
      ConstraintLayout searchAddressFinishContainer, CardView searchAddressFinishContainerCard,
      EditText searchAddressStart, ConstraintLayout searchAddressStartContainer,
      CardView searchAddressStartContainerCard, TextView serviceUnavailable, View startDivider,
      TextView taximeterEt, ImageView taximeterIcon, ConstraintLayout taximeterLayout) {
    // _localFieldCount sizes the superclass's table of observed fields before any field here is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContainer = addressContainer;
    this.addressFinishProgress = addressFinishProgress;
    this.addressInputsContainer = addressInputsContainer;
    this.addressSearchContainer = addressSearchContainer;
    this.addressStartProgress = addressStartProgress;
    this.clearFinishAddress = clearFinishAddress;
    this.clearStartAddress = clearStartAddress;
    this.endDivider = endDivider;
    this.favoritesTitle = favoritesTitle;
    this.icon = icon;
    this.icon4 = icon4;
    this.onMapFinishBtn = onMapFinishBtn;
    this.onMapStartBtn = onMapStartBtn;
    this.recyclerViewFavorites = recyclerViewFavorites;
    this.recyclerViewHistory = recyclerViewHistory;
    this.rvAddresses = rvAddresses;
    this.scrollAddresses = scrollAddresses;
    this.searchAddressFinish = searchAddressFinish;
    this.searchAddressFinishContainer = searchAddressFinishContainer;
    this.searchAddressFinishContainerCard = searchAddressFinishContainerCard;
    this.searchAddressStart = searchAddressStart;
    this.searchAddressStartContainer = searchAddressStartContainer;
    this.searchAddressStartContainerCard = searchAddressStartContainerCard;
    this.serviceUnavailable = serviceUnavailable;
    this.startDivider = startDivider;
    this.taximeterEt = taximeterEt;
    this.taximeterIcon = taximeterIcon;
    this.taximeterLayout = taximeterLayout;
  }

  @NonNull
  public static PlacesCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlacesCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root gets no layout params from a parent.
    return ViewDataBinding.<PlacesCompleteFragmentBinding>inflateInternal(inflater, R.layout.places_complete_fragment, null, false, component);
  }

  @NonNull
  public static PlacesCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null and attachToParent is false, the parent only supplies layout params,
    // and the caller must add the root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlacesCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PlacesCompleteFragmentBinding>inflateInternal(inflater, R.layout.places_complete_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static PlacesCompleteFragmentBinding bind(@NonNull View view) {
    // The view is expected to be the root inflated from places_complete_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlacesCompleteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast assumes
    // the result is of this type.
    return (PlacesCompleteFragmentBinding)bind(component, view, R.layout.places_complete_fragment);
  }
}
