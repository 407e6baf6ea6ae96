/*
 * Gives typed final references to the thirteen id-bearing views of the activity_base_verification
 * layout, plus static factories that either inflate that layout or attach to a view already
 * inflated from it. The constructor receives every view already resolved, so a subclass finds the
 * views and passes them in. The inflate and bind overloads all end in ViewDataBinding's
 * inflateInternal or bind, keyed by R.layout.activity_base_verification. The overloads without a
 * component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * ones that take it. No bindable variable is declared, so the layout carries views only.
 */
package com.evmevex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.R;
import com.priretia.main.view.CommonButtonView;
import com.priretia.mvvmhabit.view.FontTypeEditTextNew;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public abstract class ActivityBaseVerificationBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView changeTip;

    @NonNull
    public final FontTypeEditTextNew code;

    @NonNull
    public final BLConstraintLayout codeCl;

    @NonNull
    public final TextView codeTips;

    @NonNull
    public final ConstraintLayout fundPasswordTip;

    @NonNull
    public final TextView googleVerifyTip;

    @NonNull
    public final FontTypeEditTextNew googleVerity;

    @NonNull
    public final LinearLayoutCompat layoutParent;

    @NonNull
    public final CommonButtonView next;

    @NonNull
    public final TextView sendCode;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView title;

    @NonNull
    public final BLTextView verityCodeType;

    protected ActivityBaseVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView changeTip, FontTypeEditTextNew code, BLConstraintLayout codeCl, TextView codeTips,
        ConstraintLayout fundPasswordTip, TextView googleVerifyTip, FontTypeEditTextNew googleVerity,
        LinearLayoutCompat layoutParent, CommonButtonView next, TextView sendCode, TextView tip, TextView title,
        BLTextView verityCodeType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeTip = changeTip;
        this.code = code;
        this.codeCl = codeCl;
        this.codeTips = codeTips;
        this.fundPasswordTip = fundPasswordTip;
        this.googleVerifyTip = googleVerifyTip;
        this.googleVerity = googleVerity;
        this.layoutParent = layoutParent;
        this.next = next;
        this.sendCode = sendCode;
        this.tip = tip;
        this.title = title;
        this.verityCodeType = verityCodeType;
    }

    @NonNull
    public static ActivityBaseVerificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new view is added to root. When it is false, root, if
        // given, only supplies layout parameters, following the usual LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBaseVerificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_base_verification and returns the binding that
        // ViewDataBinding creates for it, cast to this type.
        return ViewDataBinding.<ActivityBaseVerificationBinding>inflateInternal(inflater, R.layout.activity_base_verification, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBaseVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBaseVerificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is attached nowhere and gets
        // no layout params from a parent.
        return ViewDataBinding.<ActivityBaseVerificationBinding>inflateInternal(inflater, R.layout.activity_base_verification, null, false, component);
    }

    public static ActivityBaseVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBaseVerificationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up or creates the binding for this view under this layout id and casts it to this
        // type.
        return (ActivityBaseVerificationBinding)bind(component, view, R.layout.activity_base_verification);
    }
}
