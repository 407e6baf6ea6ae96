package com.priretia.mvvmhabit.game.store;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * A dialog built from a layout: setmGravity places it, setConvert fills its views once they exist,
 * show(FragmentManager) shows it and returns it for a later dismiss().
 */
public class CommonDialog extends DialogFragment {

    /** Called with the inflated layout (as a view holder), the dialog and the root view. */
    public interface ViewConvert {
        void convert(BaseViewHolder holder, CommonDialog dialog, View view);
    }

    private static final String KEY_LAYOUT = "layout_id";
    private static final String KEY_GRAVITY = "gravity";
    private static final String KEY_HAS_CONVERT = "has_convert";
    private int mGravity = Gravity.CENTER;
    private ViewConvert convert;

    /** For the fragment manager when it recreates the dialog. */
    public CommonDialog() {
    }

    public CommonDialog(@LayoutRes int layoutId) {
        Bundle args = new Bundle();
        args.putInt(KEY_LAYOUT, layoutId);
        setArguments(args);
    }

    public CommonDialog setmGravity(int gravity) {
        this.mGravity = gravity;
        return this;
    }

    public CommonDialog setConvert(ViewConvert convert) {
        this.convert = convert;
        return this;
    }

    public CommonDialog show(FragmentManager manager) {
        show(manager, "CommonDialog");
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mGravity = savedInstanceState.getInt(KEY_GRAVITY, mGravity);
            // The converter cannot be restored, so a dialog that relied on it is closed.
            if (convert == null && savedInstanceState.getBoolean(KEY_HAS_CONVERT)) dismissAllowingStateLoss();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_GRAVITY, mGravity);
        outState.putBoolean(KEY_HAS_CONVERT, convert != null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(requireArguments().getInt(KEY_LAYOUT), container, false);
        if (convert != null) convert.convert(new BaseViewHolder(view), this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(mGravity);
        }
    }

    /** Safe to call more than once, and after the screen state is saved. */
    @Override
    public void dismiss() {
        if (isAdded()) dismissAllowingStateLoss();
    }
}
