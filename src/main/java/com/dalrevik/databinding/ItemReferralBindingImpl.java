/*
 * Binds one referral list row to three inputs: the in-top flag, the ReferredUser item and the
 * ReferralItemType. It turns them into texts, colors, typefaces and visibilities on the row's
 * views. Each setter stores its input, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. While deriving values it ORs extra bits into a local copy of the flags to
 * record which branch of each condition applies, so later steps test a bit instead of
 * re-evaluating. Input bits are 0x1 inTop, 0x2 item, 0x4 type and 0x8 full refresh.
 */
package com.dalrevik.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevik.R;
import com.dalrevik.domain.models.promo.referrals.ReferredUser;
import com.dalrevik.utils.binding.BindingAdaptersKt;
import com.dalrevik.utils.constants.FontTypes;
import com.dalrevik.utils.constants.ReferralItemType;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Concrete row binding; the views with binding tags or ids reach the parent through its
 * constructor, and the id-less ones are kept here as mboundView fields.
 */
public class ItemReferralBindingImpl
        extends ItemReferralBinding {

    /**
     * No included layouts are mapped for this row, so this stays null.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have an id but no binding expression to slots 19 to 21 of the
     * bindings array, so mapBindings can place them as well.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set and is reset to 0x8 by invalidateAll in the constructor; always
     * read and written inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Views with no id are reachable only through the bindings array; the number in each name is
     * the slot index.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final MaterialTextView mboundView15;
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final MaterialTextView mboundView17;
    @NonNull
    private final ImageView mboundView18;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView6;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        ItemReferralBindingImpl.sViewsWithIds.put(R.id.progressBarLayout, 19);
        ItemReferralBindingImpl.sViewsWithIds.put(R.id.iconHolder, 20);
        ItemReferralBindingImpl.sViewsWithIds.put(R.id.infoContainer, 21);
    }

    public ItemReferralBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's 22 views into an array indexed by slot, the tagged ones by binding
        // tag and the rest through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, ItemReferralBindingImpl.sIncludes, ItemReferralBindingImpl.sViewsWithIds));
    }

    private ItemReferralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the parent its views in the order of its constructor parameters; a view of a
        // different type in the layout makes the cast throw ClassCastException.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[4], (MaterialCardView) bindings[3], (ConstraintLayout) bindings[20], (LinearLayout) bindings[21], (ImageView) bindings[10], (MaterialTextView) bindings[11], (MaterialCardView) bindings[12], (FrameLayout) bindings[19], (ImageView) bindings[8], (MaterialTextView) bindings[7], (ImageView) bindings[1], (MaterialTextView) bindings[5], (MaterialTextView) bindings[9], (MaterialTextView) bindings[14]);
        // Each captured view's tag is cleared so it no longer holds the binding marker used for
        // lookup.
        this.degree.setTag(null);
        this.degreeOfReferral.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        (this.mboundView0).setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        (this.mboundView13).setTag(null);
        this.mboundView15 = (MaterialTextView) bindings[15];
        (this.mboundView15).setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        (this.mboundView16).setTag(null);
        this.mboundView17 = (MaterialTextView) bindings[17];
        (this.mboundView17).setTag(null);
        this.mboundView18 = (ImageView) bindings[18];
        (this.mboundView18).setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        (this.mboundView2).setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        (this.mboundView6).setTag(null);
        this.medalIcon.setTag(null);
        this.placeText.setTag(null);
        this.profit.setTag(null);
        this.ratingIcon.setTag(null);
        this.referralDescription.setTag(null);
        this.referralIcon.setTag(null);
        this.referralPhoneNumber.setTag(null);
        this.referralRating.setTag(null);
        this.sumOfReferral.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        this.setRootTag(root);
        // Ensures the first pass fills every view, not only those whose setters get called.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x8, so this bit alone makes all views
            // rebind.
            mDirtyFlags = 8;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit, including the full-refresh bit, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stays true unless the id is not one of this layout's variables, telling the caller the
        // value was ignored.
        boolean variableSet = true;
        // 9: inTop, 17: item, 37: type
        if (9 == variableId) {
            // Casts throw ClassCastException for a value of the wrong type; null passes through.
            setInTop((Boolean) variable);
        } else if (17 == variableId) {
            setItem((ReferredUser) variable);
        } else if (37 == variableId) {
            setType((ReferralItemType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInTop(@Nullable Boolean InTop) {
        // A null value is allowed; executeBindings reads it as false through safeUnbox.
        this.mInTop = InTop;
        synchronized (this) {
            // Only the inTop bit is marked, so the next pass skips the blocks whose masks exclude
            // 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 9 changed, then requests a deferred
        // rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable ReferredUser Item) {
        // A null item is allowed: the item's texts become null, and the income and sum texts fall
        // back to white with the REGULAR typeface.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable ReferralItemType Type) {
        // Only BONUS, YOUR_TOP and GLOBAL_TOP are compared below, so null or any other value acts
        // as a non-bonus type that is neither top.
        this.mType = Type;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setter that runs during this pass re-marks
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean inTop = this.mInTop;
        ReferredUser item = this.mItem;
        ReferralItemType type = this.mType;
        boolean inTopUnboxed;
        boolean isBonus;
        boolean notInTop;
        int incomeTextVisibility;
        int inTopIconVisibility;
        int referralIconVisibility;
        int bonusVisibility;
        int nonBonusVisibility;
        // 0xf covers every input bit, so this block runs on any pending change.
        if ((dirtyFlags & 0xfL) != 0) {
            // A null inTop counts as false.
            inTopUnboxed = ViewDataBinding.safeUnbox(inTop);
            isBonus = type == ReferralItemType.BONUS;
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= inTopUnboxed ? 0x200000020L : 0x100000010L;
            }
            // When inTop or item changed, bit 0x40 (not in top) lets the phone number be read from
            // the item further down.
            if ((dirtyFlags & 0xbL) != 0) {
                if (inTopUnboxed) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Bit 0x200000, set only in top, enables the GLOBAL_TOP check that drives
            // mboundView18.
            if ((dirtyFlags & 0xdL) != 0) {
                if (inTopUnboxed) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= inTopUnboxed ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= isBonus ? 0x20000200L : 0x10000100L;
            }
            // Selects which description to build: bit 0x2000 gives the rides plural for BONUS, bit
            // 0x1000 gives the people-referred string otherwise.
            if ((dirtyFlags & 0xeL) != 0) {
                if (isBonus) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Selects the profit tint source: bit 0x80000 uses the item's container color for
            // BONUS, bit 0x40000 uses a color resource chosen by inTop otherwise.
            if ((dirtyFlags & 0xfL) != 0) {
                if (isBonus) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                // In top, mboundView2 shows in place of referralIcon; out of top, the reverse.
                referralIconVisibility = inTopUnboxed ? (View.GONE) : (View.VISIBLE);
                inTopIconVisibility = inTopUnboxed ? (View.VISIBLE) : (View.GONE);
            } else {
                referralIconVisibility = 0;
                inTopIconVisibility = 0;
            }
            notInTop = !inTopUnboxed;
            // Bit 0x20000 allows the item's degree visibility to be read only for rows not in top.
            if ((dirtyFlags & 0xbL) != 0) {
                if (notInTop) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // BONUS rows show the rating views (mboundView13, ratingIcon, referralRating) and
                // hide the place views; every other type does the opposite.
                nonBonusVisibility = isBonus ? (View.GONE) : (View.VISIBLE);
                bonusVisibility = isBonus ? (View.VISIBLE) : (View.GONE);
            } else {
                nonBonusVisibility = 0;
                bonusVisibility = 0;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // The income line shows when the row is not in top, or when the type is YOUR_TOP.
                // For example, in top with GLOBAL_TOP gives false | false, so GONE, while in top
                // with YOUR_TOP gives VISIBLE.
                boolean showIncome = ViewDataBinding.safeUnbox(notInTop | type == ReferralItemType.YOUR_TOP);
                dirtyFlags |= showIncome ? 0x800L : 0x400L;
                incomeTextVisibility = showIncome ? (View.VISIBLE) : (View.GONE);
            } else {
                incomeTextVisibility = 0;
            }
        } else {
            // Reached only with no pending input bit; every later block is then skipped, so these
            // defaults never reach a view.
            inTopUnboxed = false;
            incomeTextVisibility = 0;
            referralIconVisibility = 0;
            isBonus = false;
            notInTop = false;
            inTopIconVisibility = 0;
            nonBonusVisibility = 0;
            bonusVisibility = 0;
        }
        FontTypes typeface = null;
        boolean itemMissing;
        String incomeText;
        String ratingOfReferral;
        String profitOfReferral;
        String countDegree;
        String userPhoto;
        // Item texts are read when the item changed or on a full refresh; a null item yields null
        // for each.
        if ((dirtyFlags & 0xaL) != 0) {
            String userIncomeWithRounding;
            if (item != null) {
                ratingOfReferral = item.getRatingOfReferral();
                userIncomeWithRounding = item.getUserIncomeWithRounding();
                profitOfReferral = item.getProfitOfReferral();
                countDegree = item.getCountDegree();
                userPhoto = item.getPhoto();
            } else {
                ratingOfReferral = null;
                userIncomeWithRounding = null;
                profitOfReferral = null;
                countDegree = null;
                userPhoto = null;
            }
            itemMissing = item == null;
            // A present item sets bits 0x40000000 and 0x4400000, which enable the profit typeface
            // and profit color lookups below; a missing item sets bits that lead to the white and
            // REGULAR fallbacks.
            dirtyFlags |= itemMissing ? 0x88800000L : 0x44400000L;
            // The income string is formatted even for a null item, with null as its argument.
            incomeText = this.mboundView17.getResources().getString(R.string.top_referrals_income, userIncomeWithRounding);
        } else {
            itemMissing = false;
            incomeText = null;
            ratingOfReferral = null;
            profitOfReferral = null;
            countDegree = null;
            userPhoto = null;
        }
        boolean degreeVisibility;
        int profitContainerColor;
        String phoneText;
        FontTypes profitTypeface;
        int profitColor;
        String peopleReferred;
        String ridesText;
        // This mask is the union of every derived bit that needs data from the item; if none is
        // set, the block is skipped.
        if ((dirtyFlags & 0x444a3040L) != 0) {
            if ((dirtyFlags & 0x20000L) != 0 && item != null) {
                degreeVisibility = item.getDegreeVisibility();
            } else {
                degreeVisibility = false;
            }
            // Parsed from the item's color string only for BONUS rows; Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            profitContainerColor = (dirtyFlags & 0x80000L) != 0
                    ? Color.parseColor(item != null ? item.getProfitContainerColor() : null) : 0;
            if ((dirtyFlags & 0x2000L) != 0) {
                int ordersAmount = item != null ? item.getOrdersAmount() : 0;
                // getQuantityString uses ordersAmount both to pick the plural form and as the
                // format argument; for example, 3 picks the form for 3 and inserts 3.
                ridesText = this.referralDescription.getResources().getQuantityString(R.plurals.rides, ordersAmount, ordersAmount);
            } else {
                ridesText = null;
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                // A positive profit gives BOLD, otherwise LIGHT; a null item counts as not
                // positive.
                boolean profitBiggerThanZero = item != null && item.isProfitBiggerThanZero();
                dirtyFlags |= profitBiggerThanZero ? 0x2000000L : 0x1000000L;
                profitTypeface = profitBiggerThanZero ? (FontTypes.BOLD) : (FontTypes.LIGHT);
            } else {
                profitTypeface = null;
            }
            phoneText = (dirtyFlags & 0x40L) != 0 && item != null ? item.getPhoneNumber() : null;
            if ((dirtyFlags & 0x1000L) != 0) {
                String invitedCount = item != null ? item.getInvitedCount() : null;
                peopleReferred = this.referralDescription.getResources().getString(R.string.people_referred, invitedCount);
            } else {
                peopleReferred = null;
            }
            if ((dirtyFlags & 0x4400000L) != 0) {
                profitColor = Color.parseColor(item != null ? item.getProfitColor() : null);
            } else {
                profitColor = 0;
            }
        } else {
            profitColor = 0;
            profitContainerColor = 0;
            degreeVisibility = false;
            ridesText = null;
            peopleReferred = null;
            phoneText = null;
            profitTypeface = null;
        }
        // True only when bit 0x200000 (in top) was set and the type is GLOBAL_TOP.
        boolean inGlobalTop = (dirtyFlags & 0x200000L) != 0 && type == ReferralItemType.GLOBAL_TOP;
        // For non-BONUS rows the tint comes from resources: purple_8d in top, green_2c otherwise.
        int inTopProfitColor = (dirtyFlags & 0x40000L) != 0
                ? getColorFromResource(this.profit, inTopUnboxed ? R.color.purple_8d : R.color.green_2c) : 0;
        int degreeOfReferralVisibility;
        // Runs when inTop or item changed. In top, the phone slot shows the your_rating string and
        // the degree view is hidden whatever the item says.
        if ((dirtyFlags & 0xbL) != 0) {
            if (inTopUnboxed) {
                phoneText = this.referralPhoneNumber.getResources().getString(R.string.your_rating);
            }
            if (!notInTop) {
                degreeVisibility = false;
            }
            dirtyFlags |= degreeVisibility ? 0x800000000L : 0x400000000L;
            degreeOfReferralVisibility = degreeVisibility ? (View.VISIBLE) : (View.GONE);
        } else {
            degreeOfReferralVisibility = 0;
            phoneText = null;
        }
        // BONUS rows show the rides text; the others show the people-referred text.
        String descriptionText = (dirtyFlags & 0xeL) != 0 ? (isBonus ? ridesText : peopleReferred) : null;
        int profitTintColor;
        if ((dirtyFlags & 0xfL) != 0) {
            // For example, a BONUS row takes the parsed container color, while a non-bonus row in
            // top takes purple_8d.
            profitTintColor = isBonus ? profitContainerColor : inTopProfitColor;
        } else {
            profitTintColor = 0;
        }
        int globalTopIconVisibility;
        if ((dirtyFlags & 0xdL) != 0) {
            if (!inTopUnboxed) {
                inGlobalTop = false;
            }
            dirtyFlags |= inGlobalTop ? 0x8000L : 0x4000L;
            globalTopIconVisibility = inGlobalTop ? (View.VISIBLE) : (View.GONE);
        } else {
            globalTopIconVisibility = 0;
        }
        int incomeTextColor;
        int sumOfReferralColor;
        if ((dirtyFlags & 0xaL) != 0) {
            // Without an item, the income and sum texts turn white; with one, both use the item's
            // parsed profit color.
            incomeTextColor = itemMissing ? (getColorFromResource(this.mboundView15, R.color.white)) : (profitColor);
            sumOfReferralColor = itemMissing ? (getColorFromResource(this.sumOfReferral, R.color.white)) : (profitColor);
            typeface = itemMissing ? (FontTypes.REGULAR) : (profitTypeface);
        } else {
            incomeTextColor = 0;
            sumOfReferralColor = 0;
        }
        // Each block below writes only the views whose inputs fall in its mask. For example, a
        // type-only change (0x4) runs the 0xc, 0xd, 0xe and 0xf blocks but not this one.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.degree, countDegree);
            this.mboundView15.setTextColor(incomeTextColor);
            BindingAdaptersKt.setTypeface(mboundView15, typeface);
            TextViewBindingAdapter.setText(this.mboundView17, incomeText);
            // Loads the photo URL into referralIcon through the app's adapter, passing the
            // ic_referral_placeholder drawable as the third argument.
            BindingAdaptersKt.bindUrlImage(referralIcon, userPhoto, AppCompatResources.getDrawable(this.referralIcon.getContext(), R.drawable.ic_referral_placeholder));
            TextViewBindingAdapter.setText(this.referralRating, ratingOfReferral);
            TextViewBindingAdapter.setText(this.sumOfReferral, profitOfReferral);
            this.sumOfReferral.setTextColor(sumOfReferralColor);
            BindingAdaptersKt.setTypeface(sumOfReferral, typeface);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.degreeOfReferral.setVisibility(degreeOfReferralVisibility);
            TextViewBindingAdapter.setText(this.referralPhoneNumber, phoneText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView13.setVisibility(bonusVisibility);
            this.mboundView16.setVisibility(nonBonusVisibility);
            this.mboundView6.setVisibility(nonBonusVisibility);
            this.medalIcon.setVisibility(nonBonusVisibility);
            this.placeText.setVisibility(nonBonusVisibility);
            this.ratingIcon.setVisibility(bonusVisibility);
            this.referralRating.setVisibility(bonusVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView17.setVisibility(incomeTextVisibility);
            this.mboundView18.setVisibility(globalTopIconVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setVisibility(inTopIconVisibility);
            this.referralIcon.setVisibility(referralIconVisibility);
        }
        // setBackgroundTintList exists only from API 21, so builds below that leave the profit
        // background untinted.
        if (((dirtyFlags & 0xfL) != 0) && (getBuildSdkInt() >= 21)) {
            this.profit.setBackgroundTintList(Converters.convertColorToColorStateList(profitTintColor));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.referralDescription, descriptionText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
