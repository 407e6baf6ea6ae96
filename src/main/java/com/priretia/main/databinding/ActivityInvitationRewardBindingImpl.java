/*
 * Binds the invitation-reward screen: it finds the views of the inflated layout and its included
 * navigation bar, shows or hides the apply and rebate sections from a login flag, fills the invite
 * code, invite link and rate texts from an InviteEntity, and routes taps to an
 * InvitationRewardActivity handler. Each setter stores its value, ORs a bit into mDirtyFlags under
 * the object lock and asks for a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. Click listeners are built once in the constructor,
 * each with a numeric id, and are attached on the first full pass. A tap comes back into one of
 * the two _internalCallback methods, whose switch on that id picks the handler method, reading
 * mHandler at tap time.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.main.R;

public class ActivityInvitationRewardBindingImpl extends ActivityInvitationRewardBinding implements com.priretia.main.generated.callback.Function0.Listener, com.priretia.main.generated.callback.OnClickListener.Listener {

    /**
     * Include table shared by every instance; it is read only by mapBindings in the public
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its bindings slot for views found by id rather than by binding tag; it too
     * is read only by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 93 is the size of the bindings array: slots 0 to 22 hold the views that carry bindings,
        // slot 23 holds the included bar, and slots 24 to 92 hold the views found by id below. The
        // public constructor passes the same 93 to mapBindings, so the two numbers must stay
        // equal.
        sIncludes = new ViewDataBinding.IncludedLayouts(93);
        // The three arrays are parallel: layout name, target slot and layout resource. Index 0
        // places the include under the root view, and its binding lands in slot 23, which becomes
        // layoutBar.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {23},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // These views have no binding expression, so the constructor only hands them to the
        // superclass; it never clears their tags or attaches listeners to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 24);
        sViewsWithIds.put(R.id.iv_app_name, 25);
        sViewsWithIds.put(R.id.iv_title_end_layout, 26);
        sViewsWithIds.put(R.id.iv_title_end_text, 27);
        sViewsWithIds.put(R.id.iv_app_tips_text, 28);
        sViewsWithIds.put(R.id.title, 29);
        sViewsWithIds.put(R.id.subTitle, 30);
        sViewsWithIds.put(R.id.rebate_rule, 31);
        sViewsWithIds.put(R.id.spot_layout, 32);
        sViewsWithIds.put(R.id.spot_rebate_title_name, 33);
        sViewsWithIds.put(R.id.contract_layout, 34);
        sViewsWithIds.put(R.id.contract_rebate_title_name, 35);
        sViewsWithIds.put(R.id.rebate_p, 36);
        sViewsWithIds.put(R.id.user_p, 37);
        sViewsWithIds.put(R.id.div11, 38);
        sViewsWithIds.put(R.id.invite_code, 39);
        sViewsWithIds.put(R.id.div12, 40);
        sViewsWithIds.put(R.id.invite_link, 41);
        sViewsWithIds.put(R.id.my_invite_title, 42);
        sViewsWithIds.put(R.id.coin_pair, 43);
        sViewsWithIds.put(R.id.my_invite_tabView, 44);
        sViewsWithIds.put(R.id.spot_invite_layout, 45);
        sViewsWithIds.put(R.id.your_earnings, 46);
        sViewsWithIds.put(R.id.your_earnings_value, 47);
        sViewsWithIds.put(R.id.your_earnings_value2, 48);
        sViewsWithIds.put(R.id.trading_count, 49);
        sViewsWithIds.put(R.id.trading_count_value, 50);
        sViewsWithIds.put(R.id.trading_count_value2, 51);
        sViewsWithIds.put(R.id.friend_count, 52);
        sViewsWithIds.put(R.id.friend_count_value, 53);
        sViewsWithIds.put(R.id.friend_count_value2, 54);
        sViewsWithIds.put(R.id.invite_tips, 55);
        sViewsWithIds.put(R.id.contract_invite_layout, 56);
        sViewsWithIds.put(R.id.contract_your_earnings, 57);
        sViewsWithIds.put(R.id.contract_your_earnings_value, 58);
        sViewsWithIds.put(R.id.contract_your_earnings_value2, 59);
        sViewsWithIds.put(R.id.contract_trading_count, 60);
        sViewsWithIds.put(R.id.contract_trading_count_value, 61);
        sViewsWithIds.put(R.id.contract_trading_count_value2, 62);
        sViewsWithIds.put(R.id.contract_friend_count, 63);
        sViewsWithIds.put(R.id.contract_friend_count_value, 64);
        sViewsWithIds.put(R.id.contract_friend_count_value2, 65);
        sViewsWithIds.put(R.id.contract_invite_tips, 66);
        sViewsWithIds.put(R.id.invite_record_title, 67);
        sViewsWithIds.put(R.id.my_invite_record_tabView, 68);
        sViewsWithIds.put(R.id.spot_my_invite_record_layout, 69);
        sViewsWithIds.put(R.id.date, 70);
        sViewsWithIds.put(R.id.lvl1_rebate, 71);
        sViewsWithIds.put(R.id.lvl2_rebate, 72);
        sViewsWithIds.put(R.id.rv_record, 73);
        sViewsWithIds.put(R.id.contract_my_invite_record_layout, 74);
        sViewsWithIds.put(R.id.contract_date, 75);
        sViewsWithIds.put(R.id.contract_lvl1_rebate, 76);
        sViewsWithIds.put(R.id.contract_lvl2_rebate, 77);
        sViewsWithIds.put(R.id.contract_lvl3_rebate, 78);
        sViewsWithIds.put(R.id.contract_rv_record, 79);
        sViewsWithIds.put(R.id.invite_user, 80);
        sViewsWithIds.put(R.id.my_invite_user_tabView, 81);
        sViewsWithIds.put(R.id.rateScroll, 82);
        sViewsWithIds.put(R.id.rv_invite, 83);
        sViewsWithIds.put(R.id.my_invite_user_contract_layout, 84);
        sViewsWithIds.put(R.id.ca_my_invite_user_uid, 85);
        sViewsWithIds.put(R.id.ca_my_invite_user_date, 86);
        sViewsWithIds.put(R.id.ca_my_invite_user_number, 87);
        sViewsWithIds.put(R.id.ca_my_invite_user_re_number, 88);
        sViewsWithIds.put(R.id.ca_rv_user_invite, 89);
        sViewsWithIds.put(R.id.q1, 90);
        sViewsWithIds.put(R.id.q2, 91);
        sViewsWithIds.put(R.id.q3, 92);
    }
    // views
    @NonNull
    private final com.noober.background.view.BLTextView mboundView13;
    /**
     * These views are held only here because they carry bindings but have no id. mboundView13 gets
     * the onRouterPostClick listener, and mboundView15 and mboundView20 follow the login
     * visibility together with invite and rebate.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView20;
    // listeners
    private final kotlin.jvm.functions.Function0 mCallback79;
    /**
     * Function0 listeners, one for each view passed to onSingleClick. The id each one gets in the
     * constructor is the case it selects in _internalCallbackInvoke, so the field number and the
     * id differ; for example, mCallback79 carries id 7.
     */
    private final kotlin.jvm.functions.Function0 mCallback82;
    private final kotlin.jvm.functions.Function0 mCallback83;
    /**
     * View.OnClickListener wrappers for the invite code (id 4), the invite link (id 5) and the
     * face button (id 6); they dispatch through _internalCallbackOnClick instead of
     * _internalCallbackInvoke.
     */
    private final android.view.View.OnClickListener mCallback77;
    private final kotlin.jvm.functions.Function0 mCallback80;
    private final android.view.View.OnClickListener mCallback78;
    private final kotlin.jvm.functions.Function0 mCallback81;
    private final kotlin.jvm.functions.Function0 mCallback74;
    private final android.view.View.OnClickListener mCallback76;
    private final kotlin.jvm.functions.Function0 mCallback75;
    private final kotlin.jvm.functions.Function0 mCallback84;
    private final kotlin.jvm.functions.Function0 mCallback85;
    private final kotlin.jvm.functions.Function0 mCallback73;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Maps all 93 slots from root in one call, using the include and id tables, then hands the
     * filled array to the private constructor.
     */
    public ActivityInvitationRewardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped slots into typed fields; each cast must match the view type at that slot
     * in the layout, or a ClassCastException is thrown here.
     */
    private ActivityInvitationRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is layoutBar at index 0, which
        // is why onFieldChange handles only localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[85]
            , (androidx.recyclerview.widget.RecyclerView) bindings[89]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (com.noober.background.view.BLTextView) bindings[66]
            , (com.noober.background.view.BLConstraintLayout) bindings[34]
            , (com.noober.background.view.BLImageButton) bindings[19]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (com.noober.background.view.BLImageButton) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[79]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[70]
            , (com.noober.background.view.BLView) bindings[38]
            , (com.noober.background.view.BLView) bindings[40]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[67]
            , (com.noober.background.view.BLTextView) bindings[55]
            , (com.noober.background.view.BLTextView) bindings[80]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.noober.background.view.BLImageButton) bindings[17]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (com.priretia.main.view.InvitationTabView) bindings[68]
            , (com.priretia.main.view.InvitationTabView) bindings[44]
            , (com.noober.background.view.BLTextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (com.priretia.main.view.InvitationTabView) bindings[81]
            , (com.noober.background.view.BLTextView) bindings[90]
            , (com.noober.background.view.BLTextView) bindings[91]
            , (com.noober.background.view.BLTextView) bindings[92]
            , (com.noober.background.view.BLImageButton) bindings[22]
            , (com.noober.background.view.BLImageButton) bindings[21]
            , (android.widget.HorizontalScrollView) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (com.noober.background.view.BLImageButton) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[83]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (com.noober.background.view.BLConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            );
        // Clears the binding tags now that mapping is done; each of slots 0 to 22 gets the same
        // treatment in the lines below.
        this.apply.setTag(null);
        this.btFace.setTag(null);
        this.contractLeft.setTag(null);
        this.contractRebateValue.setTag(null);
        this.contractRight.setTag(null);
        this.invite.setTag(null);
        this.inviteCodeValue.setTag(null);
        this.inviteLinkValue.setTag(null);
        this.ivAppTipsText1.setTag(null);
        // Registers layoutBar as a child binding of this one; this binding in turn forwards
        // invalidateAll, hasPendingBindings and setLifecycleOwner to it.
        setContainedBinding(this.layoutBar);
        this.layoutParent.setTag(null);
        this.left.setTag(null);
        // Slot 13 has no id, so it is kept in a private field instead of a superclass field.
        this.mboundView13 = (com.noober.background.view.BLTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.rateLeft.setTag(null);
        this.rateRight.setTag(null);
        this.rebate.setTag(null);
        this.rebatePValue.setTag(null);
        this.rebateRuleDetail.setTag(null);
        this.right.setTag(null);
        this.spotRebateOneValue.setTag(null);
        this.spotRebateTwoValue.setTag(null);
        this.userPValue.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback79 = new com.priretia.main.generated.callback.Function0(this, 7);
        mCallback82 = new com.priretia.main.generated.callback.Function0(this, 10);
        mCallback83 = new com.priretia.main.generated.callback.Function0(this, 11);
        mCallback77 = new com.priretia.main.generated.callback.OnClickListener(this, 5);
        mCallback80 = new com.priretia.main.generated.callback.Function0(this, 8);
        mCallback78 = new com.priretia.main.generated.callback.OnClickListener(this, 6);
        mCallback81 = new com.priretia.main.generated.callback.Function0(this, 9);
        mCallback74 = new com.priretia.main.generated.callback.Function0(this, 2);
        mCallback76 = new com.priretia.main.generated.callback.OnClickListener(this, 4);
        mCallback75 = new com.priretia.main.generated.callback.Function0(this, 3);
        mCallback84 = new com.priretia.main.generated.callback.Function0(this, 12);
        mCallback85 = new com.priretia.main.generated.callback.Function0(this, 13);
        mCallback73 = new com.priretia.main.generated.callback.Function0(this, 1);
        // This call must come after the listeners exist, because the full pass it schedules is the
        // one that attaches them. It also replaces the initial all-ones mDirtyFlags with the
        // single full-refresh bit.
        invalidateAll();
    }

    /**
     * Forces a full recompute: it replaces every flag with 0x40, invalidates the included bar and
     * schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because every mask tested in
                // executeBindings contains 0x40. Example: flags 0x2 become 0x40, and 0x40 & 0x42,
                // 0x40 & 0x48 and 0x40 & 0x40 are all non-zero, so every block runs.
                mDirtyFlags = 0x40L;
        }
        // The bar keeps flags separate from mDirtyFlags, so it has to be invalidated on its own.
        layoutBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit of this binding is set or if the included bar has
        // pending work of its own. The flag is read under the same lock the setters write under,
        // so the long value is never seen half-written.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by its BR id and returns false when the id belongs to no variable of this
     * layout, leaving every field untouched. For isLogin the value is unboxed, so passing null
     * throws NullPointerException; the other casts throw ClassCastException on a wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isLogin == variableId) {
            setIsLogin((boolean) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.priretia.main.activity.InvitationRewardActivity) variable);
        }
        else if (BR.dataModel == variableId) {
            setDataModel((com.priretia.mvvmhabit.entity.InviteEntity) variable);
        }
        else if (BR.dataModel2 == variableId) {
            setDataModel2((com.priretia.mvvmhabit.entity.DailyInviteEntity) variable);
        }
        else if (BR.coinName == variableId) {
            setCoinName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag and marks bit 0x2, so the next pass recomputes the apply, invite, rebate and
     * two container visibilities. Example: flags 0 become 0x2; 0x2 & 0x42 is non-zero but 0x2 &
     * 0x48 is zero, so the texts stay as they are.
     */
    public void setIsLogin(boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the isLogin property hear of the change here, before the views are updated;
        // the view update itself happens later in executeBindings, not in this call.
        notifyPropertyChanged(BR.isLogin);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4, which no block in executeBindings tests on its own. The listeners read
     * mHandler when tapped, so a new handler takes effect from the next tap without any view being
     * updated.
     */
    public void setHandler(@Nullable com.priretia.main.activity.InvitationRewardActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Marks bit 0x8, which selects the text block in executeBindings (mask 0x48) for the invite
     * code, the invite link and the four rate fields; visibility is untouched.
     */
    public void setDataModel(@Nullable com.priretia.mvvmhabit.entity.InviteEntity DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }
    public void setDataModel2(@Nullable com.priretia.mvvmhabit.entity.DailyInviteEntity DataModel2) {
        this.mDataModel2 = DataModel2;
    }
    public void setCoinName(@Nullable java.lang.String CoinName) {
        this.mCoinName = CoinName;
    }

    /**
     * Forwards the owner to the included bar as well, so both bindings use one lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives change notices from observed local fields. Only index 0, the included bar, is
     * observed, so any other id returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice marks bit 0x1 and returns true; other field ids return false. Bit 0x1
     * is in no mask tested by executeBindings, whose last step runs the bar's own bindings
     * regardless.
     */
    private boolean onChangeLayoutBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding LayoutBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass. It first copies and clears the flags under the lock, so a setter
     * that runs during the pass sets its bit for the next pass instead of being lost; all values
     * are computed before any view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataModelGetMyRatePercent = null;
        // Copying mIsLogin, mHandler and mDataModel into locals once keeps every read in this pass
        // consistent even if a setter runs meanwhile.
        boolean isLogin = mIsLogin;
        java.lang.String dataModelGetFriendsRatePercent = null;
        com.priretia.main.activity.InvitationRewardActivity handler = mHandler;
        int handlerFacePayVisibilityLoginVisibile1Visible8 = 0;
        com.priretia.mvvmhabit.entity.InviteEntity dataModel = mDataModel;
        java.lang.String dataModelGetContractRate = null;
        java.lang.String dataModelGetInviteCode = null;
        java.lang.String dataModelGetInviteLink = null;
        int handlerFacePayVisibilityLoginVisibile0Visible8 = 0;


        // Mask 0x42 is the isLogin bit or the full-refresh bit. The two results are always
        // opposite, so apply and the logged-in views are never visible at the same time.
        if ((dirtyFlags & 0x42L) != 0) {
            // apply is shown only when logged out, the rebate views only when logged in
            handlerFacePayVisibilityLoginVisibile1Visible8 = isLogin ?
                    View.GONE : View.VISIBLE;
            handlerFacePayVisibilityLoginVisibile0Visible8 = isLogin ?
                    View.VISIBLE : View.GONE;
        }
        // Mask 0x48 is the dataModel bit or the full-refresh bit. With a null dataModel every
        // getter is skipped: the code and link stay null, and String.valueOf turns each rate into
        // "null%". A getter that returns null gives the same result. Example: a myRate of "20"
        // becomes "20%".
        if ((dirtyFlags & 0x48L) != 0) {



                if (dataModel != null) {
                    // read dataModel.myRate
                    dataModelGetMyRatePercent = dataModel.getMyRate();
                    // read dataModel.friendsRate
                    dataModelGetFriendsRatePercent = dataModel.getFriendsRate();
                    // read dataModel.inviteLink
                    dataModelGetInviteLink = dataModel.getInviteLink();
                    // read dataModel.contractRate
                    dataModelGetContractRate = dataModel.getContractRate();
                    // read dataModel.inviteCode
                    dataModelGetInviteCode = dataModel.getInviteCode();
                }


                // read (dataModel.myRate) + "%"
                dataModelGetMyRatePercent = java.lang.String.valueOf(dataModelGetMyRatePercent) + "%";
                // read (dataModel.friendsRate) + "%"
                dataModelGetFriendsRatePercent = java.lang.String.valueOf(dataModelGetFriendsRatePercent) + "%";
                // read (dataModel.contractRate) + "%"
                dataModelGetContractRate = java.lang.String.valueOf(dataModelGetContractRate) + "%";
        }
        // Applies the visibilities computed above; mboundView15 and mboundView20 follow invite and
        // rebate, while apply takes the opposite value.
        if ((dirtyFlags & 0x42L) != 0) {

            this.apply.setVisibility(handlerFacePayVisibilityLoginVisibile1Visible8);
            this.invite.setVisibility(handlerFacePayVisibilityLoginVisibile0Visible8);
            this.mboundView15.setVisibility(handlerFacePayVisibilityLoginVisibile0Visible8);
            this.mboundView20.setVisibility(handlerFacePayVisibilityLoginVisibile0Visible8);
            this.rebate.setVisibility(handlerFacePayVisibilityLoginVisibile0Visible8);
        }
        // Listeners are attached only on a full refresh, the 0x40 bit, because their fields are
        // final and never change. They keep working after a handler change, since each tap reads
        // mHandler afresh.
        if ((dirtyFlags & 0x40L) != 0) {

            // onSingleClick takes the Function0 listeners, while inviteCodeValue, inviteLinkValue
            // and btFace use plain setOnClickListener with the View.OnClickListener wrappers.
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.apply, mCallback75);
            this.btFace.setOnClickListener(mCallback78);
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.contractLeft, mCallback83);
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.contractRight, mCallback82);
            this.inviteCodeValue.setOnClickListener(mCallback76);
            this.inviteLinkValue.setOnClickListener(mCallback77);
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.ivAppTipsText1, mCallback73);
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.left, mCallback81);
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.mboundView13, mCallback79);
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.rateLeft, mCallback85);
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.rateRight, mCallback84);
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.rebateRuleDetail, mCallback74);
            com.priretia.main.units.BindingAdapterUtilKt.onSingleClick(this.right, mCallback80);
        }
        // Writes the texts prepared in the earlier 0x48 block: the my-rate text goes to both
        // rebatePValue and spotRebateOneValue, and the friends-rate text goes to both
        // spotRebateTwoValue and userPValue.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contractRebateValue, dataModelGetContractRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteCodeValue, dataModelGetInviteCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteLinkValue, dataModelGetInviteLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rebatePValue, dataModelGetMyRatePercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spotRebateOneValue, dataModelGetMyRatePercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spotRebateTwoValue, dataModelGetFriendsRatePercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPValue, dataModelGetFriendsRatePercent);
        }
        // Runs last, so the included bar applies its own pending bindings in the same pass whether
        // or not any bit of this binding was set.
        executeBindingsOn(layoutBar);
    }
    // Listener Stub Implementations
    public final java.lang.Boolean _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull1 = false;
        // handler != null
        boolean handlerJavaLangObjectNull3 = false;
        // handler.onRouterRuleClick()
        boolean handlerOnRouterRuleClick = false;
        // handler != null
        boolean handlerJavaLangObjectNull5 = false;
        // handler != null
        boolean handlerJavaLangObjectNull7 = false;
        // handler != null
        boolean handlerJavaLangObjectNull9 = false;
        // handler
        com.priretia.main.activity.InvitationRewardActivity handler1 = mHandler;
        // handler.onRouterRuleClick()
        boolean handlerOnRouterRuleClick1 = false;
        // handler.onContractRightClick()
        boolean handlerOnContractRightClick = false;
        // handler != null
        boolean handlerJavaLangObjectNull10 = false;
        // handler.onContractLeftClick()
        boolean handlerOnContractLeftClick = false;
        // handler.onLeftClick()
        boolean handlerOnLeftClick = false;
        // handler != null
        boolean handlerJavaLangObjectNull12 = false;
        // handler.onRateLeftClick()
        boolean handlerOnRateLeftClick = false;
        // handler != null
        boolean handlerJavaLangObjectNull13 = false;
        // handler.onRateRightClick()
        boolean handlerOnRateRightClick = false;
        // handler.onApplyClick()
        boolean handlerOnApplyClick = false;
        // handler != null
        boolean handlerJavaLangObjectNull15 = false;
        // handler.onRightClick()
        boolean handlerOnRightClick = false;
        // handler != null
        boolean handlerJavaLangObjectNull16 = false;
        // handler.onRouterPostClick()
        boolean handlerOnRouterPostClick = false;

        // Called by the Function0 listeners with their id. The handler was read once into handler1
        // above, so a concurrent setHandler cannot null it between the check and the call. With no
        // handler each case yields false, and an id with no case here, such as 4 to 6, returns
        // null.
        java.lang.Boolean innerInvokeResult = null;
        // Id map: 1 is the app tips text and 2 the rebate rule detail (both onRouterRuleClick), 3
        // is apply, 7 is mboundView13 (onRouterPostClick), 8 is right, 9 is left, 10 is contract
        // right, 11 is contract left, 12 is rate right and 13 is rate left.
        switch(sourceId) {
            case 1: {
                handlerJavaLangObjectNull7 = (handler1) != (null);
                if (handlerJavaLangObjectNull7) {
                    handlerOnRouterRuleClick = handler1.onRouterRuleClick();
                }
                innerInvokeResult = handlerOnRouterRuleClick;
                break;
            }
            // Calls the same handler method as case 1, so the tips text and the rebate rule detail
            // lead to the same action.
            case 2: {
                handlerJavaLangObjectNull9 = (handler1) != (null);
                if (handlerJavaLangObjectNull9) {
                    handlerOnRouterRuleClick1 = handler1.onRouterRuleClick();
                }
                innerInvokeResult = handlerOnRouterRuleClick1;
                break;
            }
            case 3: {
                handlerJavaLangObjectNull3 = (handler1) != (null);
                if (handlerJavaLangObjectNull3) {
                    handlerOnApplyClick = handler1.onApplyClick();
                }
                innerInvokeResult = handlerOnApplyClick;
                break;
            }
            case 7: {
                handlerJavaLangObjectNull16 = (handler1) != (null);
                if (handlerJavaLangObjectNull16) {
                    handlerOnRouterPostClick = handler1.onRouterPostClick();
                }
                innerInvokeResult = handlerOnRouterPostClick;
                break;
            }
            case 8: {
                handlerJavaLangObjectNull15 = (handler1) != (null);
                if (handlerJavaLangObjectNull15) {
                    handlerOnRightClick = handler1.onRightClick();
                }
                innerInvokeResult = handlerOnRightClick;
                break;
            }
            case 9: {
                handlerJavaLangObjectNull5 = (handler1) != (null);
                if (handlerJavaLangObjectNull5) {
                    handlerOnLeftClick = handler1.onLeftClick();
                }
                innerInvokeResult = handlerOnLeftClick;
                break;
            }
            case 10: {
                handlerJavaLangObjectNull13 = (handler1) != (null);
                if (handlerJavaLangObjectNull13) {
                    handlerOnContractRightClick = handler1.onContractRightClick();
                }
                innerInvokeResult = handlerOnContractRightClick;
                break;
            }
            case 11: {
                handlerJavaLangObjectNull1 = (handler1) != (null);
                if (handlerJavaLangObjectNull1) {
                    handlerOnContractLeftClick = handler1.onContractLeftClick();
                }
                innerInvokeResult = handlerOnContractLeftClick;
                break;
            }
            case 12: {
                handlerJavaLangObjectNull10 = (handler1) != (null);
                if (handlerJavaLangObjectNull10) {
                    handlerOnRateRightClick = handler1.onRateRightClick();
                }
                innerInvokeResult = handlerOnRateRightClick;
                break;
            }
            case 13: {
                handlerJavaLangObjectNull12 = (handler1) != (null);
                if (handlerJavaLangObjectNull12) {
                    handlerOnRateLeftClick = handler1.onRateLeftClick();
                }
                innerInvokeResult = handlerOnRateLeftClick;
                break;
            }
        }
        // Returns the handler's result as a boxed Boolean, unchanged; the calling listener decides
        // what it means.
        return innerInvokeResult;
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.priretia.main.activity.InvitationRewardActivity handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull1 = false;
        // handler != null
        boolean handlerJavaLangObjectNull2 = false;
        // handler != null
        boolean handlerJavaLangObjectNull3 = false;


        // Called by the View.OnClickListener wrappers. Only the id picks the action and the tapped
        // view is not used. A null handler makes the tap do nothing, and ids other than 4, 5 and 6
        // fall through with no effect.
        switch(sourceId) {
            // Id 4 belongs to the invite code text.
            case 4: {
                // handler != null
                handlerJavaLangObjectNull2 = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull2) {
                    // handler.onInvitationCodeClick()
                    handler.onInvitationCodeClick();
                }
                break;
            }
            // Id 5 belongs to the invite link text.
            case 5: {
                // handler != null
                handlerJavaLangObjectNull1 = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull1) {
                    // handler.onCopeLinkClick()
                    handler.onCopeLinkClick();
                }
                break;
            }
            // Id 6 belongs to btFace.
            case 6: {
                // handler != null
                handlerJavaLangObjectNull3 = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull3) {
                    // handler.onFaceInvitationClick()
                    handler.onFaceInvitationClick();
                }
                break;
            }
        }
    }
}
