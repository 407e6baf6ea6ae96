/*
 * Holds the views of the dialog_google_verification_verify layout under a LinearLayout root: an
 * EditText, a hint TextView, a commit Button and two ImageViews. The inflate overloads create the
 * tree and forward it to bind. bind fetches each child by id and either returns a complete binding
 * or throws, naming the first missing id.
 */
package com.priretia.main.databinding;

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

import com.priretia.main.R;

public final class DialogGoogleVerificationVerifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView clearIv;

    @NonNull
    public final Button commitBtn;

    @NonNull
    public final ImageView crossIv;

    @NonNull
    public final TextView hintTv;

    @NonNull
    public final EditText numberEt;

    private DialogGoogleVerificationVerifyBinding(@NonNull LinearLayout rootView,
                                                  @NonNull ImageView clearIv, @NonNull Button commitBtn, @NonNull ImageView crossIv,
                                                  @NonNull TextView hintTv, @NonNull EditText numberEt) {
        this.rootView = rootView;
        this.clearIv = clearIv;
        this.commitBtn = commitBtn;
        this.crossIv = crossIv;
        this.hintTv = hintTv;
        this.numberEt = numberEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGoogleVerificationVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGoogleVerificationVerifyBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given; the root is added to parent only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_google_verification_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGoogleVerificationVerifyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run clear_iv, commit_btn, cross_iv, hint_tv, number_et; this order decides
            // which id the exception reports when several views are missing.
            id = R.id.clear_iv;
            ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
            if (clearIv == null) {
                break missingId;
            }

            id = R.id.commit_btn;
            Button commitBtn = ViewBindings.findChildViewById(rootView, id);
            if (commitBtn == null) {
                break missingId;
            }

            id = R.id.cross_iv;
            ImageView crossIv = ViewBindings.findChildViewById(rootView, id);
            if (crossIv == null) {
                break missingId;
            }

            id = R.id.hint_tv;
            TextView hintTv = ViewBindings.findChildViewById(rootView, id);
            if (hintTv == null) {
                break missingId;
            }

            id = R.id.number_et;
            // findChildViewById is generic, so the cast happens at this assignment; a view with
            // this id but of another type throws ClassCastException here rather than returning
            // null.
            EditText numberEt = ViewBindings.findChildViewById(rootView, id);
            if (numberEt == null) {
                break missingId;
            }

            return new DialogGoogleVerificationVerifyBinding((LinearLayout) rootView, clearIv,
                    commitBtn, crossIv, hintTv, numberEt);
        }
        // Reached only through a break, with id holding the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
