/*
 * Holds final references to the eight views of fragment_base_chat, from the back and exit buttons
 * to the message list, input, progress bar and status indicator, and builds instances of the
 * binding. The constructor takes those views in a fixed order that the implementation must match
 * position by position. Several share a type, so a swap between backArrow and exitButton would
 * still compile. The inflate and bind factories pass R.layout.fragment_base_chat to the library,
 * using DataBindingUtil's default component unless a deprecated overload receives one.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrevik.R;
import com.google.android.material.textview.MaterialTextView;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

public abstract class FragmentBaseChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backArrow;

  @NonNull
  public final ImageButton exitButton;

  @NonNull
  public final MessageInput input;

  @NonNull
  public final MessagesList messagesList;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Unlike the other fields this is the layout's root view; the implementation takes it from index
   * 0 and clears its tag.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView statusCircle;

  @NonNull
  public final MaterialTextView title;

  /**
   * Parameters follow the field order; each value is stored unchanged and cannot be replaced
   * later.
   */
  protected FragmentBaseChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backArrow,
      ImageButton exitButton,
      MessageInput input,
      MessagesList messagesList,
      ProgressBar progressBar,
      ConstraintLayout rootLayout,
      CardView statusCircle,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.exitButton = exitButton;
    this.input = input;
    this.messagesList = messagesList;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.statusCircle = statusCircle;
    this.title = title;
  }

  @NonNull
  public static FragmentBaseChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseChatBinding>inflateInternal(inflater, R.layout.fragment_base_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the views without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentBaseChatBinding>inflateInternal(inflater, R.layout.fragment_base_chat, null, false, component);
  }

  public static FragmentBaseChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding to this layout's type.
    return (FragmentBaseChatBinding)bind(component, view, R.layout.fragment_base_chat);
  }
}
