/*
 * Holds typed references to the 71 views of the activity_user_info layout, with static inflate and
 * bind entry points that return an instance for that layout. The protected constructor is the only
 * place the final fields are set, so a concrete subclass must find every view and pass all 71 in
 * field order. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads, which call ViewDataBinding with
 * R.layout.activity_user_info. The class declares no variables or binding logic of its own; it
 * only carries views.
 */
package com.evmevex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * Abstract: callers get an instance only through inflate or bind, which return the concrete
 * ViewDataBinding subclass for this layout.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  /**
   * Fields are sorted by name, the same order the constructor takes them in. When adding a view,
   * keep its field, parameter and assignment in matching positions.
   */
  @NonNull
  public final AppCompatImageView aboutArrow;

  /**
   * aboutIvMajroShareholder, ivMajroShareholder and tvMajroShareholder are spelled as declared;
   * renaming any of them breaks every caller that reads the field.
   */
  @NonNull
  public final AppCompatImageView aboutIvMajroShareholder;

  @NonNull
  public final AppCompatImageView accountApiManager;

  @NonNull
  public final AppCompatImageView accountArrow;

  @NonNull
  public final AppCompatImageView accountCoupon;

  @NonNull
  public final AppCompatImageView accountHeader;

  @NonNull
  public final AppCompatImageView accountNetwork;

  @NonNull
  public final AppCompatImageView arrowAudit;

  /**
   * A separate field from ActivityTradeFeeBinding.back; the two classes share only
   * ViewDataBinding, so one binding cannot stand in for the other.
   */
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView certification;

  /**
   * A ConstraintLayout, while certification just above is a TextView; they are different views
   * despite the shared stem.
   */
  @NonNull
  public final ConstraintLayout clCertification;

  @NonNull
  public final TextView colorType;

  @NonNull
  public final AppCompatImageView eye;

  @NonNull
  public final ConstraintLayout flutterEnter;

  @NonNull
  public final AppCompatImageView icAbout;

  @NonNull
  public final AppCompatImageView ivAbout;

  @NonNull
  public final AppCompatImageView ivAccount;

  @NonNull
  public final AppCompatImageView ivApiManager;

  @NonNull
  public final AppCompatImageView ivAudit;

  @NonNull
  public final AppCompatImageView ivCertification;

  @NonNull
  public final AppCompatImageView ivCoupon;

  @NonNull
  public final AppCompatImageView ivFlutter;

  @NonNull
  public final AppCompatImageView ivLang;

  @NonNull
  public final AppCompatImageView ivMajroShareholder;

  @NonNull
  public final AppCompatImageView ivNetwork;

  @NonNull
  public final AppCompatImageView ivRate;

  @NonNull
  public final AppCompatImageView ivReward;

  @NonNull
  public final AppCompatImageView ivSecurity;

  /**
   * kChartArrow, kChartColor and kChartSet start with lowercase k and uppercase C, which sorts
   * them before kyc, since uppercase letters order before lowercase.
   */
  @NonNull
  public final AppCompatImageView kChartArrow;

  @NonNull
  public final ConstraintLayout kChartColor;

  @NonNull
  public final AppCompatImageView kChartSet;

  @NonNull
  public final ConstraintLayout kyc;

  @NonNull
  public final AppCompatImageView kycArrow;

  @NonNull
  public final AppCompatImageView kycLogo;

  @NonNull
  public final TextView lang;

  @NonNull
  public final AppCompatImageView langArrow;

  /**
   * Seven layout fields, from layoutAccount to layoutSetting, all typed ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutAccount;

  @NonNull
  public final ConstraintLayout layoutApiManager;

  @NonNull
  public final ConstraintLayout layoutAudit;

  @NonNull
  public final ConstraintLayout layoutCoupon;

  @NonNull
  public final ConstraintLayout layoutNetChange;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final ConstraintLayout layoutSetting;

  /**
   * Typed as plain View, so only View methods are available without a cast; every other field has
   * a more specific type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView loginOrRegister;

  @NonNull
  public final ConstraintLayout rate;

  @NonNull
  public final TextView rateLevel;

  @NonNull
  public final ConstraintLayout routeLogin;

  /**
   * One of two fields typed ImageView rather than AppCompatImageView; the other is
   * userVerifyInfoIcon.
   */
  @NonNull
  public final ImageView scan;

  /**
   * One of two BLTextView fields, the other being userLogout. The other BL types are
   * userVerifyLayout, a BLConstraintLayout, and userVerifyTitleLayout and userVipLayout, both
   * BLLinearLayout.
   */
  @NonNull
  public final BLTextView toIdentification;

  /**
   * Despite the tv prefix, tvAbout, tvAccountCenter, tvContact, tvInviteShare and
   * tvMajroShareholder are ConstraintLayouts; only tvAccountUid is a TextView, so a view's type
   * cannot be assumed from its prefix.
   */
  @NonNull
  public final ConstraintLayout tvAbout;

  @NonNull
  public final ConstraintLayout tvAccountCenter;

  @NonNull
  public final TextView tvAccountUid;

  @NonNull
  public final ConstraintLayout tvContact;

  @NonNull
  public final ConstraintLayout tvInviteShare;

  @NonNull
  public final ConstraintLayout tvMajroShareholder;

  @NonNull
  public final TextView userCoupon;

  @NonNull
  public final AppCompatImageView userInfoHeaderNext;

  @NonNull
  public final AppCompatImageView userLogo;

  @NonNull
  public final BLTextView userLogout;

  @NonNull
  public final TextView userNetChange;

  @NonNull
  public final TextView userVerifyContentText;

  @NonNull
  public final TextView userVerifyInfo;

  @NonNull
  public final ImageView userVerifyInfoIcon;

  @NonNull
  public final BLConstraintLayout userVerifyLayout;

  @NonNull
  public final TextView userVerifyTitle;

  @NonNull
  public final BLLinearLayout userVerifyTitleLayout;

  @NonNull
  public final TextView userVipInfo;

  @NonNull
  public final BLLinearLayout userVipLayout;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView welcome;

  /**
   * Takes ViewDataBinding's component, root and local field count, then 71 views in field order.
   * Long same-type runs make misordering silent: the first nine parameters, aboutArrow through
   * back, and the fifteen from icAbout to kChartArrow are all AppCompatImageView. Swapping two of
   * them still compiles but puts the wrong view in each field.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aboutArrow, AppCompatImageView aboutIvMajroShareholder,
      AppCompatImageView accountApiManager, AppCompatImageView accountArrow,
      AppCompatImageView accountCoupon, AppCompatImageView accountHeader,
      AppCompatImageView accountNetwork, AppCompatImageView arrowAudit, AppCompatImageView back,
      TextView certification, ConstraintLayout clCertification, TextView colorType,
      AppCompatImageView eye, ConstraintLayout flutterEnter, AppCompatImageView icAbout,
      AppCompatImageView ivAbout, AppCompatImageView ivAccount, AppCompatImageView ivApiManager,
      AppCompatImageView ivAudit, AppCompatImageView ivCertification, AppCompatImageView ivCoupon,
      AppCompatImageView ivFlutter, AppCompatImageView ivLang, AppCompatImageView ivMajroShareholder,
      AppCompatImageView ivNetwork, AppCompatImageView ivRate, AppCompatImageView ivReward,
      AppCompatImageView ivSecurity, AppCompatImageView kChartArrow, ConstraintLayout kChartColor,
      AppCompatImageView kChartSet, ConstraintLayout kyc, AppCompatImageView kycArrow,
      AppCompatImageView kycLogo, TextView lang, AppCompatImageView langArrow,
      ConstraintLayout layoutAccount, ConstraintLayout layoutApiManager,
      ConstraintLayout layoutAudit, ConstraintLayout layoutCoupon,
      ConstraintLayout layoutNetChange, ConstraintLayout layoutParent,
      ConstraintLayout layoutSetting, View line, TextView loginOrRegister, ConstraintLayout rate,
      TextView rateLevel, ConstraintLayout routeLogin, ImageView scan,
      BLTextView toIdentification, ConstraintLayout tvAbout, ConstraintLayout tvAccountCenter,
      TextView tvAccountUid, ConstraintLayout tvContact, ConstraintLayout tvInviteShare,
      ConstraintLayout tvMajroShareholder, TextView userCoupon,
      AppCompatImageView userInfoHeaderNext, AppCompatImageView userLogo, BLTextView userLogout,
      TextView userNetChange, TextView userVerifyContentText, TextView userVerifyInfo,
      ImageView userVerifyInfoIcon, BLConstraintLayout userVerifyLayout, TextView userVerifyTitle,
      BLLinearLayout userVerifyTitleLayout, TextView userVipInfo, BLLinearLayout userVipLayout,
      TextView version, TextView welcome) {
    // super must run first; it records the root and the observed local field count before any view
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters are copied as given, with no checks, so the @NonNull promise on each field
    // depends on the subclass passing real views.
    this.aboutArrow = aboutArrow;
    this.aboutIvMajroShareholder = aboutIvMajroShareholder;
    this.accountApiManager = accountApiManager;
    this.accountArrow = accountArrow;
    this.accountCoupon = accountCoupon;
    this.accountHeader = accountHeader;
    this.accountNetwork = accountNetwork;
    this.arrowAudit = arrowAudit;
    this.back = back;
    this.certification = certification;
    this.clCertification = clCertification;
    this.colorType = colorType;
    this.eye = eye;
    this.flutterEnter = flutterEnter;
    this.icAbout = icAbout;
    this.ivAbout = ivAbout;
    this.ivAccount = ivAccount;
    this.ivApiManager = ivApiManager;
    this.ivAudit = ivAudit;
    this.ivCertification = ivCertification;
    this.ivCoupon = ivCoupon;
    this.ivFlutter = ivFlutter;
    this.ivLang = ivLang;
    this.ivMajroShareholder = ivMajroShareholder;
    this.ivNetwork = ivNetwork;
    this.ivRate = ivRate;
    this.ivReward = ivReward;
    this.ivSecurity = ivSecurity;
    this.kChartArrow = kChartArrow;
    this.kChartColor = kChartColor;
    this.kChartSet = kChartSet;
    this.kyc = kyc;
    this.kycArrow = kycArrow;
    this.kycLogo = kycLogo;
    this.lang = lang;
    this.langArrow = langArrow;
    this.layoutAccount = layoutAccount;
    this.layoutApiManager = layoutApiManager;
    this.layoutAudit = layoutAudit;
    this.layoutCoupon = layoutCoupon;
    this.layoutNetChange = layoutNetChange;
    this.layoutParent = layoutParent;
    this.layoutSetting = layoutSetting;
    this.line = line;
    this.loginOrRegister = loginOrRegister;
    this.rate = rate;
    this.rateLevel = rateLevel;
    this.routeLogin = routeLogin;
    this.scan = scan;
    this.toIdentification = toIdentification;
    this.tvAbout = tvAbout;
    this.tvAccountCenter = tvAccountCenter;
    this.tvAccountUid = tvAccountUid;
    this.tvContact = tvContact;
    this.tvInviteShare = tvInviteShare;
    this.tvMajroShareholder = tvMajroShareholder;
    this.userCoupon = userCoupon;
    this.userInfoHeaderNext = userInfoHeaderNext;
    this.userLogo = userLogo;
    this.userLogout = userLogout;
    this.userNetChange = userNetChange;
    this.userVerifyContentText = userVerifyContentText;
    this.userVerifyInfo = userVerifyInfo;
    this.userVerifyInfoIcon = userVerifyInfoIcon;
    this.userVerifyLayout = userVerifyLayout;
    this.userVerifyTitle = userVerifyTitle;
    this.userVerifyTitleLayout = userVerifyTitleLayout;
    this.userVipInfo = userVipInfo;
    this.userVipLayout = userVipLayout;
    this.version = version;
    this.welcome = welcome;
  }

  /**
   * Uses the default component. With attachToRoot true and a non-null root, LayoutInflater adds
   * the inflated tree to root; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.activity_user_info so inflateInternal builds the binding for this layout's
    // root.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  /**
   * For a binding whose root is attached later, for example through setContentView; no parent is
   * involved.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated tree gets no layout parameters from a
    // parent and is left unattached.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_user_info, using the default component.
   */
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding find or create the binding for the view; the result is
    // cast to this type, so the view must come from activity_user_info.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
