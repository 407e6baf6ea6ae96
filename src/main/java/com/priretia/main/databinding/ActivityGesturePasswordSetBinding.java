/*
 * Declares the view fields and static factories for R.layout.activity_gesture_password_set. The
 * concrete subclass fills the five final view fields through the protected constructor. The
 * handler lives in mHandler, written through the subclass's setHandler and read back by
 * getHandler. Each inflate or bind overload without a component argument delegates to the one that
 * takes DataBindingUtil.getDefaultComponent().
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.R;
import com.priretia.main.ui.account.gesture.GesturePasswordSetActivity;
import com.priretia.main.widget.pattern.PatternLockView;

public abstract class ActivityGesturePasswordSetBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutParent;
    @NonNull
    public final PatternLockView patterLockView;
    @NonNull
    public final TextView tvGestureTips;
    @NonNull
    public final TextView tvGestureTitle;
    @NonNull
    public final TextView tvReminder;
    @Bindable
    protected GesturePasswordSetActivity mHandler;

    /**
     * The subclass calls this with views already cast from its mapped slots; _localFieldCount is
     * the number of observable fields that subclass watches.
     */
    protected ActivityGesturePasswordSetBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutParent, PatternLockView patterLockView, TextView tvGestureTips, TextView tvGestureTitle, TextView tvReminder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutParent = layoutParent;
        this.patterLockView = patterLockView;
        this.tvGestureTips = tvGestureTips;
        this.tvGestureTitle = tvGestureTitle;
        this.tvReminder = tvReminder;
    }

    public abstract void setHandler(@Nullable GesturePasswordSetActivity Handler);

    @Nullable
    public GesturePasswordSetActivity getHandler() {
        return mHandler;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static ActivityGesturePasswordSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates this layout through inflateInternal and returns the result as this binding type.
     */
    @Deprecated
    @NonNull
    public static ActivityGesturePasswordSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGesturePasswordSetBinding>inflateInternal(inflater, R.layout.activity_gesture_password_set, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGesturePasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the root view starts detached.
     */
    @Deprecated
    @NonNull
    public static ActivityGesturePasswordSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGesturePasswordSetBinding>inflateInternal(inflater, R.layout.activity_gesture_password_set, null, false, component);
    }

    /**
     * For a view already inflated from this layout.
     */
    public static ActivityGesturePasswordSetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Finds or creates the binding for view using this layout's id and casts it to this type.
     */
    @Deprecated
    public static ActivityGesturePasswordSetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGesturePasswordSetBinding) bind(component, view, R.layout.activity_gesture_password_set);
    }
}
