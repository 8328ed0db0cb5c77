/*
 * Turns layout resource ids, and the tags carried by root views, into binding objects for the
 * androidx data-binding library. A resource id is first turned into a dense internal id from 1 to
 * 138 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one of three switch methods by
 * blocks of 50, checks the view's tag against the expected "layout/<name>_0" string and constructs
 * the matching BindingImpl. getLayoutId runs the reverse path, from a tag string to a resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids into names
 * through InnerBrLookup. All tables are static, are filled once during class initialization and
 * are only read afterwards.
 */
package com.dalrevik;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.dalrevik.databinding.ActivityFavoritePlacesBindingImpl;
import com.dalrevik.databinding.AddressHistoryListItemBindingImpl;
import com.dalrevik.databinding.AddressListItemBindingImpl;
import com.dalrevik.databinding.AddressSelectorBottomSheetDialogBindingImpl;
import com.dalrevik.databinding.AlertDialogAcceptPolicyBindingImpl;
import com.dalrevik.databinding.AlertDialogAccountBlockedBindingImpl;
import com.dalrevik.databinding.AlertDialogAgreementUpdatedBindingImpl;
import com.dalrevik.databinding.AlertDialogAuthErrorBindingImpl;
import com.dalrevik.databinding.AlertDialogCancelOrderBindingImpl;
import com.dalrevik.databinding.AlertDialogCancelOrderFineBindingImpl;
import com.dalrevik.databinding.AlertDialogChangeAddressBindingImpl;
import com.dalrevik.databinding.AlertDialogChangePromoCodeBindingImpl;
import com.dalrevik.databinding.AlertDialogDeleteAccountBindingImpl;
import com.dalrevik.databinding.AlertDialogDriversNotFoundBindingImpl;
import com.dalrevik.databinding.AlertDialogLogoutBindingImpl;
import com.dalrevik.databinding.AlertDialogOrderTimeoutBindingImpl;
import com.dalrevik.databinding.AlertDialogPaymentsBindingImpl;
import com.dalrevik.databinding.AlertDialogPolicyAcceptBindingImpl;
import com.dalrevik.databinding.AlertDialogPriceReducingBindingImpl;
import com.dalrevik.databinding.AlertDialogShareCoinsBindingImpl;
import com.dalrevik.databinding.AlertDialogShouldAddPaymentCardBindingImpl;
import com.dalrevik.databinding.AlertWithdrawErrorBindingImpl;
import com.dalrevik.databinding.AlertWithdrawInsufficientBalanceBindingImpl;
import com.dalrevik.databinding.BottomRideDetailsBindingImpl;
import com.dalrevik.databinding.BottomRideHistoryDetailsBindingImpl;
import com.dalrevik.databinding.BottomSheetChairsSelectingBindingImpl;
import com.dalrevik.databinding.BottomSheetComplaintBindingImpl;
import com.dalrevik.databinding.BottomSheetDebtBindingImpl;
import com.dalrevik.databinding.BottomSheetDialogBonusesForceBindingImpl;
import com.dalrevik.databinding.BottomSheetDialogChargeForCancellationWarningBindingImpl;
import com.dalrevik.databinding.BottomSheetDialogCommentBindingImpl;
import com.dalrevik.databinding.BottomSheetDialogDeleteCardBindingImpl;
import com.dalrevik.databinding.BottomSheetDialogDifferentPricesInfoBindingImpl;
import com.dalrevik.databinding.BottomSheetDialogEntranceBindingImpl;
import com.dalrevik.databinding.BottomSheetDialogFailedToBuyItemBindingImpl;
import com.dalrevik.databinding.BottomSheetDialogHowDoesItWorkBindingImpl;
import com.dalrevik.databinding.BottomSheetDialogItemPurchasedBindingImpl;
import com.dalrevik.databinding.BottomSheetDialogPersonalCodeBindingImpl;
import com.dalrevik.databinding.BottomSheetDialogPurchaseStoreItemBindingImpl;
import com.dalrevik.databinding.BottomSheetPushSettingsBindingImpl;
import com.dalrevik.databinding.CityAutocompleteTextViewBindingImpl;
import com.dalrevik.databinding.DialogCardPaymentNotAvailableBindingImpl;
import com.dalrevik.databinding.DialogCardVerificationPaymentBindingImpl;
import com.dalrevik.databinding.DialogChatInternetErrorBindingImpl;
import com.dalrevik.databinding.DialogFineForCancellationWarningBindingImpl;
import com.dalrevik.databinding.DialogInvitePassengerBindingImpl;
import com.dalrevik.databinding.DialogNotEnoughBonusesToCreateOrderBindingImpl;
import com.dalrevik.databinding.DialogPromoIsAPrivilegeBindingImpl;
import com.dalrevik.databinding.DialogQrCodeBindingImpl;
import com.dalrevik.databinding.DialogTariffsDetailsBindingImpl;
import com.dalrevik.databinding.DialogWithdrawalTemporarilyNotWorkingBindingImpl;
import com.dalrevik.databinding.FavoritePlaceItemBindingImpl;
import com.dalrevik.databinding.FragmentAchievementsBindingImpl;
import com.dalrevik.databinding.FragmentAddCardBindingImpl;
import com.dalrevik.databinding.FragmentAddPromoBindingImpl;
import com.dalrevik.databinding.FragmentAddressBindingImpl;
import com.dalrevik.databinding.FragmentAuthBindingImpl;
import com.dalrevik.databinding.FragmentBaseChatBindingImpl;
import com.dalrevik.databinding.FragmentChartBindingImpl;
import com.dalrevik.databinding.FragmentDgisMapBindingImpl;
import com.dalrevik.databinding.FragmentFavoritePlacesBindingImpl;
import com.dalrevik.databinding.FragmentGoogleMapBindingImpl;
import com.dalrevik.databinding.FragmentHistoryDetailBindingImpl;
import com.dalrevik.databinding.FragmentIncomeStructureBindingImpl;
import com.dalrevik.databinding.FragmentInvoiceBindingImpl;
import com.dalrevik.databinding.FragmentLoginBindingImpl;
import com.dalrevik.databinding.FragmentMainBindingImpl;
import com.dalrevik.databinding.FragmentNewsItemBindingImpl;
import com.dalrevik.databinding.FragmentNotificationsBindingImpl;
import com.dalrevik.databinding.FragmentOfferBindingImpl;
import com.dalrevik.databinding.FragmentOrderSearchingDriverBindingImpl;
import com.dalrevik.databinding.FragmentOrdersHistoryBindingImpl;
import com.dalrevik.databinding.FragmentPaymentBindingImpl;
import com.dalrevik.databinding.FragmentPersonalPromoCodeBindingImpl;
import com.dalrevik.databinding.FragmentPersonalStatisticsBindingImpl;
import com.dalrevik.databinding.FragmentPhoneConfirmationBindingImpl;
import com.dalrevik.databinding.FragmentProfileBindingImpl;
import com.dalrevik.databinding.FragmentPromoCodesBindingImpl;
import com.dalrevik.databinding.FragmentReferralDetailsBindingImpl;
import com.dalrevik.databinding.FragmentReferralsListBindingImpl;
import com.dalrevik.databinding.FragmentRideDetailsBindingImpl;
import com.dalrevik.databinding.FragmentShareCoinsBindingImpl;
import com.dalrevik.databinding.FragmentSplashBindingImpl;
import com.dalrevik.databinding.FragmentStoreBindingImpl;
import com.dalrevik.databinding.FragmentStoreContentBindingImpl;
import com.dalrevik.databinding.FragmentStoreItemDetailsBindingImpl;
import com.dalrevik.databinding.FragmentSupportBindingImpl;
import com.dalrevik.databinding.FragmentTariffsBindingImpl;
import com.dalrevik.databinding.FragmentWithdrawBindingImpl;
import com.dalrevik.databinding.ItemAchievementGridBindingImpl;
import com.dalrevik.databinding.ItemAchievementLinearBindingImpl;
import com.dalrevik.databinding.ItemAddPaymentCardBindingImpl;
import com.dalrevik.databinding.ItemAddressBindingImpl;
import com.dalrevik.databinding.ItemButtonMessageBindingImpl;
import com.dalrevik.databinding.ItemComplaintBindingImpl;
import com.dalrevik.databinding.ItemDoubleButtonMessageBindingImpl;
import com.dalrevik.databinding.ItemDriverTipBindingImpl;
import com.dalrevik.databinding.ItemEndAddressBindingImpl;
import com.dalrevik.databinding.ItemFromToAddressBindingImpl;
import com.dalrevik.databinding.ItemHistoryBalanceBindingImpl;
import com.dalrevik.databinding.ItemHistoryDateBindingImpl;
import com.dalrevik.databinding.ItemHistoryRideBindingImpl;
import com.dalrevik.databinding.ItemIncomeStructureBindingImpl;
import com.dalrevik.databinding.ItemMainPromoBindingImpl;
import com.dalrevik.databinding.ItemMainPromoTabsBindingImpl;
import com.dalrevik.databinding.ItemNotificationBindingImpl;
import com.dalrevik.databinding.ItemNotificationMessageBindingImpl;
import com.dalrevik.databinding.ItemOfferRoutePointBindingImpl;
import com.dalrevik.databinding.ItemPaymentMethodBindingImpl;
import com.dalrevik.databinding.ItemPersonalStatisticsBindingImpl;
import com.dalrevik.databinding.ItemPurchasedPromoBindingImpl;
import com.dalrevik.databinding.ItemReferralBindingImpl;
import com.dalrevik.databinding.ItemReferralsDateBindingImpl;
import com.dalrevik.databinding.ItemReferralsRatingBindingImpl;
import com.dalrevik.databinding.ItemReferralsTitleBindingImpl;
import com.dalrevik.databinding.ItemStaticStickerBindingImpl;
import com.dalrevik.databinding.ItemStoreBindingImpl;
import com.dalrevik.databinding.ItemStoreDateBindingImpl;
import com.dalrevik.databinding.ItemTariffsMainMenuBindingImpl;
import com.dalrevik.databinding.ItemTemplateMessageBindingImpl;
import com.dalrevik.databinding.LayoutCashbackCoinsBindingImpl;
import com.dalrevik.databinding.LayoutDriverInformationSurveyBindingImpl;
import com.dalrevik.databinding.LayoutOpenStoreButtonBindingImpl;
import com.dalrevik.databinding.NavHeaderMainBindingImpl;
import com.dalrevik.databinding.NewFragmentOrderConfirmationBindingImpl;
import com.dalrevik.databinding.OrderBottomSheetBindingImpl;
import com.dalrevik.databinding.OrderDriveLastFragmentBindingImpl;
import com.dalrevik.databinding.OrderFragment2BindingImpl;
import com.dalrevik.databinding.OrderFragmentBindingImpl;
import com.dalrevik.databinding.OrderPriceDriveBindingImpl;
import com.dalrevik.databinding.PlacesCompleteFragmentBindingImpl;
import com.dalrevik.databinding.PopupQuickChatBindingImpl;
import com.dalrevik.databinding.ProgressButtonBindingImpl;
import com.dalrevik.databinding.ProgressLoaderViewBindingImpl;
import com.dalrevik.databinding.SeatsItemLayoutBindingImpl;
import com.dalrevik.databinding.TabItemInOrderBindingImpl;
import com.dalrevik.databinding.TransactionItemBindingImpl;
import com.dalrevik.databinding.WaypointAddressItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the lookups that DataBinderMapper declares, plus collectDependencies. Instances have
 * no fields of their own, so every instance gives the same answers from the shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids are private to this class and unrelated to the R.layout values. They run from 1
   * to 138, one per layout, in the alphabetical order of the layout file names, so inserting a
   * layout renumbers every constant after it.
   */
  private static final int LAYOUT_ACTIVITYFAVORITEPLACES = 1;

  /**
   * Ids must stay positive. getDataBinder reads 0, which SparseIntArray.get returns for a missing
   * key, as "not a layout this mapper binds", so no constant may ever be 0.
   */
  private static final int LAYOUT_ADDRESSHISTORYLISTITEM = 2;

  private static final int LAYOUT_ADDRESSLISTITEM = 3;

  private static final int LAYOUT_ADDRESSSELECTORBOTTOMSHEETDIALOG = 4;

  private static final int LAYOUT_ALERTDIALOGACCEPTPOLICY = 5;

  private static final int LAYOUT_ALERTDIALOGACCOUNTBLOCKED = 6;

  private static final int LAYOUT_ALERTDIALOGAGREEMENTUPDATED = 7;

  private static final int LAYOUT_ALERTDIALOGAUTHERROR = 8;

  private static final int LAYOUT_ALERTDIALOGCANCELORDER = 9;

  private static final int LAYOUT_ALERTDIALOGCANCELORDERFINE = 10;

  private static final int LAYOUT_ALERTDIALOGCHANGEADDRESS = 11;

  private static final int LAYOUT_ALERTDIALOGCHANGEPROMOCODE = 12;

  private static final int LAYOUT_ALERTDIALOGDELETEACCOUNT = 13;

  private static final int LAYOUT_ALERTDIALOGDRIVERSNOTFOUND = 14;

  private static final int LAYOUT_ALERTDIALOGLOGOUT = 15;

  private static final int LAYOUT_ALERTDIALOGORDERTIMEOUT = 16;

  private static final int LAYOUT_ALERTDIALOGPAYMENTS = 17;

  private static final int LAYOUT_ALERTDIALOGPOLICYACCEPT = 18;

  private static final int LAYOUT_ALERTDIALOGPRICEREDUCING = 19;

  private static final int LAYOUT_ALERTDIALOGSHARECOINS = 20;

  private static final int LAYOUT_ALERTDIALOGSHOULDADDPAYMENTCARD = 21;

  private static final int LAYOUT_ALERTWITHDRAWERROR = 22;

  private static final int LAYOUT_ALERTWITHDRAWINSUFFICIENTBALANCE = 23;

  private static final int LAYOUT_BOTTOMRIDEDETAILS = 24;

  private static final int LAYOUT_BOTTOMRIDEHISTORYDETAILS = 25;

  private static final int LAYOUT_BOTTOMSHEETCHAIRSSELECTING = 26;

  private static final int LAYOUT_BOTTOMSHEETCOMPLAINT = 27;

  private static final int LAYOUT_BOTTOMSHEETDEBT = 28;

  private static final int LAYOUT_BOTTOMSHEETDIALOGBONUSESFORCE = 29;

  /**
   * Id 30 sorts after 29 because "bottom_sheet_dialog_charge..." follows
   * "bottom_sheet_dialog_bonuses..." by name; the numbering carries no other meaning.
   */
  private static final int LAYOUT_BOTTOMSHEETDIALOGCHARGEFORCANCELLATIONWARNING = 30;

  private static final int LAYOUT_BOTTOMSHEETDIALOGCOMMENT = 31;

  private static final int LAYOUT_BOTTOMSHEETDIALOGDELETECARD = 32;

  private static final int LAYOUT_BOTTOMSHEETDIALOGDIFFERENTPRICESINFO = 33;

  private static final int LAYOUT_BOTTOMSHEETDIALOGENTRANCE = 34;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFAILEDTOBUYITEM = 35;

  private static final int LAYOUT_BOTTOMSHEETDIALOGHOWDOESITWORK = 36;

  private static final int LAYOUT_BOTTOMSHEETDIALOGITEMPURCHASED = 37;

  private static final int LAYOUT_BOTTOMSHEETDIALOGPERSONALCODE = 38;

  private static final int LAYOUT_BOTTOMSHEETDIALOGPURCHASESTOREITEM = 39;

  private static final int LAYOUT_BOTTOMSHEETPUSHSETTINGS = 40;

  private static final int LAYOUT_CITYAUTOCOMPLETETEXTVIEW = 41;

  private static final int LAYOUT_DIALOGCARDPAYMENTNOTAVAILABLE = 42;

  private static final int LAYOUT_DIALOGCARDVERIFICATIONPAYMENT = 43;

  private static final int LAYOUT_DIALOGCHATINTERNETERROR = 44;

  private static final int LAYOUT_DIALOGFINEFORCANCELLATIONWARNING = 45;

  private static final int LAYOUT_DIALOGINVITEPASSENGER = 46;

  private static final int LAYOUT_DIALOGNOTENOUGHBONUSESTOCREATEORDER = 47;

  private static final int LAYOUT_DIALOGPROMOISAPRIVILEGE = 48;

  private static final int LAYOUT_DIALOGQRCODE = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so internalGetViewDataBinding0 must hold the
   * case for it.
   */
  private static final int LAYOUT_DIALOGTARIFFSDETAILS = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1. If a layout were inserted earlier in the
   * list, this constant would become 52 and its case could stay in internalGetViewDataBinding1,
   * but the constant pushed to 51 would have to move there from block 0.
   */
  private static final int LAYOUT_DIALOGWITHDRAWALTEMPORARILYNOTWORKING = 51;

  private static final int LAYOUT_FAVORITEPLACEITEM = 52;

  private static final int LAYOUT_FRAGMENTACHIEVEMENTS = 53;

  private static final int LAYOUT_FRAGMENTADDCARD = 54;

  private static final int LAYOUT_FRAGMENTADDPROMO = 55;

  /**
   * 56 follows FRAGMENTADDPROMO at 55 because "fragment_add_promo" sorts before
   * "fragment_address", with '_' ranking below 'r'.
   */
  private static final int LAYOUT_FRAGMENTADDRESS = 56;

  private static final int LAYOUT_FRAGMENTAUTH = 57;

  private static final int LAYOUT_FRAGMENTBASECHAT = 58;

  private static final int LAYOUT_FRAGMENTCHART = 59;

  private static final int LAYOUT_FRAGMENTDGISMAP = 60;

  private static final int LAYOUT_FRAGMENTFAVORITEPLACES = 61;

  private static final int LAYOUT_FRAGMENTGOOGLEMAP = 62;

  private static final int LAYOUT_FRAGMENTHISTORYDETAIL = 63;

  private static final int LAYOUT_FRAGMENTINCOMESTRUCTURE = 64;

  private static final int LAYOUT_FRAGMENTINVOICE = 65;

  private static final int LAYOUT_FRAGMENTLOGIN = 66;

  private static final int LAYOUT_FRAGMENTMAIN = 67;

  private static final int LAYOUT_FRAGMENTNEWSITEM = 68;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 69;

  private static final int LAYOUT_FRAGMENTOFFER = 70;

  private static final int LAYOUT_FRAGMENTORDERSEARCHINGDRIVER = 71;

  /**
   * "fragment_order_searching_driver" (71) sorts before "fragment_orders_history" (72) for the
   * same reason: '_' ranks below 's'.
   */
  private static final int LAYOUT_FRAGMENTORDERSHISTORY = 72;

  private static final int LAYOUT_FRAGMENTPAYMENT = 73;

  private static final int LAYOUT_FRAGMENTPERSONALPROMOCODE = 74;

  private static final int LAYOUT_FRAGMENTPERSONALSTATISTICS = 75;

  private static final int LAYOUT_FRAGMENTPHONECONFIRMATION = 76;

  private static final int LAYOUT_FRAGMENTPROFILE = 77;

  private static final int LAYOUT_FRAGMENTPROMOCODES = 78;

  private static final int LAYOUT_FRAGMENTREFERRALDETAILS = 79;

  private static final int LAYOUT_FRAGMENTREFERRALSLIST = 80;

  private static final int LAYOUT_FRAGMENTRIDEDETAILS = 81;

  private static final int LAYOUT_FRAGMENTSHARECOINS = 82;

  private static final int LAYOUT_FRAGMENTSPLASH = 83;

  private static final int LAYOUT_FRAGMENTSTORE = 84;

  private static final int LAYOUT_FRAGMENTSTORECONTENT = 85;

  private static final int LAYOUT_FRAGMENTSTOREITEMDETAILS = 86;

  private static final int LAYOUT_FRAGMENTSUPPORT = 87;

  private static final int LAYOUT_FRAGMENTTARIFFS = 88;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 89;

  private static final int LAYOUT_ITEMACHIEVEMENTGRID = 90;

  private static final int LAYOUT_ITEMACHIEVEMENTLINEAR = 91;

  private static final int LAYOUT_ITEMADDPAYMENTCARD = 92;

  private static final int LAYOUT_ITEMADDRESS = 93;

  private static final int LAYOUT_ITEMBUTTONMESSAGE = 94;

  private static final int LAYOUT_ITEMCOMPLAINT = 95;

  private static final int LAYOUT_ITEMDOUBLEBUTTONMESSAGE = 96;

  private static final int LAYOUT_ITEMDRIVERTIP = 97;

  private static final int LAYOUT_ITEMENDADDRESS = 98;

  private static final int LAYOUT_ITEMFROMTOADDRESS = 99;

  /**
   * Last id of the second block: (100 - 1) / 50 = 1, so its case lives in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMHISTORYBALANCE = 100;

  /**
   * Opens the third block: (101 - 1) / 50 = 2, routing to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMHISTORYDATE = 101;

  private static final int LAYOUT_ITEMHISTORYRIDE = 102;

  private static final int LAYOUT_ITEMINCOMESTRUCTURE = 103;

  private static final int LAYOUT_ITEMMAINPROMO = 104;

  private static final int LAYOUT_ITEMMAINPROMOTABS = 105;

  private static final int LAYOUT_ITEMNOTIFICATION = 106;

  private static final int LAYOUT_ITEMNOTIFICATIONMESSAGE = 107;

  private static final int LAYOUT_ITEMOFFERROUTEPOINT = 108;

  private static final int LAYOUT_ITEMPAYMENTMETHOD = 109;

  private static final int LAYOUT_ITEMPERSONALSTATISTICS = 110;

  private static final int LAYOUT_ITEMPURCHASEDPROMO = 111;

  private static final int LAYOUT_ITEMREFERRAL = 112;

  private static final int LAYOUT_ITEMREFERRALSDATE = 113;

  private static final int LAYOUT_ITEMREFERRALSRATING = 114;

  private static final int LAYOUT_ITEMREFERRALSTITLE = 115;

  private static final int LAYOUT_ITEMSTATICSTICKER = 116;

  private static final int LAYOUT_ITEMSTORE = 117;

  private static final int LAYOUT_ITEMSTOREDATE = 118;

  private static final int LAYOUT_ITEMTARIFFSMAINMENU = 119;

  private static final int LAYOUT_ITEMTEMPLATEMESSAGE = 120;

  private static final int LAYOUT_LAYOUTCASHBACKCOINS = 121;

  private static final int LAYOUT_LAYOUTDRIVERINFORMATIONSURVEY = 122;

  private static final int LAYOUT_LAYOUTOPENSTOREBUTTON = 123;

  private static final int LAYOUT_NAVHEADERMAIN = 124;

  private static final int LAYOUT_NEWFRAGMENTORDERCONFIRMATION = 125;

  private static final int LAYOUT_ORDERBOTTOMSHEET = 126;

  private static final int LAYOUT_ORDERDRIVELASTFRAGMENT = 127;

  private static final int LAYOUT_ORDERFRAGMENT = 128;

  /**
   * 129 follows ORDERFRAGMENT at 128 because "order_fragment" is a prefix of "order_fragment2" and
   * so sorts first.
   */
  private static final int LAYOUT_ORDERFRAGMENT2 = 129;

  private static final int LAYOUT_ORDERPRICEDRIVE = 130;

  private static final int LAYOUT_PLACESCOMPLETEFRAGMENT = 131;

  private static final int LAYOUT_POPUPQUICKCHAT = 132;

  private static final int LAYOUT_PROGRESSBUTTON = 133;

  private static final int LAYOUT_PROGRESSLOADERVIEW = 134;

  private static final int LAYOUT_SEATSITEMLAYOUT = 135;

  private static final int LAYOUT_TABITEMINORDER = 136;

  private static final int LAYOUT_TRANSACTIONITEM = 137;

  /**
   * Highest internal id. (138 - 1) / 50 = 2, so the third block holds 38 of its 50 possible slots,
   * and 138 is also the number of entries in each layout table.
   */
  private static final int LAYOUT_WAYPOINTADDRESSITEM = 138;

  /**
   * Keyed by R.layout id and valued by internal id. The initial capacity of 138 equals the number
   * of puts below, so the backing arrays do not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(138);

  static {
    // Runs once, when DataBinderMapperImpl is initialized. Each put pairs a resource id with the
    // internal id the switch methods use; a layout left out here is never bound, because
    // getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite_places, LAYOUT_ACTIVITYFAVORITEPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_history_list_item, LAYOUT_ADDRESSHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_list_item, LAYOUT_ADDRESSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_selector_bottom_sheet_dialog, LAYOUT_ADDRESSSELECTORBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_accept_policy, LAYOUT_ALERTDIALOGACCEPTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_account_blocked, LAYOUT_ALERTDIALOGACCOUNTBLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_agreement_updated, LAYOUT_ALERTDIALOGAGREEMENTUPDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_auth_error, LAYOUT_ALERTDIALOGAUTHERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_cancel_order, LAYOUT_ALERTDIALOGCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_cancel_order_fine, LAYOUT_ALERTDIALOGCANCELORDERFINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_change_address, LAYOUT_ALERTDIALOGCHANGEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_change_promo_code, LAYOUT_ALERTDIALOGCHANGEPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_delete_account, LAYOUT_ALERTDIALOGDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_drivers_not_found, LAYOUT_ALERTDIALOGDRIVERSNOTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_logout, LAYOUT_ALERTDIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_order_timeout, LAYOUT_ALERTDIALOGORDERTIMEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_payments, LAYOUT_ALERTDIALOGPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_policy_accept, LAYOUT_ALERTDIALOGPOLICYACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_price_reducing, LAYOUT_ALERTDIALOGPRICEREDUCING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_share_coins, LAYOUT_ALERTDIALOGSHARECOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_should_add_payment_card, LAYOUT_ALERTDIALOGSHOULDADDPAYMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_withdraw_error, LAYOUT_ALERTWITHDRAWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_withdraw_insufficient_balance, LAYOUT_ALERTWITHDRAWINSUFFICIENTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_ride_details, LAYOUT_BOTTOMRIDEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_ride_history_details, LAYOUT_BOTTOMRIDEHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_chairs_selecting, LAYOUT_BOTTOMSHEETCHAIRSSELECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_complaint, LAYOUT_BOTTOMSHEETCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_debt, LAYOUT_BOTTOMSHEETDEBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_bonuses_force, LAYOUT_BOTTOMSHEETDIALOGBONUSESFORCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_charge_for_cancellation_warning, LAYOUT_BOTTOMSHEETDIALOGCHARGEFORCANCELLATIONWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_comment, LAYOUT_BOTTOMSHEETDIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_delete_card, LAYOUT_BOTTOMSHEETDIALOGDELETECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_different_prices_info, LAYOUT_BOTTOMSHEETDIALOGDIFFERENTPRICESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_entrance, LAYOUT_BOTTOMSHEETDIALOGENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_failed_to_buy_item, LAYOUT_BOTTOMSHEETDIALOGFAILEDTOBUYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_how_does_it_work, LAYOUT_BOTTOMSHEETDIALOGHOWDOESITWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_item_purchased, LAYOUT_BOTTOMSHEETDIALOGITEMPURCHASED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_personal_code, LAYOUT_BOTTOMSHEETDIALOGPERSONALCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_purchase_store_item, LAYOUT_BOTTOMSHEETDIALOGPURCHASESTOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_push_settings, LAYOUT_BOTTOMSHEETPUSHSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_autocomplete_text_view, LAYOUT_CITYAUTOCOMPLETETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_card_payment_not_available, LAYOUT_DIALOGCARDPAYMENTNOTAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_card_verification_payment, LAYOUT_DIALOGCARDVERIFICATIONPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_internet_error, LAYOUT_DIALOGCHATINTERNETERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fine_for_cancellation_warning, LAYOUT_DIALOGFINEFORCANCELLATIONWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_passenger, LAYOUT_DIALOGINVITEPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_not_enough_bonuses_to_create_order, LAYOUT_DIALOGNOTENOUGHBONUSESTOCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promo_is_a_privilege, LAYOUT_DIALOGPROMOISAPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qr_code, LAYOUT_DIALOGQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tariffs_details, LAYOUT_DIALOGTARIFFSDETAILS);
    // Resource ids from here on map to internal ids 51 and up, so their bindings come from
    // internalGetViewDataBinding1 rather than block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdrawal_temporarily_not_working, LAYOUT_DIALOGWITHDRAWALTEMPORARILYNOTWORKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_place_item, LAYOUT_FAVORITEPLACEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_achievements, LAYOUT_FRAGMENTACHIEVEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_card, LAYOUT_FRAGMENTADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_promo, LAYOUT_FRAGMENTADDPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth, LAYOUT_FRAGMENTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_chat, LAYOUT_FRAGMENTBASECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart, LAYOUT_FRAGMENTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dgis_map, LAYOUT_FRAGMENTDGISMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_places, LAYOUT_FRAGMENTFAVORITEPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_google_map, LAYOUT_FRAGMENTGOOGLEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_detail, LAYOUT_FRAGMENTHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_income_structure, LAYOUT_FRAGMENTINCOMESTRUCTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice, LAYOUT_FRAGMENTINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    // Worked example: R.layout.fragment_main maps to 67, and (67 - 1) / 50 = 1 sends it to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_item, LAYOUT_FRAGMENTNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer, LAYOUT_FRAGMENTOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_searching_driver, LAYOUT_FRAGMENTORDERSEARCHINGDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders_history, LAYOUT_FRAGMENTORDERSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_promo_code, LAYOUT_FRAGMENTPERSONALPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_statistics, LAYOUT_FRAGMENTPERSONALSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_confirmation, LAYOUT_FRAGMENTPHONECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promo_codes, LAYOUT_FRAGMENTPROMOCODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral_details, LAYOUT_FRAGMENTREFERRALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referrals_list, LAYOUT_FRAGMENTREFERRALSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ride_details, LAYOUT_FRAGMENTRIDEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_coins, LAYOUT_FRAGMENTSHARECOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_content, LAYOUT_FRAGMENTSTORECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_item_details, LAYOUT_FRAGMENTSTOREITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tariffs, LAYOUT_FRAGMENTTARIFFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_achievement_grid, LAYOUT_ITEMACHIEVEMENTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_achievement_linear, LAYOUT_ITEMACHIEVEMENTLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_payment_card, LAYOUT_ITEMADDPAYMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_message, LAYOUT_ITEMBUTTONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint, LAYOUT_ITEMCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_double_button_message, LAYOUT_ITEMDOUBLEBUTTONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_driver_tip, LAYOUT_ITEMDRIVERTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_end_address, LAYOUT_ITEMENDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_from_to_address, LAYOUT_ITEMFROMTOADDRESS);
    // item_history_balance at 100 is the last layout of the second block; the next put starts the
    // range handled by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_balance, LAYOUT_ITEMHISTORYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_date, LAYOUT_ITEMHISTORYDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_ride, LAYOUT_ITEMHISTORYRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income_structure, LAYOUT_ITEMINCOMESTRUCTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_promo, LAYOUT_ITEMMAINPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_promo_tabs, LAYOUT_ITEMMAINPROMOTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_message, LAYOUT_ITEMNOTIFICATIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_route_point, LAYOUT_ITEMOFFERROUTEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_statistics, LAYOUT_ITEMPERSONALSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchased_promo, LAYOUT_ITEMPURCHASEDPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_referral, LAYOUT_ITEMREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_referrals_date, LAYOUT_ITEMREFERRALSDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_referrals_rating, LAYOUT_ITEMREFERRALSRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_referrals_title, LAYOUT_ITEMREFERRALSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_static_sticker, LAYOUT_ITEMSTATICSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store, LAYOUT_ITEMSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_date, LAYOUT_ITEMSTOREDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tariffs_main_menu, LAYOUT_ITEMTARIFFSMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_message, LAYOUT_ITEMTEMPLATEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cashback_coins, LAYOUT_LAYOUTCASHBACKCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_driver_information_survey, LAYOUT_LAYOUTDRIVERINFORMATIONSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_open_store_button, LAYOUT_LAYOUTOPENSTOREBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_fragment_order_confirmation, LAYOUT_NEWFRAGMENTORDERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_bottom_sheet, LAYOUT_ORDERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_drive_last_fragment, LAYOUT_ORDERDRIVELASTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment, LAYOUT_ORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment2, LAYOUT_ORDERFRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_price_drive, LAYOUT_ORDERPRICEDRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.places_complete_fragment, LAYOUT_PLACESCOMPLETEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_quick_chat, LAYOUT_POPUPQUICKCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_button, LAYOUT_PROGRESSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_loader_view, LAYOUT_PROGRESSLOADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seats_item_layout, LAYOUT_SEATSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_in_order, LAYOUT_TABITEMINORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item, LAYOUT_TRANSACTIONITEM);
    // Last of the 138 entries; the table size matches LAYOUT_WAYPOINTADDRESSITEM, the highest
    // internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waypoint_address_item, LAYOUT_WAYPOINTADDRESSITEM);
  }

  /**
   * Builds a binding for a single root view. It goes from resource id to internal id, then to a
   * block method, then to a tag check, and finally constructs a BindingImpl. Example:
   * R.layout.fragment_main gives 67, (67 - 1) / 50 = 1, so internalGetViewDataBinding1 compares
   * the tag with "layout/fragment_main_0" and returns a new FragmentMainBindingImpl. An unknown
   * resource id returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so any layout outside the table
    // gives 0 here rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts listed in the table reach the tag check. A tagless view from some other layout
    // therefore gets null, not an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the block method compares exactly the object
      // checked here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag on a listed layout is treated as an error rather than a null result. The
        // message is fixed and does not name the layout.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division: ids 1 to 50 give 0, 51 to 100 give 1, and 101 to 138 give 2; for example
      // 100 gives 99 / 50 = 1. No internal id in the table yields 3 or more, so no other case is
      // needed.
      switch(methodIndex) {
        // Ids 1 through 50, from activity_favorite_places to dialog_tariffs_details.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 through 100, from dialog_withdrawal_temporarily_not_working to
        // item_history_balance.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 through 138, from item_history_date to waypoint_address_item.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids outside the table; a block method would also fall through to null
    // for an id it has no case for.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array gives null, and a listed layout whose first view has
   * no tag throws. No binding is ever constructed, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the table lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: 0 means the layout is not in the table and the
    // tag is not read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every input that does not throw, whether the layout is listed or not.
    return null;
  }

  /**
   * Inverse of the tag check in the switch methods. For example, "layout/fragment_main_0" yields
   * R.layout.fragment_main, while a null or unlisted tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early skips the map lookup and leaves InnerLayoutIdLookup uninitialized if no real
    // tag has been looked up yet.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys runs InnerLayoutIdLookup's static block, with its 138 puts; later
    // calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing to int. 0 signals "no such layout", since Android never
    // assigns 0 as a resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id from 0 to 37 into its name, for example 17 gives "item". There is
   * no range check: 38 or a negative id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. The first call here triggers InnerBrLookup's
    // static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The null for an unknown id is handed to the caller unchanged.
    return tmpVal;
  }

  /**
   * Names the mapper from the androidx.databinding base adapters library as this mapper's one
   * dependency. A new list and a new mapper instance are built on each call; nothing is cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles internal ids 1 to 50. Each case accepts exactly one tag, the layout name wrapped as
   * "layout/<name>_0", and otherwise throws an IllegalArgumentException naming the layout and the
   * received tag. The string literal sits on the left of equals, so a tag that is not a String
   * compares false instead of failing a cast. Each of the 50 ids has a case, so the null at the
   * end is not reached from getDataBinder.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels are the compile-time constants above, so renumbering a constant moves its
    // case with it, but only within this method.
    switch(internalId) {
      // Id 1, the lowest: (1 - 1) / 50 = 0.
      case LAYOUT_ACTIVITYFAVORITEPLACES: {
        // Same string as the InnerLayoutIdLookup key for this layout, so a tag accepted here maps
        // back to R.layout.activity_favorite_places through getLayoutId.
        if ("layout/activity_favorite_places_0".equals(tag)) {
          return new ActivityFavoritePlacesBindingImpl(component, view);
        }
        
        // Reached for a non-null tag that differs, such as another layout's tag or a suffix other
        // than _0. String concatenation calls the tag's toString for the message.
        throw new IllegalArgumentException("The tag for activity_favorite_places is invalid. Received: " + tag);
      }
      // Id 2; address_history_list_item sorts before address_list_item.
      case LAYOUT_ADDRESSHISTORYLISTITEM: {
        if ("layout/address_history_list_item_0".equals(tag)) {
          return new AddressHistoryListItemBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for address_history_list_item is invalid. Received: " + tag);
      }
      // Id 3; the tag must match "layout/address_list_item_0" exactly, case and suffix included.
      case LAYOUT_ADDRESSLISTITEM: {
        if ("layout/address_list_item_0".equals(tag)) {
          return new AddressListItemBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for address_list_item is invalid. Received: " + tag);
      }
      // Id 4, the last of the address layouts in this block.
      case LAYOUT_ADDRESSSELECTORBOTTOMSHEETDIALOG: {
        if ("layout/address_selector_bottom_sheet_dialog_0".equals(tag)) {
          return new AddressSelectorBottomSheetDialogBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for address_selector_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // Id 5, the first alert_dialog layout; (5 - 1) / 50 = 0.
      case LAYOUT_ALERTDIALOGACCEPTPOLICY: {
        if ("layout/alert_dialog_accept_policy_0".equals(tag)) {
          return new AlertDialogAcceptPolicyBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for alert_dialog_accept_policy is invalid. Received: " + tag);
      }
      // Id 6; "accept" sorts before "account" because 'e' ranks below 'o'.
      case LAYOUT_ALERTDIALOGACCOUNTBLOCKED: {
        if ("layout/alert_dialog_account_blocked_0".equals(tag)) {
          return new AlertDialogAccountBlockedBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for alert_dialog_account_blocked is invalid. Received: " + tag);
      }
      // Id 7; the check and the throw follow the same pattern as every other case.
      case LAYOUT_ALERTDIALOGAGREEMENTUPDATED: {
        if ("layout/alert_dialog_agreement_updated_0".equals(tag)) {
          return new AlertDialogAgreementUpdatedBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for alert_dialog_agreement_updated is invalid. Received: " + tag);
      }
      // Id 8; a wrong tag throws here rather than falling through to the null at the end of the
      // method.
      case LAYOUT_ALERTDIALOGAUTHERROR: {
        if ("layout/alert_dialog_auth_error_0".equals(tag)) {
          return new AlertDialogAuthErrorBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for alert_dialog_auth_error is invalid. Received: " + tag);
      }
      // Id 9; alert_dialog_cancel_order and its _fine variant are separate layouts with separate
      // tags.
      case LAYOUT_ALERTDIALOGCANCELORDER: {
        if ("layout/alert_dialog_cancel_order_0".equals(tag)) {
          return new AlertDialogCancelOrderBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for alert_dialog_cancel_order is invalid. Received: " + tag);
      }
      // Id 10; the tag "layout/alert_dialog_cancel_order_0" does not match here, only the _fine
      // form does.
      case LAYOUT_ALERTDIALOGCANCELORDERFINE: {
        if ("layout/alert_dialog_cancel_order_fine_0".equals(tag)) {
          return new AlertDialogCancelOrderFineBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for alert_dialog_cancel_order_fine is invalid. Received: " + tag);
      }
      // Id 11, alert_dialog_change_address.
      case LAYOUT_ALERTDIALOGCHANGEADDRESS: {
        if ("layout/alert_dialog_change_address_0".equals(tag)) {
          return new AlertDialogChangeAddressBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for alert_dialog_change_address is invalid. Received: " + tag);
      }
      // Id 12; "change_address" sorts before "change_promo_code", so this one comes second.
      case LAYOUT_ALERTDIALOGCHANGEPROMOCODE: {
        if ("layout/alert_dialog_change_promo_code_0".equals(tag)) {
          return new AlertDialogChangePromoCodeBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for alert_dialog_change_promo_code is invalid. Received: " + tag);
      }
      // Id 13; the new binding receives the caller's component and view unchanged.
      case LAYOUT_ALERTDIALOGDELETEACCOUNT: {
        if ("layout/alert_dialog_delete_account_0".equals(tag)) {
          return new AlertDialogDeleteAccountBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for alert_dialog_delete_account is invalid. Received: " + tag);
      }
      // Id 14; the tag check runs only after getDataBinder has ruled out a null tag.
      case LAYOUT_ALERTDIALOGDRIVERSNOTFOUND: {
        if ("layout/alert_dialog_drivers_not_found_0".equals(tag)) {
          return new AlertDialogDriversNotFoundBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for alert_dialog_drivers_not_found is invalid. Received: " + tag);
      }
      // Id 15, alert_dialog_logout.
      case LAYOUT_ALERTDIALOGLOGOUT: {
        if ("layout/alert_dialog_logout_0".equals(tag)) {
          return new AlertDialogLogoutBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for alert_dialog_logout is invalid. Received: " + tag);
      }
      // Id 16, alert_dialog_order_timeout.
      case LAYOUT_ALERTDIALOGORDERTIMEOUT: {
        if ("layout/alert_dialog_order_timeout_0".equals(tag)) {
          return new AlertDialogOrderTimeoutBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for alert_dialog_order_timeout is invalid. Received: " + tag);
      }
      // Id 17; its tag pairs with the InnerLayoutIdLookup key "layout/alert_dialog_payments_0".
      case LAYOUT_ALERTDIALOGPAYMENTS: {
        if ("layout/alert_dialog_payments_0".equals(tag)) {
          return new AlertDialogPaymentsBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for alert_dialog_payments is invalid. Received: " + tag);
      }
      // Id 18; alert_dialog_policy_accept is a different layout from alert_dialog_accept_policy at
      // id 5.
      case LAYOUT_ALERTDIALOGPOLICYACCEPT: {
        if ("layout/alert_dialog_policy_accept_0".equals(tag)) {
          return new AlertDialogPolicyAcceptBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for alert_dialog_policy_accept is invalid. Received: " + tag);
      }
      // Id 19; "policy" sorts before "price" because 'o' ranks below 'r'.
      case LAYOUT_ALERTDIALOGPRICEREDUCING: {
        if ("layout/alert_dialog_price_reducing_0".equals(tag)) {
          return new AlertDialogPriceReducingBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for alert_dialog_price_reducing is invalid. Received: " + tag);
      }
      // Id 20; "share" sorts before "should", which follows at 21.
      case LAYOUT_ALERTDIALOGSHARECOINS: {
        if ("layout/alert_dialog_share_coins_0".equals(tag)) {
          return new AlertDialogShareCoinsBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for alert_dialog_share_coins is invalid. Received: " + tag);
      }
      // Id 21, the last alert_dialog layout.
      case LAYOUT_ALERTDIALOGSHOULDADDPAYMENTCARD: {
        if ("layout/alert_dialog_should_add_payment_card_0".equals(tag)) {
          return new AlertDialogShouldAddPaymentCardBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for alert_dialog_should_add_payment_card is invalid. Received: " + tag);
      }
      // Id 22; alert_withdraw_* names sort after every alert_dialog_* name.
      case LAYOUT_ALERTWITHDRAWERROR: {
        if ("layout/alert_withdraw_error_0".equals(tag)) {
          return new AlertWithdrawErrorBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for alert_withdraw_error is invalid. Received: " + tag);
      }
      // Id 23, alert_withdraw_insufficient_balance.
      case LAYOUT_ALERTWITHDRAWINSUFFICIENTBALANCE: {
        if ("layout/alert_withdraw_insufficient_balance_0".equals(tag)) {
          return new AlertWithdrawInsufficientBalanceBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for alert_withdraw_insufficient_balance is invalid. Received: " + tag);
      }
      // Id 24, the first bottom_* layout: (24 - 1) / 50 = 0.
      case LAYOUT_BOTTOMRIDEDETAILS: {
        if ("layout/bottom_ride_details_0".equals(tag)) {
          return new BottomRideDetailsBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for bottom_ride_details is invalid. Received: " + tag);
      }
      // Id 25; "bottom_ride_details" is a prefix of nothing here, it differs from
      // "bottom_ride_history_details" at the word "history".
      case LAYOUT_BOTTOMRIDEHISTORYDETAILS: {
        if ("layout/bottom_ride_history_details_0".equals(tag)) {
          return new BottomRideHistoryDetailsBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for bottom_ride_history_details is invalid. Received: " + tag);
      }
      // Id 26, the first bottom_sheet layout.
      case LAYOUT_BOTTOMSHEETCHAIRSSELECTING: {
        if ("layout/bottom_sheet_chairs_selecting_0".equals(tag)) {
          return new BottomSheetChairsSelectingBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for bottom_sheet_chairs_selecting is invalid. Received: " + tag);
      }
      // Id 27, bottom_sheet_complaint.
      case LAYOUT_BOTTOMSHEETCOMPLAINT: {
        if ("layout/bottom_sheet_complaint_0".equals(tag)) {
          return new BottomSheetComplaintBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for bottom_sheet_complaint is invalid. Received: " + tag);
      }
      // Id 28, bottom_sheet_debt.
      case LAYOUT_BOTTOMSHEETDEBT: {
        if ("layout/bottom_sheet_debt_0".equals(tag)) {
          return new BottomSheetDebtBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for bottom_sheet_debt is invalid. Received: " + tag);
      }
      // Id 29, the first bottom_sheet_dialog layout.
      case LAYOUT_BOTTOMSHEETDIALOGBONUSESFORCE: {
        if ("layout/bottom_sheet_dialog_bonuses_force_0".equals(tag)) {
          return new BottomSheetDialogBonusesForceBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_bonuses_force is invalid. Received: " + tag);
      }
      // Id 30; this has the longest tag in the block, and it must still match character for
      // character.
      case LAYOUT_BOTTOMSHEETDIALOGCHARGEFORCANCELLATIONWARNING: {
        if ("layout/bottom_sheet_dialog_charge_for_cancellation_warning_0".equals(tag)) {
          return new BottomSheetDialogChargeForCancellationWarningBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_charge_for_cancellation_warning is invalid. Received: " + tag);
      }
      // Id 31, bottom_sheet_dialog_comment.
      case LAYOUT_BOTTOMSHEETDIALOGCOMMENT: {
        if ("layout/bottom_sheet_dialog_comment_0".equals(tag)) {
          return new BottomSheetDialogCommentBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_comment is invalid. Received: " + tag);
      }
      // Id 32; "delete_card" sorts before "different_prices_info" because 'e' ranks below 'i'.
      case LAYOUT_BOTTOMSHEETDIALOGDELETECARD: {
        if ("layout/bottom_sheet_dialog_delete_card_0".equals(tag)) {
          return new BottomSheetDialogDeleteCardBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_delete_card is invalid. Received: " + tag);
      }
      // Id 33, bottom_sheet_dialog_different_prices_info.
      case LAYOUT_BOTTOMSHEETDIALOGDIFFERENTPRICESINFO: {
        if ("layout/bottom_sheet_dialog_different_prices_info_0".equals(tag)) {
          return new BottomSheetDialogDifferentPricesInfoBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_different_prices_info is invalid. Received: " + tag);
      }
      // Id 34, bottom_sheet_dialog_entrance.
      case LAYOUT_BOTTOMSHEETDIALOGENTRANCE: {
        if ("layout/bottom_sheet_dialog_entrance_0".equals(tag)) {
          return new BottomSheetDialogEntranceBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_entrance is invalid. Received: " + tag);
      }
      // Id 35, bottom_sheet_dialog_failed_to_buy_item.
      case LAYOUT_BOTTOMSHEETDIALOGFAILEDTOBUYITEM: {
        if ("layout/bottom_sheet_dialog_failed_to_buy_item_0".equals(tag)) {
          return new BottomSheetDialogFailedToBuyItemBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_failed_to_buy_item is invalid. Received: " + tag);
      }
      // Id 36, bottom_sheet_dialog_how_does_it_work.
      case LAYOUT_BOTTOMSHEETDIALOGHOWDOESITWORK: {
        if ("layout/bottom_sheet_dialog_how_does_it_work_0".equals(tag)) {
          return new BottomSheetDialogHowDoesItWorkBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_how_does_it_work is invalid. Received: " + tag);
      }
      // Id 37, bottom_sheet_dialog_item_purchased.
      case LAYOUT_BOTTOMSHEETDIALOGITEMPURCHASED: {
        if ("layout/bottom_sheet_dialog_item_purchased_0".equals(tag)) {
          return new BottomSheetDialogItemPurchasedBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_item_purchased is invalid. Received: " + tag);
      }
      // Id 38; "personal_code" sorts before "purchase_store_item".
      case LAYOUT_BOTTOMSHEETDIALOGPERSONALCODE: {
        if ("layout/bottom_sheet_dialog_personal_code_0".equals(tag)) {
          return new BottomSheetDialogPersonalCodeBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_personal_code is invalid. Received: " + tag);
      }
      // Id 39, the last bottom_sheet_dialog layout.
      case LAYOUT_BOTTOMSHEETDIALOGPURCHASESTOREITEM: {
        if ("layout/bottom_sheet_dialog_purchase_store_item_0".equals(tag)) {
          return new BottomSheetDialogPurchaseStoreItemBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_purchase_store_item is invalid. Received: " + tag);
      }
      // Id 40; "bottom_sheet_push" sorts after all bottom_sheet_dialog names because 'p' ranks
      // above 'd'.
      case LAYOUT_BOTTOMSHEETPUSHSETTINGS: {
        if ("layout/bottom_sheet_push_settings_0".equals(tag)) {
          return new BottomSheetPushSettingsBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for bottom_sheet_push_settings is invalid. Received: " + tag);
      }
      // Id 41, city_autocomplete_text_view, the only city_* layout.
      case LAYOUT_CITYAUTOCOMPLETETEXTVIEW: {
        if ("layout/city_autocomplete_text_view_0".equals(tag)) {
          return new CityAutocompleteTextViewBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for city_autocomplete_text_view is invalid. Received: " + tag);
      }
      // Id 42, the first dialog_* layout; (42 - 1) / 50 = 0.
      case LAYOUT_DIALOGCARDPAYMENTNOTAVAILABLE: {
        if ("layout/dialog_card_payment_not_available_0".equals(tag)) {
          return new DialogCardPaymentNotAvailableBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for dialog_card_payment_not_available is invalid. Received: " + tag);
      }
      // Id 43; "card_payment" sorts before "card_verification".
      case LAYOUT_DIALOGCARDVERIFICATIONPAYMENT: {
        if ("layout/dialog_card_verification_payment_0".equals(tag)) {
          return new DialogCardVerificationPaymentBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for dialog_card_verification_payment is invalid. Received: " + tag);
      }
      // Id 44, dialog_chat_internet_error.
      case LAYOUT_DIALOGCHATINTERNETERROR: {
        if ("layout/dialog_chat_internet_error_0".equals(tag)) {
          return new DialogChatInternetErrorBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for dialog_chat_internet_error is invalid. Received: " + tag);
      }
      // Id 45, dialog_fine_for_cancellation_warning.
      case LAYOUT_DIALOGFINEFORCANCELLATIONWARNING: {
        if ("layout/dialog_fine_for_cancellation_warning_0".equals(tag)) {
          return new DialogFineForCancellationWarningBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for dialog_fine_for_cancellation_warning is invalid. Received: " + tag);
      }
      // Id 46, dialog_invite_passenger.
      case LAYOUT_DIALOGINVITEPASSENGER: {
        if ("layout/dialog_invite_passenger_0".equals(tag)) {
          return new DialogInvitePassengerBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for dialog_invite_passenger is invalid. Received: " + tag);
      }
      // Id 47, dialog_not_enough_bonuses_to_create_order.
      case LAYOUT_DIALOGNOTENOUGHBONUSESTOCREATEORDER: {
        if ("layout/dialog_not_enough_bonuses_to_create_order_0".equals(tag)) {
          return new DialogNotEnoughBonusesToCreateOrderBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for dialog_not_enough_bonuses_to_create_order is invalid. Received: " + tag);
      }
      // Id 48, dialog_promo_is_a_privilege.
      case LAYOUT_DIALOGPROMOISAPRIVILEGE: {
        if ("layout/dialog_promo_is_a_privilege_0".equals(tag)) {
          return new DialogPromoIsAPrivilegeBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for dialog_promo_is_a_privilege is invalid. Received: " + tag);
      }
      // Id 49, dialog_qr_code.
      case LAYOUT_DIALOGQRCODE: {
        if ("layout/dialog_qr_code_0".equals(tag)) {
          return new DialogQrCodeBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for dialog_qr_code is invalid. Received: " + tag);
      }
      // Id 50, the last case of this block; the next dialog layout, at 51, is handled by
      // internalGetViewDataBinding1.
      case LAYOUT_DIALOGTARIFFSDETAILS: {
        if ("layout/dialog_tariffs_details_0".equals(tag)) {
          return new DialogTariffsDetailsBindingImpl(component, view);
        }
        
        // Like every throw in these methods, this fires only for a non-null tag that is not the
        // expected string.
        throw new IllegalArgumentException("The tag for dialog_tariffs_details is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, which sends only ids 1 to 50 here, and all of them have
    // cases.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, with the same one-tag-per-layout rule and the same
   * IllegalArgumentException on mismatch as block 0. getDataBinder calls it only when (id - 1) /
   * 50 equals 1, and each of the 50 ids in that range has a case.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // An id from another block would fall through to the null at the end, not throw.
    switch(internalId) {
      // Id 51, the first of this block: (51 - 1) / 50 = 1.
      case LAYOUT_DIALOGWITHDRAWALTEMPORARILYNOTWORKING: {
        if ("layout/dialog_withdrawal_temporarily_not_working_0".equals(tag)) {
          return new DialogWithdrawalTemporarilyNotWorkingBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for dialog_withdrawal_temporarily_not_working is invalid. Received: " + tag);
      }
      // Id 52, favorite_place_item.
      case LAYOUT_FAVORITEPLACEITEM: {
        if ("layout/favorite_place_item_0".equals(tag)) {
          return new FavoritePlaceItemBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for favorite_place_item is invalid. Received: " + tag);
      }
      // Id 53, the first fragment_* layout.
      case LAYOUT_FRAGMENTACHIEVEMENTS: {
        if ("layout/fragment_achievements_0".equals(tag)) {
          return new FragmentAchievementsBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_achievements is invalid. Received: " + tag);
      }
      // Id 54, fragment_add_card.
      case LAYOUT_FRAGMENTADDCARD: {
        if ("layout/fragment_add_card_0".equals(tag)) {
          return new FragmentAddCardBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
      }
      // Id 55; fragment_add_promo sorts before fragment_address.
      case LAYOUT_FRAGMENTADDPROMO: {
        if ("layout/fragment_add_promo_0".equals(tag)) {
          return new FragmentAddPromoBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_add_promo is invalid. Received: " + tag);
      }
      // Id 56; the tag is "layout/fragment_address_0", not the add_promo tag that sorts just
      // before it.
      case LAYOUT_FRAGMENTADDRESS: {
        if ("layout/fragment_address_0".equals(tag)) {
          return new FragmentAddressBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
      }
      // Id 57, fragment_auth.
      case LAYOUT_FRAGMENTAUTH: {
        if ("layout/fragment_auth_0".equals(tag)) {
          return new FragmentAuthBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
      }
      // Id 58, fragment_base_chat.
      case LAYOUT_FRAGMENTBASECHAT: {
        if ("layout/fragment_base_chat_0".equals(tag)) {
          return new FragmentBaseChatBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_base_chat is invalid. Received: " + tag);
      }
      // Id 59, fragment_chart.
      case LAYOUT_FRAGMENTCHART: {
        if ("layout/fragment_chart_0".equals(tag)) {
          return new FragmentChartBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_chart is invalid. Received: " + tag);
      }
      // Id 60; this map layout and fragment_google_map at 62 each have their own tag and binding
      // class.
      case LAYOUT_FRAGMENTDGISMAP: {
        if ("layout/fragment_dgis_map_0".equals(tag)) {
          return new FragmentDgisMapBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_dgis_map is invalid. Received: " + tag);
      }
      // Id 61; fragment_favorite_places is distinct from activity_favorite_places at id 1.
      case LAYOUT_FRAGMENTFAVORITEPLACES: {
        if ("layout/fragment_favorite_places_0".equals(tag)) {
          return new FragmentFavoritePlacesBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_favorite_places is invalid. Received: " + tag);
      }
      // Id 62, fragment_google_map.
      case LAYOUT_FRAGMENTGOOGLEMAP: {
        if ("layout/fragment_google_map_0".equals(tag)) {
          return new FragmentGoogleMapBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_google_map is invalid. Received: " + tag);
      }
      // Id 63, fragment_history_detail.
      case LAYOUT_FRAGMENTHISTORYDETAIL: {
        if ("layout/fragment_history_detail_0".equals(tag)) {
          return new FragmentHistoryDetailBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_history_detail is invalid. Received: " + tag);
      }
      // Id 64; "income" sorts before "invoice" because 'c' ranks below 'v'.
      case LAYOUT_FRAGMENTINCOMESTRUCTURE: {
        if ("layout/fragment_income_structure_0".equals(tag)) {
          return new FragmentIncomeStructureBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_income_structure is invalid. Received: " + tag);
      }
      // Id 65, fragment_invoice.
      case LAYOUT_FRAGMENTINVOICE: {
        if ("layout/fragment_invoice_0".equals(tag)) {
          return new FragmentInvoiceBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_invoice is invalid. Received: " + tag);
      }
      // Id 66, fragment_login.
      case LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // Id 67, the worked example for getDataBinder: R.layout.fragment_main gives 67, which routes
      // here.
      case LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      // Id 68; "news_item" sorts before "notifications".
      case LAYOUT_FRAGMENTNEWSITEM: {
        if ("layout/fragment_news_item_0".equals(tag)) {
          return new FragmentNewsItemBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_news_item is invalid. Received: " + tag);
      }
      // Id 69, fragment_notifications.
      case LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      // Id 70, fragment_offer.
      case LAYOUT_FRAGMENTOFFER: {
        if ("layout/fragment_offer_0".equals(tag)) {
          return new FragmentOfferBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_offer is invalid. Received: " + tag);
      }
      // Id 71; its tag differs from the orders_history tag at 72 by a single character after
      // "order".
      case LAYOUT_FRAGMENTORDERSEARCHINGDRIVER: {
        if ("layout/fragment_order_searching_driver_0".equals(tag)) {
          return new FragmentOrderSearchingDriverBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_order_searching_driver is invalid. Received: " + tag);
      }
      // Id 72, fragment_orders_history.
      case LAYOUT_FRAGMENTORDERSHISTORY: {
        if ("layout/fragment_orders_history_0".equals(tag)) {
          return new FragmentOrdersHistoryBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_orders_history is invalid. Received: " + tag);
      }
      // Id 73, fragment_payment.
      case LAYOUT_FRAGMENTPAYMENT: {
        if ("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      // Id 74; "personal_promo_code" sorts before "personal_statistics".
      case LAYOUT_FRAGMENTPERSONALPROMOCODE: {
        if ("layout/fragment_personal_promo_code_0".equals(tag)) {
          return new FragmentPersonalPromoCodeBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_personal_promo_code is invalid. Received: " + tag);
      }
      // Id 75, fragment_personal_statistics.
      case LAYOUT_FRAGMENTPERSONALSTATISTICS: {
        if ("layout/fragment_personal_statistics_0".equals(tag)) {
          return new FragmentPersonalStatisticsBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_personal_statistics is invalid. Received: " + tag);
      }
      // Id 76; "phone" sorts after "personal" because 'h' ranks above 'e'.
      case LAYOUT_FRAGMENTPHONECONFIRMATION: {
        if ("layout/fragment_phone_confirmation_0".equals(tag)) {
          return new FragmentPhoneConfirmationBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_phone_confirmation is invalid. Received: " + tag);
      }
      // Id 77, fragment_profile.
      case LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      // Id 78; "profile" sorts before "promo_codes" because 'f' ranks below 'm'.
      case LAYOUT_FRAGMENTPROMOCODES: {
        if ("layout/fragment_promo_codes_0".equals(tag)) {
          return new FragmentPromoCodesBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_promo_codes is invalid. Received: " + tag);
      }
      // Id 79; "referral_details" sorts before "referrals_list" because '_' ranks below 's'.
      case LAYOUT_FRAGMENTREFERRALDETAILS: {
        if ("layout/fragment_referral_details_0".equals(tag)) {
          return new FragmentReferralDetailsBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_referral_details is invalid. Received: " + tag);
      }
      // Id 80, fragment_referrals_list.
      case LAYOUT_FRAGMENTREFERRALSLIST: {
        if ("layout/fragment_referrals_list_0".equals(tag)) {
          return new FragmentReferralsListBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_referrals_list is invalid. Received: " + tag);
      }
      // Id 81, fragment_ride_details.
      case LAYOUT_FRAGMENTRIDEDETAILS: {
        if ("layout/fragment_ride_details_0".equals(tag)) {
          return new FragmentRideDetailsBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_ride_details is invalid. Received: " + tag);
      }
      // Id 82, fragment_share_coins.
      case LAYOUT_FRAGMENTSHARECOINS: {
        if ("layout/fragment_share_coins_0".equals(tag)) {
          return new FragmentShareCoinsBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_share_coins is invalid. Received: " + tag);
      }
      // Id 83, fragment_splash.
      case LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      // Id 84; fragment_store is a prefix of the next two names and so sorts first.
      case LAYOUT_FRAGMENTSTORE: {
        if ("layout/fragment_store_0".equals(tag)) {
          return new FragmentStoreBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
      }
      // Id 85, fragment_store_content.
      case LAYOUT_FRAGMENTSTORECONTENT: {
        if ("layout/fragment_store_content_0".equals(tag)) {
          return new FragmentStoreContentBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_store_content is invalid. Received: " + tag);
      }
      // Id 86, fragment_store_item_details.
      case LAYOUT_FRAGMENTSTOREITEMDETAILS: {
        if ("layout/fragment_store_item_details_0".equals(tag)) {
          return new FragmentStoreItemDetailsBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_store_item_details is invalid. Received: " + tag);
      }
      // Id 87, fragment_support.
      case LAYOUT_FRAGMENTSUPPORT: {
        if ("layout/fragment_support_0".equals(tag)) {
          return new FragmentSupportBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
      }
      // Id 88, fragment_tariffs.
      case LAYOUT_FRAGMENTTARIFFS: {
        if ("layout/fragment_tariffs_0".equals(tag)) {
          return new FragmentTariffsBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_tariffs is invalid. Received: " + tag);
      }
      // Id 89, the last fragment_* layout.
      case LAYOUT_FRAGMENTWITHDRAW: {
        if ("layout/fragment_withdraw_0".equals(tag)) {
          return new FragmentWithdrawBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
      }
      // Id 90, the first item_* layout: (90 - 1) / 50 = 1.
      case LAYOUT_ITEMACHIEVEMENTGRID: {
        if ("layout/item_achievement_grid_0".equals(tag)) {
          return new ItemAchievementGridBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_achievement_grid is invalid. Received: " + tag);
      }
      // Id 91; the grid and linear achievement items are separate layouts with separate tags.
      case LAYOUT_ITEMACHIEVEMENTLINEAR: {
        if ("layout/item_achievement_linear_0".equals(tag)) {
          return new ItemAchievementLinearBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_achievement_linear is invalid. Received: " + tag);
      }
      // Id 92; "item_add_payment_card" sorts before "item_address".
      case LAYOUT_ITEMADDPAYMENTCARD: {
        if ("layout/item_add_payment_card_0".equals(tag)) {
          return new ItemAddPaymentCardBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_add_payment_card is invalid. Received: " + tag);
      }
      // Id 93, item_address.
      case LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      // Id 94, item_button_message.
      case LAYOUT_ITEMBUTTONMESSAGE: {
        if ("layout/item_button_message_0".equals(tag)) {
          return new ItemButtonMessageBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_button_message is invalid. Received: " + tag);
      }
      // Id 95, item_complaint.
      case LAYOUT_ITEMCOMPLAINT: {
        if ("layout/item_complaint_0".equals(tag)) {
          return new ItemComplaintBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_complaint is invalid. Received: " + tag);
      }
      // Id 96, item_double_button_message.
      case LAYOUT_ITEMDOUBLEBUTTONMESSAGE: {
        if ("layout/item_double_button_message_0".equals(tag)) {
          return new ItemDoubleButtonMessageBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_double_button_message is invalid. Received: " + tag);
      }
      // Id 97, item_driver_tip.
      case LAYOUT_ITEMDRIVERTIP: {
        if ("layout/item_driver_tip_0".equals(tag)) {
          return new ItemDriverTipBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_driver_tip is invalid. Received: " + tag);
      }
      // Id 98, item_end_address.
      case LAYOUT_ITEMENDADDRESS: {
        if ("layout/item_end_address_0".equals(tag)) {
          return new ItemEndAddressBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_end_address is invalid. Received: " + tag);
      }
      // Id 99, item_from_to_address.
      case LAYOUT_ITEMFROMTOADDRESS: {
        if ("layout/item_from_to_address_0".equals(tag)) {
          return new ItemFromToAddressBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_from_to_address is invalid. Received: " + tag);
      }
      // Id 100, the last case of this block: (100 - 1) / 50 = 1. item_history_date at 101
      // continues in internalGetViewDataBinding2.
      case LAYOUT_ITEMHISTORYBALANCE: {
        if ("layout/item_history_balance_0".equals(tag)) {
          return new ItemHistoryBalanceBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_history_balance is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, since ids 51 to 100 all have cases above.
    return null;
  }

  /**
   * Handles internal ids 101 to 138, with the same tag rule as the other two methods. There is no
   * case above 138 because INTERNAL_LAYOUT_ID_LOOKUP never produces one; ids 139 to 150 would
   * arrive here only if added to that table, and without cases they would return null.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each of the 38 ids in this block has a case below.
    switch(internalId) {
      // Id 101, the first of this block: (101 - 1) / 50 = 2.
      case LAYOUT_ITEMHISTORYDATE: {
        if ("layout/item_history_date_0".equals(tag)) {
          return new ItemHistoryDateBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_history_date is invalid. Received: " + tag);
      }
      // Id 102, item_history_ride.
      case LAYOUT_ITEMHISTORYRIDE: {
        if ("layout/item_history_ride_0".equals(tag)) {
          return new ItemHistoryRideBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_history_ride is invalid. Received: " + tag);
      }
      // Id 103, item_income_structure.
      case LAYOUT_ITEMINCOMESTRUCTURE: {
        if ("layout/item_income_structure_0".equals(tag)) {
          return new ItemIncomeStructureBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_income_structure is invalid. Received: " + tag);
      }
      // Id 104; item_main_promo sorts before item_main_promo_tabs, of which it is a prefix.
      case LAYOUT_ITEMMAINPROMO: {
        if ("layout/item_main_promo_0".equals(tag)) {
          return new ItemMainPromoBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_main_promo is invalid. Received: " + tag);
      }
      // Id 105, item_main_promo_tabs.
      case LAYOUT_ITEMMAINPROMOTABS: {
        if ("layout/item_main_promo_tabs_0".equals(tag)) {
          return new ItemMainPromoTabsBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_main_promo_tabs is invalid. Received: " + tag);
      }
      // Id 106; item_notification likewise precedes item_notification_message.
      case LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      // Id 107, item_notification_message.
      case LAYOUT_ITEMNOTIFICATIONMESSAGE: {
        if ("layout/item_notification_message_0".equals(tag)) {
          return new ItemNotificationMessageBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_notification_message is invalid. Received: " + tag);
      }
      // Id 108, item_offer_route_point.
      case LAYOUT_ITEMOFFERROUTEPOINT: {
        if ("layout/item_offer_route_point_0".equals(tag)) {
          return new ItemOfferRoutePointBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_offer_route_point is invalid. Received: " + tag);
      }
      // Id 109, item_payment_method.
      case LAYOUT_ITEMPAYMENTMETHOD: {
        if ("layout/item_payment_method_0".equals(tag)) {
          return new ItemPaymentMethodBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
      }
      // Id 110, item_personal_statistics.
      case LAYOUT_ITEMPERSONALSTATISTICS: {
        if ("layout/item_personal_statistics_0".equals(tag)) {
          return new ItemPersonalStatisticsBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_personal_statistics is invalid. Received: " + tag);
      }
      // Id 111, item_purchased_promo.
      case LAYOUT_ITEMPURCHASEDPROMO: {
        if ("layout/item_purchased_promo_0".equals(tag)) {
          return new ItemPurchasedPromoBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_purchased_promo is invalid. Received: " + tag);
      }
      // Id 112; item_referral precedes the three item_referrals_* layouts.
      case LAYOUT_ITEMREFERRAL: {
        if ("layout/item_referral_0".equals(tag)) {
          return new ItemReferralBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_referral is invalid. Received: " + tag);
      }
      // Id 113, item_referrals_date.
      case LAYOUT_ITEMREFERRALSDATE: {
        if ("layout/item_referrals_date_0".equals(tag)) {
          return new ItemReferralsDateBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_referrals_date is invalid. Received: " + tag);
      }
      // Id 114, item_referrals_rating.
      case LAYOUT_ITEMREFERRALSRATING: {
        if ("layout/item_referrals_rating_0".equals(tag)) {
          return new ItemReferralsRatingBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_referrals_rating is invalid. Received: " + tag);
      }
      // Id 115, item_referrals_title.
      case LAYOUT_ITEMREFERRALSTITLE: {
        if ("layout/item_referrals_title_0".equals(tag)) {
          return new ItemReferralsTitleBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_referrals_title is invalid. Received: " + tag);
      }
      // Id 116; "static" sorts before "store" because 'a' ranks below 'o'.
      case LAYOUT_ITEMSTATICSTICKER: {
        if ("layout/item_static_sticker_0".equals(tag)) {
          return new ItemStaticStickerBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_static_sticker is invalid. Received: " + tag);
      }
      // Id 117, item_store.
      case LAYOUT_ITEMSTORE: {
        if ("layout/item_store_0".equals(tag)) {
          return new ItemStoreBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
      }
      // Id 118, item_store_date.
      case LAYOUT_ITEMSTOREDATE: {
        if ("layout/item_store_date_0".equals(tag)) {
          return new ItemStoreDateBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_store_date is invalid. Received: " + tag);
      }
      // Id 119; "tariffs" sorts before "template".
      case LAYOUT_ITEMTARIFFSMAINMENU: {
        if ("layout/item_tariffs_main_menu_0".equals(tag)) {
          return new ItemTariffsMainMenuBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_tariffs_main_menu is invalid. Received: " + tag);
      }
      // Id 120, the last item_* layout.
      case LAYOUT_ITEMTEMPLATEMESSAGE: {
        if ("layout/item_template_message_0".equals(tag)) {
          return new ItemTemplateMessageBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for item_template_message is invalid. Received: " + tag);
      }
      // Id 121, the first layout_* layout.
      case LAYOUT_LAYOUTCASHBACKCOINS: {
        if ("layout/layout_cashback_coins_0".equals(tag)) {
          return new LayoutCashbackCoinsBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for layout_cashback_coins is invalid. Received: " + tag);
      }
      // Id 122, layout_driver_information_survey.
      case LAYOUT_LAYOUTDRIVERINFORMATIONSURVEY: {
        if ("layout/layout_driver_information_survey_0".equals(tag)) {
          return new LayoutDriverInformationSurveyBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for layout_driver_information_survey is invalid. Received: " + tag);
      }
      // Id 123, layout_open_store_button.
      case LAYOUT_LAYOUTOPENSTOREBUTTON: {
        if ("layout/layout_open_store_button_0".equals(tag)) {
          return new LayoutOpenStoreButtonBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for layout_open_store_button is invalid. Received: " + tag);
      }
      // Id 124, nav_header_main.
      case LAYOUT_NAVHEADERMAIN: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new NavHeaderMainBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      // Id 125; new_fragment_order_confirmation sorts after nav_header_main and before the order_*
      // names.
      case LAYOUT_NEWFRAGMENTORDERCONFIRMATION: {
        if ("layout/new_fragment_order_confirmation_0".equals(tag)) {
          return new NewFragmentOrderConfirmationBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for new_fragment_order_confirmation is invalid. Received: " + tag);
      }
      // Id 126, order_bottom_sheet.
      case LAYOUT_ORDERBOTTOMSHEET: {
        if ("layout/order_bottom_sheet_0".equals(tag)) {
          return new OrderBottomSheetBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for order_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 127, order_drive_last_fragment.
      case LAYOUT_ORDERDRIVELASTFRAGMENT: {
        if ("layout/order_drive_last_fragment_0".equals(tag)) {
          return new OrderDriveLastFragmentBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for order_drive_last_fragment is invalid. Received: " + tag);
      }
      // Id 128; "layout/order_fragment_0" does not match the order_fragment2 tag, so the two
      // layouts cannot be confused.
      case LAYOUT_ORDERFRAGMENT: {
        if ("layout/order_fragment_0".equals(tag)) {
          return new OrderFragmentBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for order_fragment is invalid. Received: " + tag);
      }
      // Id 129, order_fragment2.
      case LAYOUT_ORDERFRAGMENT2: {
        if ("layout/order_fragment2_0".equals(tag)) {
          return new OrderFragment2BindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for order_fragment2 is invalid. Received: " + tag);
      }
      // Id 130, order_price_drive.
      case LAYOUT_ORDERPRICEDRIVE: {
        if ("layout/order_price_drive_0".equals(tag)) {
          return new OrderPriceDriveBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for order_price_drive is invalid. Received: " + tag);
      }
      // Id 131, places_complete_fragment.
      case LAYOUT_PLACESCOMPLETEFRAGMENT: {
        if ("layout/places_complete_fragment_0".equals(tag)) {
          return new PlacesCompleteFragmentBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for places_complete_fragment is invalid. Received: " + tag);
      }
      // Id 132, popup_quick_chat.
      case LAYOUT_POPUPQUICKCHAT: {
        if ("layout/popup_quick_chat_0".equals(tag)) {
          return new PopupQuickChatBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for popup_quick_chat is invalid. Received: " + tag);
      }
      // Id 133; progress_button precedes progress_loader_view.
      case LAYOUT_PROGRESSBUTTON: {
        if ("layout/progress_button_0".equals(tag)) {
          return new ProgressButtonBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for progress_button is invalid. Received: " + tag);
      }
      // Id 134, progress_loader_view.
      case LAYOUT_PROGRESSLOADERVIEW: {
        if ("layout/progress_loader_view_0".equals(tag)) {
          return new ProgressLoaderViewBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for progress_loader_view is invalid. Received: " + tag);
      }
      // Id 135, seats_item_layout.
      case LAYOUT_SEATSITEMLAYOUT: {
        if ("layout/seats_item_layout_0".equals(tag)) {
          return new SeatsItemLayoutBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for seats_item_layout is invalid. Received: " + tag);
      }
      // Id 136, tab_item_in_order.
      case LAYOUT_TABITEMINORDER: {
        if ("layout/tab_item_in_order_0".equals(tag)) {
          return new TabItemInOrderBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for tab_item_in_order is invalid. Received: " + tag);
      }
      // Id 137, transaction_item.
      case LAYOUT_TRANSACTIONITEM: {
        if ("layout/transaction_item_0".equals(tag)) {
          return new TransactionItemBindingImpl(component, view);
        }
        
        throw new IllegalArgumentException("The tag for transaction_item is invalid. Received: " + tag);
      }
      // Id 138, the highest internal id: (138 - 1) / 50 = 2.
      case LAYOUT_WAYPOINTADDRESSITEM: {
        if ("layout/waypoint_address_item_0".equals(tag)) {
          return new WaypointAddressItemBindingImpl(component, view);
        }
        
        // The last possible throw; like the others, it reports both the layout name and the tag
        // actually found.
        throw new IllegalArgumentException("The tag for waypoint_address_item is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, since ids 101 to 138 all have cases above.
    return null;
  }

  /**
   * Holds binding variable names by numeric id, 0 to 37, for convertBrIdToString. As a static
   * nested class it is initialized on the first use of sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 38 equals the number of puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // Id 0 is "_all". The other names follow in alphabetical order with ids 1 to 37, so adding a
      // name in the middle shifts every id after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "activeTabIndex");
      sKeys.put(2, "areTopButtonsVisible");
      sKeys.put(3, "availableCoins");
      sKeys.put(4, "breakdown");
      sKeys.put(5, "carImage");
      sKeys.put(6, "currentIncome");
      sKeys.put(7, "date");
      sKeys.put(8, "driverModel");
      sKeys.put(9, "inTop");
      sKeys.put(10, "isAnimationVisible");
      sKeys.put(11, "isCashbackFieldVisible");
      sKeys.put(12, "isChildChairPriceVisible");
      sKeys.put(13, "isDriverInfoVisible");
      sKeys.put(14, "isFromLogin");
      sKeys.put(15, "isLast");
      sKeys.put(16, "isShowComment");
      // Id 17, the worked example in convertBrIdToString.
      sKeys.put(17, "item");
      sKeys.put(18, "levels");
      sKeys.put(19, "model");
      sKeys.put(20, "myPlace");
      sKeys.put(21, "myReferredAmount");
      sKeys.put(22, "notification");
      sKeys.put(23, "onSubmitClick");
      sKeys.put(24, "order");
      sKeys.put(25, "orderEntity");
      sKeys.put(26, "paymentMethod");
      sKeys.put(27, "priceMinimum");
      sKeys.put(28, "profile");
      sKeys.put(29, "profileEntity");
      sKeys.put(30, "shouldShowChips");
      sKeys.put(31, "showBottomRatingInfo");
      sKeys.put(32, "stats");
      sKeys.put(33, "tariffEntity");
      sKeys.put(34, "taximeter");
      sKeys.put(35, "tip");
      sKeys.put(36, "title");
      // Highest id. convertBrIdToString returns null for 38 and beyond.
      sKeys.put(37, "type");
    }
  }

  /**
   * Maps each tag string to its R.layout id for getLayoutId. Its keys are the exact strings the
   * switch methods compare against, so a layout added to one must be added to the other, or a tag
   * would map to a resource id that getDataBinder rejects. It is initialized on first use of
   * sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with capacity 138 rounds up to 256 buckets, with a resize threshold of 192 at the
     * default load factor of 0.75, so the 138 puts below cause no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(138);

    static {
      // Keys carry the "layout/" prefix and "_0" suffix used by the tag checks; the value is the
      // same resource id INTERNAL_LAYOUT_ID_LOOKUP turns into internal id 1.
      sKeys.put("layout/activity_favorite_places_0", com.dalrevik.R.layout.activity_favorite_places);
      sKeys.put("layout/address_history_list_item_0", com.dalrevik.R.layout.address_history_list_item);
      sKeys.put("layout/address_list_item_0", com.dalrevik.R.layout.address_list_item);
      sKeys.put("layout/address_selector_bottom_sheet_dialog_0", com.dalrevik.R.layout.address_selector_bottom_sheet_dialog);
      sKeys.put("layout/alert_dialog_accept_policy_0", com.dalrevik.R.layout.alert_dialog_accept_policy);
      sKeys.put("layout/alert_dialog_account_blocked_0", com.dalrevik.R.layout.alert_dialog_account_blocked);
      sKeys.put("layout/alert_dialog_agreement_updated_0", com.dalrevik.R.layout.alert_dialog_agreement_updated);
      sKeys.put("layout/alert_dialog_auth_error_0", com.dalrevik.R.layout.alert_dialog_auth_error);
      sKeys.put("layout/alert_dialog_cancel_order_0", com.dalrevik.R.layout.alert_dialog_cancel_order);
      sKeys.put("layout/alert_dialog_cancel_order_fine_0", com.dalrevik.R.layout.alert_dialog_cancel_order_fine);
      sKeys.put("layout/alert_dialog_change_address_0", com.dalrevik.R.layout.alert_dialog_change_address);
      sKeys.put("layout/alert_dialog_change_promo_code_0", com.dalrevik.R.layout.alert_dialog_change_promo_code);
      sKeys.put("layout/alert_dialog_delete_account_0", com.dalrevik.R.layout.alert_dialog_delete_account);
      sKeys.put("layout/alert_dialog_drivers_not_found_0", com.dalrevik.R.layout.alert_dialog_drivers_not_found);
      sKeys.put("layout/alert_dialog_logout_0", com.dalrevik.R.layout.alert_dialog_logout);
      sKeys.put("layout/alert_dialog_order_timeout_0", com.dalrevik.R.layout.alert_dialog_order_timeout);
      sKeys.put("layout/alert_dialog_payments_0", com.dalrevik.R.layout.alert_dialog_payments);
      sKeys.put("layout/alert_dialog_policy_accept_0", com.dalrevik.R.layout.alert_dialog_policy_accept);
      sKeys.put("layout/alert_dialog_price_reducing_0", com.dalrevik.R.layout.alert_dialog_price_reducing);
      sKeys.put("layout/alert_dialog_share_coins_0", com.dalrevik.R.layout.alert_dialog_share_coins);
      sKeys.put("layout/alert_dialog_should_add_payment_card_0", com.dalrevik.R.layout.alert_dialog_should_add_payment_card);
      sKeys.put("layout/alert_withdraw_error_0", com.dalrevik.R.layout.alert_withdraw_error);
      sKeys.put("layout/alert_withdraw_insufficient_balance_0", com.dalrevik.R.layout.alert_withdraw_insufficient_balance);
      sKeys.put("layout/bottom_ride_details_0", com.dalrevik.R.layout.bottom_ride_details);
      sKeys.put("layout/bottom_ride_history_details_0", com.dalrevik.R.layout.bottom_ride_history_details);
      sKeys.put("layout/bottom_sheet_chairs_selecting_0", com.dalrevik.R.layout.bottom_sheet_chairs_selecting);
      sKeys.put("layout/bottom_sheet_complaint_0", com.dalrevik.R.layout.bottom_sheet_complaint);
      sKeys.put("layout/bottom_sheet_debt_0", com.dalrevik.R.layout.bottom_sheet_debt);
      sKeys.put("layout/bottom_sheet_dialog_bonuses_force_0", com.dalrevik.R.layout.bottom_sheet_dialog_bonuses_force);
      sKeys.put("layout/bottom_sheet_dialog_charge_for_cancellation_warning_0", com.dalrevik.R.layout.bottom_sheet_dialog_charge_for_cancellation_warning);
      sKeys.put("layout/bottom_sheet_dialog_comment_0", com.dalrevik.R.layout.bottom_sheet_dialog_comment);
      sKeys.put("layout/bottom_sheet_dialog_delete_card_0", com.dalrevik.R.layout.bottom_sheet_dialog_delete_card);
      sKeys.put("layout/bottom_sheet_dialog_different_prices_info_0", com.dalrevik.R.layout.bottom_sheet_dialog_different_prices_info);
      sKeys.put("layout/bottom_sheet_dialog_entrance_0", com.dalrevik.R.layout.bottom_sheet_dialog_entrance);
      sKeys.put("layout/bottom_sheet_dialog_failed_to_buy_item_0", com.dalrevik.R.layout.bottom_sheet_dialog_failed_to_buy_item);
      sKeys.put("layout/bottom_sheet_dialog_how_does_it_work_0", com.dalrevik.R.layout.bottom_sheet_dialog_how_does_it_work);
      sKeys.put("layout/bottom_sheet_dialog_item_purchased_0", com.dalrevik.R.layout.bottom_sheet_dialog_item_purchased);
      sKeys.put("layout/bottom_sheet_dialog_personal_code_0", com.dalrevik.R.layout.bottom_sheet_dialog_personal_code);
      sKeys.put("layout/bottom_sheet_dialog_purchase_store_item_0", com.dalrevik.R.layout.bottom_sheet_dialog_purchase_store_item);
      sKeys.put("layout/bottom_sheet_push_settings_0", com.dalrevik.R.layout.bottom_sheet_push_settings);
      sKeys.put("layout/city_autocomplete_text_view_0", com.dalrevik.R.layout.city_autocomplete_text_view);
      sKeys.put("layout/dialog_card_payment_not_available_0", com.dalrevik.R.layout.dialog_card_payment_not_available);
      sKeys.put("layout/dialog_card_verification_payment_0", com.dalrevik.R.layout.dialog_card_verification_payment);
      sKeys.put("layout/dialog_chat_internet_error_0", com.dalrevik.R.layout.dialog_chat_internet_error);
      sKeys.put("layout/dialog_fine_for_cancellation_warning_0", com.dalrevik.R.layout.dialog_fine_for_cancellation_warning);
      sKeys.put("layout/dialog_invite_passenger_0", com.dalrevik.R.layout.dialog_invite_passenger);
      sKeys.put("layout/dialog_not_enough_bonuses_to_create_order_0", com.dalrevik.R.layout.dialog_not_enough_bonuses_to_create_order);
      sKeys.put("layout/dialog_promo_is_a_privilege_0", com.dalrevik.R.layout.dialog_promo_is_a_privilege);
      sKeys.put("layout/dialog_qr_code_0", com.dalrevik.R.layout.dialog_qr_code);
      sKeys.put("layout/dialog_tariffs_details_0", com.dalrevik.R.layout.dialog_tariffs_details);
      // The tag accepted by the id-51 case; its value feeds back into getDataBinder, which routes
      // it to internalGetViewDataBinding1.
      sKeys.put("layout/dialog_withdrawal_temporarily_not_working_0", com.dalrevik.R.layout.dialog_withdrawal_temporarily_not_working);
      sKeys.put("layout/favorite_place_item_0", com.dalrevik.R.layout.favorite_place_item);
      sKeys.put("layout/fragment_achievements_0", com.dalrevik.R.layout.fragment_achievements);
      sKeys.put("layout/fragment_add_card_0", com.dalrevik.R.layout.fragment_add_card);
      sKeys.put("layout/fragment_add_promo_0", com.dalrevik.R.layout.fragment_add_promo);
      sKeys.put("layout/fragment_address_0", com.dalrevik.R.layout.fragment_address);
      sKeys.put("layout/fragment_auth_0", com.dalrevik.R.layout.fragment_auth);
      sKeys.put("layout/fragment_base_chat_0", com.dalrevik.R.layout.fragment_base_chat);
      sKeys.put("layout/fragment_chart_0", com.dalrevik.R.layout.fragment_chart);
      sKeys.put("layout/fragment_dgis_map_0", com.dalrevik.R.layout.fragment_dgis_map);
      sKeys.put("layout/fragment_favorite_places_0", com.dalrevik.R.layout.fragment_favorite_places);
      sKeys.put("layout/fragment_google_map_0", com.dalrevik.R.layout.fragment_google_map);
      sKeys.put("layout/fragment_history_detail_0", com.dalrevik.R.layout.fragment_history_detail);
      sKeys.put("layout/fragment_income_structure_0", com.dalrevik.R.layout.fragment_income_structure);
      sKeys.put("layout/fragment_invoice_0", com.dalrevik.R.layout.fragment_invoice);
      sKeys.put("layout/fragment_login_0", com.dalrevik.R.layout.fragment_login);
      // getLayoutId("layout/fragment_main_0") returns R.layout.fragment_main from this entry, and
      // getDataBinder turns that into 67.
      sKeys.put("layout/fragment_main_0", com.dalrevik.R.layout.fragment_main);
      sKeys.put("layout/fragment_news_item_0", com.dalrevik.R.layout.fragment_news_item);
      sKeys.put("layout/fragment_notifications_0", com.dalrevik.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_offer_0", com.dalrevik.R.layout.fragment_offer);
      sKeys.put("layout/fragment_order_searching_driver_0", com.dalrevik.R.layout.fragment_order_searching_driver);
      sKeys.put("layout/fragment_orders_history_0", com.dalrevik.R.layout.fragment_orders_history);
      sKeys.put("layout/fragment_payment_0", com.dalrevik.R.layout.fragment_payment);
      sKeys.put("layout/fragment_personal_promo_code_0", com.dalrevik.R.layout.fragment_personal_promo_code);
      sKeys.put("layout/fragment_personal_statistics_0", com.dalrevik.R.layout.fragment_personal_statistics);
      sKeys.put("layout/fragment_phone_confirmation_0", com.dalrevik.R.layout.fragment_phone_confirmation);
      sKeys.put("layout/fragment_profile_0", com.dalrevik.R.layout.fragment_profile);
      sKeys.put("layout/fragment_promo_codes_0", com.dalrevik.R.layout.fragment_promo_codes);
      sKeys.put("layout/fragment_referral_details_0", com.dalrevik.R.layout.fragment_referral_details);
      sKeys.put("layout/fragment_referrals_list_0", com.dalrevik.R.layout.fragment_referrals_list);
      sKeys.put("layout/fragment_ride_details_0", com.dalrevik.R.layout.fragment_ride_details);
      sKeys.put("layout/fragment_share_coins_0", com.dalrevik.R.layout.fragment_share_coins);
      sKeys.put("layout/fragment_splash_0", com.dalrevik.R.layout.fragment_splash);
      sKeys.put("layout/fragment_store_0", com.dalrevik.R.layout.fragment_store);
      sKeys.put("layout/fragment_store_content_0", com.dalrevik.R.layout.fragment_store_content);
      sKeys.put("layout/fragment_store_item_details_0", com.dalrevik.R.layout.fragment_store_item_details);
      sKeys.put("layout/fragment_support_0", com.dalrevik.R.layout.fragment_support);
      sKeys.put("layout/fragment_tariffs_0", com.dalrevik.R.layout.fragment_tariffs);
      sKeys.put("layout/fragment_withdraw_0", com.dalrevik.R.layout.fragment_withdraw);
      sKeys.put("layout/item_achievement_grid_0", com.dalrevik.R.layout.item_achievement_grid);
      sKeys.put("layout/item_achievement_linear_0", com.dalrevik.R.layout.item_achievement_linear);
      sKeys.put("layout/item_add_payment_card_0", com.dalrevik.R.layout.item_add_payment_card);
      sKeys.put("layout/item_address_0", com.dalrevik.R.layout.item_address);
      sKeys.put("layout/item_button_message_0", com.dalrevik.R.layout.item_button_message);
      sKeys.put("layout/item_complaint_0", com.dalrevik.R.layout.item_complaint);
      sKeys.put("layout/item_double_button_message_0", com.dalrevik.R.layout.item_double_button_message);
      sKeys.put("layout/item_driver_tip_0", com.dalrevik.R.layout.item_driver_tip);
      sKeys.put("layout/item_end_address_0", com.dalrevik.R.layout.item_end_address);
      sKeys.put("layout/item_from_to_address_0", com.dalrevik.R.layout.item_from_to_address);
      sKeys.put("layout/item_history_balance_0", com.dalrevik.R.layout.item_history_balance);
      // The value here becomes internal id 101 in INTERNAL_LAYOUT_ID_LOOKUP, the first id handled
      // by internalGetViewDataBinding2.
      sKeys.put("layout/item_history_date_0", com.dalrevik.R.layout.item_history_date);
      sKeys.put("layout/item_history_ride_0", com.dalrevik.R.layout.item_history_ride);
      sKeys.put("layout/item_income_structure_0", com.dalrevik.R.layout.item_income_structure);
      sKeys.put("layout/item_main_promo_0", com.dalrevik.R.layout.item_main_promo);
      sKeys.put("layout/item_main_promo_tabs_0", com.dalrevik.R.layout.item_main_promo_tabs);
      sKeys.put("layout/item_notification_0", com.dalrevik.R.layout.item_notification);
      sKeys.put("layout/item_notification_message_0", com.dalrevik.R.layout.item_notification_message);
      sKeys.put("layout/item_offer_route_point_0", com.dalrevik.R.layout.item_offer_route_point);
      sKeys.put("layout/item_payment_method_0", com.dalrevik.R.layout.item_payment_method);
      sKeys.put("layout/item_personal_statistics_0", com.dalrevik.R.layout.item_personal_statistics);
      sKeys.put("layout/item_purchased_promo_0", com.dalrevik.R.layout.item_purchased_promo);
      sKeys.put("layout/item_referral_0", com.dalrevik.R.layout.item_referral);
      sKeys.put("layout/item_referrals_date_0", com.dalrevik.R.layout.item_referrals_date);
      sKeys.put("layout/item_referrals_rating_0", com.dalrevik.R.layout.item_referrals_rating);
      sKeys.put("layout/item_referrals_title_0", com.dalrevik.R.layout.item_referrals_title);
      sKeys.put("layout/item_static_sticker_0", com.dalrevik.R.layout.item_static_sticker);
      sKeys.put("layout/item_store_0", com.dalrevik.R.layout.item_store);
      sKeys.put("layout/item_store_date_0", com.dalrevik.R.layout.item_store_date);
      sKeys.put("layout/item_tariffs_main_menu_0", com.dalrevik.R.layout.item_tariffs_main_menu);
      sKeys.put("layout/item_template_message_0", com.dalrevik.R.layout.item_template_message);
      sKeys.put("layout/layout_cashback_coins_0", com.dalrevik.R.layout.layout_cashback_coins);
      sKeys.put("layout/layout_driver_information_survey_0", com.dalrevik.R.layout.layout_driver_information_survey);
      sKeys.put("layout/layout_open_store_button_0", com.dalrevik.R.layout.layout_open_store_button);
      sKeys.put("layout/nav_header_main_0", com.dalrevik.R.layout.nav_header_main);
      sKeys.put("layout/new_fragment_order_confirmation_0", com.dalrevik.R.layout.new_fragment_order_confirmation);
      sKeys.put("layout/order_bottom_sheet_0", com.dalrevik.R.layout.order_bottom_sheet);
      sKeys.put("layout/order_drive_last_fragment_0", com.dalrevik.R.layout.order_drive_last_fragment);
      sKeys.put("layout/order_fragment_0", com.dalrevik.R.layout.order_fragment);
      sKeys.put("layout/order_fragment2_0", com.dalrevik.R.layout.order_fragment2);
      sKeys.put("layout/order_price_drive_0", com.dalrevik.R.layout.order_price_drive);
      sKeys.put("layout/places_complete_fragment_0", com.dalrevik.R.layout.places_complete_fragment);
      sKeys.put("layout/popup_quick_chat_0", com.dalrevik.R.layout.popup_quick_chat);
      sKeys.put("layout/progress_button_0", com.dalrevik.R.layout.progress_button);
      sKeys.put("layout/progress_loader_view_0", com.dalrevik.R.layout.progress_loader_view);
      sKeys.put("layout/seats_item_layout_0", com.dalrevik.R.layout.seats_item_layout);
      sKeys.put("layout/tab_item_in_order_0", com.dalrevik.R.layout.tab_item_in_order);
      sKeys.put("layout/transaction_item_0", com.dalrevik.R.layout.transaction_item);
      // Last of 138 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP and the highest internal
      // id.
      sKeys.put("layout/waypoint_address_item_0", com.dalrevik.R.layout.waypoint_address_item);
    }
  }
}
