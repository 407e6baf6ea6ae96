/*
 * Holds the views of the dialog_common_text_list layout: a LinearLayout root, the TextView
 * common_dialog_cancel and the RecyclerView common_dialog_list. The fields and lookups are the
 * same as in DialogCommonSelectedTextListBinding, but a different layout resource is inflated.
 * inflate builds the view tree and hands it to bind, which must find both children or throw.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priretia.main.R;

public final class DialogCommonTextListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView commonDialogCancel;

    @NonNull
    public final RecyclerView commonDialogList;

    private DialogCommonTextListBinding(@NonNull LinearLayout rootView,
                                        @NonNull TextView commonDialogCancel, @NonNull RecyclerView commonDialogList) {
        this.rootView = rootView;
        this.commonDialogCancel = commonDialogCancel;
        this.commonDialogList = commonDialogList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonTextListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonTextListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params can be built from it; adding to the parent
        // happens below and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_common_text_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonTextListBinding bind(@NonNull View rootView) {
        int id;
        // The cancel view is searched first, so when both views are missing the exception names
        // common_dialog_cancel and the list is never searched.
        missingId: {
            id = R.id.common_dialog_cancel;
            TextView commonDialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (commonDialogCancel == null) {
                break missingId;
            }

            id = R.id.common_dialog_list;
            RecyclerView commonDialogList = ViewBindings.findChildViewById(rootView, id);
            if (commonDialogList == null) {
                break missingId;
            }

            return new DialogCommonTextListBinding((LinearLayout) rootView, commonDialogCancel,
                    commonDialogList);
        }
        // getResourceName returns the package:type/name form of the id, so the message shows a
        // readable name instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
