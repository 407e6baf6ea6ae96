/*
 * Holds typed references to the views of the activity_verified layout and exposes the same static
 * factory set as the other binding classes. There are two inflate overloads and one bind overload
 * that use DataBindingUtil.getDefaultComponent(), plus deprecated variants taking an explicit
 * component. All factories resolve R.layout.activity_verified, and the returned instance is
 * whatever subclass the data binding library registers for that layout id. The class owns no state
 * beyond the final view references, each set exactly once in the constructor.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.main.view.CommonButtonView;
import com.priretia.main.view.CommonRowTextView;
import com.priretia.main.view.TipsTextView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public abstract class ActivityVerifiedBinding extends ViewDataBinding {
  /**
   * This class sets no listeners or content on any view, including back; callers wire behaviour
   * after inflate or bind.
   */
  @NonNull
  public final AppCompatImageView back;

  /**
   * content, line, line1, verifyInfoIcon and the three *TitleIcon fields are typed as plain View,
   * so only View methods are reachable without a cast.
   */
  @NonNull
  public final View content;

  /**
   * level1 and level2 are two ConstraintLayouts. The verifyLevel1* and verifyLevel2* text fields
   * below form matching sets of four, with the same view types in each.
   */
  @NonNull
  public final ConstraintLayout level1;

  @NonNull
  public final ConstraintLayout level2;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  /**
   * A project CommonButtonView rather than a platform Button, so its click and enabled handling
   * comes from that class.
   */
  @NonNull
  public final CommonButtonView submitButton;

  @NonNull
  public final AppCompatTextView title;

  /**
   * topVerifyTips, topVerifyTips0 and topVerifyTips1 are three distinct TipsTextView instances;
   * the digits follow the layout ids, not any ordering in code.
   */
  @NonNull
  public final TipsTextView topVerifyTips;

  @NonNull
  public final TipsTextView topVerifyTips0;

  @NonNull
  public final TipsTextView topVerifyTips1;

  @NonNull
  public final AppCompatTextView verifyConditionTitle;

  @NonNull
  public final View verifyConditionTitleIcon;

  @NonNull
  public final AppCompatTextView verifyCurEquityTitle;

  @NonNull
  public final View verifyCurEquityTitleIcon;

  /**
   * CommonRowTextView appears eight times: two value rows each for the verifyEquity and
   * verifyLv1Equity groups, and four verifyInfo rows.
   */
  @NonNull
  public final CommonRowTextView verifyEquityValueTitle1;

  @NonNull
  public final CommonRowTextView verifyEquityValueTitle2;

  /**
   * verifyErrorLayout and verifyLvEquityLayout are BLLinearLayout, and verifyInfoLayout is
   * BLConstraintLayout. A subclass casts to these exact types, so the layout XML must declare
   * them.
   */
  @NonNull
  public final BLLinearLayout verifyErrorLayout;

  @NonNull
  public final AppCompatTextView verifyErrorText;

  @NonNull
  public final CommonRowTextView verifyInfoCardName;

  @NonNull
  public final CommonRowTextView verifyInfoCardType;

  @NonNull
  public final View verifyInfoIcon;

  @NonNull
  public final BLConstraintLayout verifyInfoLayout;

  @NonNull
  public final CommonRowTextView verifyInfoName;

  @NonNull
  public final CommonRowTextView verifyInfoNationality;

  @NonNull
  public final AppCompatTextView verifyInfoTitle;

  @NonNull
  public final TextView verifyLevel1;

  @NonNull
  public final TextView verifyLevel1State;

  @NonNull
  public final TextView verifyLevel1Tips;

  @NonNull
  public final TextView verifyLevel1TipsTitle;

  @NonNull
  public final TextView verifyLevel2;

  @NonNull
  public final TextView verifyLevel2State;

  @NonNull
  public final TextView verifyLevel2Tips;

  @NonNull
  public final TextView verifyLevel2TipsTitle;

  @NonNull
  public final AppCompatTextView verifyLv1EquityTitle;

  @NonNull
  public final View verifyLv1EquityTitleIcon;

  @NonNull
  public final CommonRowTextView verifyLv1EquityValueTitle1;

  @NonNull
  public final CommonRowTextView verifyLv1EquityValueTitle2;

  @NonNull
  public final BLLinearLayout verifyLvEquityLayout;

  /**
   * verifyStateError, verifyStateIn and verifyStateSucceed are separate BLTextViews; this class
   * sets no visibility, so callers decide which of them show.
   */
  @NonNull
  public final BLTextView verifyStateError;

  @NonNull
  public final BLTextView verifyStateIn;

  @NonNull
  public final ConstraintLayout verifyStateLayout;

  @NonNull
  public final BLTextView verifyStateSucceed;

  @NonNull
  public final AppCompatTextView verifyStateTitle;

  /**
   * A plain TextView, unlike verifyStateTitle, which is an AppCompatTextView.
   */
  @NonNull
  public final TextView verifyStateTitleFort;

  /**
   * Takes 45 view references in field declaration order. A subclass passes them by slot, so
   * adding, removing or renaming a view in the layout changes this signature and every call to it.
   */
  protected ActivityVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, View content, ConstraintLayout level1, ConstraintLayout level2,
      View line, View line1, CommonButtonView submitButton, AppCompatTextView title,
      TipsTextView topVerifyTips, TipsTextView topVerifyTips0, TipsTextView topVerifyTips1,
      AppCompatTextView verifyConditionTitle, View verifyConditionTitleIcon,
      AppCompatTextView verifyCurEquityTitle, View verifyCurEquityTitleIcon,
      CommonRowTextView verifyEquityValueTitle1, CommonRowTextView verifyEquityValueTitle2,
      BLLinearLayout verifyErrorLayout, AppCompatTextView verifyErrorText,
      CommonRowTextView verifyInfoCardName, CommonRowTextView verifyInfoCardType, View verifyInfoIcon,
      BLConstraintLayout verifyInfoLayout, CommonRowTextView verifyInfoName,
      CommonRowTextView verifyInfoNationality, AppCompatTextView verifyInfoTitle,
      TextView verifyLevel1, TextView verifyLevel1State, TextView verifyLevel1Tips,
      TextView verifyLevel1TipsTitle, TextView verifyLevel2, TextView verifyLevel2State,
      TextView verifyLevel2Tips, TextView verifyLevel2TipsTitle, AppCompatTextView verifyLv1EquityTitle,
      View verifyLv1EquityTitleIcon, CommonRowTextView verifyLv1EquityValueTitle1,
      CommonRowTextView verifyLv1EquityValueTitle2, BLLinearLayout verifyLvEquityLayout,
      BLTextView verifyStateError, BLTextView verifyStateIn, ConstraintLayout verifyStateLayout,
      BLTextView verifyStateSucceed, AppCompatTextView verifyStateTitle,
      TextView verifyStateTitleFort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.content = content;
    this.level1 = level1;
    this.level2 = level2;
    this.line = line;
    this.line1 = line1;
    this.submitButton = submitButton;
    this.title = title;
    this.topVerifyTips = topVerifyTips;
    this.topVerifyTips0 = topVerifyTips0;
    this.topVerifyTips1 = topVerifyTips1;
    this.verifyConditionTitle = verifyConditionTitle;
    this.verifyConditionTitleIcon = verifyConditionTitleIcon;
    this.verifyCurEquityTitle = verifyCurEquityTitle;
    this.verifyCurEquityTitleIcon = verifyCurEquityTitleIcon;
    this.verifyEquityValueTitle1 = verifyEquityValueTitle1;
    this.verifyEquityValueTitle2 = verifyEquityValueTitle2;
    this.verifyErrorLayout = verifyErrorLayout;
    this.verifyErrorText = verifyErrorText;
    this.verifyInfoCardName = verifyInfoCardName;
    this.verifyInfoCardType = verifyInfoCardType;
    this.verifyInfoIcon = verifyInfoIcon;
    this.verifyInfoLayout = verifyInfoLayout;
    this.verifyInfoName = verifyInfoName;
    this.verifyInfoNationality = verifyInfoNationality;
    this.verifyInfoTitle = verifyInfoTitle;
    this.verifyLevel1 = verifyLevel1;
    this.verifyLevel1State = verifyLevel1State;
    this.verifyLevel1Tips = verifyLevel1Tips;
    this.verifyLevel1TipsTitle = verifyLevel1TipsTitle;
    this.verifyLevel2 = verifyLevel2;
    this.verifyLevel2State = verifyLevel2State;
    this.verifyLevel2Tips = verifyLevel2Tips;
    this.verifyLevel2TipsTitle = verifyLevel2TipsTitle;
    this.verifyLv1EquityTitle = verifyLv1EquityTitle;
    this.verifyLv1EquityTitleIcon = verifyLv1EquityTitleIcon;
    this.verifyLv1EquityValueTitle1 = verifyLv1EquityValueTitle1;
    this.verifyLv1EquityValueTitle2 = verifyLv1EquityValueTitle2;
    this.verifyLvEquityLayout = verifyLvEquityLayout;
    this.verifyStateError = verifyStateError;
    this.verifyStateIn = verifyStateIn;
    this.verifyStateLayout = verifyStateLayout;
    this.verifyStateSucceed = verifyStateSucceed;
    this.verifyStateTitle = verifyStateTitle;
    this.verifyStateTitleFort = verifyStateTitleFort;
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true and root is non-null, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifiedBinding>inflateInternal(inflater, R.layout.activity_verified, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root view's layout_* attributes have no
    // parent to apply to until it is attached.
    return ViewDataBinding.<ActivityVerifiedBinding>inflateInternal(inflater, R.layout.activity_verified, null, false, component);
  }

  @NonNull
  public static ActivityVerifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_verified layout, since the library resolves the
    // binding by that layout id before this cast.
    return (ActivityVerifiedBinding)bind(component, view, R.layout.activity_verified);
  }
}
