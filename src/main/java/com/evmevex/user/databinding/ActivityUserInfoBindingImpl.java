/*
 * Binds the user-info screen's view tree to typed fields and runs one fixed binding step. The
 * static map gives each view id its slot in the array that mapBindings fills from the root. The
 * private constructor hands those slots to the base class. invalidateAll then marks the constant
 * bit dirty, so the next executeBindings calls expandClickArea on the back and scan views. The
 * dirty flag field, guarded by this object's lock, is the only state shared between a rebind
 * request and the binding pass. No variables or observable fields are bound.
 */
package com.evmevex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evmevex.user.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    /**
     * No included layouts are merged into this screen, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent because they
     * belong to the three views whose tags the constructor clears, which are located by tag
     * instead of id. The highest slot here is 70, which is why the array holds 71 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.route_login, 3);
        sViewsWithIds.put(R.id.account_header, 4);
        sViewsWithIds.put(R.id.welcome, 5);
        sViewsWithIds.put(R.id.user_info_header_next, 6);
        sViewsWithIds.put(R.id.eye, 7);
        // For example, eye is stored at slot 7, so the constructor casts bindings[7] to
        // AppCompatImageView and passes it as the thirteenth view argument.
        sViewsWithIds.put(R.id.loginOrRegister, 8);
        sViewsWithIds.put(R.id.tv_account_uid, 9);
        sViewsWithIds.put(R.id.user_vip_layout, 10);
        sViewsWithIds.put(R.id.user_vip_info, 11);
        sViewsWithIds.put(R.id.user_verify_title_layout, 12);
        sViewsWithIds.put(R.id.user_verify_info_icon, 13);
        sViewsWithIds.put(R.id.user_verify_info, 14);
        sViewsWithIds.put(R.id.user_verify_layout, 15);
        sViewsWithIds.put(R.id.user_verify_title, 16);
        sViewsWithIds.put(R.id.user_verify_content_text, 17);
        sViewsWithIds.put(R.id.to_identification, 18);
        sViewsWithIds.put(R.id.clCertification, 19);
        sViewsWithIds.put(R.id.iv_certification, 20);
        sViewsWithIds.put(R.id.certification, 21);
        sViewsWithIds.put(R.id.rate, 22);
        sViewsWithIds.put(R.id.iv_rate, 23);
        sViewsWithIds.put(R.id.rate_level, 24);
        sViewsWithIds.put(R.id.line, 25);
        sViewsWithIds.put(R.id.tv_account_center, 26);
        sViewsWithIds.put(R.id.iv_security, 27);
        sViewsWithIds.put(R.id.tv_invite_share, 28);
        sViewsWithIds.put(R.id.iv_reward, 29);
        sViewsWithIds.put(R.id.layout_coupon, 30);
        sViewsWithIds.put(R.id.iv_coupon, 31);
        sViewsWithIds.put(R.id.user_coupon, 32);
        sViewsWithIds.put(R.id.account_coupon, 33);
        sViewsWithIds.put(R.id.layout_api_manager, 34);
        sViewsWithIds.put(R.id.iv_api_manager, 35);
        sViewsWithIds.put(R.id.account_api_manager, 36);
        sViewsWithIds.put(R.id.layout_audit, 37);
        sViewsWithIds.put(R.id.iv_audit, 38);
        sViewsWithIds.put(R.id.arrow_audit, 39);
        sViewsWithIds.put(R.id.tv_contact, 40);
        sViewsWithIds.put(R.id.ic_about, 41);
        sViewsWithIds.put(R.id.tv_about, 42);
        sViewsWithIds.put(R.id.iv_about, 43);
        sViewsWithIds.put(R.id.about_arrow, 44);
        sViewsWithIds.put(R.id.version, 45);
        sViewsWithIds.put(R.id.tv_majroShareholder, 46);
        sViewsWithIds.put(R.id.iv_majroShareholder, 47);
        sViewsWithIds.put(R.id.about_iv_majroShareholder, 48);
        sViewsWithIds.put(R.id.layout_setting, 49);
        sViewsWithIds.put(R.id.iv_lang, 50);
        sViewsWithIds.put(R.id.lang_arrow, 51);
        sViewsWithIds.put(R.id.lang, 52);
        sViewsWithIds.put(R.id.k_chart_color, 53);
        sViewsWithIds.put(R.id.k_chart_set, 54);
        sViewsWithIds.put(R.id.k_chart_arrow, 55);
        sViewsWithIds.put(R.id.color_type, 56);
        sViewsWithIds.put(R.id.layout_account, 57);
        sViewsWithIds.put(R.id.iv_account, 58);
        sViewsWithIds.put(R.id.account_arrow, 59);
        sViewsWithIds.put(R.id.layout_net_change, 60);
        sViewsWithIds.put(R.id.iv_network, 61);
        sViewsWithIds.put(R.id.user_net_change, 62);
        sViewsWithIds.put(R.id.account_network, 63);
        sViewsWithIds.put(R.id.flutter_enter, 64);
        sViewsWithIds.put(R.id.iv_flutter, 65);
        sViewsWithIds.put(R.id.user_logo, 66);
        sViewsWithIds.put(R.id.kyc, 67);
        sViewsWithIds.put(R.id.kyc_logo, 68);
        sViewsWithIds.put(R.id.kyc_arrow, 69);
        // user_logout takes slot 70, the last index of the 71-entry array.
        sViewsWithIds.put(R.id.user_logout, 70);
    }

    /**
     * Public entry point. mapBindings walks the view tree under root once and returns 71 slots,
     * indices 0 to 70, which the private constructor then unpacks.
     */
    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type expected at that position of the base constructor. A slot
     * paired with the wrong position would fail with ClassCastException or wire the wrong view to
     * a field. The 0 passed first is the count of observable local fields, which matches
     * onFieldChange never reacting.
     */
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[65]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[69]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
            , (android.widget.TextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[66]
            , (com.noober.background.view.BLTextView) bindings[70]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (com.noober.background.view.BLConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.noober.background.view.BLLinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.noober.background.view.BLLinearLayout) bindings[10]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the binding tags from the three views that were located by tag rather than id,
        // so the tags are not left on them after mapping.
        this.back.setTag(null);
        this.layoutParent.setTag(null);
        this.scan.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last so that every field above is assigned before the constant bit is marked dirty
        // and the first binding pass is scheduled.
        invalidateAll();
    }

    /**
     * Replaces the flags with exactly 0x1, the constant-expression bit, discarding the all-ones
     * start value, and then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains, that is from invalidateAll until executeBindings
     * zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so the id and value are neither examined nor stored, and
     * the method returns true for any input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, because the local field count is 0, so any change
     * notification is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and zeroes them under the lock, so bits set by another thread during the
     * pass remain for the next pass. Only the constant bit 0x1 triggers work here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes 80 to expandClickArea, once for back and once for scan. Because invalidateAll
            // is the only place that sets 0x1, this happens on the first bind and after each later
            // invalidateAll.
            com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.back, 80);
            com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.scan, 80);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
