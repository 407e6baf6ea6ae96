/*
 * View binding for the rm_fragment_record_video layout: a ConstraintLayout root holding the record
 * button, six image controls, a SurfaceView screen and two text views. inflate builds the tree and
 * defers to bind, which looks up each required child by ID in a fixed order. bind either returns a
 * binding holding all of them or throws, naming the first ID it could not find. The fields are set
 * once in the private constructor, so a binding always holds every child.
 */
package com.zalteren.recordermanager.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalteren.recordermanager.R;
import com.zalteren.recordermanager.ui.widget.CircleProgressButton;

public final class RmFragmentRecordVideoBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleProgressButton cpbRecordVideoRecord;

    @NonNull
    public final AppCompatImageView ivRecordVideoBack;

    @NonNull
    public final AppCompatImageView ivRecordVideoCancel;

    @NonNull
    public final AppCompatImageView ivRecordVideoConfirm;

    @NonNull
    public final AppCompatImageView ivRecordVideoFlashlight;

    @NonNull
    public final AppCompatImageView ivRecordVideoFlipCamera;

    @NonNull
    public final AppCompatImageView ivRecordVideoPlay;

    @NonNull
    public final SurfaceView svRecordVideoScreen;

    @NonNull
    public final AppCompatTextView tvRecordVideoTiming;

    @NonNull
    public final AppCompatTextView tvRecordVideoVerificationCode;

    private RmFragmentRecordVideoBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull CircleProgressButton cpbRecordVideoRecord,
                                         @NonNull AppCompatImageView ivRecordVideoBack,
                                         @NonNull AppCompatImageView ivRecordVideoCancel,
                                         @NonNull AppCompatImageView ivRecordVideoConfirm,
                                         @NonNull AppCompatImageView ivRecordVideoFlashlight,
                                         @NonNull AppCompatImageView ivRecordVideoFlipCamera,
                                         @NonNull AppCompatImageView ivRecordVideoPlay,
                                         @NonNull SurfaceView svRecordVideoScreen,
                                         @NonNull AppCompatTextView tvRecordVideoTiming,
                                         @NonNull AppCompatTextView tvRecordVideoVerificationCode) {
        this.rootView = rootView;
        this.cpbRecordVideoRecord = cpbRecordVideoRecord;
        this.ivRecordVideoBack = ivRecordVideoBack;
        this.ivRecordVideoCancel = ivRecordVideoCancel;
        this.ivRecordVideoConfirm = ivRecordVideoConfirm;
        this.ivRecordVideoFlashlight = ivRecordVideoFlashlight;
        this.ivRecordVideoFlipCamera = ivRecordVideoFlipCamera;
        this.ivRecordVideoPlay = ivRecordVideoPlay;
        this.svRecordVideoScreen = svRecordVideoScreen;
        this.tvRecordVideoTiming = tvRecordVideoTiming;
        this.tvRecordVideoVerificationCode = tvRecordVideoVerificationCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RmFragmentRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent, and the caller adds getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RmFragmentRecordVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent without attaching, so it gets that parent's layout
        // params, but the call returns the layout root rather than parent. When asked, it is
        // attached by hand below.
        View root = inflater.inflate(R.layout.rm_fragment_record_video, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RmFragmentRecordVideoBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so when a lookup fails the code after
        // the block knows which one was missing.
        int id;
        // Each lookup below exits this labeled block on the first missing child. The return inside
        // it runs only when all ten children are found, and any break falls through to the error
        // path.
        missingId:
        {
            id = R.id.cpb_record_video_record;
            // findChildViewById searches the views under rootView for the ID and returns null when
            // none matches. The result takes the declared variable's type, so a view with the
            // right ID but another class fails with ClassCastException.
            CircleProgressButton cpbRecordVideoRecord = ViewBindings.findChildViewById(rootView, id);
            if (cpbRecordVideoRecord == null) {
                break missingId;
            }

            id = R.id.iv_record_video_back;
            AppCompatImageView ivRecordVideoBack = ViewBindings.findChildViewById(rootView, id);
            if (ivRecordVideoBack == null) {
                break missingId;
            }

            id = R.id.iv_record_video_cancel;
            AppCompatImageView ivRecordVideoCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivRecordVideoCancel == null) {
                break missingId;
            }

            id = R.id.iv_record_video_confirm;
            AppCompatImageView ivRecordVideoConfirm = ViewBindings.findChildViewById(rootView, id);
            if (ivRecordVideoConfirm == null) {
                break missingId;
            }

            id = R.id.iv_record_video_flashlight;
            AppCompatImageView ivRecordVideoFlashlight = ViewBindings.findChildViewById(rootView, id);
            if (ivRecordVideoFlashlight == null) {
                break missingId;
            }

            id = R.id.iv_record_video_flip_camera;
            AppCompatImageView ivRecordVideoFlipCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivRecordVideoFlipCamera == null) {
                break missingId;
            }

            id = R.id.iv_record_video_play;
            AppCompatImageView ivRecordVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivRecordVideoPlay == null) {
                break missingId;
            }

            id = R.id.sv_record_video_screen;
            SurfaceView svRecordVideoScreen = ViewBindings.findChildViewById(rootView, id);
            if (svRecordVideoScreen == null) {
                break missingId;
            }

            id = R.id.tv_record_video_timing;
            AppCompatTextView tvRecordVideoTiming = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordVideoTiming == null) {
                break missingId;
            }

            id = R.id.tv_record_video_verification_code;
            AppCompatTextView tvRecordVideoVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordVideoVerificationCode == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout, so a layout whose root is another type throws
            // ClassCastException here even when every child was found.
            return new RmFragmentRecordVideoBinding((ConstraintLayout) rootView, cpbRecordVideoRecord,
                    ivRecordVideoBack, ivRecordVideoCancel, ivRecordVideoConfirm,
                    ivRecordVideoFlashlight, ivRecordVideoFlipCamera, ivRecordVideoPlay,
                    svRecordVideoScreen, tvRecordVideoTiming, tvRecordVideoVerificationCode);
        }
        // This is reached only after a break, when id is the first missing ID. For example, if the
        // record button and the back icon are present but the cancel icon is absent, id is
        // R.id.iv_record_video_cancel, and getResourceName turns it into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Later IDs are not checked once one is missing, so the message names just one view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
