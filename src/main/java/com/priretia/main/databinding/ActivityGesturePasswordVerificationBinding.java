/*
 * Holds typed references to the six views of activity_gesture_password_verification: a root
 * ConstraintLayout, a PatternLockView and four text views. There are no bindable variables. The
 * concrete subclass passes the views in through the protected constructor. The static inflate and
 * bind overloads create or attach a binding for that layout, and those without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.main.widget.pattern.PatternLockView;

public abstract class ActivityGesturePasswordVerificationBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutParent;
    @NonNull
    public final PatternLockView patterLockView;
    @NonNull
    public final TextView tvForget;
    @NonNull
    public final TextView tvGestureTips;
    @NonNull
    public final TextView tvGestureTitle;
    @NonNull
    public final TextView tvReminder;

    /**
     * Used only by subclasses; the views arrive in the alphabetical order of the field names, not
     * in layout order, so each must be matched by name.
     */
    protected ActivityGesturePasswordVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutParent, PatternLockView patterLockView, TextView tvForget, TextView tvGestureTips, TextView tvGestureTitle, TextView tvReminder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutParent = layoutParent;
        this.patterLockView = patterLockView;
        this.tvForget = tvForget;
        this.tvGestureTips = tvGestureTips;
        this.tvGestureTitle = tvGestureTitle;
        this.tvReminder = tvReminder;
    }

    /**
     * root receives the layout only when attachToRoot is true; otherwise root, when given, just
     * supplies layout params.
     */
    @NonNull
    public static ActivityGesturePasswordVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through inflateInternal with this layout's id and returns the result as this
     * binding type.
     */
    @Deprecated
    @NonNull
    public static ActivityGesturePasswordVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGesturePasswordVerificationBinding>inflateInternal(inflater, R.layout.activity_gesture_password_verification, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGesturePasswordVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, leaving the root view detached.
     */
    @Deprecated
    @NonNull
    public static ActivityGesturePasswordVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGesturePasswordVerificationBinding>inflateInternal(inflater, R.layout.activity_gesture_password_verification, null, false, component);
    }

    /**
     * For a view already inflated from this layout.
     */
    public static ActivityGesturePasswordVerificationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Finds or creates the binding for view using this layout's id.
     */
    @Deprecated
    public static ActivityGesturePasswordVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGesturePasswordVerificationBinding) bind(component, view, R.layout.activity_gesture_password_verification);
    }
}
