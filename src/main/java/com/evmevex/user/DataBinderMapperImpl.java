/*
 * Maps Android layout resource ids and view tags to the matching data binding classes for this
 * module's 34 layouts, and maps binding property ids to their names. When a binding is requested,
 * the resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The
 * switch in getDataBinder then checks the root view's tag and builds the binding class.
 * getLayoutId runs the other way, from a tag string back to a resource id, using
 * InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, and collectDependencies hands back
 * the mappers of seven other packages so that their layouts can also be resolved.
 */
package com.evmevex.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.databinding.ActivityAboutBindingImpl;
import com.evmevex.user.databinding.ActivityAccountCenterBindingImpl;
import com.evmevex.user.databinding.ActivityAppResetVerifyLayoutBindingImpl;
import com.evmevex.user.databinding.ActivityAppVerifyBindingImpl;
import com.evmevex.user.databinding.ActivityAppVerifyUnsubTabLayoutBindingImpl;
import com.evmevex.user.databinding.ActivityBaseVerificationBindingImpl;
import com.evmevex.user.databinding.ActivityBindingEmailBindingImpl;
import com.evmevex.user.databinding.ActivityBindingPhoneBindingImpl;
import com.evmevex.user.databinding.ActivityCertificationInfoBindingImpl;
import com.evmevex.user.databinding.ActivityCouponCenterBindingImpl;
import com.evmevex.user.databinding.ActivityEditNickNameBindingImpl;
import com.evmevex.user.databinding.ActivityGoogleBindShowBindingImpl;
import com.evmevex.user.databinding.ActivityGoogleVerifyBindingImpl;
import com.evmevex.user.databinding.ActivityInviteCodeSettingBindingImpl;
import com.evmevex.user.databinding.ActivityKChartColorSettingBindingImpl;
import com.evmevex.user.databinding.ActivityNetChangeBindingImpl;
import com.evmevex.user.databinding.ActivityPersonalCenterBindingImpl;
import com.evmevex.user.databinding.ActivityResetGoogleVerifyBindingImpl;
import com.evmevex.user.databinding.ActivityRouteKycBindingImpl;
import com.evmevex.user.databinding.ActivitySelectCountryCodeBindingImpl;
import com.evmevex.user.databinding.ActivityTradeFeeBindingImpl;
import com.evmevex.user.databinding.ActivityUserInfoBindingImpl;
import com.evmevex.user.databinding.AppActivityForgetBindingImpl;
import com.evmevex.user.databinding.AppActivityRegisterBindingImpl;
import com.evmevex.user.databinding.AppActivitySetPaymentPsdBindingImpl;
import com.evmevex.user.databinding.AppActivitySetPsdBindingImpl;
import com.evmevex.user.databinding.DialogWithdrawLimitBindingImpl;
import com.evmevex.user.databinding.FragmentGoogleStateSwitchBindingImpl;
import com.evmevex.user.databinding.FragmentGoogleVerifyBindingImpl;
import com.evmevex.user.databinding.FragmentGoogleVerityBottomBindingImpl;
import com.evmevex.user.databinding.ItemNetChangeLayoutBindingImpl;
import com.evmevex.user.databinding.LoginActivityBindingImpl;
import com.evmevex.user.databinding.RegistrationActivityBindingImpl;
import com.evmevex.user.databinding.SelectUrlDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and filled once during class initialization, so
 * one instance or many behave the same. Adding a layout means changing three places together: a
 * new constant with its entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch of getDataBinder,
 * and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 34 with no gaps and no repeats. They start at 1 because
   * SparseIntArray.get answers 0 for a key it does not hold, and getDataBinder reads that 0 as
   * "not one of this module's layouts". A constant set to 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTCENTER = 2;

  private static final int LAYOUT_ACTIVITYAPPRESETVERIFYLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYAPPVERIFY = 4;

  private static final int LAYOUT_ACTIVITYAPPVERIFYUNSUBTABLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYBASEVERIFICATION = 6;

  private static final int LAYOUT_ACTIVITYBINDINGEMAIL = 7;

  private static final int LAYOUT_ACTIVITYBINDINGPHONE = 8;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONINFO = 9;

  private static final int LAYOUT_ACTIVITYCOUPONCENTER = 10;

  private static final int LAYOUT_ACTIVITYEDITNICKNAME = 11;

  private static final int LAYOUT_ACTIVITYGOOGLEBINDSHOW = 12;

  private static final int LAYOUT_ACTIVITYGOOGLEVERIFY = 13;

  private static final int LAYOUT_ACTIVITYINVITECODESETTING = 14;

  private static final int LAYOUT_ACTIVITYKCHARTCOLORSETTING = 15;

  private static final int LAYOUT_ACTIVITYNETCHANGE = 16;

  private static final int LAYOUT_ACTIVITYPERSONALCENTER = 17;

  private static final int LAYOUT_ACTIVITYRESETGOOGLEVERIFY = 18;

  private static final int LAYOUT_ACTIVITYROUTEKYC = 19;

  private static final int LAYOUT_ACTIVITYSELECTCOUNTRYCODE = 20;

  private static final int LAYOUT_ACTIVITYTRADEFEE = 21;

  private static final int LAYOUT_ACTIVITYUSERINFO = 22;

  private static final int LAYOUT_APPACTIVITYFORGET = 23;

  private static final int LAYOUT_APPACTIVITYREGISTER = 24;

  private static final int LAYOUT_APPACTIVITYSETPAYMENTPSD = 25;

  private static final int LAYOUT_APPACTIVITYSETPSD = 26;

  private static final int LAYOUT_DIALOGWITHDRAWLIMIT = 27;

  private static final int LAYOUT_FRAGMENTGOOGLESTATESWITCH = 28;

  private static final int LAYOUT_FRAGMENTGOOGLEVERIFY = 29;

  private static final int LAYOUT_FRAGMENTGOOGLEVERITYBOTTOM = 30;

  private static final int LAYOUT_ITEMNETCHANGELAYOUT = 31;

  private static final int LAYOUT_LOGINACTIVITY = 32;

  private static final int LAYOUT_REGISTRATIONACTIVITY = 33;

  /**
   * This is the highest local number, 34. It matches the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.
   */
  private static final int LAYOUT_SELECTURLDIALOG = 34;

  /**
   * Keyed by the generated R.layout resource id, whose value is decided by the resource build, and
   * valued by the local number above. The local number lets the switch work on small fixed
   * constants instead of resource ids. The capacity of 34 is exactly the number of entries the
   * static block adds, so filling the table never has to grow it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Each put pairs one layout resource with its local constant. The pairs only have to match the
    // cases in getDataBinder; the order of the puts does not matter. If a resource id appeared
    // twice, the later put would replace the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_center, LAYOUT_ACTIVITYACCOUNTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_reset_verify_layout, LAYOUT_ACTIVITYAPPRESETVERIFYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_verify, LAYOUT_ACTIVITYAPPVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_verify_unsub_tab_layout, LAYOUT_ACTIVITYAPPVERIFYUNSUBTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_verification, LAYOUT_ACTIVITYBASEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_email, LAYOUT_ACTIVITYBINDINGEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_phone, LAYOUT_ACTIVITYBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification_info, LAYOUT_ACTIVITYCERTIFICATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_center, LAYOUT_ACTIVITYCOUPONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_nick_name, LAYOUT_ACTIVITYEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_google_bind_show, LAYOUT_ACTIVITYGOOGLEBINDSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_google_verify, LAYOUT_ACTIVITYGOOGLEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_code_setting, LAYOUT_ACTIVITYINVITECODESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k_chart_color_setting, LAYOUT_ACTIVITYKCHARTCOLORSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_change, LAYOUT_ACTIVITYNETCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_center, LAYOUT_ACTIVITYPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_google_verify, LAYOUT_ACTIVITYRESETGOOGLEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_kyc, LAYOUT_ACTIVITYROUTEKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_country_code, LAYOUT_ACTIVITYSELECTCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_fee, LAYOUT_ACTIVITYTRADEFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_forget, LAYOUT_APPACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_register, LAYOUT_APPACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_set_payment_psd, LAYOUT_APPACTIVITYSETPAYMENTPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_set_psd, LAYOUT_APPACTIVITYSETPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_limit, LAYOUT_DIALOGWITHDRAWLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_google_state_switch, LAYOUT_FRAGMENTGOOGLESTATESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_google_verify, LAYOUT_FRAGMENTGOOGLEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_google_verity_bottom, LAYOUT_FRAGMENTGOOGLEVERITYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net_change_layout, LAYOUT_ITEMNETCHANGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_activity, LAYOUT_REGISTRATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_url_dialog, LAYOUT_SELECTURLDIALOG);
  }

  /**
   * Creates the binding for a single root view inflated from layoutId. The lookup table picks the
   * case, and the view's tag must then equal "layout/<layout name>_0" before the matching
   * BindingImpl is constructed with the component and the view. An unknown id gives null. A known
   * id whose view has no tag, or the wrong tag, throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that belongs to another module, SparseIntArray.get gives its default of 0.
    // The whole body is then skipped and the method returns null rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of this module's. Views from other
      // modules are therefore never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to any case. This is reported
      // with a RuntimeException before the switch is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case handles exactly one local number and either returns a new binding or throws.
      // Control never falls through to the next case. Because the lookup table only holds the
      // values 1 to 34, every positive value reaching the switch has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The string literal is the receiver of equals, so a tag of any type is compared safely.
          // A non-String tag, such as an Integer, simply fails the check. Example: a view inflated
          // from activity_about with the tag "layout/activity_about_0" passes and gets an
          // ActivityAboutBindingImpl, while the tag "layout/activity_about_1" falls through to the
          // throw below.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Throwing here, instead of returning null, stops a caller from silently trying other
          // mappers for a layout this module owns but whose root view is tagged differently. The
          // message puts the received tag next to the layout name to help trace the mismatch.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTCENTER: {
          if ("layout/activity_account_center_0".equals(tag)) {
            return new ActivityAccountCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPRESETVERIFYLAYOUT: {
          if ("layout/activity_app_reset_verify_layout_0".equals(tag)) {
            return new ActivityAppResetVerifyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_reset_verify_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPVERIFY: {
          if ("layout/activity_app_verify_0".equals(tag)) {
            return new ActivityAppVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPVERIFYUNSUBTABLAYOUT: {
          if ("layout/activity_app_verify_unsub_tab_layout_0".equals(tag)) {
            return new ActivityAppVerifyUnsubTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_verify_unsub_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEVERIFICATION: {
          if ("layout/activity_base_verification_0".equals(tag)) {
            return new ActivityBaseVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGEMAIL: {
          if ("layout/activity_binding_email_0".equals(tag)) {
            return new ActivityBindingEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGPHONE: {
          if ("layout/activity_binding_phone_0".equals(tag)) {
            return new ActivityBindingPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATIONINFO: {
          if ("layout/activity_certification_info_0".equals(tag)) {
            return new ActivityCertificationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certification_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONCENTER: {
          if ("layout/activity_coupon_center_0".equals(tag)) {
            return new ActivityCouponCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNICKNAME: {
          if ("layout/activity_edit_nick_name_0".equals(tag)) {
            return new ActivityEditNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOOGLEBINDSHOW: {
          if ("layout/activity_google_bind_show_0".equals(tag)) {
            return new ActivityGoogleBindShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_google_bind_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOOGLEVERIFY: {
          if ("layout/activity_google_verify_0".equals(tag)) {
            return new ActivityGoogleVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_google_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITECODESETTING: {
          if ("layout/activity_invite_code_setting_0".equals(tag)) {
            return new ActivityInviteCodeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_code_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKCHARTCOLORSETTING: {
          if ("layout/activity_k_chart_color_setting_0".equals(tag)) {
            return new ActivityKChartColorSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_k_chart_color_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETCHANGE: {
          if ("layout/activity_net_change_0".equals(tag)) {
            return new ActivityNetChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALCENTER: {
          if ("layout/activity_personal_center_0".equals(tag)) {
            return new ActivityPersonalCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETGOOGLEVERIFY: {
          if ("layout/activity_reset_google_verify_0".equals(tag)) {
            return new ActivityResetGoogleVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_google_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUTEKYC: {
          if ("layout/activity_route_kyc_0".equals(tag)) {
            return new ActivityRouteKycBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_kyc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCOUNTRYCODE: {
          if ("layout/activity_select_country_code_0".equals(tag)) {
            return new ActivitySelectCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_country_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADEFEE: {
          if ("layout/activity_trade_fee_0".equals(tag)) {
            return new ActivityTradeFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_fee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYFORGET: {
          if ("layout/app_activity_forget_0".equals(tag)) {
            return new AppActivityForgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_forget is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYREGISTER: {
          if ("layout/app_activity_register_0".equals(tag)) {
            return new AppActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYSETPAYMENTPSD: {
          if ("layout/app_activity_set_payment_psd_0".equals(tag)) {
            return new AppActivitySetPaymentPsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_set_payment_psd is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYSETPSD: {
          if ("layout/app_activity_set_psd_0".equals(tag)) {
            return new AppActivitySetPsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_set_psd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWLIMIT: {
          if ("layout/dialog_withdraw_limit_0".equals(tag)) {
            return new DialogWithdrawLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOOGLESTATESWITCH: {
          if ("layout/fragment_google_state_switch_0".equals(tag)) {
            return new FragmentGoogleStateSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_google_state_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOOGLEVERIFY: {
          if ("layout/fragment_google_verify_0".equals(tag)) {
            return new FragmentGoogleVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_google_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOOGLEVERITYBOTTOM: {
          if ("layout/fragment_google_verity_bottom_0".equals(tag)) {
            return new FragmentGoogleVerityBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_google_verity_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETCHANGELAYOUT: {
          if ("layout/item_net_change_layout_0".equals(tag)) {
            return new ItemNetChangeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_net_change_layout is invalid. Received: " + tag);
        }
        // This case follows the same pattern as the others. Only the exact tag
        // "layout/login_activity_0" produces a LoginActivityBindingImpl, and any other non-null
        // tag leads to an IllegalArgumentException.
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONACTIVITY: {
          if ("layout/registration_activity_0".equals(tag)) {
            return new RegistrationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTURLDIALOG: {
          if ("layout/select_url_dialog_0".equals(tag)) {
            return new SelectUrlDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_url_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known id has already
    // returned or thrown inside the switch. A null here means this mapper has no binding for the
    // id, leaving it to other mappers, such as those from collectDependencies, to resolve it.
    return null;
  }

  /**
   * The overload for layouts whose root yields several views. No layout in this module is handled
   * this way, so it returns null for every input. For a known id, it still requires the first view
   * to carry a tag, and throws if it does not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null straight away. This also keeps views[0] below from
    // failing with an index or null-pointer error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Does the reverse of the tag check in getDataBinder: it turns a root tag string into the
   * R.layout resource id it was created for. Example: "layout/login_activity_0" gives
   * R.layout.login_activity. A null tag, or a tag not in InnerLayoutIdLookup such as one from
   * another module, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // This guard returns early for a null tag, so the first use of InnerLayoutIdLookup, and with
    // it that class's initialization, only happens for a real tag string.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. Unboxing that null straight into an int would
    // throw a NullPointerException, which is why the result is held as an Integer and tested
    // before it is returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name by reading InnerBrLookup. Example: 26 gives
   * "viewModel" and 0 gives "_all". An id outside 0 to 27 is not stored, and SparseArray.get then
   * returns null, which is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the seven other packages whose layouts and properties this module depends
   * on, so that ids this mapper answers with null or 0 can be resolved by one of them. A new list
   * and new mapper instances are created on every call, and the initial capacity of 7 equals the
   * number of add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Each entry is a separate DataBinderMapperImpl class in a different package. They are written
    // with fully qualified names because they all share this class's simple name and cannot be
    // imported side by side.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.priretia.main.DataBinderMapperImpl());
    result.add(new com.priretia.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from property id to name as a nested class, so that, under Java's class
   * initialization rules, it is built on the first read in convertBrIdToString rather than when
   * the outer class loads. It has 28 entries, ids 0 to 27 in order, and the capacity of 28 matches
   * that count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0 is "_all", and the other names follow in alphabetical order from 1 upward. Inserting
      // a name in the middle would change every later id, so these numbers have to agree with the
      // property ids used by the binding classes.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountType");
      sKeys.put(2, "baseCurrency");
      sKeys.put(3, "binding");
      sKeys.put(4, "charHeightOnLandscape");
      sKeys.put(5, "chartHeightOnPortrait");
      sKeys.put(6, "coinMarket");
      sKeys.put(7, "coinName");
      sKeys.put(8, "data");
      sKeys.put(9, "dataModel");
      sKeys.put(10, "dataModel2");
      sKeys.put(11, "entity");
      sKeys.put(12, "handler");
      sKeys.put(13, "hintStatus");
      sKeys.put(14, "inputClick");
      sKeys.put(15, "isClickEnable");
      sKeys.put(16, "isLogin");
      sKeys.put(17, "isNeedRefresh");
      sKeys.put(18, "isPortrait");
      sKeys.put(19, "isSendClickable");
      sKeys.put(20, "noButton");
      sKeys.put(21, "outputClick");
      sKeys.put(22, "showTitleBar");
      sKeys.put(23, "uidShowContent");
      sKeys.put(24, "userInfo");
      sKeys.put(25, "valueCurrency");
      sKeys.put(26, "viewModel");
      // 27 is the highest id stored. Any larger id passed to convertBrIdToString gives null.
      sKeys.put(27, "vm");
    }
  }

  /**
   * Maps each root tag string to its layout resource id, and is likewise built only when
   * getLayoutId first reads it. Its 34 keys are the same strings the switch in getDataBinder
   * compares against. A tag changed in one place and not the other would let getLayoutId find a
   * layout whose binding getDataBinder then rejects.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key follows the form "layout/<resource name>_0" and points to the resource with that
      // name. Example: "layout/activity_about_0" maps to R.layout.activity_about, the same id
      // INTERNAL_LAYOUT_ID_LOOKUP maps to the local number 1.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_center_0", R.layout.activity_account_center);
      sKeys.put("layout/activity_app_reset_verify_layout_0", R.layout.activity_app_reset_verify_layout);
      sKeys.put("layout/activity_app_verify_0", R.layout.activity_app_verify);
      sKeys.put("layout/activity_app_verify_unsub_tab_layout_0", R.layout.activity_app_verify_unsub_tab_layout);
      sKeys.put("layout/activity_base_verification_0", R.layout.activity_base_verification);
      sKeys.put("layout/activity_binding_email_0", R.layout.activity_binding_email);
      sKeys.put("layout/activity_binding_phone_0", R.layout.activity_binding_phone);
      sKeys.put("layout/activity_certification_info_0", R.layout.activity_certification_info);
      sKeys.put("layout/activity_coupon_center_0", R.layout.activity_coupon_center);
      sKeys.put("layout/activity_edit_nick_name_0", R.layout.activity_edit_nick_name);
      sKeys.put("layout/activity_google_bind_show_0", R.layout.activity_google_bind_show);
      sKeys.put("layout/activity_google_verify_0", R.layout.activity_google_verify);
      sKeys.put("layout/activity_invite_code_setting_0", R.layout.activity_invite_code_setting);
      sKeys.put("layout/activity_k_chart_color_setting_0", R.layout.activity_k_chart_color_setting);
      sKeys.put("layout/activity_net_change_0", R.layout.activity_net_change);
      sKeys.put("layout/activity_personal_center_0", R.layout.activity_personal_center);
      sKeys.put("layout/activity_reset_google_verify_0", R.layout.activity_reset_google_verify);
      sKeys.put("layout/activity_route_kyc_0", R.layout.activity_route_kyc);
      sKeys.put("layout/activity_select_country_code_0", R.layout.activity_select_country_code);
      sKeys.put("layout/activity_trade_fee_0", R.layout.activity_trade_fee);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/app_activity_forget_0", R.layout.app_activity_forget);
      sKeys.put("layout/app_activity_register_0", R.layout.app_activity_register);
      sKeys.put("layout/app_activity_set_payment_psd_0", R.layout.app_activity_set_payment_psd);
      sKeys.put("layout/app_activity_set_psd_0", R.layout.app_activity_set_psd);
      sKeys.put("layout/dialog_withdraw_limit_0", R.layout.dialog_withdraw_limit);
      sKeys.put("layout/fragment_google_state_switch_0", R.layout.fragment_google_state_switch);
      sKeys.put("layout/fragment_google_verify_0", R.layout.fragment_google_verify);
      sKeys.put("layout/fragment_google_verity_bottom_0", R.layout.fragment_google_verity_bottom);
      sKeys.put("layout/item_net_change_layout_0", R.layout.item_net_change_layout);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/registration_activity_0", R.layout.registration_activity);
      // This last entry makes 34 keys, equal to the HashMap's initial capacity. The table holds
      // exactly the layouts INTERNAL_LAYOUT_ID_LOOKUP lists, one tag per layout.
      sKeys.put("layout/select_url_dialog_0", R.layout.select_url_dialog);
    }
  }
}
