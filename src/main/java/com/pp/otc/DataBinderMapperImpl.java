/*
 * Turns an Android layout resource id and an inflated root view into the typed data binding object
 * for one of this module's 98 layouts, and answers the reverse and name lookups that the androidx
 * data binding library asks of a mapper. getDataBinder first maps the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local constant, then switches on that constant and checks
 * the root view's tag string before it constructs the matching binding class. getLayoutId goes the
 * other way, from a tag string to a resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric binding variable id into its name through InnerBrLookup.
 * collectDependencies returns seven further mappers for the library to consult as well. Every
 * table is filled in a static initializer and only read afterwards, so the layout constants, the
 * lookup entries, the switch cases and the tag strings must be kept in step by hand.
 */
package com.pp.otc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.databinding.ActivityAddPaymentBindingImpl;
import com.pp.otc.databinding.ActivityAdvertiserShopBindingImpl;
import com.pp.otc.databinding.ActivityAdvertisersApplyBindingImpl;
import com.pp.otc.databinding.ActivityAdvertisersStateBindingImpl;
import com.pp.otc.databinding.ActivityApplyAdvertisersFormBindingImpl;
import com.pp.otc.databinding.ActivityApplyBindingImpl;
import com.pp.otc.databinding.ActivityChoosePaymentBindingImpl;
import com.pp.otc.databinding.ActivityFastpayRecordBindingImpl;
import com.pp.otc.databinding.ActivityOrderPaymentInfoBindingImpl;
import com.pp.otc.databinding.ActivityOrderRecordDetailBindingImpl;
import com.pp.otc.databinding.ActivityOrderRecordsBindingImpl;
import com.pp.otc.databinding.ActivityOtcMainBindingImpl;
import com.pp.otc.databinding.ActivityOtcTradeRateBindingImpl;
import com.pp.otc.databinding.ActivityPaymentsBindingImpl;
import com.pp.otc.databinding.ActivityPostAdBindingImpl;
import com.pp.otc.databinding.ActivitySelfChooseOrderConfirmBindingImpl;
import com.pp.otc.databinding.ActivityUpdateProofBindingImpl;
import com.pp.otc.databinding.DialogVipDepositBindingImpl;
import com.pp.otc.databinding.FragmentACommonDialogBindingImpl;
import com.pp.otc.databinding.FragmentAdPaymentFilterBsBindingImpl;
import com.pp.otc.databinding.FragmentAdSelfChooseBindingImpl;
import com.pp.otc.databinding.FragmentAdvertiseBindingImpl;
import com.pp.otc.databinding.FragmentBuyOrSaleAdvertBindingImpl;
import com.pp.otc.databinding.FragmentChooseAdTypeBindingImpl;
import com.pp.otc.databinding.FragmentCommonConfirmDialogBindingImpl;
import com.pp.otc.databinding.FragmentCommonTxtSelectBindingImpl;
import com.pp.otc.databinding.FragmentConfirmOrderBottomSheetBindingImpl;
import com.pp.otc.databinding.FragmentConfirmPostAdvertBindingImpl;
import com.pp.otc.databinding.FragmentConfirmSeriouslyBindingImpl;
import com.pp.otc.databinding.FragmentContractDialogBindingImpl;
import com.pp.otc.databinding.FragmentDateSheetBindingImpl;
import com.pp.otc.databinding.FragmentExpressAreaBindingImpl;
import com.pp.otc.databinding.FragmentExpressOperatorBindingImpl;
import com.pp.otc.databinding.FragmentFastPayBindingImpl;
import com.pp.otc.databinding.FragmentFundPwdOnlyViewDialogBindingImpl;
import com.pp.otc.databinding.FragmentGoogleVerityBsBindingImpl;
import com.pp.otc.databinding.FragmentJumpToTradeDialogBindingImpl;
import com.pp.otc.databinding.FragmentOrderPaymentBottomSheetBindingImpl;
import com.pp.otc.databinding.FragmentOtc365MainBindingImpl;
import com.pp.otc.databinding.FragmentOtcAdsBindingImpl;
import com.pp.otc.databinding.FragmentOtcBindingImpl;
import com.pp.otc.databinding.FragmentOtcOrderBindingImpl;
import com.pp.otc.databinding.FragmentOtcUserBindingImpl;
import com.pp.otc.databinding.FragmentPaymentBottomSheetBindingImpl;
import com.pp.otc.databinding.FragmentReleaseCoinBottomSheetBindingImpl;
import com.pp.otc.databinding.FragmentSaleConfirmInfoBottomSheetBindingImpl;
import com.pp.otc.databinding.FragmentSelfChooseFilterBindingImpl;
import com.pp.otc.databinding.FragmentStrongReleaseCoinBindingImpl;
import com.pp.otc.databinding.ItemAdPayChannelBindingImpl;
import com.pp.otc.databinding.ItemCommonTypeBindingImpl;
import com.pp.otc.databinding.ItemOrderPaymentBindingImpl;
import com.pp.otc.databinding.ItemPaymentFilterBindingImpl;
import com.pp.otc.databinding.ItemRecordPaySelectBindingImpl;
import com.pp.otc.databinding.LayoutChatSecurityTipBindingImpl;
import com.pp.otc.databinding.LayoutFastpayRecordItemBindingImpl;
import com.pp.otc.databinding.LayoutMyAdvertEmptyViewBindingImpl;
import com.pp.otc.databinding.LayoutMyPostItemBindingImpl;
import com.pp.otc.databinding.LayoutOptimalAdvertPriceItemBindingImpl;
import com.pp.otc.databinding.LayoutOrderRecords365ItemBindingImpl;
import com.pp.otc.databinding.LayoutOrderRecordsItemBindingImpl;
import com.pp.otc.databinding.LayoutOtcAdItemBindingImpl;
import com.pp.otc.databinding.LayoutOtcTabItemBindingImpl;
import com.pp.otc.databinding.LayoutPayChannelBindingImpl;
import com.pp.otc.databinding.LayoutPopuCoinItemBindingImpl;
import com.pp.otc.databinding.LayoutPopuFilterRecordsMenuBindingImpl;
import com.pp.otc.databinding.LayoutPopuRecordStatusItemBindingImpl;
import com.pp.otc.databinding.LayoutPopuUnitMenuBindingImpl;
import com.pp.otc.databinding.LayoutProofImageItemBindingImpl;
import com.pp.otc.databinding.LayoutShowImageItemBindingImpl;
import com.pp.otc.databinding.LayoutShowSmallImageItemBindingImpl;
import com.pp.otc.databinding.LayoutTradeRateItemBindingImpl;
import com.pp.otc.databinding.LayoutTxtSimpleItemBindingImpl;
import com.pp.otc.databinding.LayoutUploadImageItemBindingImpl;
import com.pp.otc.databinding.LayoutUploadSmallImageItemBindingImpl;
import com.pp.otc.databinding.OtcAddBankCardBindingImpl;
import com.pp.otc.databinding.OtcBusinessChatBindingImpl;
import com.pp.otc.databinding.OtcBusinessChatLeftItemBindingImpl;
import com.pp.otc.databinding.OtcBusinessChatRightItemBindingImpl;
import com.pp.otc.databinding.OtcBusinessChatTimeItemBindingImpl;
import com.pp.otc.databinding.OtcBusinessContentBuyBindingImpl;
import com.pp.otc.databinding.OtcBusinessContentSellBindingImpl;
import com.pp.otc.databinding.OtcBusinessPhotoBindingImpl;
import com.pp.otc.databinding.OtcChatLeftImageItemBindingImpl;
import com.pp.otc.databinding.OtcChatRightImageItemBindingImpl;
import com.pp.otc.databinding.OtcCommonDialogBindingImpl;
import com.pp.otc.databinding.OtcFragmentSelectCountryCodeBottomSheetBindingImpl;
import com.pp.otc.databinding.OtcItemSelectCountryCodeListBindingImpl;
import com.pp.otc.databinding.OtcOrderAppealItemBindingImpl;
import com.pp.otc.databinding.OtcPaymentMethodItemBindingImpl;
import com.pp.otc.databinding.PopupAdvertiseTypeSelectBindingImpl;
import com.pp.otc.databinding.PopupOtcBookingTypeBindingImpl;
import com.pp.otc.databinding.TpMemberCenterBindingImpl;
import com.pp.otc.databinding.TpMemberCenterItemBindingImpl;
import com.pp.otc.databinding.TpMyTeamBindingImpl;
import com.pp.otc.databinding.TpMyTeamItemBindingImpl;
import com.pp.otc.databinding.TpRevenueRecordsBindingImpl;
import com.pp.otc.databinding.TpRevenueRecordsItemBindingImpl;
import com.pp.otc.databinding.TpUpdateRateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's layouts, plugged into the androidx DataBinderMapper contract; all of
 * its state lives in static tables, so every instance answers in exactly the same way and creating
 * more than one costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 98, one per layout, in the alphabetical order of the layout
   * file names. 0 is deliberately left out because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder treats 0 as "not one of this module's layouts". Any new constant
   * must therefore be positive and differ from every other one.
   */
  private static final int LAYOUT_ACTIVITYADDPAYMENT = 1;

  /**
   * Holds 3 while the next declared constant holds 2: "activity_advertiser_shop" sorts before
   * "activity_advertisers_apply" because '_' comes before 's', so declaration order and numeric
   * order differ here. Only the values matter, since the switch and the lookup table both match on
   * value and never on position.
   */
  private static final int LAYOUT_ACTIVITYADVERTISERSAPPLY = 3;

  /**
   * The layout file is activity_advertiser_shop (singular), and its tag string in the switch is
   * "layout/activity_advertiser_shop_0"; keep that spelling distinct from the plural advertisers
   * layouts around it, or two cases would compare against the wrong tag.
   */
  private static final int LAYOUT_ACTIVITYADVERTISERSHOP = 2;

  /**
   * Number 4, following "activity_advertisers_apply" in name order; both start with the same
   * prefix but are separate entries in every table.
   */
  private static final int LAYOUT_ACTIVITYADVERTISERSSTATE = 4;

  /**
   * activity_apply is a prefix of activity_apply_advertisers_form (6), and a shorter name sorts
   * first, so this one gets 5.
   */
  private static final int LAYOUT_ACTIVITYAPPLY = 5;

  private static final int LAYOUT_ACTIVITYAPPLYADVERTISERSFORM = 6;

  private static final int LAYOUT_ACTIVITYCHOOSEPAYMENT = 7;

  private static final int LAYOUT_ACTIVITYFASTPAYRECORD = 8;

  private static final int LAYOUT_ACTIVITYORDERPAYMENTINFO = 9;

  private static final int LAYOUT_ACTIVITYORDERRECORDDETAIL = 10;

  private static final int LAYOUT_ACTIVITYORDERRECORDS = 11;

  private static final int LAYOUT_ACTIVITYOTCMAIN = 12;

  private static final int LAYOUT_ACTIVITYOTCTRADERATE = 13;

  private static final int LAYOUT_ACTIVITYPAYMENTS = 14;

  private static final int LAYOUT_ACTIVITYPOSTAD = 15;

  private static final int LAYOUT_ACTIVITYSELFCHOOSEORDERCONFIRM = 16;

  private static final int LAYOUT_ACTIVITYUPDATEPROOF = 17;

  /**
   * First layout that is not an activity_ file; the numbering simply continues across file name
   * prefixes (activity_, dialog_, fragment_, item_, layout_, otc_, popup_, tp_) without gaps.
   */
  private static final int LAYOUT_DIALOGVIPDEPOSIT = 18;

  /**
   * From here to 48 the constants cover fragment_ layouts, again strictly in name order, so a
   * layout added in the middle of that order would either need a fresh value above 98 or a
   * renumbering of everything after it; either works as long as every value stays unique.
   */
  private static final int LAYOUT_FRAGMENTACOMMONDIALOG = 19;

  private static final int LAYOUT_FRAGMENTADPAYMENTFILTERBS = 20;

  private static final int LAYOUT_FRAGMENTADSELFCHOOSE = 21;

  private static final int LAYOUT_FRAGMENTADVERTISE = 22;

  private static final int LAYOUT_FRAGMENTBUYORSALEADVERT = 23;

  private static final int LAYOUT_FRAGMENTCHOOSEADTYPE = 24;

  private static final int LAYOUT_FRAGMENTCOMMONCONFIRMDIALOG = 25;

  private static final int LAYOUT_FRAGMENTCOMMONTXTSELECT = 26;

  private static final int LAYOUT_FRAGMENTCONFIRMORDERBOTTOMSHEET = 27;

  private static final int LAYOUT_FRAGMENTCONFIRMPOSTADVERT = 28;

  private static final int LAYOUT_FRAGMENTCONFIRMSERIOUSLY = 29;

  private static final int LAYOUT_FRAGMENTCONTRACTDIALOG = 30;

  private static final int LAYOUT_FRAGMENTDATESHEET = 31;

  private static final int LAYOUT_FRAGMENTEXPRESSAREA = 32;

  private static final int LAYOUT_FRAGMENTEXPRESSOPERATOR = 33;

  private static final int LAYOUT_FRAGMENTFASTPAY = 34;

  private static final int LAYOUT_FRAGMENTFUNDPWDONLYVIEWDIALOG = 35;

  private static final int LAYOUT_FRAGMENTGOOGLEVERITYBS = 36;

  private static final int LAYOUT_FRAGMENTJUMPTOTRADEDIALOG = 37;

  private static final int LAYOUT_FRAGMENTORDERPAYMENTBOTTOMSHEET = 38;

  /**
   * fragment_otc gets 39, ahead of fragment_otc_365_main (40), fragment_otc_ads (41),
   * fragment_otc_order (42) and fragment_otc_user (43), because it is a prefix of all of them and
   * a digit sorts before a letter.
   */
  private static final int LAYOUT_FRAGMENTOTC = 39;

  private static final int LAYOUT_FRAGMENTOTC365MAIN = 40;

  private static final int LAYOUT_FRAGMENTOTCADS = 41;

  private static final int LAYOUT_FRAGMENTOTCORDER = 42;

  private static final int LAYOUT_FRAGMENTOTCUSER = 43;

  private static final int LAYOUT_FRAGMENTPAYMENTBOTTOMSHEET = 44;

  private static final int LAYOUT_FRAGMENTRELEASECOINBOTTOMSHEET = 45;

  private static final int LAYOUT_FRAGMENTSALECONFIRMINFOBOTTOMSHEET = 46;

  private static final int LAYOUT_FRAGMENTSELFCHOOSEFILTER = 47;

  private static final int LAYOUT_FRAGMENTSTRONGRELEASECOIN = 48;

  /**
   * item_ layouts start at 49; these names are used as list row layouts by their own naming, but
   * to this class they are just five more entries with their own tags.
   */
  private static final int LAYOUT_ITEMADPAYCHANNEL = 49;

  private static final int LAYOUT_ITEMCOMMONTYPE = 50;

  private static final int LAYOUT_ITEMORDERPAYMENT = 51;

  private static final int LAYOUT_ITEMPAYMENTFILTER = 52;

  private static final int LAYOUT_ITEMRECORDPAYSELECT = 53;

  /**
   * layout_ layouts occupy 54 through 74.
   */
  private static final int LAYOUT_LAYOUTCHATSECURITYTIP = 54;

  private static final int LAYOUT_LAYOUTFASTPAYRECORDITEM = 55;

  private static final int LAYOUT_LAYOUTMYADVERTEMPTYVIEW = 56;

  private static final int LAYOUT_LAYOUTMYPOSTITEM = 57;

  private static final int LAYOUT_LAYOUTOPTIMALADVERTPRICEITEM = 58;

  /**
   * layout_order_records_365_item gets 59 and layout_order_records_item gets 60, since '3' sorts
   * before 'i'; the two are unrelated entries with different tags and binding classes.
   */
  private static final int LAYOUT_LAYOUTORDERRECORDS365ITEM = 59;

  private static final int LAYOUT_LAYOUTORDERRECORDSITEM = 60;

  private static final int LAYOUT_LAYOUTOTCADITEM = 61;

  private static final int LAYOUT_LAYOUTOTCTABITEM = 62;

  private static final int LAYOUT_LAYOUTPAYCHANNEL = 63;

  private static final int LAYOUT_LAYOUTPOPUCOINITEM = 64;

  private static final int LAYOUT_LAYOUTPOPUFILTERRECORDSMENU = 65;

  private static final int LAYOUT_LAYOUTPOPURECORDSTATUSITEM = 66;

  private static final int LAYOUT_LAYOUTPOPUUNITMENU = 67;

  private static final int LAYOUT_LAYOUTPROOFIMAGEITEM = 68;

  private static final int LAYOUT_LAYOUTSHOWIMAGEITEM = 69;

  private static final int LAYOUT_LAYOUTSHOWSMALLIMAGEITEM = 70;

  private static final int LAYOUT_LAYOUTTRADERATEITEM = 71;

  private static final int LAYOUT_LAYOUTTXTSIMPLEITEM = 72;

  private static final int LAYOUT_LAYOUTUPLOADIMAGEITEM = 73;

  private static final int LAYOUT_LAYOUTUPLOADSMALLIMAGEITEM = 74;

  /**
   * otc_ layouts occupy 75 through 89.
   */
  private static final int LAYOUT_OTCADDBANKCARD = 75;

  private static final int LAYOUT_OTCBUSINESSCHAT = 76;

  private static final int LAYOUT_OTCBUSINESSCHATLEFTITEM = 77;

  private static final int LAYOUT_OTCBUSINESSCHATRIGHTITEM = 78;

  private static final int LAYOUT_OTCBUSINESSCHATTIMEITEM = 79;

  private static final int LAYOUT_OTCBUSINESSCONTENTBUY = 80;

  private static final int LAYOUT_OTCBUSINESSCONTENTSELL = 81;

  private static final int LAYOUT_OTCBUSINESSPHOTO = 82;

  private static final int LAYOUT_OTCCHATLEFTIMAGEITEM = 83;

  private static final int LAYOUT_OTCCHATRIGHTIMAGEITEM = 84;

  private static final int LAYOUT_OTCCOMMONDIALOG = 85;

  private static final int LAYOUT_OTCFRAGMENTSELECTCOUNTRYCODEBOTTOMSHEET = 86;

  private static final int LAYOUT_OTCITEMSELECTCOUNTRYCODELIST = 87;

  private static final int LAYOUT_OTCORDERAPPEALITEM = 88;

  private static final int LAYOUT_OTCPAYMENTMETHODITEM = 89;

  /**
   * popup_ layouts take 90 and 91.
   */
  private static final int LAYOUT_POPUPADVERTISETYPESELECT = 90;

  private static final int LAYOUT_POPUPOTCBOOKINGTYPE = 91;

  /**
   * tp_ layouts take 92 through 98.
   */
  private static final int LAYOUT_TPMEMBERCENTER = 92;

  private static final int LAYOUT_TPMEMBERCENTERITEM = 93;

  private static final int LAYOUT_TPMYTEAM = 94;

  private static final int LAYOUT_TPMYTEAMITEM = 95;

  private static final int LAYOUT_TPREVENUERECORDS = 96;

  private static final int LAYOUT_TPREVENUERECORDSITEM = 97;

  /**
   * Highest constant; 98 is also the number of entries in INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup, and the capacity both are created with.
   */
  private static final int LAYOUT_TPUPDATERATE = 98;

  /**
   * Maps an R.layout resource id to the local constant above. SparseIntArray keeps its keys sorted
   * and finds them by binary search, and the initial capacity of 98 matches the 98 puts below so
   * the arrays are sized once for the whole static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(98);

  static {
    // The static block runs once, when the class is initialized, so the table is complete before
    // any getDataBinder call can read it. Example: after this line,
    // INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.activity_add_payment) returns 1, the value of
    // LAYOUT_ACTIVITYADDPAYMENT. Resource ids within R.layout are distinct, so no put here
    // overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_payment, LAYOUT_ACTIVITYADDPAYMENT);
    // Pairs activity_advertiser_shop with 2, even though its constant is declared after the one
    // holding 3; the table does not care about declaration order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advertiser_shop, LAYOUT_ACTIVITYADVERTISERSHOP);
    // Pairs activity_advertisers_apply with 3; swapping the constants on this line and the one
    // before would make each layout's case look for the other layout's tag and throw
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advertisers_apply, LAYOUT_ACTIVITYADVERTISERSAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advertisers_state, LAYOUT_ACTIVITYADVERTISERSSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply, LAYOUT_ACTIVITYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_advertisers_form, LAYOUT_ACTIVITYAPPLYADVERTISERSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_payment, LAYOUT_ACTIVITYCHOOSEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fastpay_record, LAYOUT_ACTIVITYFASTPAYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_payment_info, LAYOUT_ACTIVITYORDERPAYMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_record_detail, LAYOUT_ACTIVITYORDERRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_records, LAYOUT_ACTIVITYORDERRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otc_main, LAYOUT_ACTIVITYOTCMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otc_trade_rate, LAYOUT_ACTIVITYOTCTRADERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payments, LAYOUT_ACTIVITYPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_ad, LAYOUT_ACTIVITYPOSTAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_choose_order_confirm, LAYOUT_ACTIVITYSELFCHOOSEORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_proof, LAYOUT_ACTIVITYUPDATEPROOF);
    // Every layout listed here must also have a case in getDataBinder's switch; a layout present
    // in this table but missing from the switch would pass the lookup and the tag check and then
    // fall through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_deposit, LAYOUT_DIALOGVIPDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_a_common_dialog, LAYOUT_FRAGMENTACOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ad_payment_filter_bs, LAYOUT_FRAGMENTADPAYMENTFILTERBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ad_self_choose, LAYOUT_FRAGMENTADSELFCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advertise, LAYOUT_FRAGMENTADVERTISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_or_sale_advert, LAYOUT_FRAGMENTBUYORSALEADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_ad_type, LAYOUT_FRAGMENTCHOOSEADTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_confirm_dialog, LAYOUT_FRAGMENTCOMMONCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_txt_select, LAYOUT_FRAGMENTCOMMONTXTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_order_bottom_sheet, LAYOUT_FRAGMENTCONFIRMORDERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_post_advert, LAYOUT_FRAGMENTCONFIRMPOSTADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_seriously, LAYOUT_FRAGMENTCONFIRMSERIOUSLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_dialog, LAYOUT_FRAGMENTCONTRACTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_sheet, LAYOUT_FRAGMENTDATESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_express_area, LAYOUT_FRAGMENTEXPRESSAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_express_operator, LAYOUT_FRAGMENTEXPRESSOPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fast_pay, LAYOUT_FRAGMENTFASTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fund_pwd_only_view_dialog, LAYOUT_FRAGMENTFUNDPWDONLYVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_google_verity_bs, LAYOUT_FRAGMENTGOOGLEVERITYBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jump_to_trade_dialog, LAYOUT_FRAGMENTJUMPTOTRADEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_payment_bottom_sheet, LAYOUT_FRAGMENTORDERPAYMENTBOTTOMSHEET);
    // fragment_otc maps to 39; the later lines for fragment_otc_365_main, fragment_otc_ads,
    // fragment_otc_order and fragment_otc_user are separate keys, since each R.layout id is its
    // own integer, not a string prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otc, LAYOUT_FRAGMENTOTC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otc_365_main, LAYOUT_FRAGMENTOTC365MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otc_ads, LAYOUT_FRAGMENTOTCADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otc_order, LAYOUT_FRAGMENTOTCORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otc_user, LAYOUT_FRAGMENTOTCUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_bottom_sheet, LAYOUT_FRAGMENTPAYMENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_release_coin_bottom_sheet, LAYOUT_FRAGMENTRELEASECOINBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sale_confirm_info_bottom_sheet, LAYOUT_FRAGMENTSALECONFIRMINFOBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_choose_filter, LAYOUT_FRAGMENTSELFCHOOSEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strong_release_coin, LAYOUT_FRAGMENTSTRONGRELEASECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_pay_channel, LAYOUT_ITEMADPAYCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_type, LAYOUT_ITEMCOMMONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_payment, LAYOUT_ITEMORDERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_filter, LAYOUT_ITEMPAYMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_pay_select, LAYOUT_ITEMRECORDPAYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_security_tip, LAYOUT_LAYOUTCHATSECURITYTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fastpay_record_item, LAYOUT_LAYOUTFASTPAYRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_advert_empty_view, LAYOUT_LAYOUTMYADVERTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_post_item, LAYOUT_LAYOUTMYPOSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_optimal_advert_price_item, LAYOUT_LAYOUTOPTIMALADVERTPRICEITEM);
    // The 365 and non-365 order record rows map to 59 and 60 on this line and the next; each must
    // point at its own constant so its own binding class is built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_records_365_item, LAYOUT_LAYOUTORDERRECORDS365ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_records_item, LAYOUT_LAYOUTORDERRECORDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_otc_ad_item, LAYOUT_LAYOUTOTCADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_otc_tab_item, LAYOUT_LAYOUTOTCTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pay_channel, LAYOUT_LAYOUTPAYCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popu_coin_item, LAYOUT_LAYOUTPOPUCOINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popu_filter_records_menu, LAYOUT_LAYOUTPOPUFILTERRECORDSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popu_record_status_item, LAYOUT_LAYOUTPOPURECORDSTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popu_unit_menu, LAYOUT_LAYOUTPOPUUNITMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_proof_image_item, LAYOUT_LAYOUTPROOFIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_show_image_item, LAYOUT_LAYOUTSHOWIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_show_small_image_item, LAYOUT_LAYOUTSHOWSMALLIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trade_rate_item, LAYOUT_LAYOUTTRADERATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_txt_simple_item, LAYOUT_LAYOUTTXTSIMPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_upload_image_item, LAYOUT_LAYOUTUPLOADIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_upload_small_image_item, LAYOUT_LAYOUTUPLOADSMALLIMAGEITEM);
    // The otc_ group starts here; its lookup values continue from 75.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otc_add_bank_card, LAYOUT_OTCADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otc_business_chat, LAYOUT_OTCBUSINESSCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otc_business_chat_left_item, LAYOUT_OTCBUSINESSCHATLEFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otc_business_chat_right_item, LAYOUT_OTCBUSINESSCHATRIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otc_business_chat_time_item, LAYOUT_OTCBUSINESSCHATTIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otc_business_content_buy, LAYOUT_OTCBUSINESSCONTENTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otc_business_content_sell, LAYOUT_OTCBUSINESSCONTENTSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otc_business_photo, LAYOUT_OTCBUSINESSPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otc_chat_left_image_item, LAYOUT_OTCCHATLEFTIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otc_chat_right_image_item, LAYOUT_OTCCHATRIGHTIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otc_common_dialog, LAYOUT_OTCCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otc_fragment_select_country_code_bottom_sheet, LAYOUT_OTCFRAGMENTSELECTCOUNTRYCODEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otc_item_select_country_code_list, LAYOUT_OTCITEMSELECTCOUNTRYCODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otc_order_appeal_item, LAYOUT_OTCORDERAPPEALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otc_payment_method_item, LAYOUT_OTCPAYMENTMETHODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_advertise_type_select, LAYOUT_POPUPADVERTISETYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_otc_booking_type, LAYOUT_POPUPOTCBOOKINGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tp_member_center, LAYOUT_TPMEMBERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tp_member_center_item, LAYOUT_TPMEMBERCENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tp_my_team, LAYOUT_TPMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tp_my_team_item, LAYOUT_TPMYTEAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tp_revenue_records, LAYOUT_TPREVENUERECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tp_revenue_records_item, LAYOUT_TPREVENUERECORDSITEM);
    // Last of the 98 puts. A layout left out of this block is invisible to getDataBinder, which
    // returns null for it even if a binding class and a switch case exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tp_update_rate, LAYOUT_TPUPDATERATE);
  }

  /**
   * Builds the binding for a single root view. The resource id is translated to a local constant;
   * ids from other modules, or layouts without data binding, give 0 and end in a null return so
   * the caller can look elsewhere. For a known id, the view must carry a tag that equals exactly
   * the expected string or an exception is thrown. Example: layoutId R.layout.activity_apply gives
   * 5, the case LAYOUT_ACTIVITYAPPLY matches, the tag "layout/activity_apply_0" passes, and a new
   * ActivityApplyBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key, so an unknown id becomes 0 here
    // rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are this module's layouts; skipping the block for 0 means a view of
    // some other layout is never required to have a tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here; the view argument is
      // dereferenced at this point, so a null view with a known layout id throws a
      // NullPointerException.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException, not the IllegalArgumentException
      // used for a wrong tag, so a caller that catches only IllegalArgumentException will not
      // catch this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with String.equals on a literal, so a tag that is not a String,
      // for example an Integer set by other code, never matches and leads to that case's
      // IllegalArgumentException, whose message shows the tag through string concatenation.
      switch(localizedLayoutId) {
        // Constant 1. With tag "layout/activity_add_payment_0" the method returns a new
        // ActivityAddPaymentBindingImpl built from the component and the view; any other tag, such
        // as "layout/activity_add_payment_1", reaches the throw below.
        case  LAYOUT_ACTIVITYADDPAYMENT: {
          if ("layout/activity_add_payment_0".equals(tag)) {
            return new ActivityAddPaymentBindingImpl(component, view);
          }
          // Each case ends in a throw, so no case falls through to the next one or to the final
          // return null; once a layout is known, the method either returns a binding or throws.
          throw new IllegalArgumentException("The tag for activity_add_payment is invalid. Received: " + tag);
        }
        // Case for 2. The tag literal must match the key for the same layout in
        // InnerLayoutIdLookup, otherwise getLayoutId and getDataBinder would disagree about which
        // tag belongs to activity_advertiser_shop.
        case  LAYOUT_ACTIVITYADVERTISERSHOP: {
          if ("layout/activity_advertiser_shop_0".equals(tag)) {
            return new ActivityAdvertiserShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advertiser_shop is invalid. Received: " + tag);
        }
        // Case for 3. "layout/activity_advertisers_apply_0" differs from the previous case's tag
        // by one letter; equals compares whole strings, so a view tagged for one of the two
        // layouts is rejected by the other's case.
        case  LAYOUT_ACTIVITYADVERTISERSAPPLY: {
          if ("layout/activity_advertisers_apply_0".equals(tag)) {
            return new ActivityAdvertisersApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advertisers_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVERTISERSSTATE: {
          if ("layout/activity_advertisers_state_0".equals(tag)) {
            return new ActivityAdvertisersStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advertisers_state is invalid. Received: " + tag);
        }
        // Case for 5. equals does no prefix matching, so a view tagged
        // "layout/activity_apply_advertisers_form_0" fails here and throws rather than being bound
        // as activity_apply; it only succeeds in case 6.
        case  LAYOUT_ACTIVITYAPPLY: {
          if ("layout/activity_apply_0".equals(tag)) {
            return new ActivityApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply is invalid. Received: " + tag);
        }
        // Case for 6, the longer name whose prefix is activity_apply.
        case  LAYOUT_ACTIVITYAPPLYADVERTISERSFORM: {
          if ("layout/activity_apply_advertisers_form_0".equals(tag)) {
            return new ActivityApplyAdvertisersFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_advertisers_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEPAYMENT: {
          if ("layout/activity_choose_payment_0".equals(tag)) {
            return new ActivityChoosePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFASTPAYRECORD: {
          if ("layout/activity_fastpay_record_0".equals(tag)) {
            return new ActivityFastpayRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fastpay_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPAYMENTINFO: {
          if ("layout/activity_order_payment_info_0".equals(tag)) {
            return new ActivityOrderPaymentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_payment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERRECORDDETAIL: {
          if ("layout/activity_order_record_detail_0".equals(tag)) {
            return new ActivityOrderRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERRECORDS: {
          if ("layout/activity_order_records_0".equals(tag)) {
            return new ActivityOrderRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_records is invalid. Received: " + tag);
        }
        // Case for 12. The tag is checked against the layout the caller named, so passing
        // R.layout.activity_otc_main with a view inflated from another layout throws instead of
        // building a mismatched binding.
        case  LAYOUT_ACTIVITYOTCMAIN: {
          if ("layout/activity_otc_main_0".equals(tag)) {
            return new ActivityOtcMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otc_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTCTRADERATE: {
          if ("layout/activity_otc_trade_rate_0".equals(tag)) {
            return new ActivityOtcTradeRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otc_trade_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTS: {
          if ("layout/activity_payments_0".equals(tag)) {
            return new ActivityPaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTAD: {
          if ("layout/activity_post_ad_0".equals(tag)) {
            return new ActivityPostAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELFCHOOSEORDERCONFIRM: {
          if ("layout/activity_self_choose_order_confirm_0".equals(tag)) {
            return new ActivitySelfChooseOrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_self_choose_order_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPROOF: {
          if ("layout/activity_update_proof_0".equals(tag)) {
            return new ActivityUpdateProofBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_proof is invalid. Received: " + tag);
        }
        // Case for 18, the only dialog_ layout; it follows the same pattern as every other case:
        // exact tag check, then one constructor call taking (component, view).
        case  LAYOUT_DIALOGVIPDEPOSIT: {
          if ("layout/dialog_vip_deposit_0".equals(tag)) {
            return new DialogVipDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_deposit is invalid. Received: " + tag);
        }
        // Case for 19; the fragment_ cases that follow up to 48 have the same shape and differ
        // only in the tag literal, the binding class and the layout name in the message.
        case  LAYOUT_FRAGMENTACOMMONDIALOG: {
          if ("layout/fragment_a_common_dialog_0".equals(tag)) {
            return new FragmentACommonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_a_common_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADPAYMENTFILTERBS: {
          if ("layout/fragment_ad_payment_filter_bs_0".equals(tag)) {
            return new FragmentAdPaymentFilterBsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ad_payment_filter_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADSELFCHOOSE: {
          if ("layout/fragment_ad_self_choose_0".equals(tag)) {
            return new FragmentAdSelfChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ad_self_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVERTISE: {
          if ("layout/fragment_advertise_0".equals(tag)) {
            return new FragmentAdvertiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advertise is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYORSALEADVERT: {
          if ("layout/fragment_buy_or_sale_advert_0".equals(tag)) {
            return new FragmentBuyOrSaleAdvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_or_sale_advert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEADTYPE: {
          if ("layout/fragment_choose_ad_type_0".equals(tag)) {
            return new FragmentChooseAdTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_ad_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONCONFIRMDIALOG: {
          if ("layout/fragment_common_confirm_dialog_0".equals(tag)) {
            return new FragmentCommonConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_confirm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONTXTSELECT: {
          if ("layout/fragment_common_txt_select_0".equals(tag)) {
            return new FragmentCommonTxtSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_txt_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMORDERBOTTOMSHEET: {
          if ("layout/fragment_confirm_order_bottom_sheet_0".equals(tag)) {
            return new FragmentConfirmOrderBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_order_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMPOSTADVERT: {
          if ("layout/fragment_confirm_post_advert_0".equals(tag)) {
            return new FragmentConfirmPostAdvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_post_advert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMSERIOUSLY: {
          if ("layout/fragment_confirm_seriously_0".equals(tag)) {
            return new FragmentConfirmSeriouslyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_seriously is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTRACTDIALOG: {
          if ("layout/fragment_contract_dialog_0".equals(tag)) {
            return new FragmentContractDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contract_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATESHEET: {
          if ("layout/fragment_date_sheet_0".equals(tag)) {
            return new FragmentDateSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPRESSAREA: {
          if ("layout/fragment_express_area_0".equals(tag)) {
            return new FragmentExpressAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_express_area is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPRESSOPERATOR: {
          if ("layout/fragment_express_operator_0".equals(tag)) {
            return new FragmentExpressOperatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_express_operator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFASTPAY: {
          if ("layout/fragment_fast_pay_0".equals(tag)) {
            return new FragmentFastPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fast_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUNDPWDONLYVIEWDIALOG: {
          if ("layout/fragment_fund_pwd_only_view_dialog_0".equals(tag)) {
            return new FragmentFundPwdOnlyViewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fund_pwd_only_view_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOOGLEVERITYBS: {
          if ("layout/fragment_google_verity_bs_0".equals(tag)) {
            return new FragmentGoogleVerityBsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_google_verity_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJUMPTOTRADEDIALOG: {
          if ("layout/fragment_jump_to_trade_dialog_0".equals(tag)) {
            return new FragmentJumpToTradeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jump_to_trade_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERPAYMENTBOTTOMSHEET: {
          if ("layout/fragment_order_payment_bottom_sheet_0".equals(tag)) {
            return new FragmentOrderPaymentBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_payment_bottom_sheet is invalid. Received: " + tag);
        }
        // Case for 39. The tag "layout/fragment_otc_0" does not match any of the
        // fragment_otc_365_main, fragment_otc_ads, fragment_otc_order or fragment_otc_user tags,
        // each of which has its own case.
        case  LAYOUT_FRAGMENTOTC: {
          if ("layout/fragment_otc_0".equals(tag)) {
            return new FragmentOtcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otc is invalid. Received: " + tag);
        }
        // Case for 40; the digits in the layout name appear unchanged in the tag string and in the
        // binding class name.
        case  LAYOUT_FRAGMENTOTC365MAIN: {
          if ("layout/fragment_otc_365_main_0".equals(tag)) {
            return new FragmentOtc365MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otc_365_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTCADS: {
          if ("layout/fragment_otc_ads_0".equals(tag)) {
            return new FragmentOtcAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otc_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTCORDER: {
          if ("layout/fragment_otc_order_0".equals(tag)) {
            return new FragmentOtcOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otc_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTCUSER: {
          if ("layout/fragment_otc_user_0".equals(tag)) {
            return new FragmentOtcUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otc_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTBOTTOMSHEET: {
          if ("layout/fragment_payment_bottom_sheet_0".equals(tag)) {
            return new FragmentPaymentBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELEASECOINBOTTOMSHEET: {
          if ("layout/fragment_release_coin_bottom_sheet_0".equals(tag)) {
            return new FragmentReleaseCoinBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_release_coin_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSALECONFIRMINFOBOTTOMSHEET: {
          if ("layout/fragment_sale_confirm_info_bottom_sheet_0".equals(tag)) {
            return new FragmentSaleConfirmInfoBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sale_confirm_info_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFCHOOSEFILTER: {
          if ("layout/fragment_self_choose_filter_0".equals(tag)) {
            return new FragmentSelfChooseFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_choose_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTRONGRELEASECOIN: {
          if ("layout/fragment_strong_release_coin_0".equals(tag)) {
            return new FragmentStrongReleaseCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_strong_release_coin is invalid. Received: " + tag);
        }
        // Case for 49, the first item_ layout. Row bindings are built through the same single-view
        // path as screens, one call per inflated row.
        case  LAYOUT_ITEMADPAYCHANNEL: {
          if ("layout/item_ad_pay_channel_0".equals(tag)) {
            return new ItemAdPayChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_pay_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONTYPE: {
          if ("layout/item_common_type_0".equals(tag)) {
            return new ItemCommonTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPAYMENT: {
          if ("layout/item_order_payment_0".equals(tag)) {
            return new ItemOrderPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTFILTER: {
          if ("layout/item_payment_filter_0".equals(tag)) {
            return new ItemPaymentFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDPAYSELECT: {
          if ("layout/item_record_pay_select_0".equals(tag)) {
            return new ItemRecordPaySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_pay_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATSECURITYTIP: {
          if ("layout/layout_chat_security_tip_0".equals(tag)) {
            return new LayoutChatSecurityTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_security_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFASTPAYRECORDITEM: {
          if ("layout/layout_fastpay_record_item_0".equals(tag)) {
            return new LayoutFastpayRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fastpay_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYADVERTEMPTYVIEW: {
          if ("layout/layout_my_advert_empty_view_0".equals(tag)) {
            return new LayoutMyAdvertEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_advert_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYPOSTITEM: {
          if ("layout/layout_my_post_item_0".equals(tag)) {
            return new LayoutMyPostItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_post_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOPTIMALADVERTPRICEITEM: {
          if ("layout/layout_optimal_advert_price_item_0".equals(tag)) {
            return new LayoutOptimalAdvertPriceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_optimal_advert_price_item is invalid. Received: " + tag);
        }
        // Case for 59. A row view tagged "layout/layout_order_records_item_0" passed with
        // R.layout.layout_order_records_365_item ends up here and throws, since the tag belongs to
        // case 60.
        case  LAYOUT_LAYOUTORDERRECORDS365ITEM: {
          if ("layout/layout_order_records_365_item_0".equals(tag)) {
            return new LayoutOrderRecords365ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_records_365_item is invalid. Received: " + tag);
        }
        // Case for 60, the non-365 order records row.
        case  LAYOUT_LAYOUTORDERRECORDSITEM: {
          if ("layout/layout_order_records_item_0".equals(tag)) {
            return new LayoutOrderRecordsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_records_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOTCADITEM: {
          if ("layout/layout_otc_ad_item_0".equals(tag)) {
            return new LayoutOtcAdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_otc_ad_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOTCTABITEM: {
          if ("layout/layout_otc_tab_item_0".equals(tag)) {
            return new LayoutOtcTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_otc_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYCHANNEL: {
          if ("layout/layout_pay_channel_0".equals(tag)) {
            return new LayoutPayChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pay_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPUCOINITEM: {
          if ("layout/layout_popu_coin_item_0".equals(tag)) {
            return new LayoutPopuCoinItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popu_coin_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPUFILTERRECORDSMENU: {
          if ("layout/layout_popu_filter_records_menu_0".equals(tag)) {
            return new LayoutPopuFilterRecordsMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popu_filter_records_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPURECORDSTATUSITEM: {
          if ("layout/layout_popu_record_status_item_0".equals(tag)) {
            return new LayoutPopuRecordStatusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popu_record_status_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPUUNITMENU: {
          if ("layout/layout_popu_unit_menu_0".equals(tag)) {
            return new LayoutPopuUnitMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popu_unit_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROOFIMAGEITEM: {
          if ("layout/layout_proof_image_item_0".equals(tag)) {
            return new LayoutProofImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_proof_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHOWIMAGEITEM: {
          if ("layout/layout_show_image_item_0".equals(tag)) {
            return new LayoutShowImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_show_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHOWSMALLIMAGEITEM: {
          if ("layout/layout_show_small_image_item_0".equals(tag)) {
            return new LayoutShowSmallImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_show_small_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRADERATEITEM: {
          if ("layout/layout_trade_rate_item_0".equals(tag)) {
            return new LayoutTradeRateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_trade_rate_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTXTSIMPLEITEM: {
          if ("layout/layout_txt_simple_item_0".equals(tag)) {
            return new LayoutTxtSimpleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_txt_simple_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPLOADIMAGEITEM: {
          if ("layout/layout_upload_image_item_0".equals(tag)) {
            return new LayoutUploadImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_upload_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPLOADSMALLIMAGEITEM: {
          if ("layout/layout_upload_small_image_item_0".equals(tag)) {
            return new LayoutUploadSmallImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_upload_small_image_item is invalid. Received: " + tag);
        }
        // Case for 75, the first otc_ layout.
        case  LAYOUT_OTCADDBANKCARD: {
          if ("layout/otc_add_bank_card_0".equals(tag)) {
            return new OtcAddBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otc_add_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_OTCBUSINESSCHAT: {
          if ("layout/otc_business_chat_0".equals(tag)) {
            return new OtcBusinessChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otc_business_chat is invalid. Received: " + tag);
        }
        // Case for 77. The left and right chat item layouts (77 and 78) have separate tags and
        // binding classes, so a row inflated from one cannot be bound as the other.
        case  LAYOUT_OTCBUSINESSCHATLEFTITEM: {
          if ("layout/otc_business_chat_left_item_0".equals(tag)) {
            return new OtcBusinessChatLeftItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otc_business_chat_left_item is invalid. Received: " + tag);
        }
        // Case for 78, counterpart of the previous case.
        case  LAYOUT_OTCBUSINESSCHATRIGHTITEM: {
          if ("layout/otc_business_chat_right_item_0".equals(tag)) {
            return new OtcBusinessChatRightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otc_business_chat_right_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OTCBUSINESSCHATTIMEITEM: {
          if ("layout/otc_business_chat_time_item_0".equals(tag)) {
            return new OtcBusinessChatTimeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otc_business_chat_time_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OTCBUSINESSCONTENTBUY: {
          if ("layout/otc_business_content_buy_0".equals(tag)) {
            return new OtcBusinessContentBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otc_business_content_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_OTCBUSINESSCONTENTSELL: {
          if ("layout/otc_business_content_sell_0".equals(tag)) {
            return new OtcBusinessContentSellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otc_business_content_sell is invalid. Received: " + tag);
        }
        case  LAYOUT_OTCBUSINESSPHOTO: {
          if ("layout/otc_business_photo_0".equals(tag)) {
            return new OtcBusinessPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otc_business_photo is invalid. Received: " + tag);
        }
        // Case for 83; like 77 and 78, the left and right image items (83 and 84) each accept only
        // their own tag.
        case  LAYOUT_OTCCHATLEFTIMAGEITEM: {
          if ("layout/otc_chat_left_image_item_0".equals(tag)) {
            return new OtcChatLeftImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otc_chat_left_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OTCCHATRIGHTIMAGEITEM: {
          if ("layout/otc_chat_right_image_item_0".equals(tag)) {
            return new OtcChatRightImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otc_chat_right_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OTCCOMMONDIALOG: {
          if ("layout/otc_common_dialog_0".equals(tag)) {
            return new OtcCommonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otc_common_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_OTCFRAGMENTSELECTCOUNTRYCODEBOTTOMSHEET: {
          if ("layout/otc_fragment_select_country_code_bottom_sheet_0".equals(tag)) {
            return new OtcFragmentSelectCountryCodeBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otc_fragment_select_country_code_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_OTCITEMSELECTCOUNTRYCODELIST: {
          if ("layout/otc_item_select_country_code_list_0".equals(tag)) {
            return new OtcItemSelectCountryCodeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otc_item_select_country_code_list is invalid. Received: " + tag);
        }
        case  LAYOUT_OTCORDERAPPEALITEM: {
          if ("layout/otc_order_appeal_item_0".equals(tag)) {
            return new OtcOrderAppealItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otc_order_appeal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OTCPAYMENTMETHODITEM: {
          if ("layout/otc_payment_method_item_0".equals(tag)) {
            return new OtcPaymentMethodItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otc_payment_method_item is invalid. Received: " + tag);
        }
        // Case for 90, the first popup_ layout.
        case  LAYOUT_POPUPADVERTISETYPESELECT: {
          if ("layout/popup_advertise_type_select_0".equals(tag)) {
            return new PopupAdvertiseTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_advertise_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPOTCBOOKINGTYPE: {
          if ("layout/popup_otc_booking_type_0".equals(tag)) {
            return new PopupOtcBookingTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_otc_booking_type is invalid. Received: " + tag);
        }
        // Case for 92, the first tp_ layout.
        case  LAYOUT_TPMEMBERCENTER: {
          if ("layout/tp_member_center_0".equals(tag)) {
            return new TpMemberCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tp_member_center is invalid. Received: " + tag);
        }
        case  LAYOUT_TPMEMBERCENTERITEM: {
          if ("layout/tp_member_center_item_0".equals(tag)) {
            return new TpMemberCenterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tp_member_center_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TPMYTEAM: {
          if ("layout/tp_my_team_0".equals(tag)) {
            return new TpMyTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tp_my_team is invalid. Received: " + tag);
        }
        case  LAYOUT_TPMYTEAMITEM: {
          if ("layout/tp_my_team_item_0".equals(tag)) {
            return new TpMyTeamItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tp_my_team_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TPREVENUERECORDS: {
          if ("layout/tp_revenue_records_0".equals(tag)) {
            return new TpRevenueRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tp_revenue_records is invalid. Received: " + tag);
        }
        case  LAYOUT_TPREVENUERECORDSITEM: {
          if ("layout/tp_revenue_records_item_0".equals(tag)) {
            return new TpRevenueRecordsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tp_revenue_records_item is invalid. Received: " + tag);
        }
        // Case for 98, the last local constant. A new layout needs a case here, a constant, an
        // entry in INTERNAL_LAYOUT_ID_LOOKUP and an entry in InnerLayoutIdLookup, all using the
        // same name and tag.
        case  LAYOUT_TPUPDATERATE: {
          if ("layout/tp_update_rate_0".equals(tag)) {
            return new TpUpdateRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tp_update_rate is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every case either returns or throws; null tells
    // the caller this mapper has no binding for the layout.
    return null;
  }

  /**
   * Variant for a layout whose root is several views, receiving them as an array; the tag is taken
   * from the first element only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: an unknown layoutId gives 0 and skips straight
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements are not inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout whose first view has no tag throws a
        // RuntimeException.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout whose first view carries any tag falls through
      // to return null; none of the 98 layouts is built through this method.
      switch(localizedLayoutId) {
      }
    }
    // Reached for an unknown layout and, given the empty switch above, for a known one as well.
    return null;
  }

  /**
   * Converts a root view tag back to its R.layout id. Example: "layout/fragment_otc_0" gives
   * R.layout.fragment_otc; a null tag, or a string not in the table such as "layout/fragment_otc"
   * without the suffix, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the map is touched, so InnerLayoutIdLookup is not initialized for a
    // call with a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that holder's static initializer, so
    // the 98-entry map is built on the first non-null call and not at the loading of this class.
    // Matching is exact and case sensitive.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check before unboxing prevents a NullPointerException for unknown tags; 0 is the
    // "not found" answer, which is never a valid resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id from this module's table. Example: 25 gives
   * "viewModel", 26 gives "vm"; 27 or a negative id gives null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First use loads InnerBrLookup and fills its table; lookup is a binary search over the sorted
    // keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // May be null, so callers must handle the missing case.
    return tmpVal;
  }

  /**
   * Lists the mappers of seven other packages that the data binding library should also consult,
   * each created fresh on every call, so no instance is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 equals the number of add calls below, so the list never grows while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The androidx base adapters mapper comes first; the list order is the order the mappers are
    // returned in.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each of the following lines constructs a mapper class from another package; this class only
    // instantiates them and does not inspect what they map.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.priretia.main.DataBinderMapperImpl());
    result.add(new com.priretia.mvvmhabit.DataBinderMapperImpl());
    // Two of the entries come from different packages that both end in mvvmhabit; they are
    // separate classes and both are added.
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    // The last two entries come from one package and its recyclerview subpackage, again two
    // distinct mapper classes.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    // A new ArrayList is returned on every call, so a caller changing the list does not affect
    // later calls.
    return result;
  }

  /**
   * Holder class for the binding variable names; under Java's class initialization rules its
   * static block runs only on first access to sKeys, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 27 matches the 27 puts; the ids are contiguous from 0 to 26.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0 is "_all", the name androidx data binding uses for a change to every bindable
      // property at once.
      sKeys.put(0, "_all");
      // From 1 upward the names are in alphabetical order and the ids follow that order, so a new
      // name inserted in the middle would shift every id after it.
      sKeys.put(1, "accountType");
      sKeys.put(2, "baseCurrency");
      sKeys.put(3, "binding");
      sKeys.put(4, "charHeightOnLandscape");
      sKeys.put(5, "chartHeightOnPortrait");
      sKeys.put(6, "coinMarket");
      sKeys.put(7, "coinName");
      // "dataModel" (8) and "dataModel2" (9) are separate variables with separate ids; a layout
      // binding one does not receive values set on the other.
      sKeys.put(8, "dataModel");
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
      sKeys.put(21, "payCoin");
      sKeys.put(22, "showTitleBar");
      // Id 23; names are stored exactly as written, including their case.
      sKeys.put(23, "uidShowContent");
      sKeys.put(24, "valueCurrency");
      // "viewModel" (25) and "vm" (26) are two distinct variables, so a layout declaring one is
      // not filled by setting the other.
      sKeys.put(25, "viewModel");
      // Last entry; ids above 26 have no name here.
      sKeys.put(26, "vm");
    }
  }

  /**
   * Holder class for the tag-to-resource-id table, initialized on the first non-null call to
   * getLayoutId. Its keys must be exactly the tag literals checked in getDataBinder's switch.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap keyed by the full tag string, with the R.layout id boxed as Integer.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(98);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same literal getDataBinder
      // expects for that layout; here "layout/activity_add_payment_0" maps to
      // R.layout.activity_add_payment, which INTERNAL_LAYOUT_ID_LOOKUP maps on to 1.
      sKeys.put("layout/activity_add_payment_0", R.layout.activity_add_payment);
      // Key order here does not matter for a HashMap; the lines only follow the same name order as
      // the other tables.
      sKeys.put("layout/activity_advertiser_shop_0", R.layout.activity_advertiser_shop);
      sKeys.put("layout/activity_advertisers_apply_0", R.layout.activity_advertisers_apply);
      sKeys.put("layout/activity_advertisers_state_0", R.layout.activity_advertisers_state);
      // "layout/activity_apply_0" and "layout/activity_apply_advertisers_form_0" on this line and
      // the next are unrelated keys; hashing compares whole strings.
      sKeys.put("layout/activity_apply_0", R.layout.activity_apply);
      sKeys.put("layout/activity_apply_advertisers_form_0", R.layout.activity_apply_advertisers_form);
      sKeys.put("layout/activity_choose_payment_0", R.layout.activity_choose_payment);
      sKeys.put("layout/activity_fastpay_record_0", R.layout.activity_fastpay_record);
      sKeys.put("layout/activity_order_payment_info_0", R.layout.activity_order_payment_info);
      sKeys.put("layout/activity_order_record_detail_0", R.layout.activity_order_record_detail);
      sKeys.put("layout/activity_order_records_0", R.layout.activity_order_records);
      sKeys.put("layout/activity_otc_main_0", R.layout.activity_otc_main);
      sKeys.put("layout/activity_otc_trade_rate_0", R.layout.activity_otc_trade_rate);
      sKeys.put("layout/activity_payments_0", R.layout.activity_payments);
      sKeys.put("layout/activity_post_ad_0", R.layout.activity_post_ad);
      sKeys.put("layout/activity_self_choose_order_confirm_0", R.layout.activity_self_choose_order_confirm);
      sKeys.put("layout/activity_update_proof_0", R.layout.activity_update_proof);
      sKeys.put("layout/dialog_vip_deposit_0", R.layout.dialog_vip_deposit);
      sKeys.put("layout/fragment_a_common_dialog_0", R.layout.fragment_a_common_dialog);
      sKeys.put("layout/fragment_ad_payment_filter_bs_0", R.layout.fragment_ad_payment_filter_bs);
      sKeys.put("layout/fragment_ad_self_choose_0", R.layout.fragment_ad_self_choose);
      sKeys.put("layout/fragment_advertise_0", R.layout.fragment_advertise);
      sKeys.put("layout/fragment_buy_or_sale_advert_0", R.layout.fragment_buy_or_sale_advert);
      sKeys.put("layout/fragment_choose_ad_type_0", R.layout.fragment_choose_ad_type);
      sKeys.put("layout/fragment_common_confirm_dialog_0", R.layout.fragment_common_confirm_dialog);
      sKeys.put("layout/fragment_common_txt_select_0", R.layout.fragment_common_txt_select);
      sKeys.put("layout/fragment_confirm_order_bottom_sheet_0", R.layout.fragment_confirm_order_bottom_sheet);
      sKeys.put("layout/fragment_confirm_post_advert_0", R.layout.fragment_confirm_post_advert);
      sKeys.put("layout/fragment_confirm_seriously_0", R.layout.fragment_confirm_seriously);
      sKeys.put("layout/fragment_contract_dialog_0", R.layout.fragment_contract_dialog);
      sKeys.put("layout/fragment_date_sheet_0", R.layout.fragment_date_sheet);
      sKeys.put("layout/fragment_express_area_0", R.layout.fragment_express_area);
      sKeys.put("layout/fragment_express_operator_0", R.layout.fragment_express_operator);
      sKeys.put("layout/fragment_fast_pay_0", R.layout.fragment_fast_pay);
      sKeys.put("layout/fragment_fund_pwd_only_view_dialog_0", R.layout.fragment_fund_pwd_only_view_dialog);
      sKeys.put("layout/fragment_google_verity_bs_0", R.layout.fragment_google_verity_bs);
      sKeys.put("layout/fragment_jump_to_trade_dialog_0", R.layout.fragment_jump_to_trade_dialog);
      sKeys.put("layout/fragment_order_payment_bottom_sheet_0", R.layout.fragment_order_payment_bottom_sheet);
      // "layout/fragment_otc_0" resolves to R.layout.fragment_otc; each of the longer fragment_otc
      // tags below has its own key.
      sKeys.put("layout/fragment_otc_0", R.layout.fragment_otc);
      sKeys.put("layout/fragment_otc_365_main_0", R.layout.fragment_otc_365_main);
      sKeys.put("layout/fragment_otc_ads_0", R.layout.fragment_otc_ads);
      sKeys.put("layout/fragment_otc_order_0", R.layout.fragment_otc_order);
      sKeys.put("layout/fragment_otc_user_0", R.layout.fragment_otc_user);
      sKeys.put("layout/fragment_payment_bottom_sheet_0", R.layout.fragment_payment_bottom_sheet);
      sKeys.put("layout/fragment_release_coin_bottom_sheet_0", R.layout.fragment_release_coin_bottom_sheet);
      sKeys.put("layout/fragment_sale_confirm_info_bottom_sheet_0", R.layout.fragment_sale_confirm_info_bottom_sheet);
      sKeys.put("layout/fragment_self_choose_filter_0", R.layout.fragment_self_choose_filter);
      sKeys.put("layout/fragment_strong_release_coin_0", R.layout.fragment_strong_release_coin);
      sKeys.put("layout/item_ad_pay_channel_0", R.layout.item_ad_pay_channel);
      sKeys.put("layout/item_common_type_0", R.layout.item_common_type);
      sKeys.put("layout/item_order_payment_0", R.layout.item_order_payment);
      sKeys.put("layout/item_payment_filter_0", R.layout.item_payment_filter);
      sKeys.put("layout/item_record_pay_select_0", R.layout.item_record_pay_select);
      sKeys.put("layout/layout_chat_security_tip_0", R.layout.layout_chat_security_tip);
      sKeys.put("layout/layout_fastpay_record_item_0", R.layout.layout_fastpay_record_item);
      sKeys.put("layout/layout_my_advert_empty_view_0", R.layout.layout_my_advert_empty_view);
      sKeys.put("layout/layout_my_post_item_0", R.layout.layout_my_post_item);
      sKeys.put("layout/layout_optimal_advert_price_item_0", R.layout.layout_optimal_advert_price_item);
      // The 365 and non-365 order record rows have separate keys on this line and the next, each
      // mapping to its own layout id.
      sKeys.put("layout/layout_order_records_365_item_0", R.layout.layout_order_records_365_item);
      sKeys.put("layout/layout_order_records_item_0", R.layout.layout_order_records_item);
      sKeys.put("layout/layout_otc_ad_item_0", R.layout.layout_otc_ad_item);
      sKeys.put("layout/layout_otc_tab_item_0", R.layout.layout_otc_tab_item);
      sKeys.put("layout/layout_pay_channel_0", R.layout.layout_pay_channel);
      sKeys.put("layout/layout_popu_coin_item_0", R.layout.layout_popu_coin_item);
      sKeys.put("layout/layout_popu_filter_records_menu_0", R.layout.layout_popu_filter_records_menu);
      sKeys.put("layout/layout_popu_record_status_item_0", R.layout.layout_popu_record_status_item);
      sKeys.put("layout/layout_popu_unit_menu_0", R.layout.layout_popu_unit_menu);
      sKeys.put("layout/layout_proof_image_item_0", R.layout.layout_proof_image_item);
      sKeys.put("layout/layout_show_image_item_0", R.layout.layout_show_image_item);
      sKeys.put("layout/layout_show_small_image_item_0", R.layout.layout_show_small_image_item);
      sKeys.put("layout/layout_trade_rate_item_0", R.layout.layout_trade_rate_item);
      sKeys.put("layout/layout_txt_simple_item_0", R.layout.layout_txt_simple_item);
      sKeys.put("layout/layout_upload_image_item_0", R.layout.layout_upload_image_item);
      sKeys.put("layout/layout_upload_small_image_item_0", R.layout.layout_upload_small_image_item);
      sKeys.put("layout/otc_add_bank_card_0", R.layout.otc_add_bank_card);
      sKeys.put("layout/otc_business_chat_0", R.layout.otc_business_chat);
      // Left and right chat item tags map to two different layout ids.
      sKeys.put("layout/otc_business_chat_left_item_0", R.layout.otc_business_chat_left_item);
      sKeys.put("layout/otc_business_chat_right_item_0", R.layout.otc_business_chat_right_item);
      sKeys.put("layout/otc_business_chat_time_item_0", R.layout.otc_business_chat_time_item);
      sKeys.put("layout/otc_business_content_buy_0", R.layout.otc_business_content_buy);
      sKeys.put("layout/otc_business_content_sell_0", R.layout.otc_business_content_sell);
      sKeys.put("layout/otc_business_photo_0", R.layout.otc_business_photo);
      sKeys.put("layout/otc_chat_left_image_item_0", R.layout.otc_chat_left_image_item);
      sKeys.put("layout/otc_chat_right_image_item_0", R.layout.otc_chat_right_image_item);
      sKeys.put("layout/otc_common_dialog_0", R.layout.otc_common_dialog);
      sKeys.put("layout/otc_fragment_select_country_code_bottom_sheet_0", R.layout.otc_fragment_select_country_code_bottom_sheet);
      sKeys.put("layout/otc_item_select_country_code_list_0", R.layout.otc_item_select_country_code_list);
      sKeys.put("layout/otc_order_appeal_item_0", R.layout.otc_order_appeal_item);
      sKeys.put("layout/otc_payment_method_item_0", R.layout.otc_payment_method_item);
      sKeys.put("layout/popup_advertise_type_select_0", R.layout.popup_advertise_type_select);
      sKeys.put("layout/popup_otc_booking_type_0", R.layout.popup_otc_booking_type);
      sKeys.put("layout/tp_member_center_0", R.layout.tp_member_center);
      sKeys.put("layout/tp_member_center_item_0", R.layout.tp_member_center_item);
      sKeys.put("layout/tp_my_team_0", R.layout.tp_my_team);
      sKeys.put("layout/tp_my_team_item_0", R.layout.tp_my_team_item);
      sKeys.put("layout/tp_revenue_records_0", R.layout.tp_revenue_records);
      sKeys.put("layout/tp_revenue_records_item_0", R.layout.tp_revenue_records_item);
      // Last of the 98 keys; a layout missing here still binds through getDataBinder, but
      // getLayoutId returns 0 for its tag.
      sKeys.put("layout/tp_update_rate_0", R.layout.tp_update_rate);
    }
  }
}
