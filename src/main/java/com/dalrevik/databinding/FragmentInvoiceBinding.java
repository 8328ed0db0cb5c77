/*
 * Holds typed references to the views of the invoice layout and two bindable values, an order and
 * a submit click listener, that drive those views. Callers get an instance from inflate or bind,
 * which resolve R.layout.fragment_invoice through ViewDataBinding and return the concrete
 * subclass. The setters for the two values are abstract, so every assignment goes through the
 * subclass, which marks the binding dirty and schedules a rebind. The getters only read the
 * protected fields that the subclass writes.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevik.R;
import com.dalrevik.core.views.ProgressButton;
import com.dalrevik.domain.models.OrderEntity;
import com.dalrevik.utils.views.RatingView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View fields are final and non-null because the constructor receives each one already located.
 * Adding or removing a view id means changing both this field list and the argument order in the
 * subclass constructor.
 */
public abstract class FragmentInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressFinish;

  @NonNull
  public final TextView addressStart;

  @NonNull
  public final LinearLayout addressesContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final NestedScrollView invoiceNested;

  @NonNull
  public final MaterialTextView payByCashTextView;

  @NonNull
  public final RatingView ratingBar;

  @NonNull
  public final ProgressButton submit;

  @NonNull
  public final MaterialCardView tipToDriverCard;

  @NonNull
  public final LinearLayout tipsMainLayout;

  @NonNull
  public final RecyclerView tipsRecycler;

  @NonNull
  public final LinearLayout tipsRecyclerLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout tripCost;

  @NonNull
  public final TextView tripCostTxt;

  @NonNull
  public final ConstraintLayout tripDetail;

  @NonNull
  public final CardView tripDetailContainer;

  /**
   * Written only by the subclass setter. It is read by getOnSubmitClick and by the rebind pass,
   * which hands it to the submit button.
   */
  @Bindable
  protected View.OnClickListener mOnSubmitClick;

  /**
   * Order currently shown. Null is allowed: on the next rebind it leaves the bound views with
   * default text and visibility.
   */
  @Bindable
  protected OrderEntity mOrder;

  /**
   * Arguments are positional. The subclass passes views cast from fixed slots of its bindings
   * array, so reordering these parameters would silently assign the wrong views. _localFieldCount
   * is the number of observable fields the binding tracks.
   */
  protected FragmentInvoiceBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView addressFinish, @NonNull TextView addressStart,
      @NonNull LinearLayout addressesContainer, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout detailContainer, @NonNull NestedScrollView invoiceNested,
      @NonNull MaterialTextView payByCashTextView, @NonNull RatingView ratingBar,
      @NonNull ProgressButton submit, @NonNull MaterialCardView tipToDriverCard,
      @NonNull LinearLayout tipsMainLayout, @NonNull RecyclerView tipsRecycler,
      @NonNull LinearLayout tipsRecyclerLayout, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout tripCost, @NonNull TextView tripCostTxt,
      @NonNull ConstraintLayout tripDetail, @NonNull CardView tripDetailContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressFinish = addressFinish;
    this.addressStart = addressStart;
    this.addressesContainer = addressesContainer;
    this.appBarLayout = appBarLayout;
    this.detailContainer = detailContainer;
    this.invoiceNested = invoiceNested;
    this.payByCashTextView = payByCashTextView;
    this.ratingBar = ratingBar;
    this.submit = submit;
    this.tipToDriverCard = tipToDriverCard;
    this.tipsMainLayout = tipsMainLayout;
    this.tipsRecycler = tipsRecycler;
    this.tipsRecyclerLayout = tipsRecyclerLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.tripCost = tripCost;
    this.tripCostTxt = tripCostTxt;
    this.tripDetail = tripDetail;
    this.tripDetailContainer = tripDetailContainer;
  }

  /**
   * Abstract so the subclass can flag the listener as changed and request a rebind, not just store
   * it.
   */
  public abstract void setOnSubmitClick(@Nullable View.OnClickListener onSubmitClick);

  @Nullable
  public View.OnClickListener getOnSubmitClick() {
    return mOnSubmitClick;
  }

  public abstract void setOrder(@Nullable OrderEntity order);

  @Nullable
  public OrderEntity getOrder() {
    return mOrder;
  }

  /**
   * Inflates a fresh, unattached layout with the default binding component.
   */
  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a root view with no parent until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentInvoiceBinding>inflateInternal(inflater, R.layout.fragment_invoice, null, false, component);
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component. With attachToRoot true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoiceBinding>inflateInternal(inflater, R.layout.fragment_invoice, root, attachToRoot, component);
  }

  /**
   * The view must come from fragment_invoice, because bind is given that layout id to choose the
   * concrete class.
   */
  @NonNull
  public static FragmentInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (FragmentInvoiceBinding)bind(component, view, R.layout.fragment_invoice);
  }
}
