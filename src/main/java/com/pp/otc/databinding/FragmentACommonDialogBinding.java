/*
 * Declares the layout binding for a common dialog: seven view fields set once in the constructor
 * and two bindable variables, an ACommonDialogFragment handler and a CommonDialogViewData data
 * model. Their setters are abstract and left to the concrete binding. Every static inflate and
 * bind method targets R.layout.fragment_a_common_dialog. The non-deprecated overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones, which call into
 * ViewDataBinding.
 */
package com.pp.otc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import com.pp.otc.R;
import com.pp.otc.fragment.ACommonDialogFragment;
import com.pp.otc.fragment.CommonDialogViewData;

public abstract class FragmentACommonDialogBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final TextView cancel;
    @NonNull
    public final AppCompatImageView check;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final TextView content;
    @NonNull
    public final ConstraintLayout layoutParent;
    @NonNull
    public final TextView protocol;
    @NonNull
    public final TextView title;
    // variables
    @Bindable
    protected ACommonDialogFragment mHandler;
    /**
     * Holds the dialog's data model; getDataModel returns it, or null if none has been set.
     */
    @Bindable
    protected CommonDialogViewData mDataModel;

    /**
     * _localFieldCount is passed through to the base class, which uses it to size its
     * observed-field tracking.
     */
    protected FragmentACommonDialogBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView cancel
        , @NonNull AppCompatImageView check
        , @NonNull TextView confirm
        , @NonNull TextView content
        , @NonNull ConstraintLayout layoutParent
        , @NonNull TextView protocol
        , @NonNull TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.check = check;
        this.confirm = confirm;
        this.content = content;
        this.layoutParent = layoutParent;
        this.protocol = protocol;
        this.title = title;
    }
    /**
     * Implementations store the handler, which may be null.
     */
    public abstract void setHandler(@Nullable ACommonDialogFragment Handler);
    @Nullable
    public ACommonDialogFragment getHandler() {
        return mHandler;
    }

    /**
     * Abstract, so each concrete binding decides which views the model drives and how it schedules
     * their rebind.
     */
    public abstract void setDataModel(@Nullable CommonDialogViewData DataModel);
    @Nullable
    public CommonDialogViewData getDataModel() {
        return mDataModel;
    }

    @NonNull
    public static FragmentACommonDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentACommonDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentACommonDialogBinding>inflateInternal(inflater, R.layout.fragment_a_common_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentACommonDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentACommonDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return androidx.databinding.ViewDataBinding.<FragmentACommonDialogBinding>inflateInternal(inflater, R.layout.fragment_a_common_dialog, null, false, component);
    }
    public static FragmentACommonDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentACommonDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the result of the base class's bind for this layout id to this type.
        return (FragmentACommonDialogBinding)bind(component, view, R.layout.fragment_a_common_dialog);
    }
}
