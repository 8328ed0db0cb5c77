/*
 * Fills the profile screen from a ProfileEntity. The constructor collects the layout's views into
 * an array, hands them to the base class and marks every view dirty. setProfile, reached directly
 * or through setVariable, records the entity and sets a dirty bit. A later executeBindings copies
 * and clears the bits, reads four values from the entity and writes them to the avatar and the
 * three text fields. mDirtyFlags is shared by the setters and the binding pass, so every access to
 * it is synchronized on the binding.
 */
package com.dalrevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevik.R;
import com.dalrevik.utils.binding.BindingAdapters;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 5 to 17 of the bindings array; the root in slot 0 and the bound views
   * in slots 1 to 4 are not listed here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.back, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.logout, 7);
    sViewsWithIds.put(R.id.avatar_card, 8);
    sViewsWithIds.put(R.id.change_avatar, 9);
    sViewsWithIds.put(R.id.loader, 10);
    sViewsWithIds.put(R.id.city_hint, 11);
    sViewsWithIds.put(R.id.city_select_card_view, 12);
    sViewsWithIds.put(R.id.name_hint, 13);
    sViewsWithIds.put(R.id.lastname_hint, 14);
    sViewsWithIds.put(R.id.email_hint, 15);
    sViewsWithIds.put(R.id.save_btn, 16);
    sViewsWithIds.put(R.id.delete_account, 17);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the array size: slot 0 for the root plus slots 1 to 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[8]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (com.dalrevik.core.views.CitySelectCardView) bindings[12]
        , (com.google.android.material.textview.MaterialTextView) bindings[17]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[15]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ProgressBar) bindings[10]
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (com.google.android.material.button.MaterialButton) bindings[16]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the tags of the root and of the four views that receive bound values, now that fields
    // hold them.
    this.avatar.setTag(null);
    this.email.setTag(null);
    this.firstname.setTag(null);
    this.lastname.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces the first pass to write every bound view, even before any profile has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit for a full rebind; executeBindings tests 0x3, so 0x2 & 0x3 = 0x2 and all
        // four views are rewritten from the current profile, which may be null.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports true from any setter or invalidateAll until executeBindings clears the bits.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 28 is the only variable id this layout accepts; any other id changes nothing and returns
    // false, so the caller can tell the variable is not part of this layout.
    if (28 == variableId) {
      setProfile((com.dalrevik.domain.apimodels.profile.ProfileEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProfile(@Nullable com.dalrevik.domain.apimodels.profile.ProfileEntity Profile) {
    this.mProfile = Profile;
    synchronized(this) {
      // Bit 0x1 marks the profile as changed; notifying id 28 reaches property listeners, and
      // requestRebind schedules the pass that writes the views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the count passed up is 0), so this never requests a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting in one locked step means a setter that runs during this pass sets a
      // fresh bit and causes another pass, so the update is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalrevik.domain.apimodels.profile.ProfileEntity profile = mProfile;
    java.lang.String profileEmail = null;
    java.lang.String profilePhotoThumb = null;
    java.lang.String profileSurname = null;
    java.lang.String profileName = null;

    if ((dirtyFlags & 0x3L) != 0) {
			// With a null profile all four values stay null, and the avatar and the text fields
			// are set from null.
			if (profile != null) {
				// read profile.email
				profileEmail = profile.getEmail();
				// read profile.photoThumb
				profilePhotoThumb = profile.getPhotoThumb();
				// read profile.surname
				profileSurname = profile.getSurname();
				// read profile.name
				profileName = profile.getName();
			}
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The thumbnail string goes unchanged to setIcon; the three text fields get the email, name
      // and surname.
      BindingAdapters.setIcon(this.avatar, profilePhotoThumb);
      TextViewBindingAdapter.setText(this.email, profileEmail);
      TextViewBindingAdapter.setText(this.firstname, profileName);
      TextViewBindingAdapter.setText(this.lastname, profileSurname);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): profile
      flag 1 (0x2L): null
    flag mapping end*/
}
