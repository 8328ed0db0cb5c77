/*
 * Fills the referral details layout from a ReferredUser and an inTop flag. Each setter stores its
 * value and sets its own dirty bit, 0x1 for inTop and 0x2 for item, while invalidateAll sets 0x4,
 * which both groups of views treat as dirty. executeBindings takes and clears the bits under a
 * lock. It computes the two titles only when inTop or 0x4 is set, and the item values only when
 * item or 0x4 is set, then writes just the groups whose bits were found. Every read and write of
 * mDirtyFlags is synchronized on the binding, because setters may run while a pass is pending.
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

public class FragmentReferralDetailsBindingImpl extends FragmentReferralDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps these five view ids to slots 9 to 13; the root in slot 0 and the bound views in slots 1
   * to 8 are not listed here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iconHolder, 9);
    sViewsWithIds.put(R.id.referralsStatsContainer, 10);
    sViewsWithIds.put(R.id.invitedIcon, 11);
    sViewsWithIds.put(R.id.income_stats, 12);
    sViewsWithIds.put(R.id.referralsProfitIcon, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentReferralDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: the root in slot 0 plus slots 1 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentReferralDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (android.widget.ImageView) bindings[13]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        );
    // Clears the tags of the root and of every view that receives a bound value.
    this.degree.setTag(null);
    this.degreeOfReferral.setTag(null);
    this.invited.setTag(null);
    this.invitedCount.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.referralIcon.setTag(null);
    this.referralPhoneNumber.setTag(null);
    this.referralsProfitCounter.setTag(null);
    this.referralsProfitTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies in both masks that executeBindings tests, 0x5 and 0x6, so the first pass writes
        // every bound view.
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
    // Ids 9 and 17 select inTop and item; any other id changes nothing and returns false.
    if (9 == variableId) {
      setInTop((java.lang.Boolean) variable);
    }
    else if (17 == variableId) {
      setItem((com.dalrevik.domain.models.promo.referrals.ReferredUser) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInTop(@Nullable java.lang.Boolean InTop) {
    this.mInTop = InTop;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies id 9, the same id setVariable routes to setInTop, so listeners on that property see
    // the change.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable com.dalrevik.domain.models.promo.referrals.ReferredUser Item) {
    this.mItem = Item;
    synchronized(this) {
      // Example: after only setItem the bits are 0x2; 0x2 & 0x5 = 0, so the titles are skipped,
      // and 0x2 & 0x6 = 0x2, so the six views that depend on the item are rewritten.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change made inside a ReferredUser reaches the
    // views only after setItem or invalidateAll runs again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits in one locked step means a setter that runs during this pass
      // sets a new bit and causes another pass, so the update is not lost.
      mDirtyFlags = 0;
    }
    java.lang.Boolean inTop = mInTop;
    com.dalrevik.domain.models.promo.referrals.ReferredUser item = mItem;
    java.lang.String itemPhoto = null;
    java.lang.String itemPhoneNumber = null;
    java.lang.String itemInvitedCount = null;
    boolean itemDegreeVisibility = false;
    java.lang.String itemUserIncomeWithRounding = null;
    java.lang.String itemCountDegree = null;
    int degreeOfReferralVisibility = 0;
    java.lang.String revenueTitle = null;
    java.lang.String structureTitle = null;
    boolean InTop = false;

    if ((dirtyFlags & 0x5L) != 0) {
			// a null inTop counts as false
			if (inTop != null) {
				InTop = inTop;
			}
			if((dirtyFlags & 0x5L) != 0) {
				if(InTop) {
						dirtyFlags |= 0x10L;
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x8L;
						dirtyFlags |= 0x20L;
				}
			}
			// Each title string is looked up through its own view's resources. For example, a null
			// or false inTop gives his_revenue and his_structure, and true gives
			// your_revenue_title and your_structure_title.
			revenueTitle = referralsProfitTitle.getResources().getString(InTop ? R.string.your_revenue_title : R.string.his_revenue);
			structureTitle = InTop ? invited.getResources().getString(R.string.your_structure_title) : invited.getResources().getString(R.string.his_structure);
    }
    if ((dirtyFlags & 0x6L) != 0) {
			// With a null item every value keeps its default, null strings and false visibility,
			// so the degree card ends up GONE.
			if (item != null) {
				// read item.photo
				itemPhoto = item.getPhoto();
				// read item.phoneNumber
				itemPhoneNumber = item.getPhoneNumber();
				// read item.invitedCount
				itemInvitedCount = item.getInvitedCount();
				// read item.degreeVisibility
				itemDegreeVisibility = item.getDegreeVisibility();
				// read item.userIncomeWithRounding
				itemUserIncomeWithRounding = item.getUserIncomeWithRounding();
				// read item.countDegree
				itemCountDegree = item.getCountDegree();
			}
			if((dirtyFlags & 0x6L) != 0) {
				if(itemDegreeVisibility) {
						dirtyFlags |= 0x100L;
				}
				else {
						dirtyFlags |= 0x80L;
				}
			}
			// GONE rather than INVISIBLE, so a hidden degree card takes no space in the layout.
			degreeOfReferralVisibility = itemDegreeVisibility ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.degree, itemCountDegree);
      this.degreeOfReferral.setVisibility(degreeOfReferralVisibility);
      TextViewBindingAdapter.setText(this.invitedCount, itemInvitedCount);
      // The photo string goes unchanged to setIconRound.
      BindingAdapters.setIconRound(this.referralIcon, itemPhoto);
      TextViewBindingAdapter.setText(this.referralPhoneNumber, itemPhoneNumber);
      TextViewBindingAdapter.setText(this.referralsProfitCounter, itemUserIncomeWithRounding);
    }
    // The titles use their own mask, so a pass started only by setInTop rewrites these two views
    // and leaves the item views alone.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.invited, structureTitle);
      TextViewBindingAdapter.setText(this.referralsProfitTitle, revenueTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): inTop
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/
}
