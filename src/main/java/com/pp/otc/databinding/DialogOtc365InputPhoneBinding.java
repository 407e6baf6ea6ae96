/*
 * Holds direct references to the phone-number dialog's views. inflate builds the layout, and bind
 * looks up each required child by id and throws if any one is absent.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pp.otc.R;

public final class DialogOtc365InputPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final Button commitBtn;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final EditText numberEt;

    @NonNull
    public final TextView tvPhoneArea;

    /**
     * Private, so instances come only from bind, after it has found every view.
     */
    private DialogOtc365InputPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
                                          @NonNull Button commitBtn, @NonNull ImageView ivClose, @NonNull EditText numberEt,
                                          @NonNull TextView tvPhoneArea) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.commitBtn = commitBtn;
        this.ivClose = ivClose;
        this.numberEt = numberEt;
        this.tvPhoneArea = tvPhoneArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOtc365InputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOtc365InputPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and then attaches by hand; if attachToParent is true and parent
        // is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_otc365_input_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOtc365InputPhoneBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before the null check, so breaking out of this block leaves id
        // set to the first missing view.
        missingId: {
            id = R.id.cancel_btn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.commit_btn;
            Button commitBtn = ViewBindings.findChildViewById(rootView, id);
            if (commitBtn == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.number_et;
            EditText numberEt = ViewBindings.findChildViewById(rootView, id);
            if (numberEt == null) {
                break missingId;
            }

            id = R.id.tv_phone_area;
            TextView tvPhoneArea = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneArea == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of any other type throws a
            // ClassCastException.
            return new DialogOtc365InputPhoneBinding((LinearLayout) rootView, cancelBtn, commitBtn, ivClose,
                    numberEt, tvPhoneArea);
        }
        // Turns the numeric id into its resource name, so the message names the missing view
        // rather than giving a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
