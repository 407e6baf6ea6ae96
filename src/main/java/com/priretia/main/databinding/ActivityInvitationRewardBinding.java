/*
 * Holds a typed reference to each view of the activity_invitation_reward layout, plus five
 * bindable values that layout expressions read: a handler activity, an invite entity, a daily
 * invite entity, a login flag and a coin name. The static inflate and bind methods are the entry
 * points. inflate builds the view tree from the layout resource, bind wraps a tree that already
 * exists, and both return an instance whose constructor fills the final view fields. Callers then
 * pass data in through the abstract setters, which an implementing subclass must supply. The
 * getters read the current values back straight from the protected fields.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.main.R;
import com.priretia.main.activity.InvitationRewardActivity;
import com.priretia.main.view.InvitationTabView;
import com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding;
import com.priretia.mvvmhabit.entity.DailyInviteEntity;
import com.priretia.mvvmhabit.entity.InviteEntity;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageButton;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

/**
 * Abstract, so a concrete subclass supplies the setter bodies. Callers get instances through
 * inflate or bind, because the constructor is protected.
 */
public abstract class ActivityInvitationRewardBinding extends ViewDataBinding {
  /**
   * Each view field below is final and marked non-null. The constructor assigns it once from its
   * matching argument, so the reference never changes for the life of the binding.
   */
  @NonNull
  public final TextView apply;

  @NonNull
  public final BLTextView btFace;

  @NonNull
  public final TextView caMyInviteUserDate;

  @NonNull
  public final TextView caMyInviteUserNumber;

  @NonNull
  public final TextView caMyInviteUserReNumber;

  @NonNull
  public final TextView caMyInviteUserUid;

  /**
   * One of four RecyclerView fields, with contractRvRecord, rvInvite and rvRecord. This class only
   * stores the reference and sets no adapter or layout manager itself.
   */
  @NonNull
  public final RecyclerView caRvUserInvite;

  @NonNull
  public final TextView coinPair;

  @NonNull
  public final TextView contractDate;

  @NonNull
  public final TextView contractFriendCount;

  @NonNull
  public final TextView contractFriendCountValue;

  @NonNull
  public final TextView contractFriendCountValue2;

  /**
   * Plain ConstraintLayout containers sit next to the BL-prefixed types from the
   * com.noober.background library. Those are held here as ordinary view subclasses, so code
   * written against TextView, ImageButton, ConstraintLayout or View can take them.
   */
  @NonNull
  public final ConstraintLayout contractInviteLayout;

  @NonNull
  public final BLTextView contractInviteTips;

  @NonNull
  public final BLConstraintLayout contractLayout;

  @NonNull
  public final BLImageButton contractLeft;

  @NonNull
  public final TextView contractLvl1Rebate;

  @NonNull
  public final TextView contractLvl2Rebate;

  @NonNull
  public final TextView contractLvl3Rebate;

  @NonNull
  public final ConstraintLayout contractMyInviteRecordLayout;

  @NonNull
  public final TextView contractRebateTitleName;

  @NonNull
  public final TextView contractRebateValue;

  @NonNull
  public final BLImageButton contractRight;

  @NonNull
  public final RecyclerView contractRvRecord;

  @NonNull
  public final TextView contractTradingCount;

  @NonNull
  public final TextView contractTradingCountValue;

  @NonNull
  public final TextView contractTradingCountValue2;

  @NonNull
  public final TextView contractYourEarnings;

  @NonNull
  public final TextView contractYourEarningsValue;

  @NonNull
  public final TextView contractYourEarningsValue2;

  @NonNull
  public final TextView date;

  @NonNull
  public final BLView div11;

  @NonNull
  public final BLView div12;

  @NonNull
  public final TextView friendCount;

  @NonNull
  public final TextView friendCountValue;

  @NonNull
  public final TextView friendCountValue2;

  @NonNull
  public final ConstraintLayout invite;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final TextView inviteCodeValue;

  @NonNull
  public final TextView inviteLink;

  @NonNull
  public final TextView inviteLinkValue;

  @NonNull
  public final BLTextView inviteRecordTitle;

  @NonNull
  public final BLTextView inviteTips;

  @NonNull
  public final BLTextView inviteUser;

  @NonNull
  public final TextView ivAppName;

  @NonNull
  public final TextView ivAppTipsText;

  @NonNull
  public final TextView ivAppTipsText1;

  @NonNull
  public final ConstraintLayout ivTitleEndLayout;

  @NonNull
  public final TextView ivTitleEndText;

