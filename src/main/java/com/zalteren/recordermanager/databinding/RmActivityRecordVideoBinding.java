/*
 * View binding for the rm_activity_record_video layout, whose only bound view is its FrameLayout
 * root. inflate builds the tree and hands it to bind, and because the root is also
 * flRecordVideoContainer, both fields refer to the same view.
 */
package com.zalteren.recordermanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteren.recordermanager.R;

public final class RmActivityRecordVideoBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flRecordVideoContainer;

    private RmActivityRecordVideoBinding(@NonNull FrameLayout rootView,
                                         @NonNull FrameLayout flRecordVideoContainer) {
        this.rootView = rootView;
        this.flRecordVideoContainer = flRecordVideoContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RmActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RmActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root that parent's layout params
        // but still returns the root itself. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.rm_activity_record_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RmActivityRecordVideoBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root is cast to FrameLayout, so a root of any other type throws ClassCastException.
        FrameLayout flRecordVideoContainer = (FrameLayout) rootView;
        return new RmActivityRecordVideoBinding((FrameLayout) rootView, flRecordVideoContainer);
    }
}
