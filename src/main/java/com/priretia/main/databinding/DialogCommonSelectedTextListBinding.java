/*
 * Wraps the dialog_common_selected_text_list layout in an object holding its LinearLayout root,
 * its cancel TextView and its RecyclerView. Callers either inflate the layout through an inflate
 * overload or pass an existing view to bind. Both paths end in bind, which looks up each child by
 * id and fails at once if one is absent.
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

public final class DialogCommonSelectedTextListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView commonDialogCancel;

    @NonNull
    public final RecyclerView commonDialogList;

    private DialogCommonSelectedTextListBinding(@NonNull LinearLayout rootView,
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
    public static DialogCommonSelectedTextListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonSelectedTextListBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching is false still lets the inflater build layout params from
        // parent; the attach is then done by hand, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_common_selected_text_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonSelectedTextListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id holding the first view
        // not found. For example, a layout lacking common_dialog_list passes the cancel lookup,
        // breaks on the list, and the exception names common_dialog_list.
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

            // The cast throws ClassCastException if the root view is not a LinearLayout.
            return new DialogCommonSelectedTextListBinding((LinearLayout) rootView,
                    commonDialogCancel, commonDialogList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