  /**
   * Not a view but the binding of an included navigation bar layout. Its views are reached through
   * that LayoutNavigationBarBinding instead of through fields of this class.
   */
  @NonNull
  public final LayoutNavigationBarBinding layoutBar;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final BLImageButton left;

  @NonNull
  public final TextView lvl1Rebate;

  @NonNull
  public final TextView lvl2Rebate;

  /**
   * Three fields share the InvitationTabView type. Their tab behaviour belongs to that class, and
   * this binding only keeps the references.
   */
  @NonNull
  public final InvitationTabView myInviteRecordTabView;

  @NonNull
  public final InvitationTabView myInviteTabView;

  @NonNull
  public final BLTextView myInviteTitle;

  @NonNull
  public final ConstraintLayout myInviteUserContractLayout;

  @NonNull
  public final InvitationTabView myInviteUserTabView;

  @NonNull
  public final BLTextView q1;

  @NonNull
  public final BLTextView q2;

  @NonNull
  public final BLTextView q3;

  @NonNull
  public final BLImageButton rateLeft;

  @NonNull
  public final BLImageButton rateRight;

  @NonNull
  public final HorizontalScrollView rateScroll;

  @NonNull
  public final ConstraintLayout rebate;

  @NonNull
  public final TextView rebateP;

  @NonNull
  public final TextView rebatePValue;

  @NonNull
  public final BLTextView rebateRule;

  @NonNull
  public final TextView rebateRuleDetail;

  @NonNull
  public final BLImageButton right;

  @NonNull
  public final RecyclerView rvInvite;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ConstraintLayout spotInviteLayout;

  @NonNull
  public final BLConstraintLayout spotLayout;

  @NonNull
  public final ConstraintLayout spotMyInviteRecordLayout;

  @NonNull
  public final TextView spotRebateOneValue;

  @NonNull
  public final TextView spotRebateTitleName;

  @NonNull
  public final TextView spotRebateTwoValue;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tradingCount;

  @NonNull
  public final TextView tradingCountValue;

  @NonNull
  public final TextView tradingCountValue2;

  @NonNull
  public final TextView userP;

  @NonNull
  public final TextView userPValue;

  @NonNull
  public final TextView yourEarnings;

  @NonNull
  public final TextView yourEarningsValue;

  @NonNull
  public final TextView yourEarningsValue2;

  @Bindable
  protected InvitationRewardActivity mHandler;

  /**
   * Starts out null and stays null until setDataModel is called, so layout expressions that read
   * it must handle a null entity.
   */
  @Bindable
  protected InviteEntity mDataModel;

  /**
   * Stored apart from mDataModel with its own setter, so the daily entity can be replaced without
   * touching the other one.
   */
  @Bindable
  protected DailyInviteEntity mDataModel2;

  /**
   * A primitive boolean, so it is false, not null, until setIsLogin is first called.
   */
  @Bindable
  protected boolean mIsLogin;

  /**
   * Starts out null. Like the other reference-typed properties, it accepts null through its
   * setter.
   */
  @Bindable
  protected String mCoinName;

