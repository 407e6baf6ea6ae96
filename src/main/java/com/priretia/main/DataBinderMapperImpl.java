/*
 * Maps this module's layout resource ids to the ViewDataBinding classes that bind them, and maps
 * tag strings and binding variable ids back to their names and resource ids. A lookup from
 * resource id is done in two steps: getDataBinder turns the resource id into a dense internal id
 * from 1 to 219 through INTERNAL_LAYOUT_ID_LOOKUP, then picks one of five switch methods by (id -
 * 1) / 50. That method checks the root view's tag against the one expected string and builds the
 * binding. getLayoutId and convertBrIdToString read two nested holder tables that fill themselves
 * on first use, and collectDependencies supplies the mappers of the libraries this module builds
 * on. All state is static and is written only during class initialization, so no call order is
 * needed beyond the usual first-use initialization.
 */
package com.priretia.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.databinding.ActitivyVideoUpLayoutBindingImpl;
import com.priretia.main.databinding.ActivityAddWithdrawAddressBindingImpl;
import com.priretia.main.databinding.ActivityAllEntrustBindingImpl;
import com.priretia.main.databinding.ActivityBrowserBindingImpl;
import com.priretia.main.databinding.ActivityChargeMoneyBindingImpl;
import com.priretia.main.databinding.ActivityCommitQuestionBindingImpl;
import com.priretia.main.databinding.ActivityConfigPageBindingImpl;
import com.priretia.main.databinding.ActivityConfirmMentionMoneyBindingImpl;
import com.priretia.main.databinding.ActivityContractAssetRateBindingImpl;
import com.priretia.main.databinding.ActivityContractBillBindingImpl;
import com.priretia.main.databinding.ActivityContractRecordDetailBindingImpl;
import com.priretia.main.databinding.ActivityContractTradeDetailBindingImpl;
import com.priretia.main.databinding.ActivityDepositSelectBindingImpl;
import com.priretia.main.databinding.ActivityExchangeRecordBindingImpl;
import com.priretia.main.databinding.ActivityExchangeRudtBindingImpl;
import com.priretia.main.databinding.ActivityFinancialOrderDetailBindingImpl;
import com.priretia.main.databinding.ActivityFinancialProductsBindingImpl;
import com.priretia.main.databinding.ActivityFinancialRecordBindingImpl;
import com.priretia.main.databinding.ActivityFinancialSaleBindingImpl;
import com.priretia.main.databinding.ActivityFuturesEntrustBindingImpl;
import com.priretia.main.databinding.ActivityFuturesKChartBindingImpl;
import com.priretia.main.databinding.ActivityGesturePasswordSetBindingImpl;
import com.priretia.main.databinding.ActivityGesturePasswordVerificationBindingImpl;
import com.priretia.main.databinding.ActivityHelpCenterBindingImpl;
import com.priretia.main.databinding.ActivityInvitationListBindingImpl;
import com.priretia.main.databinding.ActivityInvitationRewardBindingImpl;
import com.priretia.main.databinding.ActivityKchartBindingImpl;
import com.priretia.main.databinding.ActivityMarketSearchBindingImpl;
import com.priretia.main.databinding.ActivityNewUserGuideBindingImpl;
import com.priretia.main.databinding.ActivityOpenPerpetualBindingImpl;
import com.priretia.main.databinding.ActivityPackageHistoryRecordBindingImpl;
import com.priretia.main.databinding.ActivityPrimaryCertificationBindingImpl;
import com.priretia.main.databinding.ActivityProfitLossAnalysisBindingImpl;
import com.priretia.main.databinding.ActivityPurchaseCallbackBindingImpl;
import com.priretia.main.databinding.ActivityRealNameCertificationBindingImpl;
import com.priretia.main.databinding.ActivityRealVerifiedSuccessBindingImpl;
import com.priretia.main.databinding.ActivityScanLoginBindingImpl;
import com.priretia.main.databinding.ActivitySelectNationBindingImpl;
import com.priretia.main.databinding.ActivitySelectNationDialogBindingImpl;
import com.priretia.main.databinding.ActivitySettingBindingImpl;
import com.priretia.main.databinding.ActivitySettingLangBindingImpl;
import com.priretia.main.databinding.ActivityShareAdBindingImpl;
import com.priretia.main.databinding.ActivitySubmitIdCardBindingImpl;
import com.priretia.main.databinding.ActivitySubmitQuestionBindingImpl;
import com.priretia.main.databinding.ActivityTradeDetailBindingImpl;
import com.priretia.main.databinding.ActivityTradeRecordDetailBindingImpl;
import com.priretia.main.databinding.ActivityTradingRecordBindingImpl;
import com.priretia.main.databinding.ActivityTransactionDetailBindingImpl;
import com.priretia.main.databinding.ActivityTransferBindingImpl;
import com.priretia.main.databinding.ActivityTransferRecordBindingImpl;
import com.priretia.main.databinding.ActivityTransferSelectBindingImpl;
import com.priretia.main.databinding.ActivityVerifiedBindingImpl;
import com.priretia.main.databinding.ActivityWithdrawAddressBookBindingImpl;
import com.priretia.main.databinding.ActivityWithdrawBindingImpl;
import com.priretia.main.databinding.ActivityWithdrawConfirmBindingImpl;
import com.priretia.main.databinding.ActivityWithdrawReviewBindingImpl;
import com.priretia.main.databinding.ActivityWithdrawSelectBindingImpl;
import com.priretia.main.databinding.BookingTypePopupWindowBindingImpl;
import com.priretia.main.databinding.CertificationVideoActivityBindingImpl;
import com.priretia.main.databinding.CoinPairPopupWindowBindingImpl;
import com.priretia.main.databinding.CommonPopupWindowBindingImpl;
import com.priretia.main.databinding.DialogCommonImageBindingImpl;
import com.priretia.main.databinding.DialogMarketCountdownBindingImpl;
import com.priretia.main.databinding.DialogNewUserActivityBindingImpl;
import com.priretia.main.databinding.DialogNewerAirdropBindingImpl;
import com.priretia.main.databinding.DialogNoticeBrowseBindingImpl;
import com.priretia.main.databinding.DialogRegionNoticeBindingImpl;
import com.priretia.main.databinding.DialogSelectCurrencyListSearchBindingImpl;
import com.priretia.main.databinding.DialogShowImageBindingImpl;
import com.priretia.main.databinding.DialogSimpleTipsBindingImpl;
import com.priretia.main.databinding.DialogTransferTipsBindingImpl;
import com.priretia.main.databinding.DirectionPopupWindowBindingImpl;
import com.priretia.main.databinding.FinancialRecordFilterBindingImpl;
import com.priretia.main.databinding.FragmentAddBalanceBsBindingImpl;
import com.priretia.main.databinding.FragmentAppointPlateBindingImpl;
import com.priretia.main.databinding.FragmentAssetChangeBindingImpl;
import com.priretia.main.databinding.FragmentAuthBindingImpl;
import com.priretia.main.databinding.FragmentBlockNetChooseBindingImpl;
import com.priretia.main.databinding.FragmentBookingOrderTipBindingImpl;
import com.priretia.main.databinding.FragmentBrowserBindingImpl;
import com.priretia.main.databinding.FragmentChooseCoinAccountBtsBindingImpl;
import com.priretia.main.databinding.FragmentChooseRecordBindingImpl;
import com.priretia.main.databinding.FragmentClosePositionOperatorBsBindingImpl;
import com.priretia.main.databinding.FragmentCoinCoinBindingImpl;
import com.priretia.main.databinding.FragmentCommonCouponTipsDialogBindingImpl;
import com.priretia.main.databinding.FragmentCommonLocalDataBsBindingImpl;
import com.priretia.main.databinding.FragmentCommonTipsDialogBindingImpl;
import com.priretia.main.databinding.FragmentConfrimOrderDialogBindingImpl;
import com.priretia.main.databinding.FragmentContractLevelBsBindingImpl;
import com.priretia.main.databinding.FragmentContractMarketBindingImpl;
import com.priretia.main.databinding.FragmentConvertBottomSheetBindingImpl;
import com.priretia.main.databinding.FragmentDateSelectBindingImpl;
import com.priretia.main.databinding.FragmentDateWheelBottomSheetBindingImpl;
import com.priretia.main.databinding.FragmentDeleteAddressConfirmBindingImpl;
import com.priretia.main.databinding.FragmentDepthImgPlateBindingImpl;
import com.priretia.main.databinding.FragmentDepthMapBindingImpl;
import com.priretia.main.databinding.FragmentDialogVeriBindingImpl;
import com.priretia.main.databinding.FragmentDoubleTipDialogBindingImpl;
import com.priretia.main.databinding.FragmentEntrustTipsBindingImpl;
import com.priretia.main.databinding.FragmentFinancialSaleConfirmBindingImpl;
import com.priretia.main.databinding.FragmentFundPwdDialogBindingImpl;
import com.priretia.main.databinding.FragmentFuturesContractBindingImpl;
import com.priretia.main.databinding.FragmentGraphicTipDialogBindingImpl;
import com.priretia.main.databinding.FragmentIntroductionBindingImpl;
import com.priretia.main.databinding.FragmentKChartFloatBindingImpl;
import com.priretia.main.databinding.FragmentKChartLineBindingImpl;
import com.priretia.main.databinding.FragmentKeepPositionBindingImpl;
import com.priretia.main.databinding.FragmentMakeDealBindingImpl;
import com.priretia.main.databinding.FragmentMarketQuotationsBindingImpl;
import com.priretia.main.databinding.FragmentMultipleMarketQuotationsBindingImpl;
import com.priretia.main.databinding.FragmentOpenPositionBindingImpl;
import com.priretia.main.databinding.FragmentOpenTradBindingImpl;
import com.priretia.main.databinding.FragmentOrderFilterBindingImpl;
import com.priretia.main.databinding.FragmentPackageRecordFilterBindingImpl;
import com.priretia.main.databinding.FragmentPlanEntrustDialogBindingImpl;
import com.priretia.main.databinding.FragmentProfitAndLossBindingImpl;
import com.priretia.main.databinding.FragmentProfitDailyBindingImpl;
import com.priretia.main.databinding.FragmentRecordFilterBindingImpl;
import com.priretia.main.databinding.FragmentRedemptionBottomBindingImpl;
import com.priretia.main.databinding.FragmentRevokeConfirmBindingImpl;
import com.priretia.main.databinding.FragmentSecurityFunDialogBindingImpl;
import com.priretia.main.databinding.FragmentSelectCountryCodeBottomSheetBindingImpl;
import com.priretia.main.databinding.FragmentSelfChooseMarketBindingImpl;
import com.priretia.main.databinding.FragmentSingleTipDialogBindingImpl;
import com.priretia.main.databinding.FragmentSlideContractBindingImpl;
import com.priretia.main.databinding.FragmentSlideMarketBindingImpl;
import com.priretia.main.databinding.FragmentTradingPairBindingImpl;
import com.priretia.main.databinding.FragmentTradingPairItemBindingImpl;
import com.priretia.main.databinding.FragmentTransferTipsBindingImpl;
import com.priretia.main.databinding.FragmentUpdateDialogBindingImpl;
import com.priretia.main.databinding.FragmentVerityImageDialogBindingImpl;
import com.priretia.main.databinding.FragmentWithdrawTypeSelectBindingImpl;
import com.priretia.main.databinding.FragmentWsLogBottomSheetBindingImpl;
import com.priretia.main.databinding.ItemAseetTipsBindingImpl;
import com.priretia.main.databinding.ItemAssetListBindingImpl;
import com.priretia.main.databinding.ItemChainBindingImpl;
import com.priretia.main.databinding.ItemCoinInfoBindingImpl;
import com.priretia.main.databinding.ItemCoinMarketBindingImpl;
import com.priretia.main.databinding.ItemCoinPairBindingImpl;
import com.priretia.main.databinding.ItemCommonPopupBindingImpl;
import com.priretia.main.databinding.ItemContackUsBindingImpl;
import com.priretia.main.databinding.ItemContractNewBindingImpl;
import com.priretia.main.databinding.ItemCurrentOrderBindingImpl;
import com.priretia.main.databinding.ItemDepositCoinBindingImpl;
import com.priretia.main.databinding.ItemDepositWithdrawBindingImpl;
import com.priretia.main.databinding.ItemDetailHistoryBindingImpl;
import com.priretia.main.databinding.ItemEmptyViewBindingImpl;
import com.priretia.main.databinding.ItemFinancialCoinInfoBindingImpl;
import com.priretia.main.databinding.ItemFinancialOrderBindingImpl;
import com.priretia.main.databinding.ItemFinancialProductBindingImpl;
import com.priretia.main.databinding.ItemFinancialRecordBindingImpl;
import com.priretia.main.databinding.ItemHomeHozeBzBindingImpl;
import com.priretia.main.databinding.ItemHomeJgOpBindingImpl;
import com.priretia.main.databinding.ItemHotMarketBindingImpl;
import com.priretia.main.databinding.ItemOrderHistoryBindingImpl;
import com.priretia.main.databinding.ItemRecordTypeBindingImpl;
import com.priretia.main.databinding.ItemSelectCountryCodeBindingImpl;
import com.priretia.main.databinding.ItemSelectCountryCodeListBindingImpl;
import com.priretia.main.databinding.ItemShareAdBindingImpl;
import com.priretia.main.databinding.ItemTradeAssetBindingImpl;
import com.priretia.main.databinding.ItemTradeDetailBindingImpl;
import com.priretia.main.databinding.ItemTradeFeeContentBindingImpl;
import com.priretia.main.databinding.ItemTradeFeeHeaderBindingImpl;
import com.priretia.main.databinding.ItemTradingRecoredListBindingImpl;
import com.priretia.main.databinding.ItemTransferBindingImpl;
import com.priretia.main.databinding.ItemTransferRecordBindingImpl;
import com.priretia.main.databinding.ItemWithdrawAddressBindingImpl;
import com.priretia.main.databinding.ItemWithdrawChainBindingImpl;
import com.priretia.main.databinding.ItemWithdrawCoinBindingImpl;
import com.priretia.main.databinding.LayoutAnnouncementItemBindingImpl;
import com.priretia.main.databinding.LayoutContractAccountItemBindingImpl;
import com.priretia.main.databinding.LayoutContractAssetRateItemBindingImpl;
import com.priretia.main.databinding.LayoutContractBillItemBindingImpl;
import com.priretia.main.databinding.LayoutContractInviteRateItem2BindingImpl;
import com.priretia.main.databinding.LayoutContractInviteRateItem3BindingImpl;
import com.priretia.main.databinding.LayoutContractInviteRateItemBindingImpl;
import com.priretia.main.databinding.LayoutContractTradeRecordItemBindingImpl;
import com.priretia.main.databinding.LayoutExchangeRecordBindingImpl;
import com.priretia.main.databinding.LayoutHotSearchItemBindingImpl;
import com.priretia.main.databinding.LayoutKeepPositionItemBindingImpl;
import com.priretia.main.databinding.LayoutLastItemBindingImpl;
import com.priretia.main.databinding.LayoutLimitEntrustHistoryItemBindingImpl;
import com.priretia.main.databinding.LayoutLimitEntrustItemBindingImpl;
import com.priretia.main.databinding.LayoutLocalMenuItemBindingImpl;
import com.priretia.main.databinding.LayoutLocalSelectedMenuItemBindingImpl;
import com.priretia.main.databinding.LayoutMarketContractItemBindingImpl;
import com.priretia.main.databinding.LayoutPlanEntrustItemBindingImpl;
import com.priretia.main.databinding.LayoutPopuConvertItemBindingImpl;
import com.priretia.main.databinding.LayoutPositionShareBindingImpl;
import com.priretia.main.databinding.LayoutRencentReviewItemBindingImpl;
import com.priretia.main.databinding.LayoutSearchItemBindingImpl;
import com.priretia.main.databinding.LayoutSimpleItemBindingImpl;
import com.priretia.main.databinding.LayoutSlideContractItemBindingImpl;
import com.priretia.main.databinding.LayoutTradeRecordItemBindingImpl;
import com.priretia.main.databinding.LeftCahrtFragmentBindingImpl;
import com.priretia.main.databinding.MainActivityMainBindingImpl;
import com.priretia.main.databinding.MainContractShareDialogFragmentBindingImpl;
import com.priretia.main.databinding.MainCouponsActivityBindingImpl;
import com.priretia.main.databinding.MainCouponsBottomDialogBindingImpl;
import com.priretia.main.databinding.MainCouponsFragmentBindingImpl;
import com.priretia.main.databinding.MainFragmentAssetBindingImpl;
import com.priretia.main.databinding.MainFragmentDealBindingImpl;
import com.priretia.main.databinding.MainFragmentHomeOneBindingImpl;
import com.priretia.main.databinding.MainShareDialogFragmentBindingImpl;
import com.priretia.main.databinding.MainSimpleVertifiedActivityBindingImpl;
import com.priretia.main.databinding.PopuInvitatioinCodeBindingImpl;
import com.priretia.main.databinding.PopuKchartMoreSelectBindingImpl;
import com.priretia.main.databinding.PopuSelectJgDanBindingImpl;
import com.priretia.main.databinding.PopupAssetTypeBindingImpl;
import com.priretia.main.databinding.PopupCoinInfoBindingImpl;
import com.priretia.main.databinding.PopupSelectCountryCodeBindingImpl;
import com.priretia.main.databinding.RecordTypePopupBindingImpl;
import com.priretia.main.databinding.RedemptionFeePopupBindingImpl;
import com.priretia.main.databinding.ViewAccountCenterInfoBindingImpl;
import com.priretia.main.databinding.ViewAccountRealnameInfoBindingImpl;
import com.priretia.main.databinding.ViewAccountSecurityInfoBindingImpl;
import com.priretia.main.databinding.ViewCerifyVerifiedBindingImpl;
import com.priretia.main.databinding.ViewCerifyVerifyFailedBindingImpl;
import com.priretia.main.databinding.ViewCertificationUploadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every table it reads is static, so separate instances all answer the
 * same way. The three lookups are kept in step: INTERNAL_LAYOUT_ID_LOOKUP maps resource id to
 * internal id, the switch methods map internal id plus tag string to a binding class, and
 * InnerLayoutIdLookup maps the tag string back to the resource id. A layout added to one of them
 * and not to the others fails at run time. It is either reported as unknown or rejected for its
 * tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, never 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads any value above 0 as a known layout. The ids run densely from 1 to 219 in
   * the order of the layout file names. The switch dispatch depends on this: if a number were
   * skipped or repeated, some layout would reach the wrong block or no case at all.
   */
  private static final int LAYOUT_ACTITIVYVIDEOUPLAYOUT = 1;

  /**
   * Id 2, and every id up to 50, routes to internalGetViewDataBinding0, since (2 - 1) / 50 = 0 in
   * integer division.
   */
  private static final int LAYOUT_ACTIVITYADDWITHDRAWADDRESS = 2;

  private static final int LAYOUT_ACTIVITYALLENTRUST = 3;

  private static final int LAYOUT_ACTIVITYBROWSER = 4;

  private static final int LAYOUT_ACTIVITYCHARGEMONEY = 5;

  private static final int LAYOUT_ACTIVITYCOMMITQUESTION = 6;

  private static final int LAYOUT_ACTIVITYCONFIGPAGE = 7;

  private static final int LAYOUT_ACTIVITYCONFIRMMENTIONMONEY = 8;

  private static final int LAYOUT_ACTIVITYCONTRACTASSETRATE = 9;

  private static final int LAYOUT_ACTIVITYCONTRACTBILL = 10;

  private static final int LAYOUT_ACTIVITYCONTRACTRECORDDETAIL = 11;

  private static final int LAYOUT_ACTIVITYCONTRACTTRADEDETAIL = 12;

  private static final int LAYOUT_ACTIVITYDEPOSITSELECT = 13;

  private static final int LAYOUT_ACTIVITYEXCHANGERECORD = 14;

  private static final int LAYOUT_ACTIVITYEXCHANGERUDT = 15;

  private static final int LAYOUT_ACTIVITYFINANCIALORDERDETAIL = 16;

  private static final int LAYOUT_ACTIVITYFINANCIALPRODUCTS = 17;

  private static final int LAYOUT_ACTIVITYFINANCIALRECORD = 18;

  private static final int LAYOUT_ACTIVITYFINANCIALSALE = 19;

  /**
   * Id 20 sits in the first block of fifty, so its case lives in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYFUTURESENTRUST = 20;

  private static final int LAYOUT_ACTIVITYFUTURESKCHART = 21;

  private static final int LAYOUT_ACTIVITYGESTUREPASSWORDSET = 22;

  private static final int LAYOUT_ACTIVITYGESTUREPASSWORDVERIFICATION = 23;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 24;

  private static final int LAYOUT_ACTIVITYINVITATIONLIST = 25;

  private static final int LAYOUT_ACTIVITYINVITATIONREWARD = 26;

  /**
   * Id 27: (27 - 1) / 50 = 26 / 50 = 0, so the first switch method handles activity_kchart.
   */
  private static final int LAYOUT_ACTIVITYKCHART = 27;

  private static final int LAYOUT_ACTIVITYMARKETSEARCH = 28;

  private static final int LAYOUT_ACTIVITYNEWUSERGUIDE = 29;

  private static final int LAYOUT_ACTIVITYOPENPERPETUAL = 30;

  private static final int LAYOUT_ACTIVITYPACKAGEHISTORYRECORD = 31;

  private static final int LAYOUT_ACTIVITYPRIMARYCERTIFICATION = 32;

  private static final int LAYOUT_ACTIVITYPROFITLOSSANALYSIS = 33;

  private static final int LAYOUT_ACTIVITYPURCHASECALLBACK = 34;

  private static final int LAYOUT_ACTIVITYREALNAMECERTIFICATION = 35;

  private static final int LAYOUT_ACTIVITYREALVERIFIEDSUCCESS = 36;

  private static final int LAYOUT_ACTIVITYSCANLOGIN = 37;

  private static final int LAYOUT_ACTIVITYSELECTNATION = 38;

  private static final int LAYOUT_ACTIVITYSELECTNATIONDIALOG = 39;

  /**
   * activity_setting takes 40 and activity_setting_lang takes 41. The shorter name sorts first
   * because it is a prefix of the longer one, and that is why the two ids sit next to each other.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 40;

  private static final int LAYOUT_ACTIVITYSETTINGLANG = 41;

  private static final int LAYOUT_ACTIVITYSHAREAD = 42;

  private static final int LAYOUT_ACTIVITYSUBMITIDCARD = 43;

  private static final int LAYOUT_ACTIVITYSUBMITQUESTION = 44;

  private static final int LAYOUT_ACTIVITYTRADEDETAIL = 45;

  private static final int LAYOUT_ACTIVITYTRADERECORDDETAIL = 46;

  private static final int LAYOUT_ACTIVITYTRADINGRECORD = 47;

  private static final int LAYOUT_ACTIVITYTRANSACTIONDETAIL = 48;

  private static final int LAYOUT_ACTIVITYTRANSFER = 49;

  /**
   * Id 50 is the last one in the first block: (50 - 1) / 50 = 0. If a layout were inserted earlier
   * in name order, this value would move to 51 and its case would have to move into
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYTRANSFERRECORD = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1, so its case is in
   * internalGetViewDataBinding1, not in method 0.
   */
  private static final int LAYOUT_ACTIVITYTRANSFERSELECT = 51;

  private static final int LAYOUT_ACTIVITYVERIFIED = 52;

  /**
   * activity_withdraw takes 53 ahead of activity_withdraw_address_book at 54 because a name sorts
   * before any longer name that starts with it.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAW = 53;

  private static final int LAYOUT_ACTIVITYWITHDRAWADDRESSBOOK = 54;

  private static final int LAYOUT_ACTIVITYWITHDRAWCONFIRM = 55;

  private static final int LAYOUT_ACTIVITYWITHDRAWREVIEW = 56;

  private static final int LAYOUT_ACTIVITYWITHDRAWSELECT = 57;

  /**
   * Id 58 belongs to block 1 (57 / 50 = 1), so booking_type_popup_window is resolved by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_BOOKINGTYPEPOPUPWINDOW = 58;

  private static final int LAYOUT_CERTIFICATIONVIDEOACTIVITY = 59;

  private static final int LAYOUT_COINPAIRPOPUPWINDOW = 60;

  private static final int LAYOUT_COMMONPOPUPWINDOW = 61;

  private static final int LAYOUT_DIALOGCOMMONIMAGE = 62;

  private static final int LAYOUT_DIALOGMARKETCOUNTDOWN = 63;

  /**
   * Declared before LAYOUT_DIALOGNEWUSERACTIVITY yet given the larger value, 65. Declarations
   * follow the constant names, where E precedes U. The values follow the layout file names, where
   * dialog_new_user_activity sorts before dialog_newer_airdrop because '_' comes before 'e'. Both
   * cases sit in internalGetViewDataBinding1 either way.
   */
  private static final int LAYOUT_DIALOGNEWERAIRDROP = 65;

  /**
   * Value 64 sits one below the constant declared above it. The switch in
   * internalGetViewDataBinding1 lists 64 before 65, and the static block puts
   * dialog_new_user_activity first, both matching numeric order.
   */
  private static final int LAYOUT_DIALOGNEWUSERACTIVITY = 64;

  private static final int LAYOUT_DIALOGNOTICEBROWSE = 66;

  private static final int LAYOUT_DIALOGREGIONNOTICE = 67;

  private static final int LAYOUT_DIALOGSELECTCURRENCYLISTSEARCH = 68;

  private static final int LAYOUT_DIALOGSHOWIMAGE = 69;

  private static final int LAYOUT_DIALOGSIMPLETIPS = 70;

  private static final int LAYOUT_DIALOGTRANSFERTIPS = 71;

  private static final int LAYOUT_DIRECTIONPOPUPWINDOW = 72;

  /**
   * financial_record_filter at 73 has no activity_ or fragment_ prefix, so it falls among the
   * other plain names in the sort, between direction_popup_window and fragment_add_balance_bs.
   */
  private static final int LAYOUT_FINANCIALRECORDFILTER = 73;

  private static final int LAYOUT_FRAGMENTADDBALANCEBS = 74;

  private static final int LAYOUT_FRAGMENTAPPOINTPLATE = 75;

  private static final int LAYOUT_FRAGMENTASSETCHANGE = 76;

  private static final int LAYOUT_FRAGMENTAUTH = 77;

  private static final int LAYOUT_FRAGMENTBLOCKNETCHOOSE = 78;

  private static final int LAYOUT_FRAGMENTBOOKINGORDERTIP = 79;

  private static final int LAYOUT_FRAGMENTBROWSER = 80;

  private static final int LAYOUT_FRAGMENTCHOOSECOINACCOUNTBTS = 81;

  private static final int LAYOUT_FRAGMENTCHOOSERECORD = 82;

  private static final int LAYOUT_FRAGMENTCLOSEPOSITIONOPERATORBS = 83;

  /**
   * Id 84: (84 - 1) / 50 = 1, routed to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCOINCOIN = 84;

  private static final int LAYOUT_FRAGMENTCOMMONCOUPONTIPSDIALOG = 85;

  private static final int LAYOUT_FRAGMENTCOMMONLOCALDATABS = 86;

  private static final int LAYOUT_FRAGMENTCOMMONTIPSDIALOG = 87;

  private static final int LAYOUT_FRAGMENTCONFRIMORDERDIALOG = 88;

  private static final int LAYOUT_FRAGMENTCONTRACTLEVELBS = 89;

  private static final int LAYOUT_FRAGMENTCONTRACTMARKET = 90;

  private static final int LAYOUT_FRAGMENTCONVERTBOTTOMSHEET = 91;

  private static final int LAYOUT_FRAGMENTDATESELECT = 92;

  private static final int LAYOUT_FRAGMENTDATEWHEELBOTTOMSHEET = 93;

  private static final int LAYOUT_FRAGMENTDELETEADDRESSCONFIRM = 94;

  private static final int LAYOUT_FRAGMENTDEPTHIMGPLATE = 95;

  private static final int LAYOUT_FRAGMENTDEPTHMAP = 96;

  private static final int LAYOUT_FRAGMENTDIALOGVERI = 97;

  private static final int LAYOUT_FRAGMENTDOUBLETIPDIALOG = 98;

  private static final int LAYOUT_FRAGMENTENTRUSTTIPS = 99;

  /**
   * Id 100 closes the second block: (100 - 1) / 50 = 99 / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTFINANCIALSALECONFIRM = 100;

  /**
   * Id 101 opens the third block: (101 - 1) / 50 = 2, handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTFUNDPWDDIALOG = 101;

  private static final int LAYOUT_FRAGMENTFUTURESCONTRACT = 102;

  private static final int LAYOUT_FRAGMENTGRAPHICTIPDIALOG = 103;

  private static final int LAYOUT_FRAGMENTINTRODUCTION = 104;

  /**
   * Ids 105 and 106 come from fragment_k_chart_float and fragment_k_chart_line, which sort by the
   * word after k_chart_.
   */
  private static final int LAYOUT_FRAGMENTKCHARTFLOAT = 105;

  private static final int LAYOUT_FRAGMENTKCHARTLINE = 106;

  private static final int LAYOUT_FRAGMENTKEEPPOSITION = 107;

  private static final int LAYOUT_FRAGMENTMAKEDEAL = 108;

  private static final int LAYOUT_FRAGMENTMARKETQUOTATIONS = 109;

  private static final int LAYOUT_FRAGMENTMULTIPLEMARKETQUOTATIONS = 110;

  private static final int LAYOUT_FRAGMENTOPENPOSITION = 111;

  /**
   * Id 112: (112 - 1) / 50 = 2, so fragment_open_trad is built in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTOPENTRAD = 112;

  private static final int LAYOUT_FRAGMENTORDERFILTER = 113;

  private static final int LAYOUT_FRAGMENTPACKAGERECORDFILTER = 114;

  private static final int LAYOUT_FRAGMENTPLANENTRUSTDIALOG = 115;

  private static final int LAYOUT_FRAGMENTPROFITANDLOSS = 116;

  private static final int LAYOUT_FRAGMENTPROFITDAILY = 117;

  private static final int LAYOUT_FRAGMENTRECORDFILTER = 118;

  private static final int LAYOUT_FRAGMENTREDEMPTIONBOTTOM = 119;

  private static final int LAYOUT_FRAGMENTREVOKECONFIRM = 120;

  private static final int LAYOUT_FRAGMENTSECURITYFUNDIALOG = 121;

  /**
   * Id 122 for the country-code bottom sheet. The item and popup layouts with similar names get
   * their own ids, 157, 158 and 211, each checked against its own exact tag.
   */
  private static final int LAYOUT_FRAGMENTSELECTCOUNTRYCODEBOTTOMSHEET = 122;

  private static final int LAYOUT_FRAGMENTSELFCHOOSEMARKET = 123;

  private static final int LAYOUT_FRAGMENTSINGLETIPDIALOG = 124;

  private static final int LAYOUT_FRAGMENTSLIDECONTRACT = 125;

  private static final int LAYOUT_FRAGMENTSLIDEMARKET = 126;

  /**
   * fragment_trading_pair takes 127 and fragment_trading_pair_item takes 128. Exact tag comparison
   * keeps a view inflated from one from binding as the other.
   */
  private static final int LAYOUT_FRAGMENTTRADINGPAIR = 127;

  private static final int LAYOUT_FRAGMENTTRADINGPAIRITEM = 128;

  private static final int LAYOUT_FRAGMENTTRANSFERTIPS = 129;

  private static final int LAYOUT_FRAGMENTUPDATEDIALOG = 130;

  private static final int LAYOUT_FRAGMENTVERITYIMAGEDIALOG = 131;

  private static final int LAYOUT_FRAGMENTWITHDRAWTYPESELECT = 132;

  private static final int LAYOUT_FRAGMENTWSLOGBOTTOMSHEET = 133;

  /**
   * Id 134 starts the item_ layouts, still inside block 2 because (134 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMASEETTIPS = 134;

  private static final int LAYOUT_ITEMASSETLIST = 135;

  private static final int LAYOUT_ITEMCHAIN = 136;

  private static final int LAYOUT_ITEMCOININFO = 137;

  private static final int LAYOUT_ITEMCOINMARKET = 138;

  private static final int LAYOUT_ITEMCOINPAIR = 139;

  private static final int LAYOUT_ITEMCOMMONPOPUP = 140;

  private static final int LAYOUT_ITEMCONTACKUS = 141;

  private static final int LAYOUT_ITEMCONTRACTNEW = 142;

  private static final int LAYOUT_ITEMCURRENTORDER = 143;

  private static final int LAYOUT_ITEMDEPOSITCOIN = 144;

  private static final int LAYOUT_ITEMDEPOSITWITHDRAW = 145;

  private static final int LAYOUT_ITEMDETAILHISTORY = 146;

  private static final int LAYOUT_ITEMEMPTYVIEW = 147;

  private static final int LAYOUT_ITEMFINANCIALCOININFO = 148;

  private static final int LAYOUT_ITEMFINANCIALORDER = 149;

  /**
   * Id 150 is the last of block 2: (150 - 1) / 50 = 149 / 50 = 2.
   */
  private static final int LAYOUT_ITEMFINANCIALPRODUCT = 150;

  /**
   * Id 151 opens block 3: (151 - 1) / 50 = 3, handled by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMFINANCIALRECORD = 151;

  private static final int LAYOUT_ITEMHOMEHOZEBZ = 152;

  private static final int LAYOUT_ITEMHOMEJGOP = 153;

  private static final int LAYOUT_ITEMHOTMARKET = 154;

  private static final int LAYOUT_ITEMORDERHISTORY = 155;

  private static final int LAYOUT_ITEMRECORDTYPE = 156;

  /**
   * The pair 157 and 158 differ only by the _list suffix of the layout name. The shorter name
   * sorts first.
   */
  private static final int LAYOUT_ITEMSELECTCOUNTRYCODE = 157;

  private static final int LAYOUT_ITEMSELECTCOUNTRYCODELIST = 158;

  private static final int LAYOUT_ITEMSHAREAD = 159;

  private static final int LAYOUT_ITEMTRADEASSET = 160;

  private static final int LAYOUT_ITEMTRADEDETAIL = 161;

  private static final int LAYOUT_ITEMTRADEFEECONTENT = 162;

  private static final int LAYOUT_ITEMTRADEFEEHEADER = 163;

  private static final int LAYOUT_ITEMTRADINGRECOREDLIST = 164;

  private static final int LAYOUT_ITEMTRANSFER = 165;

  private static final int LAYOUT_ITEMTRANSFERRECORD = 166;

  private static final int LAYOUT_ITEMWITHDRAWADDRESS = 167;

  private static final int LAYOUT_ITEMWITHDRAWCHAIN = 168;

  private static final int LAYOUT_ITEMWITHDRAWCOIN = 169;

  private static final int LAYOUT_LAYOUTANNOUNCEMENTITEM = 170;

  private static final int LAYOUT_LAYOUTCONTRACTACCOUNTITEM = 171;

  private static final int LAYOUT_LAYOUTCONTRACTASSETRATEITEM = 172;

  private static final int LAYOUT_LAYOUTCONTRACTBILLITEM = 173;

  /**
   * Ids 174, 175 and 176 go to layout_contract_invite_rate_item and its _2 and _3 forms. The
   * unsuffixed name sorts first because it is a prefix of the other two.
   */
  private static final int LAYOUT_LAYOUTCONTRACTINVITERATEITEM = 174;

  private static final int LAYOUT_LAYOUTCONTRACTINVITERATEITEM2 = 175;

  private static final int LAYOUT_LAYOUTCONTRACTINVITERATEITEM3 = 176;

  private static final int LAYOUT_LAYOUTCONTRACTTRADERECORDITEM = 177;

  private static final int LAYOUT_LAYOUTEXCHANGERECORD = 178;

  private static final int LAYOUT_LAYOUTHOTSEARCHITEM = 179;

  private static final int LAYOUT_LAYOUTKEEPPOSITIONITEM = 180;

  /**
   * Id 181: (181 - 1) / 50 = 3, so layout_last_item resolves in internalGetViewDataBinding3.
   */
  private static final int LAYOUT_LAYOUTLASTITEM = 181;

  private static final int LAYOUT_LAYOUTLIMITENTRUSTHISTORYITEM = 182;

  private static final int LAYOUT_LAYOUTLIMITENTRUSTITEM = 183;

  private static final int LAYOUT_LAYOUTLOCALMENUITEM = 184;

  private static final int LAYOUT_LAYOUTLOCALSELECTEDMENUITEM = 185;

  private static final int LAYOUT_LAYOUTMARKETCONTRACTITEM = 186;

  private static final int LAYOUT_LAYOUTPLANENTRUSTITEM = 187;

  private static final int LAYOUT_LAYOUTPOPUCONVERTITEM = 188;

  private static final int LAYOUT_LAYOUTPOSITIONSHARE = 189;

  private static final int LAYOUT_LAYOUTRENCENTREVIEWITEM = 190;

  private static final int LAYOUT_LAYOUTSEARCHITEM = 191;

  private static final int LAYOUT_LAYOUTSIMPLEITEM = 192;

  private static final int LAYOUT_LAYOUTSLIDECONTRACTITEM = 193;

  private static final int LAYOUT_LAYOUTTRADERECORDITEM = 194;

  /**
   * Id 195 for left_cahrt_fragment, placed between the layout_ names and the main_ names in sort
   * order.
   */
  private static final int LAYOUT_LEFTCAHRTFRAGMENT = 195;

  private static final int LAYOUT_MAINACTIVITYMAIN = 196;

  private static final int LAYOUT_MAINCONTRACTSHAREDIALOGFRAGMENT = 197;

  private static final int LAYOUT_MAINCOUPONSACTIVITY = 198;

  private static final int LAYOUT_MAINCOUPONSBOTTOMDIALOG = 199;

  /**
   * Id 200 is the last of block 3: (200 - 1) / 50 = 199 / 50 = 3.
   */
  private static final int LAYOUT_MAINCOUPONSFRAGMENT = 200;

  /**
   * Id 201 opens the fifth and last block: (201 - 1) / 50 = 4, handled by
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_MAINFRAGMENTASSET = 201;

  private static final int LAYOUT_MAINFRAGMENTDEAL = 202;

  private static final int LAYOUT_MAINFRAGMENTHOMEONE = 203;

  private static final int LAYOUT_MAINSHAREDIALOGFRAGMENT = 204;

  private static final int LAYOUT_MAINSIMPLEVERTIFIEDACTIVITY = 205;

  private static final int LAYOUT_POPUINVITATIOINCODE = 206;

  private static final int LAYOUT_POPUKCHARTMORESELECT = 207;

  private static final int LAYOUT_POPUSELECTJGDAN = 208;

  private static final int LAYOUT_POPUPASSETTYPE = 209;

  private static final int LAYOUT_POPUPCOININFO = 210;

  /**
   * Id 211: (211 - 1) / 50 = 4, the popup form of the country-code selector.
   */
  private static final int LAYOUT_POPUPSELECTCOUNTRYCODE = 211;

  private static final int LAYOUT_RECORDTYPEPOPUP = 212;

  private static final int LAYOUT_REDEMPTIONFEEPOPUP = 213;

  private static final int LAYOUT_VIEWACCOUNTCENTERINFO = 214;

  private static final int LAYOUT_VIEWACCOUNTREALNAMEINFO = 215;

  private static final int LAYOUT_VIEWACCOUNTSECURITYINFO = 216;

  private static final int LAYOUT_VIEWCERIFYVERIFIED = 217;

  private static final int LAYOUT_VIEWCERIFYVERIFYFAILED = 218;

  /**
   * 219 is the highest internal id: (219 - 1) / 50 = 218 / 50 = 4, so five switch methods and
   * cases 0 to 4 in getDataBinder cover every layout. Block 4 holds only 19 of its possible 50. An
   * id of 251 or more would give a method index of 5, which getDataBinder has no case for.
   */
  private static final int LAYOUT_VIEWCERTIFICATIONUPLOAD = 219;

  /**
   * Keys are R.layout resource ids and values are the dense internal ids above. The capacity of
   * 219 equals the number of puts in the static block, so the array is sized for every entry from
   * the start.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(219);

  static {
    // Runs once, when the class is initialized, so every mapping exists before getDataBinder can
    // read the table. Each resource id appears once. If two puts shared a key, the later put would
    // replace the earlier one's value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actitivy_video_up_layout, LAYOUT_ACTITIVYVIDEOUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_withdraw_address, LAYOUT_ACTIVITYADDWITHDRAWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_entrust, LAYOUT_ACTIVITYALLENTRUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_money, LAYOUT_ACTIVITYCHARGEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commit_question, LAYOUT_ACTIVITYCOMMITQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_config_page, LAYOUT_ACTIVITYCONFIGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_mention_money, LAYOUT_ACTIVITYCONFIRMMENTIONMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_asset_rate, LAYOUT_ACTIVITYCONTRACTASSETRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_bill, LAYOUT_ACTIVITYCONTRACTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_record_detail, LAYOUT_ACTIVITYCONTRACTRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_trade_detail, LAYOUT_ACTIVITYCONTRACTTRADEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_select, LAYOUT_ACTIVITYDEPOSITSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_record, LAYOUT_ACTIVITYEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_rudt, LAYOUT_ACTIVITYEXCHANGERUDT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_financial_order_detail, LAYOUT_ACTIVITYFINANCIALORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_financial_products, LAYOUT_ACTIVITYFINANCIALPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_financial_record, LAYOUT_ACTIVITYFINANCIALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_financial_sale, LAYOUT_ACTIVITYFINANCIALSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_futures_entrust, LAYOUT_ACTIVITYFUTURESENTRUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_futures_k_chart, LAYOUT_ACTIVITYFUTURESKCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gesture_password_set, LAYOUT_ACTIVITYGESTUREPASSWORDSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gesture_password_verification, LAYOUT_ACTIVITYGESTUREPASSWORDVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_list, LAYOUT_ACTIVITYINVITATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_reward, LAYOUT_ACTIVITYINVITATIONREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kchart, LAYOUT_ACTIVITYKCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_search, LAYOUT_ACTIVITYMARKETSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_user_guide, LAYOUT_ACTIVITYNEWUSERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_perpetual, LAYOUT_ACTIVITYOPENPERPETUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_history_record, LAYOUT_ACTIVITYPACKAGEHISTORYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_primary_certification, LAYOUT_ACTIVITYPRIMARYCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profit_loss_analysis, LAYOUT_ACTIVITYPROFITLOSSANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_callback, LAYOUT_ACTIVITYPURCHASECALLBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_certification, LAYOUT_ACTIVITYREALNAMECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_verified_success, LAYOUT_ACTIVITYREALVERIFIEDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_login, LAYOUT_ACTIVITYSCANLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_nation, LAYOUT_ACTIVITYSELECTNATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_nation_dialog, LAYOUT_ACTIVITYSELECTNATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_lang, LAYOUT_ACTIVITYSETTINGLANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_ad, LAYOUT_ACTIVITYSHAREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_id_card, LAYOUT_ACTIVITYSUBMITIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_question, LAYOUT_ACTIVITYSUBMITQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_detail, LAYOUT_ACTIVITYTRADEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_record_detail, LAYOUT_ACTIVITYTRADERECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trading_record, LAYOUT_ACTIVITYTRADINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_detail, LAYOUT_ACTIVITYTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_record, LAYOUT_ACTIVITYTRANSFERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_select, LAYOUT_ACTIVITYTRANSFERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verified, LAYOUT_ACTIVITYVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_address_book, LAYOUT_ACTIVITYWITHDRAWADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_confirm, LAYOUT_ACTIVITYWITHDRAWCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_review, LAYOUT_ACTIVITYWITHDRAWREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_select, LAYOUT_ACTIVITYWITHDRAWSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_type_popup_window, LAYOUT_BOOKINGTYPEPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certification_video_activity, LAYOUT_CERTIFICATIONVIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coin_pair_popup_window, LAYOUT_COINPAIRPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_popup_window, LAYOUT_COMMONPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_image, LAYOUT_DIALOGCOMMONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_market_countdown, LAYOUT_DIALOGMARKETCOUNTDOWN);
    // Put before dialog_newer_airdrop, in file-name order, even though the constants for the two
    // are declared the other way round.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_activity, LAYOUT_DIALOGNEWUSERACTIVITY);
    // Maps to 65, one above the line before, so file-name order and numeric order still agree
    // here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newer_airdrop, LAYOUT_DIALOGNEWERAIRDROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice_browse, LAYOUT_DIALOGNOTICEBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_region_notice, LAYOUT_DIALOGREGIONNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_currency_list_search, LAYOUT_DIALOGSELECTCURRENCYLISTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_image, LAYOUT_DIALOGSHOWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple_tips, LAYOUT_DIALOGSIMPLETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_transfer_tips, LAYOUT_DIALOGTRANSFERTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.direction_popup_window, LAYOUT_DIRECTIONPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.financial_record_filter, LAYOUT_FINANCIALRECORDFILTER);
    // Start of the fragment_ entries, which fill ids 74 through 133.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_balance_bs, LAYOUT_FRAGMENTADDBALANCEBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appoint_plate, LAYOUT_FRAGMENTAPPOINTPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_change, LAYOUT_FRAGMENTASSETCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth, LAYOUT_FRAGMENTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_block_net_choose, LAYOUT_FRAGMENTBLOCKNETCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_order_tip, LAYOUT_FRAGMENTBOOKINGORDERTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browser, LAYOUT_FRAGMENTBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_coin_account_bts, LAYOUT_FRAGMENTCHOOSECOINACCOUNTBTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_record, LAYOUT_FRAGMENTCHOOSERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_close_position_operator_bs, LAYOUT_FRAGMENTCLOSEPOSITIONOPERATORBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_coin, LAYOUT_FRAGMENTCOINCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_coupon_tips_dialog, LAYOUT_FRAGMENTCOMMONCOUPONTIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_local_data_bs, LAYOUT_FRAGMENTCOMMONLOCALDATABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_tips_dialog, LAYOUT_FRAGMENTCOMMONTIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confrim_order_dialog, LAYOUT_FRAGMENTCONFRIMORDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_level_bs, LAYOUT_FRAGMENTCONTRACTLEVELBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_market, LAYOUT_FRAGMENTCONTRACTMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_convert_bottom_sheet, LAYOUT_FRAGMENTCONVERTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_select, LAYOUT_FRAGMENTDATESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_wheel_bottom_sheet, LAYOUT_FRAGMENTDATEWHEELBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_address_confirm, LAYOUT_FRAGMENTDELETEADDRESSCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_depth_img_plate, LAYOUT_FRAGMENTDEPTHIMGPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_depth_map, LAYOUT_FRAGMENTDEPTHMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_veri, LAYOUT_FRAGMENTDIALOGVERI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_double_tip_dialog, LAYOUT_FRAGMENTDOUBLETIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entrust_tips, LAYOUT_FRAGMENTENTRUSTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_financial_sale_confirm, LAYOUT_FRAGMENTFINANCIALSALECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fund_pwd_dialog, LAYOUT_FRAGMENTFUNDPWDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_futures_contract, LAYOUT_FRAGMENTFUTURESCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_graphic_tip_dialog, LAYOUT_FRAGMENTGRAPHICTIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_introduction, LAYOUT_FRAGMENTINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k_chart_float, LAYOUT_FRAGMENTKCHARTFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k_chart_line, LAYOUT_FRAGMENTKCHARTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_keep_position, LAYOUT_FRAGMENTKEEPPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make_deal, LAYOUT_FRAGMENTMAKEDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_quotations, LAYOUT_FRAGMENTMARKETQUOTATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiple_market_quotations, LAYOUT_FRAGMENTMULTIPLEMARKETQUOTATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_position, LAYOUT_FRAGMENTOPENPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_trad, LAYOUT_FRAGMENTOPENTRAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_filter, LAYOUT_FRAGMENTORDERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_package_record_filter, LAYOUT_FRAGMENTPACKAGERECORDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_entrust_dialog, LAYOUT_FRAGMENTPLANENTRUSTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profit_and_loss, LAYOUT_FRAGMENTPROFITANDLOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profit_daily, LAYOUT_FRAGMENTPROFITDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_filter, LAYOUT_FRAGMENTRECORDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redemption_bottom, LAYOUT_FRAGMENTREDEMPTIONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_revoke_confirm, LAYOUT_FRAGMENTREVOKECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_fun_dialog, LAYOUT_FRAGMENTSECURITYFUNDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_country_code_bottom_sheet, LAYOUT_FRAGMENTSELECTCOUNTRYCODEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_choose_market, LAYOUT_FRAGMENTSELFCHOOSEMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_tip_dialog, LAYOUT_FRAGMENTSINGLETIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide_contract, LAYOUT_FRAGMENTSLIDECONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide_market, LAYOUT_FRAGMENTSLIDEMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trading_pair, LAYOUT_FRAGMENTTRADINGPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trading_pair_item, LAYOUT_FRAGMENTTRADINGPAIRITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_tips, LAYOUT_FRAGMENTTRANSFERTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_dialog, LAYOUT_FRAGMENTUPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verity_image_dialog, LAYOUT_FRAGMENTVERITYIMAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_type_select, LAYOUT_FRAGMENTWITHDRAWTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ws_log_bottom_sheet, LAYOUT_FRAGMENTWSLOGBOTTOMSHEET);
    // First item_ entry, id 134. Item layouts occupy 134 through 169.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aseet_tips, LAYOUT_ITEMASEETTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_list, LAYOUT_ITEMASSETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chain, LAYOUT_ITEMCHAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_info, LAYOUT_ITEMCOININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_market, LAYOUT_ITEMCOINMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_pair, LAYOUT_ITEMCOINPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_popup, LAYOUT_ITEMCOMMONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contack_us, LAYOUT_ITEMCONTACKUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_new, LAYOUT_ITEMCONTRACTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_current_order, LAYOUT_ITEMCURRENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deposit_coin, LAYOUT_ITEMDEPOSITCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deposit_withdraw, LAYOUT_ITEMDEPOSITWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_history, LAYOUT_ITEMDETAILHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_view, LAYOUT_ITEMEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_financial_coin_info, LAYOUT_ITEMFINANCIALCOININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_financial_order, LAYOUT_ITEMFINANCIALORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_financial_product, LAYOUT_ITEMFINANCIALPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_financial_record, LAYOUT_ITEMFINANCIALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_hoze_bz, LAYOUT_ITEMHOMEHOZEBZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_jg_op, LAYOUT_ITEMHOMEJGOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_market, LAYOUT_ITEMHOTMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_history, LAYOUT_ITEMORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_type, LAYOUT_ITEMRECORDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_country_code, LAYOUT_ITEMSELECTCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_country_code_list, LAYOUT_ITEMSELECTCOUNTRYCODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_ad, LAYOUT_ITEMSHAREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_asset, LAYOUT_ITEMTRADEASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_detail, LAYOUT_ITEMTRADEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_fee_content, LAYOUT_ITEMTRADEFEECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_fee_header, LAYOUT_ITEMTRADEFEEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trading_recored_list, LAYOUT_ITEMTRADINGRECOREDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transfer, LAYOUT_ITEMTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transfer_record, LAYOUT_ITEMTRANSFERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_address, LAYOUT_ITEMWITHDRAWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_chain, LAYOUT_ITEMWITHDRAWCHAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_coin, LAYOUT_ITEMWITHDRAWCOIN);
    // First layout_ entry, id 170, continuing through 194.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_announcement_item, LAYOUT_LAYOUTANNOUNCEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contract_account_item, LAYOUT_LAYOUTCONTRACTACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contract_asset_rate_item, LAYOUT_LAYOUTCONTRACTASSETRATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contract_bill_item, LAYOUT_LAYOUTCONTRACTBILLITEM);
    // The three invite-rate layouts below receive consecutive ids 174, 175 and 176.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contract_invite_rate_item, LAYOUT_LAYOUTCONTRACTINVITERATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contract_invite_rate_item_2, LAYOUT_LAYOUTCONTRACTINVITERATEITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contract_invite_rate_item_3, LAYOUT_LAYOUTCONTRACTINVITERATEITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contract_trade_record_item, LAYOUT_LAYOUTCONTRACTTRADERECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exchange_record, LAYOUT_LAYOUTEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hot_search_item, LAYOUT_LAYOUTHOTSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_keep_position_item, LAYOUT_LAYOUTKEEPPOSITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_last_item, LAYOUT_LAYOUTLASTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_limit_entrust_history_item, LAYOUT_LAYOUTLIMITENTRUSTHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_limit_entrust_item, LAYOUT_LAYOUTLIMITENTRUSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_local_menu_item, LAYOUT_LAYOUTLOCALMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_local_selected_menu_item, LAYOUT_LAYOUTLOCALSELECTEDMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_market_contract_item, LAYOUT_LAYOUTMARKETCONTRACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_plan_entrust_item, LAYOUT_LAYOUTPLANENTRUSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popu_convert_item, LAYOUT_LAYOUTPOPUCONVERTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_position_share, LAYOUT_LAYOUTPOSITIONSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rencent_review_item, LAYOUT_LAYOUTRENCENTREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_item, LAYOUT_LAYOUTSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_simple_item, LAYOUT_LAYOUTSIMPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_slide_contract_item, LAYOUT_LAYOUTSLIDECONTRACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trade_record_item, LAYOUT_LAYOUTTRADERECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.left_cahrt_fragment, LAYOUT_LEFTCAHRTFRAGMENT);
    // main_ entries cover 196 through 205.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_main, LAYOUT_MAINACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_contract_share_dialog_fragment, LAYOUT_MAINCONTRACTSHAREDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_coupons_activity, LAYOUT_MAINCOUPONSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_coupons_bottom_dialog, LAYOUT_MAINCOUPONSBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_coupons_fragment, LAYOUT_MAINCOUPONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_asset, LAYOUT_MAINFRAGMENTASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_deal, LAYOUT_MAINFRAGMENTDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_home_one, LAYOUT_MAINFRAGMENTHOMEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_share_dialog_fragment, LAYOUT_MAINSHAREDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_simple_vertified_activity, LAYOUT_MAINSIMPLEVERTIFIEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popu_invitatioin_code, LAYOUT_POPUINVITATIOINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popu_kchart_more_select, LAYOUT_POPUKCHARTMORESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popu_select_jg_dan, LAYOUT_POPUSELECTJGDAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_asset_type, LAYOUT_POPUPASSETTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_coin_info, LAYOUT_POPUPCOININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_country_code, LAYOUT_POPUPSELECTCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_type_popup, LAYOUT_RECORDTYPEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redemption_fee_popup, LAYOUT_REDEMPTIONFEEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_center_info, LAYOUT_VIEWACCOUNTCENTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_realname_info, LAYOUT_VIEWACCOUNTREALNAMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_security_info, LAYOUT_VIEWACCOUNTSECURITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cerify_verified, LAYOUT_VIEWCERIFYVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cerify_verify_failed, LAYOUT_VIEWCERIFYVERIFYFAILED);
    // Last mapping, to id 219. After this the table holds 219 keys, matching its capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_certification_upload, LAYOUT_VIEWCERTIFICATIONUPLOAD);
  }

  /**
   * Builds bindings for internal ids 1 to 50, from actitivy_video_up_layout through
   * activity_transfer_record. getDataBinder has already rejected a null tag, so tag is non-null
   * here. Every case either returns a new binding or throws when the tag does not match, so one
   * call yields at most one binding.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on the internal id, whose labels are compile-time constants declared in this class,
    // rather than on the resource id.
    switch(internalId) {
      // Id 1, reached when (1 - 1) / 50 = 0.
      case  LAYOUT_ACTITIVYVIDEOUPLAYOUT: {
        // equals is called on the literal, so a tag that is not a String simply compares false and
        // falls to the throw. The comparison is exact, so only the _0 form of this tag is
        // accepted.
        if ("layout/actitivy_video_up_layout_0".equals(tag)) {
          // A new binding object is made on every call. Nothing here caches or reuses it.
          return new ActitivyVideoUpLayoutBindingImpl(component, view);
        }
        // Reached when the root view carries a tag for another layout. The message names the
        // expected layout and appends the received tag, for example a view tagged for
        // activity_setting_lang passed with activity_setting's resource id.
        throw new IllegalArgumentException("The tag for actitivy_video_up_layout is invalid. Received: " + tag);
      }
      // Id 2, the second entry of block 0.
      case  LAYOUT_ACTIVITYADDWITHDRAWADDRESS: {
        if ("layout/activity_add_withdraw_address_0".equals(tag)) {
          return new ActivityAddWithdrawAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_withdraw_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLENTRUST: {
        if ("layout/activity_all_entrust_0".equals(tag)) {
          return new ActivityAllEntrustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_entrust is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWSER: {
        if ("layout/activity_browser_0".equals(tag)) {
          return new ActivityBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARGEMONEY: {
        if ("layout/activity_charge_money_0".equals(tag)) {
          return new ActivityChargeMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMITQUESTION: {
        if ("layout/activity_commit_question_0".equals(tag)) {
          return new ActivityCommitQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commit_question is invalid. Received: " + tag);
      }
      // Id 7 routes here. The expected tag is the layout file name wrapped in layout/ and _0.
      case  LAYOUT_ACTIVITYCONFIGPAGE: {
        if ("layout/activity_config_page_0".equals(tag)) {
          return new ActivityConfigPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_config_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMMENTIONMONEY: {
        if ("layout/activity_confirm_mention_money_0".equals(tag)) {
          return new ActivityConfirmMentionMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_mention_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTASSETRATE: {
        if ("layout/activity_contract_asset_rate_0".equals(tag)) {
          return new ActivityContractAssetRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_asset_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTBILL: {
        if ("layout/activity_contract_bill_0".equals(tag)) {
          return new ActivityContractBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTRECORDDETAIL: {
        if ("layout/activity_contract_record_detail_0".equals(tag)) {
          return new ActivityContractRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTTRADEDETAIL: {
        if ("layout/activity_contract_trade_detail_0".equals(tag)) {
          return new ActivityContractTradeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_trade_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPOSITSELECT: {
        if ("layout/activity_deposit_select_0".equals(tag)) {
          return new ActivityDepositSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deposit_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGERECORD: {
        if ("layout/activity_exchange_record_0".equals(tag)) {
          return new ActivityExchangeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGERUDT: {
        if ("layout/activity_exchange_rudt_0".equals(tag)) {
          return new ActivityExchangeRudtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_rudt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINANCIALORDERDETAIL: {
        if ("layout/activity_financial_order_detail_0".equals(tag)) {
          return new ActivityFinancialOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_financial_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINANCIALPRODUCTS: {
        if ("layout/activity_financial_products_0".equals(tag)) {
          return new ActivityFinancialProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_financial_products is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINANCIALRECORD: {
        if ("layout/activity_financial_record_0".equals(tag)) {
          return new ActivityFinancialRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_financial_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINANCIALSALE: {
        if ("layout/activity_financial_sale_0".equals(tag)) {
          return new ActivityFinancialSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_financial_sale is invalid. Received: " + tag);
      }
      // Id 20, activity_futures_entrust.
      case  LAYOUT_ACTIVITYFUTURESENTRUST: {
        if ("layout/activity_futures_entrust_0".equals(tag)) {
          return new ActivityFuturesEntrustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_futures_entrust is invalid. Received: " + tag);
      }
      // Id 21. Its layout name spells k_chart with an underscore, and the tag string has to match
      // that spelling exactly.
      case  LAYOUT_ACTIVITYFUTURESKCHART: {
        if ("layout/activity_futures_k_chart_0".equals(tag)) {
          return new ActivityFuturesKChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_futures_k_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGESTUREPASSWORDSET: {
        if ("layout/activity_gesture_password_set_0".equals(tag)) {
          return new ActivityGesturePasswordSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gesture_password_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGESTUREPASSWORDVERIFICATION: {
        if ("layout/activity_gesture_password_verification_0".equals(tag)) {
          return new ActivityGesturePasswordVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gesture_password_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPCENTER: {
        if ("layout/activity_help_center_0".equals(tag)) {
          return new ActivityHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATIONLIST: {
        if ("layout/activity_invitation_list_0".equals(tag)) {
          return new ActivityInvitationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATIONREWARD: {
        if ("layout/activity_invitation_reward_0".equals(tag)) {
          return new ActivityInvitationRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_reward is invalid. Received: " + tag);
      }
      // Id 27, activity_kchart. It is written without the underscore used by
      // activity_futures_k_chart, so the two tags can never be mistaken for each other.
      case  LAYOUT_ACTIVITYKCHART: {
        if ("layout/activity_kchart_0".equals(tag)) {
          return new ActivityKchartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kchart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETSEARCH: {
        if ("layout/activity_market_search_0".equals(tag)) {
          return new ActivityMarketSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWUSERGUIDE: {
        if ("layout/activity_new_user_guide_0".equals(tag)) {
          return new ActivityNewUserGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_user_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENPERPETUAL: {
        if ("layout/activity_open_perpetual_0".equals(tag)) {
          return new ActivityOpenPerpetualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_perpetual is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPACKAGEHISTORYRECORD: {
        if ("layout/activity_package_history_record_0".equals(tag)) {
          return new ActivityPackageHistoryRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_package_history_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIMARYCERTIFICATION: {
        if ("layout/activity_primary_certification_0".equals(tag)) {
          return new ActivityPrimaryCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_primary_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFITLOSSANALYSIS: {
        if ("layout/activity_profit_loss_analysis_0".equals(tag)) {
          return new ActivityProfitLossAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profit_loss_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASECALLBACK: {
        if ("layout/activity_purchase_callback_0".equals(tag)) {
          return new ActivityPurchaseCallbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_callback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAMECERTIFICATION: {
        if ("layout/activity_real_name_certification_0".equals(tag)) {
          return new ActivityRealNameCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALVERIFIEDSUCCESS: {
        if ("layout/activity_real_verified_success_0".equals(tag)) {
          return new ActivityRealVerifiedSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_verified_success is invalid. Received: " + tag);
      }
      // Id 37, (37 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYSCANLOGIN: {
        if ("layout/activity_scan_login_0".equals(tag)) {
          return new ActivityScanLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_login is invalid. Received: " + tag);
      }
      // Id 38. The next case, 39, has a tag that only extends this one with _dialog, and exact
      // equality keeps the two apart.
      case  LAYOUT_ACTIVITYSELECTNATION: {
        if ("layout/activity_select_nation_0".equals(tag)) {
          return new ActivitySelectNationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_nation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTNATIONDIALOG: {
        if ("layout/activity_select_nation_dialog_0".equals(tag)) {
          return new ActivitySelectNationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_nation_dialog is invalid. Received: " + tag);
      }
      // Id 40, activity_setting. A view tagged for activity_setting_lang fails here rather than
      // binding with the wrong class.
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGLANG: {
        if ("layout/activity_setting_lang_0".equals(tag)) {
          return new ActivitySettingLangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_lang is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREAD: {
        if ("layout/activity_share_ad_0".equals(tag)) {
          return new ActivityShareAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITIDCARD: {
        if ("layout/activity_submit_id_card_0".equals(tag)) {
          return new ActivitySubmitIdCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_id_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITQUESTION: {
        if ("layout/activity_submit_question_0".equals(tag)) {
          return new ActivitySubmitQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_question is invalid. Received: " + tag);
      }
      // Id 45, activity_trade_detail. activity_trade_record_detail is a separate case with id 46.
      case  LAYOUT_ACTIVITYTRADEDETAIL: {
        if ("layout/activity_trade_detail_0".equals(tag)) {
          return new ActivityTradeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trade_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRADERECORDDETAIL: {
        if ("layout/activity_trade_record_detail_0".equals(tag)) {
          return new ActivityTradeRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trade_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRADINGRECORD: {
        if ("layout/activity_trading_record_0".equals(tag)) {
          return new ActivityTradingRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trading_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONDETAIL: {
        if ("layout/activity_transaction_detail_0".equals(tag)) {
          return new ActivityTransactionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_detail is invalid. Received: " + tag);
      }
      // Id 49, activity_transfer. Its tag does not match the record or select variants, which have
      // their own cases.
      case  LAYOUT_ACTIVITYTRANSFER: {
        if ("layout/activity_transfer_0".equals(tag)) {
          return new ActivityTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERRECORD: {
        if ("layout/activity_transfer_record_0".equals(tag)) {
          return new ActivityTransferRecordBindingImpl(component, view);
        }
        // Id 50, the last case in this method, matching the block boundary (50 - 1) / 50 = 0.
        throw new IllegalArgumentException("The tag for activity_transfer_record is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not one of 1 to 50. getDataBinder sends only that range
    // here, so in practice every call returns or throws inside the switch.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, from activity_transfer_select through
   * fragment_financial_sale_confirm, with the same exact-tag rule as the first block.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first case of this block: (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYTRANSFERSELECT: {
        if ("layout/activity_transfer_select_0".equals(tag)) {
          return new ActivityTransferSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFIED: {
        if ("layout/activity_verified_0".equals(tag)) {
          return new ActivityVerifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verified is invalid. Received: " + tag);
      }
      // Id 53, activity_withdraw. The address-book, confirm, review and select layouts follow as
      // 54 to 57.
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      // Id 54, activity_withdraw_address_book.
      case  LAYOUT_ACTIVITYWITHDRAWADDRESSBOOK: {
        if ("layout/activity_withdraw_address_book_0".equals(tag)) {
          return new ActivityWithdrawAddressBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_address_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWCONFIRM: {
        if ("layout/activity_withdraw_confirm_0".equals(tag)) {
          return new ActivityWithdrawConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWREVIEW: {
        if ("layout/activity_withdraw_review_0".equals(tag)) {
          return new ActivityWithdrawReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWSELECT: {
        if ("layout/activity_withdraw_select_0".equals(tag)) {
          return new ActivityWithdrawSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_select is invalid. Received: " + tag);
      }
      // Id 58, the first entry without an activity_ prefix.
      case  LAYOUT_BOOKINGTYPEPOPUPWINDOW: {
        if ("layout/booking_type_popup_window_0".equals(tag)) {
          return new BookingTypePopupWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_type_popup_window is invalid. Received: " + tag);
      }
      // Id 59. The layout name puts activity last, so it sorts among the c names.
      case  LAYOUT_CERTIFICATIONVIDEOACTIVITY: {
        if ("layout/certification_video_activity_0".equals(tag)) {
          return new CertificationVideoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for certification_video_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COINPAIRPOPUPWINDOW: {
        if ("layout/coin_pair_popup_window_0".equals(tag)) {
          return new CoinPairPopupWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coin_pair_popup_window is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONPOPUPWINDOW: {
        if ("layout/common_popup_window_0".equals(tag)) {
          return new CommonPopupWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_popup_window is invalid. Received: " + tag);
      }
      // Id 62, the first dialog_ layout, (62 - 1) / 50 = 1.
      case  LAYOUT_DIALOGCOMMONIMAGE: {
        if ("layout/dialog_common_image_0".equals(tag)) {
          return new DialogCommonImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMARKETCOUNTDOWN: {
        if ("layout/dialog_market_countdown_0".equals(tag)) {
          return new DialogMarketCountdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_market_countdown is invalid. Received: " + tag);
      }
      // Id 64. This case comes before 65 in the switch, following numeric order.
      case  LAYOUT_DIALOGNEWUSERACTIVITY: {
        if ("layout/dialog_new_user_activity_0".equals(tag)) {
          return new DialogNewUserActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_user_activity is invalid. Received: " + tag);
      }
      // Id 65, dialog_newer_airdrop.
      case  LAYOUT_DIALOGNEWERAIRDROP: {
        if ("layout/dialog_newer_airdrop_0".equals(tag)) {
          return new DialogNewerAirdropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newer_airdrop is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTICEBROWSE: {
        if ("layout/dialog_notice_browse_0".equals(tag)) {
          return new DialogNoticeBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notice_browse is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREGIONNOTICE: {
        if ("layout/dialog_region_notice_0".equals(tag)) {
          return new DialogRegionNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_region_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTCURRENCYLISTSEARCH: {
        if ("layout/dialog_select_currency_list_search_0".equals(tag)) {
          return new DialogSelectCurrencyListSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_currency_list_search is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWIMAGE: {
        if ("layout/dialog_show_image_0".equals(tag)) {
          return new DialogShowImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIMPLETIPS: {
        if ("layout/dialog_simple_tips_0".equals(tag)) {
          return new DialogSimpleTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_simple_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRANSFERTIPS: {
        if ("layout/dialog_transfer_tips_0".equals(tag)) {
          return new DialogTransferTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_transfer_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIRECTIONPOPUPWINDOW: {
        if ("layout/direction_popup_window_0".equals(tag)) {
          return new DirectionPopupWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for direction_popup_window is invalid. Received: " + tag);
      }
      // Id 73, financial_record_filter.
      case  LAYOUT_FINANCIALRECORDFILTER: {
        if ("layout/financial_record_filter_0".equals(tag)) {
          return new FinancialRecordFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for financial_record_filter is invalid. Received: " + tag);
      }
      // Id 74, the first fragment_ layout.
      case  LAYOUT_FRAGMENTADDBALANCEBS: {
        if ("layout/fragment_add_balance_bs_0".equals(tag)) {
          return new FragmentAddBalanceBsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_balance_bs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPOINTPLATE: {
        if ("layout/fragment_appoint_plate_0".equals(tag)) {
          return new FragmentAppointPlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appoint_plate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSETCHANGE: {
        if ("layout/fragment_asset_change_0".equals(tag)) {
          return new FragmentAssetChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asset_change is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTH: {
        if ("layout/fragment_auth_0".equals(tag)) {
          return new FragmentAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLOCKNETCHOOSE: {
        if ("layout/fragment_block_net_choose_0".equals(tag)) {
          return new FragmentBlockNetChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_block_net_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKINGORDERTIP: {
        if ("layout/fragment_booking_order_tip_0".equals(tag)) {
          return new FragmentBookingOrderTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_order_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROWSER: {
        if ("layout/fragment_browser_0".equals(tag)) {
          return new FragmentBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browser is invalid. Received: " + tag);
      }
      // Id 81. The tag keeps the bts ending of the file name.
      case  LAYOUT_FRAGMENTCHOOSECOINACCOUNTBTS: {
        if ("layout/fragment_choose_coin_account_bts_0".equals(tag)) {
          return new FragmentChooseCoinAccountBtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_coin_account_bts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSERECORD: {
        if ("layout/fragment_choose_record_0".equals(tag)) {
          return new FragmentChooseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLOSEPOSITIONOPERATORBS: {
        if ("layout/fragment_close_position_operator_bs_0".equals(tag)) {
          return new FragmentClosePositionOperatorBsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_close_position_operator_bs is invalid. Received: " + tag);
      }
      // Id 84, fragment_coin_coin: (84 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTCOINCOIN: {
        if ("layout/fragment_coin_coin_0".equals(tag)) {
          return new FragmentCoinCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coin_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONCOUPONTIPSDIALOG: {
        if ("layout/fragment_common_coupon_tips_dialog_0".equals(tag)) {
          return new FragmentCommonCouponTipsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_coupon_tips_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONLOCALDATABS: {
        if ("layout/fragment_common_local_data_bs_0".equals(tag)) {
          return new FragmentCommonLocalDataBsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_local_data_bs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONTIPSDIALOG: {
        if ("layout/fragment_common_tips_dialog_0".equals(tag)) {
          return new FragmentCommonTipsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_tips_dialog is invalid. Received: " + tag);
      }
      // Id 88. The tag must match the file name's spelling confrim, not the usual spelling.
      case  LAYOUT_FRAGMENTCONFRIMORDERDIALOG: {
        if ("layout/fragment_confrim_order_dialog_0".equals(tag)) {
          return new FragmentConfrimOrderDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confrim_order_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRACTLEVELBS: {
        if ("layout/fragment_contract_level_bs_0".equals(tag)) {
          return new FragmentContractLevelBsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_level_bs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRACTMARKET: {
        if ("layout/fragment_contract_market_0".equals(tag)) {
          return new FragmentContractMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_market is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERTBOTTOMSHEET: {
        if ("layout/fragment_convert_bottom_sheet_0".equals(tag)) {
          return new FragmentConvertBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_convert_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATESELECT: {
        if ("layout/fragment_date_select_0".equals(tag)) {
          return new FragmentDateSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATEWHEELBOTTOMSHEET: {
        if ("layout/fragment_date_wheel_bottom_sheet_0".equals(tag)) {
          return new FragmentDateWheelBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_wheel_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETEADDRESSCONFIRM: {
        if ("layout/fragment_delete_address_confirm_0".equals(tag)) {
          return new FragmentDeleteAddressConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_address_confirm is invalid. Received: " + tag);
      }
      // Id 95, fragment_depth_img_plate. Id 96, fragment_depth_map, follows.
      case  LAYOUT_FRAGMENTDEPTHIMGPLATE: {
        if ("layout/fragment_depth_img_plate_0".equals(tag)) {
          return new FragmentDepthImgPlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_depth_img_plate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPTHMAP: {
        if ("layout/fragment_depth_map_0".equals(tag)) {
          return new FragmentDepthMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_depth_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGVERI: {
        if ("layout/fragment_dialog_veri_0".equals(tag)) {
          return new FragmentDialogVeriBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_veri is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOUBLETIPDIALOG: {
        if ("layout/fragment_double_tip_dialog_0".equals(tag)) {
          return new FragmentDoubleTipDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_double_tip_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTRUSTTIPS: {
        if ("layout/fragment_entrust_tips_0".equals(tag)) {
          return new FragmentEntrustTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entrust_tips is invalid. Received: " + tag);
      }
      // Id 100, the last case in this method: (100 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTFINANCIALSALECONFIRM: {
        if ("layout/fragment_financial_sale_confirm_0".equals(tag)) {
          return new FragmentFinancialSaleConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_financial_sale_confirm is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100, which getDataBinder never routes here.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 150, from fragment_fund_pwd_dialog through
   * item_financial_product.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101, the first case of block 2: (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTFUNDPWDDIALOG: {
        if ("layout/fragment_fund_pwd_dialog_0".equals(tag)) {
          return new FragmentFundPwdDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund_pwd_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUTURESCONTRACT: {
        if ("layout/fragment_futures_contract_0".equals(tag)) {
          return new FragmentFuturesContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_futures_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRAPHICTIPDIALOG: {
        if ("layout/fragment_graphic_tip_dialog_0".equals(tag)) {
          return new FragmentGraphicTipDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_graphic_tip_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRODUCTION: {
        if ("layout/fragment_introduction_0".equals(tag)) {
          return new FragmentIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_introduction is invalid. Received: " + tag);
      }
      // Id 105. The tag carries the underscored k_chart spelling of the file name.
      case  LAYOUT_FRAGMENTKCHARTFLOAT: {
        if ("layout/fragment_k_chart_float_0".equals(tag)) {
          return new FragmentKChartFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_k_chart_float is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKCHARTLINE: {
        if ("layout/fragment_k_chart_line_0".equals(tag)) {
          return new FragmentKChartLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_k_chart_line is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKEEPPOSITION: {
        if ("layout/fragment_keep_position_0".equals(tag)) {
          return new FragmentKeepPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_keep_position is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAKEDEAL: {
        if ("layout/fragment_make_deal_0".equals(tag)) {
          return new FragmentMakeDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_make_deal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETQUOTATIONS: {
        if ("layout/fragment_market_quotations_0".equals(tag)) {
          return new FragmentMarketQuotationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_quotations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTIPLEMARKETQUOTATIONS: {
        if ("layout/fragment_multiple_market_quotations_0".equals(tag)) {
          return new FragmentMultipleMarketQuotationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multiple_market_quotations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPENPOSITION: {
        if ("layout/fragment_open_position_0".equals(tag)) {
          return new FragmentOpenPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_position is invalid. Received: " + tag);
      }
      // Id 112, fragment_open_trad: 111 / 50 = 2.
      case  LAYOUT_FRAGMENTOPENTRAD: {
        if ("layout/fragment_open_trad_0".equals(tag)) {
          return new FragmentOpenTradBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_trad is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERFILTER: {
        if ("layout/fragment_order_filter_0".equals(tag)) {
          return new FragmentOrderFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPACKAGERECORDFILTER: {
        if ("layout/fragment_package_record_filter_0".equals(tag)) {
          return new FragmentPackageRecordFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package_record_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANENTRUSTDIALOG: {
        if ("layout/fragment_plan_entrust_dialog_0".equals(tag)) {
          return new FragmentPlanEntrustDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_entrust_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFITANDLOSS: {
        if ("layout/fragment_profit_and_loss_0".equals(tag)) {
          return new FragmentProfitAndLossBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profit_and_loss is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFITDAILY: {
        if ("layout/fragment_profit_daily_0".equals(tag)) {
          return new FragmentProfitDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profit_daily is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDFILTER: {
        if ("layout/fragment_record_filter_0".equals(tag)) {
          return new FragmentRecordFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDEMPTIONBOTTOM: {
        if ("layout/fragment_redemption_bottom_0".equals(tag)) {
          return new FragmentRedemptionBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redemption_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVOKECONFIRM: {
        if ("layout/fragment_revoke_confirm_0".equals(tag)) {
          return new FragmentRevokeConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_revoke_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECURITYFUNDIALOG: {
        if ("layout/fragment_security_fun_dialog_0".equals(tag)) {
          return new FragmentSecurityFunDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_security_fun_dialog is invalid. Received: " + tag);
      }
      // Id 122. The longest tag in this block, and it still must match in full.
      case  LAYOUT_FRAGMENTSELECTCOUNTRYCODEBOTTOMSHEET: {
        if ("layout/fragment_select_country_code_bottom_sheet_0".equals(tag)) {
          return new FragmentSelectCountryCodeBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_country_code_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELFCHOOSEMARKET: {
        if ("layout/fragment_self_choose_market_0".equals(tag)) {
          return new FragmentSelfChooseMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_choose_market is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSINGLETIPDIALOG: {
        if ("layout/fragment_single_tip_dialog_0".equals(tag)) {
          return new FragmentSingleTipDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_tip_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLIDECONTRACT: {
        if ("layout/fragment_slide_contract_0".equals(tag)) {
          return new FragmentSlideContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLIDEMARKET: {
        if ("layout/fragment_slide_market_0".equals(tag)) {
          return new FragmentSlideMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_market is invalid. Received: " + tag);
      }
      // Id 127, fragment_trading_pair. A view tagged fragment_trading_pair_item_0 fails here
      // because its tag is longer.
      case  LAYOUT_FRAGMENTTRADINGPAIR: {
        if ("layout/fragment_trading_pair_0".equals(tag)) {
          return new FragmentTradingPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trading_pair is invalid. Received: " + tag);
      }
      // Id 128, fragment_trading_pair_item.
      case  LAYOUT_FRAGMENTTRADINGPAIRITEM: {
        if ("layout/fragment_trading_pair_item_0".equals(tag)) {
          return new FragmentTradingPairItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trading_pair_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSFERTIPS: {
        if ("layout/fragment_transfer_tips_0".equals(tag)) {
          return new FragmentTransferTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATEDIALOG: {
        if ("layout/fragment_update_dialog_0".equals(tag)) {
          return new FragmentUpdateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERITYIMAGEDIALOG: {
        if ("layout/fragment_verity_image_dialog_0".equals(tag)) {
          return new FragmentVerityImageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verity_image_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAWTYPESELECT: {
        if ("layout/fragment_withdraw_type_select_0".equals(tag)) {
          return new FragmentWithdrawTypeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_type_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWSLOGBOTTOMSHEET: {
        if ("layout/fragment_ws_log_bottom_sheet_0".equals(tag)) {
          return new FragmentWsLogBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ws_log_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 134, the first item_ layout. The tag uses the file's spelling aseet.
      case  LAYOUT_ITEMASEETTIPS: {
        if ("layout/item_aseet_tips_0".equals(tag)) {
          return new ItemAseetTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_aseet_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSETLIST: {
        if ("layout/item_asset_list_0".equals(tag)) {
          return new ItemAssetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAIN: {
        if ("layout/item_chain_0".equals(tag)) {
          return new ItemChainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chain is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOININFO: {
        if ("layout/item_coin_info_0".equals(tag)) {
          return new ItemCoinInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coin_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOINMARKET: {
        if ("layout/item_coin_market_0".equals(tag)) {
          return new ItemCoinMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coin_market is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOINPAIR: {
        if ("layout/item_coin_pair_0".equals(tag)) {
          return new ItemCoinPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coin_pair is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONPOPUP: {
        if ("layout/item_common_popup_0".equals(tag)) {
          return new ItemCommonPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_popup is invalid. Received: " + tag);
      }
      // Id 141. The tag follows the file name contack_us exactly.
      case  LAYOUT_ITEMCONTACKUS: {
        if ("layout/item_contack_us_0".equals(tag)) {
          return new ItemContackUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contack_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTRACTNEW: {
        if ("layout/item_contract_new_0".equals(tag)) {
          return new ItemContractNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contract_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCURRENTORDER: {
        if ("layout/item_current_order_0".equals(tag)) {
          return new ItemCurrentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_current_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPOSITCOIN: {
        if ("layout/item_deposit_coin_0".equals(tag)) {
          return new ItemDepositCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deposit_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPOSITWITHDRAW: {
        if ("layout/item_deposit_withdraw_0".equals(tag)) {
          return new ItemDepositWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deposit_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILHISTORY: {
        if ("layout/item_detail_history_0".equals(tag)) {
          return new ItemDetailHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_history is invalid. Received: " + tag);
      }
      // Id 147, item_empty_view.
      case  LAYOUT_ITEMEMPTYVIEW: {
        if ("layout/item_empty_view_0".equals(tag)) {
          return new ItemEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINANCIALCOININFO: {
        if ("layout/item_financial_coin_info_0".equals(tag)) {
          return new ItemFinancialCoinInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_financial_coin_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINANCIALORDER: {
        if ("layout/item_financial_order_0".equals(tag)) {
          return new ItemFinancialOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_financial_order is invalid. Received: " + tag);
      }
      // Id 150, the last case in this method: (150 - 1) / 50 = 2.
      case  LAYOUT_ITEMFINANCIALPRODUCT: {
        if ("layout/item_financial_product_0".equals(tag)) {
          return new ItemFinancialProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_financial_product is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150.
    return null;
  }

  /**
   * Builds bindings for internal ids 151 to 200, from item_financial_record through
   * main_coupons_fragment.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151, the first case of block 3: (151 - 1) / 50 = 3.
      case  LAYOUT_ITEMFINANCIALRECORD: {
        if ("layout/item_financial_record_0".equals(tag)) {
          return new ItemFinancialRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_financial_record is invalid. Received: " + tag);
      }
      // Id 152. The tag keeps the file's abbreviations as they are.
      case  LAYOUT_ITEMHOMEHOZEBZ: {
        if ("layout/item_home_hoze_bz_0".equals(tag)) {
          return new ItemHomeHozeBzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hoze_bz is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEJGOP: {
        if ("layout/item_home_jg_op_0".equals(tag)) {
          return new ItemHomeJgOpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_jg_op is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTMARKET: {
        if ("layout/item_hot_market_0".equals(tag)) {
          return new ItemHotMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_market is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERHISTORY: {
        if ("layout/item_order_history_0".equals(tag)) {
          return new ItemOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDTYPE: {
        if ("layout/item_record_type_0".equals(tag)) {
          return new ItemRecordTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_type is invalid. Received: " + tag);
      }
      // Id 157, item_select_country_code. A view tagged with the _list form, id 158, is rejected
      // here.
      case  LAYOUT_ITEMSELECTCOUNTRYCODE: {
        if ("layout/item_select_country_code_0".equals(tag)) {
          return new ItemSelectCountryCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_country_code is invalid. Received: " + tag);
      }
      // Id 158, item_select_country_code_list.
      case  LAYOUT_ITEMSELECTCOUNTRYCODELIST: {
        if ("layout/item_select_country_code_list_0".equals(tag)) {
          return new ItemSelectCountryCodeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_country_code_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAREAD: {
        if ("layout/item_share_ad_0".equals(tag)) {
          return new ItemShareAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRADEASSET: {
        if ("layout/item_trade_asset_0".equals(tag)) {
          return new ItemTradeAssetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trade_asset is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRADEDETAIL: {
        if ("layout/item_trade_detail_0".equals(tag)) {
          return new ItemTradeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trade_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRADEFEECONTENT: {
        if ("layout/item_trade_fee_content_0".equals(tag)) {
          return new ItemTradeFeeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trade_fee_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRADEFEEHEADER: {
        if ("layout/item_trade_fee_header_0".equals(tag)) {
          return new ItemTradeFeeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trade_fee_header is invalid. Received: " + tag);
      }
      // Id 164. The tag carries the file's spelling recored.
      case  LAYOUT_ITEMTRADINGRECOREDLIST: {
        if ("layout/item_trading_recored_list_0".equals(tag)) {
          return new ItemTradingRecoredListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trading_recored_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSFER: {
        if ("layout/item_transfer_0".equals(tag)) {
          return new ItemTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSFERRECORD: {
        if ("layout/item_transfer_record_0".equals(tag)) {
          return new ItemTransferRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWADDRESS: {
        if ("layout/item_withdraw_address_0".equals(tag)) {
          return new ItemWithdrawAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWCHAIN: {
        if ("layout/item_withdraw_chain_0".equals(tag)) {
          return new ItemWithdrawChainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_chain is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWCOIN: {
        if ("layout/item_withdraw_coin_0".equals(tag)) {
          return new ItemWithdrawCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_coin is invalid. Received: " + tag);
      }
      // Id 170, the first layout_ entry.
      case  LAYOUT_LAYOUTANNOUNCEMENTITEM: {
        if ("layout/layout_announcement_item_0".equals(tag)) {
          return new LayoutAnnouncementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_announcement_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTRACTACCOUNTITEM: {
        if ("layout/layout_contract_account_item_0".equals(tag)) {
          return new LayoutContractAccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contract_account_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTRACTASSETRATEITEM: {
        if ("layout/layout_contract_asset_rate_item_0".equals(tag)) {
          return new LayoutContractAssetRateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contract_asset_rate_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTRACTBILLITEM: {
        if ("layout/layout_contract_bill_item_0".equals(tag)) {
          return new LayoutContractBillItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contract_bill_item is invalid. Received: " + tag);
      }
      // Id 174. The tag is the bare name plus _0.
      case  LAYOUT_LAYOUTCONTRACTINVITERATEITEM: {
        if ("layout/layout_contract_invite_rate_item_0".equals(tag)) {
          return new LayoutContractInviteRateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contract_invite_rate_item is invalid. Received: " + tag);
      }
      // Id 175. The _2 belongs to the layout name, so the tag ends in _2_0.
      case  LAYOUT_LAYOUTCONTRACTINVITERATEITEM2: {
        if ("layout/layout_contract_invite_rate_item_2_0".equals(tag)) {
          return new LayoutContractInviteRateItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contract_invite_rate_item_2 is invalid. Received: " + tag);
      }
      // Id 176, tag ending _3_0 for the same reason.
      case  LAYOUT_LAYOUTCONTRACTINVITERATEITEM3: {
        if ("layout/layout_contract_invite_rate_item_3_0".equals(tag)) {
          return new LayoutContractInviteRateItem3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contract_invite_rate_item_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTRACTTRADERECORDITEM: {
        if ("layout/layout_contract_trade_record_item_0".equals(tag)) {
          return new LayoutContractTradeRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contract_trade_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXCHANGERECORD: {
        if ("layout/layout_exchange_record_0".equals(tag)) {
          return new LayoutExchangeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exchange_record is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOTSEARCHITEM: {
        if ("layout/layout_hot_search_item_0".equals(tag)) {
          return new LayoutHotSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hot_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKEEPPOSITIONITEM: {
        if ("layout/layout_keep_position_item_0".equals(tag)) {
          return new LayoutKeepPositionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_keep_position_item is invalid. Received: " + tag);
      }
      // Id 181: (181 - 1) / 50 = 3.
      case  LAYOUT_LAYOUTLASTITEM: {
        if ("layout/layout_last_item_0".equals(tag)) {
          return new LayoutLastItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_last_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIMITENTRUSTHISTORYITEM: {
        if ("layout/layout_limit_entrust_history_item_0".equals(tag)) {
          return new LayoutLimitEntrustHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_limit_entrust_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIMITENTRUSTITEM: {
        if ("layout/layout_limit_entrust_item_0".equals(tag)) {
          return new LayoutLimitEntrustItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_limit_entrust_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOCALMENUITEM: {
        if ("layout/layout_local_menu_item_0".equals(tag)) {
          return new LayoutLocalMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_local_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOCALSELECTEDMENUITEM: {
        if ("layout/layout_local_selected_menu_item_0".equals(tag)) {
          return new LayoutLocalSelectedMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_local_selected_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMARKETCONTRACTITEM: {
        if ("layout/layout_market_contract_item_0".equals(tag)) {
          return new LayoutMarketContractItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_market_contract_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLANENTRUSTITEM: {
        if ("layout/layout_plan_entrust_item_0".equals(tag)) {
          return new LayoutPlanEntrustItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_plan_entrust_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOPUCONVERTITEM: {
        if ("layout/layout_popu_convert_item_0".equals(tag)) {
          return new LayoutPopuConvertItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_popu_convert_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOSITIONSHARE: {
        if ("layout/layout_position_share_0".equals(tag)) {
          return new LayoutPositionShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_position_share is invalid. Received: " + tag);
      }
      // Id 190. The tag follows the file's spelling rencent.
      case  LAYOUT_LAYOUTRENCENTREVIEWITEM: {
        if ("layout/layout_rencent_review_item_0".equals(tag)) {
          return new LayoutRencentReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rencent_review_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHITEM: {
        if ("layout/layout_search_item_0".equals(tag)) {
          return new LayoutSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIMPLEITEM: {
        if ("layout/layout_simple_item_0".equals(tag)) {
          return new LayoutSimpleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_simple_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSLIDECONTRACTITEM: {
        if ("layout/layout_slide_contract_item_0".equals(tag)) {
          return new LayoutSlideContractItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_slide_contract_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRADERECORDITEM: {
        if ("layout/layout_trade_record_item_0".equals(tag)) {
          return new LayoutTradeRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_trade_record_item is invalid. Received: " + tag);
      }
      // Id 195. The tag follows the file's spelling cahrt.
      case  LAYOUT_LEFTCAHRTFRAGMENT: {
        if ("layout/left_cahrt_fragment_0".equals(tag)) {
          return new LeftCahrtFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for left_cahrt_fragment is invalid. Received: " + tag);
      }
      // Id 196, the first main_ layout.
      case  LAYOUT_MAINACTIVITYMAIN: {
        if ("layout/main_activity_main_0".equals(tag)) {
          return new MainActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINCONTRACTSHAREDIALOGFRAGMENT: {
        if ("layout/main_contract_share_dialog_fragment_0".equals(tag)) {
          return new MainContractShareDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_contract_share_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINCOUPONSACTIVITY: {
        if ("layout/main_coupons_activity_0".equals(tag)) {
          return new MainCouponsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_coupons_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINCOUPONSBOTTOMDIALOG: {
        if ("layout/main_coupons_bottom_dialog_0".equals(tag)) {
          return new MainCouponsBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_coupons_bottom_dialog is invalid. Received: " + tag);
      }
      // Id 200, the last case in this method: (200 - 1) / 50 = 3.
      case  LAYOUT_MAINCOUPONSFRAGMENT: {
        if ("layout/main_coupons_fragment_0".equals(tag)) {
          return new MainCouponsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_coupons_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 200.
    return null;
  }

  /**
   * Builds bindings for internal ids 201 to 219, the last 19 layouts. The block has room for 31
   * more before getDataBinder would need a sixth method.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 201, the first case of block 4: (201 - 1) / 50 = 4.
      case  LAYOUT_MAINFRAGMENTASSET: {
        if ("layout/main_fragment_asset_0".equals(tag)) {
          return new MainFragmentAssetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_asset is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTDEAL: {
        if ("layout/main_fragment_deal_0".equals(tag)) {
          return new MainFragmentDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_deal is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTHOMEONE: {
        if ("layout/main_fragment_home_one_0".equals(tag)) {
          return new MainFragmentHomeOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_home_one is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINSHAREDIALOGFRAGMENT: {
        if ("layout/main_share_dialog_fragment_0".equals(tag)) {
          return new MainShareDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_share_dialog_fragment is invalid. Received: " + tag);
      }
      // Id 205. The tag follows the file's spelling vertified.
      case  LAYOUT_MAINSIMPLEVERTIFIEDACTIVITY: {
        if ("layout/main_simple_vertified_activity_0".equals(tag)) {
          return new MainSimpleVertifiedActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_simple_vertified_activity is invalid. Received: " + tag);
      }
      // Id 206. The tag follows the file's spelling invitatioin.
      case  LAYOUT_POPUINVITATIOINCODE: {
        if ("layout/popu_invitatioin_code_0".equals(tag)) {
          return new PopuInvitatioinCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popu_invitatioin_code is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUKCHARTMORESELECT: {
        if ("layout/popu_kchart_more_select_0".equals(tag)) {
          return new PopuKchartMoreSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popu_kchart_more_select is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUSELECTJGDAN: {
        if ("layout/popu_select_jg_dan_0".equals(tag)) {
          return new PopuSelectJgDanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popu_select_jg_dan is invalid. Received: " + tag);
      }
      // Id 209. The popup_ names sort after the popu_ names, because '_' sorts before 'p'.
      case  LAYOUT_POPUPASSETTYPE: {
        if ("layout/popup_asset_type_0".equals(tag)) {
          return new PopupAssetTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_asset_type is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCOININFO: {
        if ("layout/popup_coin_info_0".equals(tag)) {
          return new PopupCoinInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_coin_info is invalid. Received: " + tag);
      }
      // Id 211, popup_select_country_code.
      case  LAYOUT_POPUPSELECTCOUNTRYCODE: {
        if ("layout/popup_select_country_code_0".equals(tag)) {
          return new PopupSelectCountryCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_country_code is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDTYPEPOPUP: {
        if ("layout/record_type_popup_0".equals(tag)) {
          return new RecordTypePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_type_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_REDEMPTIONFEEPOPUP: {
        if ("layout/redemption_fee_popup_0".equals(tag)) {
          return new RedemptionFeePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for redemption_fee_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACCOUNTCENTERINFO: {
        if ("layout/view_account_center_info_0".equals(tag)) {
          return new ViewAccountCenterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_center_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACCOUNTREALNAMEINFO: {
        if ("layout/view_account_realname_info_0".equals(tag)) {
          return new ViewAccountRealnameInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_realname_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACCOUNTSECURITYINFO: {
        if ("layout/view_account_security_info_0".equals(tag)) {
          return new ViewAccountSecurityInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_security_info is invalid. Received: " + tag);
      }
      // Id 217. The tag keeps the file's spelling cerify, shared with id 218.
      case  LAYOUT_VIEWCERIFYVERIFIED: {
        if ("layout/view_cerify_verified_0".equals(tag)) {
          return new ViewCerifyVerifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cerify_verified is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCERIFYVERIFYFAILED: {
        if ("layout/view_cerify_verify_failed_0".equals(tag)) {
          return new ViewCerifyVerifyFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cerify_verify_failed is invalid. Received: " + tag);
      }
      // Id 219, the highest internal id: (219 - 1) / 50 = 4.
      case  LAYOUT_VIEWCERTIFICATIONUPLOAD: {
        if ("layout/view_certification_upload_0".equals(tag)) {
          return new ViewCertificationUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_certification_upload is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201 to 219.
    return null;
  }

  /**
   * Returns a binding for a root view inflated from one of this module's 219 layouts. It returns
   * null when layoutId is not one of them, throws RuntimeException when the view has no tag, and
   * throws IllegalArgumentException from the switch methods when the tag belongs to a different
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0, SparseIntArray's default, and the internal numbering never
    // uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, a layout id from a library module is not in the table, so the result is 0 and
    // the method skips straight to returning null without reading the tag.
    if (localizedLayoutId > 0) {
      // The tag is read from the root view only, never from its children.
      Object tag = view.getTag();
      // Checking for null here means none of the switch methods can receive a null tag. Their
      // messages therefore always report a real but mismatched tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each internalGetViewDataBinding method covers 50 layouts
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked cases: id 1 gives 0, id 50 gives 49 / 50 = 0, id 51 gives 1, id 150 gives 2, id 151
      // gives 3, and id 219 gives 218 / 50 = 4. With ids capped at 219, no other index can occur.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Covers ids 201 to 219.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts. For known layouts every case above returns or throws first.
    return null;
  }

  /**
   * The array form never builds a binding. Every path either returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before the lookup, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id to internal-id lookup as the single-view form, with 0 meaning unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked. A missing tag on a known layout throws, matching the
      // single-view form.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The result for every known or unknown layout that passes the tag check.
    return null;
  }

  /**
   * Maps a tag string such as "layout/item_chain_0" back to R.layout.item_chain through
   * InnerLayoutIdLookup. It returns 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before touching InnerLayoutIdLookup means a null tag does not trigger that
    // holder's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup, which fills all 219 entries once.
    // Later calls just read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, for example 24 into "viewModel" and 25 into "vm".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 25, such as 26 or -1,
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The caller receives that null unchanged. No fallback name is made up.
    return tmpVal;
  }

  /**
   * Lists the six mappers of the libraries whose layouts this module's bindings rely on. Each call
   * builds a new list with new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The list keeps the order of these adds, starting with the base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper for the com.chad.library module.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Mapper for the module under this project's own mvvmhabit package.
    result.add(new com.priretia.mvvmhabit.DataBinderMapperImpl());
    // Mapper for the me.goldze mvvmhabit module, separate from the one added above.
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    // Mapper for the bindingcollectionadapter2 core.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    // Mapper for bindingcollectionadapter2's recyclerview module. It is the last of the six.
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for variable-id names. As a nested static class it is initialized on its first use, in
   * convertBrIdToString, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 26 equals the keys 0 through 25 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Key 0 is reserved for the "_all" entry, ahead of the named variables.
      sKeys.put(0, "_all");
      // Keys 1 to 25 follow the variable names in alphabetical order, so a new name inserted in
      // the middle would shift every later number.
      sKeys.put(1, "accountType");
      sKeys.put(2, "baseCurrency");
      sKeys.put(3, "binding");
      // Names are stored exactly as the variables are spelled, including charHeightOnLandscape
      // next to chartHeightOnPortrait.
      sKeys.put(4, "charHeightOnLandscape");
      sKeys.put(5, "chartHeightOnPortrait");
      sKeys.put(6, "coinMarket");
      sKeys.put(7, "coinName");
      sKeys.put(8, "dataModel");
      // dataModel2 sorts directly after dataModel, so it takes 9 to dataModel's 8.
      sKeys.put(9, "dataModel2");
      sKeys.put(10, "entity");
      sKeys.put(11, "handler");
      sKeys.put(12, "hintStatus");
      sKeys.put(13, "inputClick");
      sKeys.put(14, "isClickEnable");
      sKeys.put(15, "isLogin");
      sKeys.put(16, "isNeedRefresh");
      sKeys.put(17, "isPortrait");
      sKeys.put(18, "isSendClickable");
      sKeys.put(19, "noButton");
      sKeys.put(20, "outputClick");
      sKeys.put(21, "showTitleBar");
      sKeys.put(22, "uidShowContent");
      sKeys.put(23, "valueCurrency");
      // 24 and 25 both hold view-model names. They are separate variables with separate ids.
      sKeys.put(24, "viewModel");
      // 25 is the highest key, so it sets the upper end of the range convertBrIdToString can
      // resolve.
      sKeys.put(25, "vm");
    }
  }

  /**
   * Holder for the tag-to-resource-id direction that getLayoutId uses. Its keys are the same
   * strings the switch methods compare against, and its values are the same R.layout ids that key
   * INTERNAL_LAYOUT_ID_LOOKUP. It is initialized only on its first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The argument is the initial capacity, set to the 219 entries this map receives.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(219);

    static {
      // Keys have the form "layout/" plus the file name plus "_0", the same tag getDataBinder
      // demands on a root view.
      sKeys.put("layout/actitivy_video_up_layout_0", com.priretia.main.R.layout.actitivy_video_up_layout);
      sKeys.put("layout/activity_add_withdraw_address_0", com.priretia.main.R.layout.activity_add_withdraw_address);
      sKeys.put("layout/activity_all_entrust_0", com.priretia.main.R.layout.activity_all_entrust);
      sKeys.put("layout/activity_browser_0", com.priretia.main.R.layout.activity_browser);
      sKeys.put("layout/activity_charge_money_0", com.priretia.main.R.layout.activity_charge_money);
      sKeys.put("layout/activity_commit_question_0", com.priretia.main.R.layout.activity_commit_question);
      sKeys.put("layout/activity_config_page_0", com.priretia.main.R.layout.activity_config_page);
      sKeys.put("layout/activity_confirm_mention_money_0", com.priretia.main.R.layout.activity_confirm_mention_money);
      sKeys.put("layout/activity_contract_asset_rate_0", com.priretia.main.R.layout.activity_contract_asset_rate);
      sKeys.put("layout/activity_contract_bill_0", com.priretia.main.R.layout.activity_contract_bill);
      sKeys.put("layout/activity_contract_record_detail_0", com.priretia.main.R.layout.activity_contract_record_detail);
      sKeys.put("layout/activity_contract_trade_detail_0", com.priretia.main.R.layout.activity_contract_trade_detail);
      sKeys.put("layout/activity_deposit_select_0", com.priretia.main.R.layout.activity_deposit_select);
      sKeys.put("layout/activity_exchange_record_0", com.priretia.main.R.layout.activity_exchange_record);
      sKeys.put("layout/activity_exchange_rudt_0", com.priretia.main.R.layout.activity_exchange_rudt);
      sKeys.put("layout/activity_financial_order_detail_0", com.priretia.main.R.layout.activity_financial_order_detail);
      sKeys.put("layout/activity_financial_products_0", com.priretia.main.R.layout.activity_financial_products);
      sKeys.put("layout/activity_financial_record_0", com.priretia.main.R.layout.activity_financial_record);
      sKeys.put("layout/activity_financial_sale_0", com.priretia.main.R.layout.activity_financial_sale);
      sKeys.put("layout/activity_futures_entrust_0", com.priretia.main.R.layout.activity_futures_entrust);
      sKeys.put("layout/activity_futures_k_chart_0", com.priretia.main.R.layout.activity_futures_k_chart);
      sKeys.put("layout/activity_gesture_password_set_0", com.priretia.main.R.layout.activity_gesture_password_set);
      sKeys.put("layout/activity_gesture_password_verification_0", com.priretia.main.R.layout.activity_gesture_password_verification);
      sKeys.put("layout/activity_help_center_0", com.priretia.main.R.layout.activity_help_center);
      sKeys.put("layout/activity_invitation_list_0", com.priretia.main.R.layout.activity_invitation_list);
      sKeys.put("layout/activity_invitation_reward_0", com.priretia.main.R.layout.activity_invitation_reward);
      sKeys.put("layout/activity_kchart_0", com.priretia.main.R.layout.activity_kchart);
      sKeys.put("layout/activity_market_search_0", com.priretia.main.R.layout.activity_market_search);
      sKeys.put("layout/activity_new_user_guide_0", com.priretia.main.R.layout.activity_new_user_guide);
      sKeys.put("layout/activity_open_perpetual_0", com.priretia.main.R.layout.activity_open_perpetual);
      sKeys.put("layout/activity_package_history_record_0", com.priretia.main.R.layout.activity_package_history_record);
      sKeys.put("layout/activity_primary_certification_0", com.priretia.main.R.layout.activity_primary_certification);
      sKeys.put("layout/activity_profit_loss_analysis_0", com.priretia.main.R.layout.activity_profit_loss_analysis);
      sKeys.put("layout/activity_purchase_callback_0", com.priretia.main.R.layout.activity_purchase_callback);
      sKeys.put("layout/activity_real_name_certification_0", com.priretia.main.R.layout.activity_real_name_certification);
      sKeys.put("layout/activity_real_verified_success_0", com.priretia.main.R.layout.activity_real_verified_success);
      sKeys.put("layout/activity_scan_login_0", com.priretia.main.R.layout.activity_scan_login);
      sKeys.put("layout/activity_select_nation_0", com.priretia.main.R.layout.activity_select_nation);
      sKeys.put("layout/activity_select_nation_dialog_0", com.priretia.main.R.layout.activity_select_nation_dialog);
      sKeys.put("layout/activity_setting_0", com.priretia.main.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_lang_0", com.priretia.main.R.layout.activity_setting_lang);
      sKeys.put("layout/activity_share_ad_0", com.priretia.main.R.layout.activity_share_ad);
      sKeys.put("layout/activity_submit_id_card_0", com.priretia.main.R.layout.activity_submit_id_card);
      sKeys.put("layout/activity_submit_question_0", com.priretia.main.R.layout.activity_submit_question);
      sKeys.put("layout/activity_trade_detail_0", com.priretia.main.R.layout.activity_trade_detail);
      sKeys.put("layout/activity_trade_record_detail_0", com.priretia.main.R.layout.activity_trade_record_detail);
      sKeys.put("layout/activity_trading_record_0", com.priretia.main.R.layout.activity_trading_record);
      sKeys.put("layout/activity_transaction_detail_0", com.priretia.main.R.layout.activity_transaction_detail);
      sKeys.put("layout/activity_transfer_0", com.priretia.main.R.layout.activity_transfer);
      sKeys.put("layout/activity_transfer_record_0", com.priretia.main.R.layout.activity_transfer_record);
      sKeys.put("layout/activity_transfer_select_0", com.priretia.main.R.layout.activity_transfer_select);
      sKeys.put("layout/activity_verified_0", com.priretia.main.R.layout.activity_verified);
      sKeys.put("layout/activity_withdraw_0", com.priretia.main.R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_address_book_0", com.priretia.main.R.layout.activity_withdraw_address_book);
      sKeys.put("layout/activity_withdraw_confirm_0", com.priretia.main.R.layout.activity_withdraw_confirm);
      sKeys.put("layout/activity_withdraw_review_0", com.priretia.main.R.layout.activity_withdraw_review);
      sKeys.put("layout/activity_withdraw_select_0", com.priretia.main.R.layout.activity_withdraw_select);
      sKeys.put("layout/booking_type_popup_window_0", com.priretia.main.R.layout.booking_type_popup_window);
      sKeys.put("layout/certification_video_activity_0", com.priretia.main.R.layout.certification_video_activity);
      sKeys.put("layout/coin_pair_popup_window_0", com.priretia.main.R.layout.coin_pair_popup_window);
      sKeys.put("layout/common_popup_window_0", com.priretia.main.R.layout.common_popup_window);
      sKeys.put("layout/dialog_common_image_0", com.priretia.main.R.layout.dialog_common_image);
      sKeys.put("layout/dialog_market_countdown_0", com.priretia.main.R.layout.dialog_market_countdown);
      // Inserted before dialog_newer_airdrop, in the same order as the resource-id table. Both
      // entries are present regardless of order.
      sKeys.put("layout/dialog_new_user_activity_0", com.priretia.main.R.layout.dialog_new_user_activity);
      sKeys.put("layout/dialog_newer_airdrop_0", com.priretia.main.R.layout.dialog_newer_airdrop);
      sKeys.put("layout/dialog_notice_browse_0", com.priretia.main.R.layout.dialog_notice_browse);
      sKeys.put("layout/dialog_region_notice_0", com.priretia.main.R.layout.dialog_region_notice);
      sKeys.put("layout/dialog_select_currency_list_search_0", com.priretia.main.R.layout.dialog_select_currency_list_search);
      sKeys.put("layout/dialog_show_image_0", com.priretia.main.R.layout.dialog_show_image);
      sKeys.put("layout/dialog_simple_tips_0", com.priretia.main.R.layout.dialog_simple_tips);
      sKeys.put("layout/dialog_transfer_tips_0", com.priretia.main.R.layout.dialog_transfer_tips);
      sKeys.put("layout/direction_popup_window_0", com.priretia.main.R.layout.direction_popup_window);
      sKeys.put("layout/financial_record_filter_0", com.priretia.main.R.layout.financial_record_filter);
      sKeys.put("layout/fragment_add_balance_bs_0", com.priretia.main.R.layout.fragment_add_balance_bs);
      sKeys.put("layout/fragment_appoint_plate_0", com.priretia.main.R.layout.fragment_appoint_plate);
      sKeys.put("layout/fragment_asset_change_0", com.priretia.main.R.layout.fragment_asset_change);
      sKeys.put("layout/fragment_auth_0", com.priretia.main.R.layout.fragment_auth);
      sKeys.put("layout/fragment_block_net_choose_0", com.priretia.main.R.layout.fragment_block_net_choose);
      sKeys.put("layout/fragment_booking_order_tip_0", com.priretia.main.R.layout.fragment_booking_order_tip);
      sKeys.put("layout/fragment_browser_0", com.priretia.main.R.layout.fragment_browser);
      sKeys.put("layout/fragment_choose_coin_account_bts_0", com.priretia.main.R.layout.fragment_choose_coin_account_bts);
      sKeys.put("layout/fragment_choose_record_0", com.priretia.main.R.layout.fragment_choose_record);
      sKeys.put("layout/fragment_close_position_operator_bs_0", com.priretia.main.R.layout.fragment_close_position_operator_bs);
      sKeys.put("layout/fragment_coin_coin_0", com.priretia.main.R.layout.fragment_coin_coin);
      sKeys.put("layout/fragment_common_coupon_tips_dialog_0", com.priretia.main.R.layout.fragment_common_coupon_tips_dialog);
      sKeys.put("layout/fragment_common_local_data_bs_0", com.priretia.main.R.layout.fragment_common_local_data_bs);
      sKeys.put("layout/fragment_common_tips_dialog_0", com.priretia.main.R.layout.fragment_common_tips_dialog);
      sKeys.put("layout/fragment_confrim_order_dialog_0", com.priretia.main.R.layout.fragment_confrim_order_dialog);
      sKeys.put("layout/fragment_contract_level_bs_0", com.priretia.main.R.layout.fragment_contract_level_bs);
      sKeys.put("layout/fragment_contract_market_0", com.priretia.main.R.layout.fragment_contract_market);
      sKeys.put("layout/fragment_convert_bottom_sheet_0", com.priretia.main.R.layout.fragment_convert_bottom_sheet);
      sKeys.put("layout/fragment_date_select_0", com.priretia.main.R.layout.fragment_date_select);
      sKeys.put("layout/fragment_date_wheel_bottom_sheet_0", com.priretia.main.R.layout.fragment_date_wheel_bottom_sheet);
      sKeys.put("layout/fragment_delete_address_confirm_0", com.priretia.main.R.layout.fragment_delete_address_confirm);
      sKeys.put("layout/fragment_depth_img_plate_0", com.priretia.main.R.layout.fragment_depth_img_plate);
      sKeys.put("layout/fragment_depth_map_0", com.priretia.main.R.layout.fragment_depth_map);
      sKeys.put("layout/fragment_dialog_veri_0", com.priretia.main.R.layout.fragment_dialog_veri);
      sKeys.put("layout/fragment_double_tip_dialog_0", com.priretia.main.R.layout.fragment_double_tip_dialog);
      sKeys.put("layout/fragment_entrust_tips_0", com.priretia.main.R.layout.fragment_entrust_tips);
      sKeys.put("layout/fragment_financial_sale_confirm_0", com.priretia.main.R.layout.fragment_financial_sale_confirm);
      sKeys.put("layout/fragment_fund_pwd_dialog_0", com.priretia.main.R.layout.fragment_fund_pwd_dialog);
      sKeys.put("layout/fragment_futures_contract_0", com.priretia.main.R.layout.fragment_futures_contract);
      sKeys.put("layout/fragment_graphic_tip_dialog_0", com.priretia.main.R.layout.fragment_graphic_tip_dialog);
      sKeys.put("layout/fragment_introduction_0", com.priretia.main.R.layout.fragment_introduction);
      sKeys.put("layout/fragment_k_chart_float_0", com.priretia.main.R.layout.fragment_k_chart_float);
      sKeys.put("layout/fragment_k_chart_line_0", com.priretia.main.R.layout.fragment_k_chart_line);
      sKeys.put("layout/fragment_keep_position_0", com.priretia.main.R.layout.fragment_keep_position);
      sKeys.put("layout/fragment_make_deal_0", com.priretia.main.R.layout.fragment_make_deal);
      sKeys.put("layout/fragment_market_quotations_0", com.priretia.main.R.layout.fragment_market_quotations);
      sKeys.put("layout/fragment_multiple_market_quotations_0", com.priretia.main.R.layout.fragment_multiple_market_quotations);
      sKeys.put("layout/fragment_open_position_0", com.priretia.main.R.layout.fragment_open_position);
      sKeys.put("layout/fragment_open_trad_0", com.priretia.main.R.layout.fragment_open_trad);
      sKeys.put("layout/fragment_order_filter_0", com.priretia.main.R.layout.fragment_order_filter);
      sKeys.put("layout/fragment_package_record_filter_0", com.priretia.main.R.layout.fragment_package_record_filter);
      sKeys.put("layout/fragment_plan_entrust_dialog_0", com.priretia.main.R.layout.fragment_plan_entrust_dialog);
      sKeys.put("layout/fragment_profit_and_loss_0", com.priretia.main.R.layout.fragment_profit_and_loss);
      sKeys.put("layout/fragment_profit_daily_0", com.priretia.main.R.layout.fragment_profit_daily);
      sKeys.put("layout/fragment_record_filter_0", com.priretia.main.R.layout.fragment_record_filter);
      sKeys.put("layout/fragment_redemption_bottom_0", com.priretia.main.R.layout.fragment_redemption_bottom);
      sKeys.put("layout/fragment_revoke_confirm_0", com.priretia.main.R.layout.fragment_revoke_confirm);
      sKeys.put("layout/fragment_security_fun_dialog_0", com.priretia.main.R.layout.fragment_security_fun_dialog);
      sKeys.put("layout/fragment_select_country_code_bottom_sheet_0", com.priretia.main.R.layout.fragment_select_country_code_bottom_sheet);
      sKeys.put("layout/fragment_self_choose_market_0", com.priretia.main.R.layout.fragment_self_choose_market);
      sKeys.put("layout/fragment_single_tip_dialog_0", com.priretia.main.R.layout.fragment_single_tip_dialog);
      sKeys.put("layout/fragment_slide_contract_0", com.priretia.main.R.layout.fragment_slide_contract);
      sKeys.put("layout/fragment_slide_market_0", com.priretia.main.R.layout.fragment_slide_market);
      sKeys.put("layout/fragment_trading_pair_0", com.priretia.main.R.layout.fragment_trading_pair);
      sKeys.put("layout/fragment_trading_pair_item_0", com.priretia.main.R.layout.fragment_trading_pair_item);
      sKeys.put("layout/fragment_transfer_tips_0", com.priretia.main.R.layout.fragment_transfer_tips);
      sKeys.put("layout/fragment_update_dialog_0", com.priretia.main.R.layout.fragment_update_dialog);
      sKeys.put("layout/fragment_verity_image_dialog_0", com.priretia.main.R.layout.fragment_verity_image_dialog);
      sKeys.put("layout/fragment_withdraw_type_select_0", com.priretia.main.R.layout.fragment_withdraw_type_select);
      sKeys.put("layout/fragment_ws_log_bottom_sheet_0", com.priretia.main.R.layout.fragment_ws_log_bottom_sheet);
      sKeys.put("layout/item_aseet_tips_0", com.priretia.main.R.layout.item_aseet_tips);
      sKeys.put("layout/item_asset_list_0", com.priretia.main.R.layout.item_asset_list);
      sKeys.put("layout/item_chain_0", com.priretia.main.R.layout.item_chain);
      sKeys.put("layout/item_coin_info_0", com.priretia.main.R.layout.item_coin_info);
      sKeys.put("layout/item_coin_market_0", com.priretia.main.R.layout.item_coin_market);
      sKeys.put("layout/item_coin_pair_0", com.priretia.main.R.layout.item_coin_pair);
      sKeys.put("layout/item_common_popup_0", com.priretia.main.R.layout.item_common_popup);
      sKeys.put("layout/item_contack_us_0", com.priretia.main.R.layout.item_contack_us);
      sKeys.put("layout/item_contract_new_0", com.priretia.main.R.layout.item_contract_new);
      sKeys.put("layout/item_current_order_0", com.priretia.main.R.layout.item_current_order);
      sKeys.put("layout/item_deposit_coin_0", com.priretia.main.R.layout.item_deposit_coin);
      sKeys.put("layout/item_deposit_withdraw_0", com.priretia.main.R.layout.item_deposit_withdraw);
      sKeys.put("layout/item_detail_history_0", com.priretia.main.R.layout.item_detail_history);
      sKeys.put("layout/item_empty_view_0", com.priretia.main.R.layout.item_empty_view);
      sKeys.put("layout/item_financial_coin_info_0", com.priretia.main.R.layout.item_financial_coin_info);
      sKeys.put("layout/item_financial_order_0", com.priretia.main.R.layout.item_financial_order);
      sKeys.put("layout/item_financial_product_0", com.priretia.main.R.layout.item_financial_product);
      sKeys.put("layout/item_financial_record_0", com.priretia.main.R.layout.item_financial_record);
      sKeys.put("layout/item_home_hoze_bz_0", com.priretia.main.R.layout.item_home_hoze_bz);
      sKeys.put("layout/item_home_jg_op_0", com.priretia.main.R.layout.item_home_jg_op);
      sKeys.put("layout/item_hot_market_0", com.priretia.main.R.layout.item_hot_market);
      sKeys.put("layout/item_order_history_0", com.priretia.main.R.layout.item_order_history);
      sKeys.put("layout/item_record_type_0", com.priretia.main.R.layout.item_record_type);
      sKeys.put("layout/item_select_country_code_0", com.priretia.main.R.layout.item_select_country_code);
      sKeys.put("layout/item_select_country_code_list_0", com.priretia.main.R.layout.item_select_country_code_list);
      sKeys.put("layout/item_share_ad_0", com.priretia.main.R.layout.item_share_ad);
      sKeys.put("layout/item_trade_asset_0", com.priretia.main.R.layout.item_trade_asset);
      sKeys.put("layout/item_trade_detail_0", com.priretia.main.R.layout.item_trade_detail);
      sKeys.put("layout/item_trade_fee_content_0", com.priretia.main.R.layout.item_trade_fee_content);
      sKeys.put("layout/item_trade_fee_header_0", com.priretia.main.R.layout.item_trade_fee_header);
      sKeys.put("layout/item_trading_recored_list_0", com.priretia.main.R.layout.item_trading_recored_list);
      sKeys.put("layout/item_transfer_0", com.priretia.main.R.layout.item_transfer);
      sKeys.put("layout/item_transfer_record_0", com.priretia.main.R.layout.item_transfer_record);
      sKeys.put("layout/item_withdraw_address_0", com.priretia.main.R.layout.item_withdraw_address);
      sKeys.put("layout/item_withdraw_chain_0", com.priretia.main.R.layout.item_withdraw_chain);
      sKeys.put("layout/item_withdraw_coin_0", com.priretia.main.R.layout.item_withdraw_coin);
      sKeys.put("layout/layout_announcement_item_0", com.priretia.main.R.layout.layout_announcement_item);
      sKeys.put("layout/layout_contract_account_item_0", com.priretia.main.R.layout.layout_contract_account_item);
      sKeys.put("layout/layout_contract_asset_rate_item_0", com.priretia.main.R.layout.layout_contract_asset_rate_item);
      sKeys.put("layout/layout_contract_bill_item_0", com.priretia.main.R.layout.layout_contract_bill_item);
      sKeys.put("layout/layout_contract_invite_rate_item_0", com.priretia.main.R.layout.layout_contract_invite_rate_item);
      // The _2 is part of the layout name and _0 follows it, matching the tag checked for internal
      // id 175.
      sKeys.put("layout/layout_contract_invite_rate_item_2_0", com.priretia.main.R.layout.layout_contract_invite_rate_item_2);
      // Same pattern for the _3 layout, internal id 176.
      sKeys.put("layout/layout_contract_invite_rate_item_3_0", com.priretia.main.R.layout.layout_contract_invite_rate_item_3);
      sKeys.put("layout/layout_contract_trade_record_item_0", com.priretia.main.R.layout.layout_contract_trade_record_item);
      sKeys.put("layout/layout_exchange_record_0", com.priretia.main.R.layout.layout_exchange_record);
      sKeys.put("layout/layout_hot_search_item_0", com.priretia.main.R.layout.layout_hot_search_item);
      sKeys.put("layout/layout_keep_position_item_0", com.priretia.main.R.layout.layout_keep_position_item);
      sKeys.put("layout/layout_last_item_0", com.priretia.main.R.layout.layout_last_item);
      sKeys.put("layout/layout_limit_entrust_history_item_0", com.priretia.main.R.layout.layout_limit_entrust_history_item);
      sKeys.put("layout/layout_limit_entrust_item_0", com.priretia.main.R.layout.layout_limit_entrust_item);
      sKeys.put("layout/layout_local_menu_item_0", com.priretia.main.R.layout.layout_local_menu_item);
      sKeys.put("layout/layout_local_selected_menu_item_0", com.priretia.main.R.layout.layout_local_selected_menu_item);
      sKeys.put("layout/layout_market_contract_item_0", com.priretia.main.R.layout.layout_market_contract_item);
      sKeys.put("layout/layout_plan_entrust_item_0", com.priretia.main.R.layout.layout_plan_entrust_item);
      sKeys.put("layout/layout_popu_convert_item_0", com.priretia.main.R.layout.layout_popu_convert_item);
      sKeys.put("layout/layout_position_share_0", com.priretia.main.R.layout.layout_position_share);
      sKeys.put("layout/layout_rencent_review_item_0", com.priretia.main.R.layout.layout_rencent_review_item);
      sKeys.put("layout/layout_search_item_0", com.priretia.main.R.layout.layout_search_item);
      sKeys.put("layout/layout_simple_item_0", com.priretia.main.R.layout.layout_simple_item);
      sKeys.put("layout/layout_slide_contract_item_0", com.priretia.main.R.layout.layout_slide_contract_item);
      sKeys.put("layout/layout_trade_record_item_0", com.priretia.main.R.layout.layout_trade_record_item);
      sKeys.put("layout/left_cahrt_fragment_0", com.priretia.main.R.layout.left_cahrt_fragment);
      sKeys.put("layout/main_activity_main_0", com.priretia.main.R.layout.main_activity_main);
      sKeys.put("layout/main_contract_share_dialog_fragment_0", com.priretia.main.R.layout.main_contract_share_dialog_fragment);
      sKeys.put("layout/main_coupons_activity_0", com.priretia.main.R.layout.main_coupons_activity);
      sKeys.put("layout/main_coupons_bottom_dialog_0", com.priretia.main.R.layout.main_coupons_bottom_dialog);
      sKeys.put("layout/main_coupons_fragment_0", com.priretia.main.R.layout.main_coupons_fragment);
      sKeys.put("layout/main_fragment_asset_0", com.priretia.main.R.layout.main_fragment_asset);
      sKeys.put("layout/main_fragment_deal_0", com.priretia.main.R.layout.main_fragment_deal);
      sKeys.put("layout/main_fragment_home_one_0", com.priretia.main.R.layout.main_fragment_home_one);
      sKeys.put("layout/main_share_dialog_fragment_0", com.priretia.main.R.layout.main_share_dialog_fragment);
      sKeys.put("layout/main_simple_vertified_activity_0", com.priretia.main.R.layout.main_simple_vertified_activity);
      sKeys.put("layout/popu_invitatioin_code_0", com.priretia.main.R.layout.popu_invitatioin_code);
      sKeys.put("layout/popu_kchart_more_select_0", com.priretia.main.R.layout.popu_kchart_more_select);
      sKeys.put("layout/popu_select_jg_dan_0", com.priretia.main.R.layout.popu_select_jg_dan);
      sKeys.put("layout/popup_asset_type_0", com.priretia.main.R.layout.popup_asset_type);
      sKeys.put("layout/popup_coin_info_0", com.priretia.main.R.layout.popup_coin_info);
      sKeys.put("layout/popup_select_country_code_0", com.priretia.main.R.layout.popup_select_country_code);
      sKeys.put("layout/record_type_popup_0", com.priretia.main.R.layout.record_type_popup);
      sKeys.put("layout/redemption_fee_popup_0", com.priretia.main.R.layout.redemption_fee_popup);
      sKeys.put("layout/view_account_center_info_0", com.priretia.main.R.layout.view_account_center_info);
      sKeys.put("layout/view_account_realname_info_0", com.priretia.main.R.layout.view_account_realname_info);
      sKeys.put("layout/view_account_security_info_0", com.priretia.main.R.layout.view_account_security_info);
      sKeys.put("layout/view_cerify_verified_0", com.priretia.main.R.layout.view_cerify_verified);
      sKeys.put("layout/view_cerify_verify_failed_0", com.priretia.main.R.layout.view_cerify_verify_failed);
      // The 219th and last entry, matching internal id 219 and the final put into
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_certification_upload_0", com.priretia.main.R.layout.view_certification_upload);
    }
  }
}
