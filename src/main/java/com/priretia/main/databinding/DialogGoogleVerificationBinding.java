/*
 * Gives typed access to the dialog_google_verification layout: five TextViews and four plain Views
 * whose names end in Line, all under a LinearLayout root. inflate produces the view tree, and bind
 * then resolves all nine children by id. If any child is absent, bind throws before building an
 * instance, so each instance it returns has every field set.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priretia.main.R;

public final class DialogGoogleVerificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelTv;

    /**
     * The line fields are typed as plain View, so only View methods such as visibility changes are
     * available without a cast.
     */
    @NonNull
    public final View closeLine;

    @NonNull
    public final TextView closeTv;

    @NonNull
    public final View openLine;

    @NonNull
    public final TextView openTv;

    @NonNull
    public final View toBindLine;

    @NonNull
    public final TextView toBindTv;

    @NonNull
    public final View unbindLine;

    @NonNull
    public final TextView unbindTv;

    /**
     * Private, so instances come only from bind, which passes only views it has already found in
     * the tree.
     */
    private DialogGoogleVerificationBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView cancelTv, @NonNull View closeLine, @NonNull TextView closeTv,
                                            @NonNull View openLine, @NonNull TextView openTv, @NonNull View toBindLine,
                                            @NonNull TextView toBindTv, @NonNull View unbindLine, @NonNull TextView unbindTv) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.closeLine = closeLine;
        this.closeTv = closeTv;
        this.openLine = openLine;
        this.openTv = openTv;
        this.toBindLine = toBindLine;
        this.toBindTv = toBindTv;
        this.unbindLine = unbindLine;
        this.unbindTv = unbindTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGoogleVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGoogleVerificationBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params here even though attaching is decided afterwards;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_google_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGoogleVerificationBinding bind(@NonNull View rootView) {
        int id;
        // The nine lookups run in field order, and the first failure breaks out with id set to
        // that view, so no later view is searched. For example, if open_line is absent, cancel_tv,
        // close_line and close_tv are found, the exception names open_line, and open_tv is never
        // looked up.
        missingId: {
            id = R.id.cancel_tv;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.close_line;
            View closeLine = ViewBindings.findChildViewById(rootView, id);
            if (closeLine == null) {
                break missingId;
            }

            id = R.id.close_tv;
            TextView closeTv = ViewBindings.findChildViewById(rootView, id);
            if (closeTv == null) {
                break missingId;
            }

            id = R.id.open_line;
            View openLine = ViewBindings.findChildViewById(rootView, id);
            if (openLine == null) {
                break missingId;
            }

            id = R.id.open_tv;
            TextView openTv = ViewBindings.findChildViewById(rootView, id);
            if (openTv == null) {
                break missingId;
            }

            id = R.id.to_bind_line;
            View toBindLine = ViewBindings.findChildViewById(rootView, id);
            if (toBindLine == null) {
                break missingId;
            }

            id = R.id.to_bind_tv;
            TextView toBindTv = ViewBindings.findChildViewById(rootView, id);
            if (toBindTv == null) {
                break missingId;
            }

            id = R.id.unbind_line;
            View unbindLine = ViewBindings.findChildViewById(rootView, id);
            if (unbindLine == null) {
                break missingId;
            }

            id = R.id.unbind_tv;
            TextView unbindTv = ViewBindings.findChildViewById(rootView, id);
            if (unbindTv == null) {
                break missingId;
            }

            // This point is reached only when all nine lookups returned a view; the root cast
            // throws ClassCastException for a root that is not a LinearLayout.
            return new DialogGoogleVerificationBinding((LinearLayout) rootView, cancelTv, closeLine,
                    closeTv, openLine, openTv, toBindLine, toBindTv, unbindLine, unbindTv);
        }
        // This point is reached only through a break, so id names the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
