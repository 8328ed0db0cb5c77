/*
 * Declares the view handles of the news item screen: a back button, a progress bar, a title text
 * and a WebView. Static entry points inflate or bind the layout. Each inflate and bind overload
 * resolves through R.layout.fragment_news_item, and the overloads without a component use the
 * library's default one.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrevik.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes the views in already cast, and the local field count goes straight to the
   * base class.
   */
  protected FragmentNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back,
      ProgressBar loader,
      MaterialTextView title,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.loader = loader;
    this.title = title;
    this.webView = webView;
  }

  @NonNull
  public static FragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; with attachToRoot true the view is added to
    // root.
    return ViewDataBinding.<FragmentNewsItemBinding>inflateInternal(inflater, R.layout.fragment_news_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in a null parent and attachToRoot false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsItemBinding>inflateInternal(inflater, R.layout.fragment_news_item, null, false, component);
  }

  /**
   * The view must be the root of a fragment_news_item layout for the cast to hold.
   */
  public static FragmentNewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsItemBinding)bind(component, view, R.layout.fragment_news_item);
  }
}
