/*
 * Shows a TemplateMessage's text in a TextView and hides a second view when isLast is true. Each
 * setter records its value, raises its own dirty bit and schedules executeBindings, which reads
 * and clears the flags under a lock and updates only the views whose inputs changed. The
 * constructor maps the tree, stores the three tagged views and calls invalidateAll, so the first
 * pass writes both the text and the visibility.
 */
package com.dalrevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevik.R;
import com.dalrevik.domain.models.chat.TemplateMessage;

public class ItemTemplateMessageBindingImpl extends ItemTemplateMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only messageLayout is found by id, in slot 3; slots 0 to 2 are the root, the text view and
    // the view whose visibility is bound.
    sViewsWithIds.put(R.id.message_layout, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.view.View mboundView2;

  public ItemTemplateMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemTemplateMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit; it lies in both masks 0x5 and 0x6, so a full refresh runs
        // every update.
        mDirtyFlags = 0x4L;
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
    // Id 15 goes to setIsLast and 17 to setItem; any other id is reported as not set.
    if (15 == variableId) {
      setIsLast((java.lang.Boolean) variable);
    }
    else if (17 == variableId) {
      setItem((com.dalrevik.domain.models.chat.TemplateMessage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLast(@Nullable Boolean IsLast) {
    this.mIsLast = IsLast;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable TemplateMessage Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isLast = mIsLast;
    com.dalrevik.domain.models.chat.TemplateMessage item = mItem;
    java.lang.String itemText = null;
    int isLastViewGONEVISIBLE = 0;

    // Mask 0x5 means isLast changed or a full refresh; safeUnbox turns a null isLast into false,
    // so a null flag leaves the view VISIBLE.
    if ((dirtyFlags & 0x5L) != 0) {



        // read safeUnbox(isLast)
        boolean isLast_1 = androidx.databinding.ViewDataBinding.safeUnbox(isLast);
        if((dirtyFlags & 0x5L) != 0) {
            if(isLast_1) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read safeUnbox(isLast) ? View.GONE : View.VISIBLE
        isLastViewGONEVISIBLE = ((isLast_1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Mask 0x6 means the item changed or a full refresh; a null item leaves itemText null, which
    // clears the text.
    if ((dirtyFlags & 0x6L) != 0) {



        if (item != null) {
          // read item.text
          itemText = item.getText();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, itemText);
    }
    // For example setIsLast(true) raises 0x1: 0x1 & 0x5 is nonzero, so the view becomes GONE,
    // while 0x1 & 0x6 is zero, so the text is left as it was.
    if ((dirtyFlags & 0x5L) != 0) {

        this.mboundView2.setVisibility(isLastViewGONEVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isLast
      flag 1 (0x2L): item
      flag 2 (0x4L): null
      flag 3 (0x8L): safeUnbox(isLast) ? View.GONE : View.VISIBLE
      flag 4 (0x10L): safeUnbox(isLast) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