  /**
   * Takes each view already found in the inflated tree, in the same order as the field
   * declarations, and stores it. Adding or removing an id'd view in the layout changes this
   * signature and every call that builds the binding.
   */
  protected ActivityInvitationRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView apply, BLTextView btFace, TextView caMyInviteUserDate,
      TextView caMyInviteUserNumber, TextView caMyInviteUserReNumber, TextView caMyInviteUserUid,
      RecyclerView caRvUserInvite, TextView coinPair, TextView contractDate,
      TextView contractFriendCount, TextView contractFriendCountValue,
      TextView contractFriendCountValue2, ConstraintLayout contractInviteLayout,
      BLTextView contractInviteTips, BLConstraintLayout contractLayout, BLImageButton contractLeft,
      TextView contractLvl1Rebate, TextView contractLvl2Rebate, TextView contractLvl3Rebate,
      ConstraintLayout contractMyInviteRecordLayout, TextView contractRebateTitleName,
      TextView contractRebateValue, BLImageButton contractRight, RecyclerView contractRvRecord,
      TextView contractTradingCount, TextView contractTradingCountValue,
      TextView contractTradingCountValue2, TextView contractYourEarnings,
      TextView contractYourEarningsValue, TextView contractYourEarningsValue2, TextView date,
      BLView div11, BLView div12, TextView friendCount, TextView friendCountValue,
      TextView friendCountValue2, ConstraintLayout invite, TextView inviteCode,
      TextView inviteCodeValue, TextView inviteLink, TextView inviteLinkValue,
      BLTextView inviteRecordTitle, BLTextView inviteTips, BLTextView inviteUser,
      TextView ivAppName, TextView ivAppTipsText, TextView ivAppTipsText1,
      ConstraintLayout ivTitleEndLayout, TextView ivTitleEndText, LayoutNavigationBarBinding layoutBar,
      ConstraintLayout layoutParent, BLImageButton left, TextView lvl1Rebate, TextView lvl2Rebate,
      InvitationTabView myInviteRecordTabView, InvitationTabView myInviteTabView,
      BLTextView myInviteTitle, ConstraintLayout myInviteUserContractLayout,
      InvitationTabView myInviteUserTabView, BLTextView q1, BLTextView q2, BLTextView q3,
      BLImageButton rateLeft, BLImageButton rateRight, HorizontalScrollView rateScroll,
      ConstraintLayout rebate, TextView rebateP, TextView rebatePValue, BLTextView rebateRule,
      TextView rebateRuleDetail, BLImageButton right, RecyclerView rvInvite, RecyclerView rvRecord,
      NestedScrollView scroll, ConstraintLayout spotInviteLayout, BLConstraintLayout spotLayout,
      ConstraintLayout spotMyInviteRecordLayout, TextView spotRebateOneValue,
      TextView spotRebateTitleName, TextView spotRebateTwoValue, TextView subTitle, TextView title,
      TextView tradingCount, TextView tradingCountValue, TextView tradingCountValue2,
      TextView userP, TextView userPValue, TextView yourEarnings, TextView yourEarningsValue,
      TextView yourEarningsValue2) {
    // Must run first, as Java requires. The superclass records the binding component and the root
    // view, and uses _localFieldCount as the number of observable local fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.btFace = btFace;
    this.caMyInviteUserDate = caMyInviteUserDate;
    this.caMyInviteUserNumber = caMyInviteUserNumber;
    this.caMyInviteUserReNumber = caMyInviteUserReNumber;
    this.caMyInviteUserUid = caMyInviteUserUid;
    this.caRvUserInvite = caRvUserInvite;
    this.coinPair = coinPair;
    this.contractDate = contractDate;
    this.contractFriendCount = contractFriendCount;
    this.contractFriendCountValue = contractFriendCountValue;
    this.contractFriendCountValue2 = contractFriendCountValue2;
    this.contractInviteLayout = contractInviteLayout;
    this.contractInviteTips = contractInviteTips;
    this.contractLayout = contractLayout;
    this.contractLeft = contractLeft;
    this.contractLvl1Rebate = contractLvl1Rebate;
    this.contractLvl2Rebate = contractLvl2Rebate;
    this.contractLvl3Rebate = contractLvl3Rebate;
    this.contractMyInviteRecordLayout = contractMyInviteRecordLayout;
    this.contractRebateTitleName = contractRebateTitleName;
    this.contractRebateValue = contractRebateValue;
    this.contractRight = contractRight;
    this.contractRvRecord = contractRvRecord;
    this.contractTradingCount = contractTradingCount;
    this.contractTradingCountValue = contractTradingCountValue;
    this.contractTradingCountValue2 = contractTradingCountValue2;
    this.contractYourEarnings = contractYourEarnings;
    this.contractYourEarningsValue = contractYourEarningsValue;
    this.contractYourEarningsValue2 = contractYourEarningsValue2;
    this.date = date;
    this.div11 = div11;
    this.div12 = div12;
    this.friendCount = friendCount;
    this.friendCountValue = friendCountValue;
    this.friendCountValue2 = friendCountValue2;
    this.invite = invite;
    this.inviteCode = inviteCode;
    this.inviteCodeValue = inviteCodeValue;
    this.inviteLink = inviteLink;
    this.inviteLinkValue = inviteLinkValue;
    this.inviteRecordTitle = inviteRecordTitle;
    this.inviteTips = inviteTips;
    this.inviteUser = inviteUser;
    this.ivAppName = ivAppName;
    this.ivAppTipsText = ivAppTipsText;
    this.ivAppTipsText1 = ivAppTipsText1;
    this.ivTitleEndLayout = ivTitleEndLayout;
    this.ivTitleEndText = ivTitleEndText;
    this.layoutBar = layoutBar;
    this.layoutParent = layoutParent;
    this.left = left;
    this.lvl1Rebate = lvl1Rebate;
    this.lvl2Rebate = lvl2Rebate;
    this.myInviteRecordTabView = myInviteRecordTabView;
    this.myInviteTabView = myInviteTabView;
    this.myInviteTitle = myInviteTitle;
    this.myInviteUserContractLayout = myInviteUserContractLayout;
    this.myInviteUserTabView = myInviteUserTabView;
    this.q1 = q1;
    this.q2 = q2;
    this.q3 = q3;
    this.rateLeft = rateLeft;
    this.rateRight = rateRight;
    this.rateScroll = rateScroll;
    this.rebate = rebate;
    this.rebateP = rebateP;
    this.rebatePValue = rebatePValue;
    this.rebateRule = rebateRule;
    this.rebateRuleDetail = rebateRuleDetail;
    this.right = right;
    this.rvInvite = rvInvite;
    this.rvRecord = rvRecord;
    this.scroll = scroll;
    this.spotInviteLayout = spotInviteLayout;
    this.spotLayout = spotLayout;
    this.spotMyInviteRecordLayout = spotMyInviteRecordLayout;
    this.spotRebateOneValue = spotRebateOneValue;
    this.spotRebateTitleName = spotRebateTitleName;
    this.spotRebateTwoValue = spotRebateTwoValue;
    this.subTitle = subTitle;
    this.title = title;
    this.tradingCount = tradingCount;
    this.tradingCountValue = tradingCountValue;
    this.tradingCountValue2 = tradingCountValue2;
    this.userP = userP;
    this.userPValue = userPValue;
    this.yourEarnings = yourEarnings;
    this.yourEarningsValue = yourEarningsValue;
    this.yourEarningsValue2 = yourEarningsValue2;
  }

  /**
   * Abstract, so storing mHandler and refreshing the bound views happen in the implementing
   * subclass. Until the first call, getHandler returns null.
   */
  public abstract void setHandler(@Nullable InvitationRewardActivity handler);

  /**
   * Returns the field as last set, with no copy or check, so it can be null.
   */
  @Nullable
  public InvitationRewardActivity getHandler() {
    return mHandler;
  }

  /**
   * Accepts null per the annotation. The effect on the views depends on the subclass body.
   */
  public abstract void setDataModel(@Nullable InviteEntity dataModel);

  /**
   * Returns the same InviteEntity instance that was passed to setDataModel, or null before any
   * call.
   */
  @Nullable
  public InviteEntity getDataModel() {
    return mDataModel;
  }

  /**
   * Sets the daily invite entity that getDataModel2 reads back. Null is allowed.
   */
  public abstract void setDataModel2(@Nullable DailyInviteEntity dataModel2);

  @Nullable
  public DailyInviteEntity getDataModel2() {
    return mDataModel2;
  }

  /**
   * Takes a primitive, so callers cannot pass null. Pass false explicitly to reset the value.
   */
  public abstract void setIsLogin(boolean isLogin);

  /**
   * Reads mIsLogin directly. It returns false before setIsLogin has ever run.
   */
  public boolean getIsLogin() {
    return mIsLogin;
  }

  /**
   * Stores the coin name string through the subclass. Null is allowed.
   */
  public abstract void setCoinName(@Nullable String coinName);

  /**
   * Returns the stored name, or null if setCoinName was never called or was passed null.
   */
  @Nullable
  public String getCoinName() {
    return mCoinName;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default binding component, so
   * callers need not supply one.
   */
  @NonNull
  public static ActivityInvitationRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_invitation_reward under root with the given component. If
   * attachToRoot is false, a non-null root only supplies layout parameters. If root is null, no
   * parent parameters are applied.
   */
  @NonNull
  @Deprecated
  public static ActivityInvitationRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type, so no cast is
    // needed.
    return ViewDataBinding.<ActivityInvitationRewardBinding>inflateInternal(inflater, R.layout.activity_invitation_reward, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so the returned root is detached. The caller must attach
   * getRoot() itself, for example through setContentView.
   */
  @NonNull
  public static ActivityInvitationRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate but with a caller-chosen component. root is fixed to null
   * and attachToRoot to false.
   */
  @NonNull
  @Deprecated
  public static ActivityInvitationRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the new tree gets no parent and no inherited layout parameters.
    return ViewDataBinding.<ActivityInvitationRewardBinding>inflateInternal(inflater, R.layout.activity_invitation_reward, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one, using the default component.
   */
  public static ActivityInvitationRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given view against the layout id with an explicit component.
   */
  @Deprecated
  public static ActivityInvitationRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass bind which binding to create for the view. The cast
    // narrows the general result to this type.
    return (ActivityInvitationRewardBinding)bind(component, view, R.layout.activity_invitation_reward);
  }
}
