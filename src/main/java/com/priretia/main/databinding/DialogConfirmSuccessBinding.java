/*
 * Wraps the dialog_confirm_success layout, which has no child views looked up by id, so the
 * binding holds only its LinearLayout root. inflate creates the tree and bind wraps it.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priretia.main.R;

public final class DialogConfirmSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DialogConfirmSuccessBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_confirm_success, parent, false);
        // addView is called on parent directly, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmSuccessBinding bind(@NonNull View rootView) {
        // With no children to find, this null check is the only validation; the cast below still
        // throws ClassCastException if the root is not a LinearLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DialogConfirmSuccessBinding((LinearLayout) rootView);
    }
}
