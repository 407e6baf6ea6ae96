package com.priretia.mvvmhabit.game.mounts;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Fills the views of a bottom sheet's content once it is inflated. */
public interface DialogBottomConvert {
    void viewCreate(BaseViewHolder viewHolder, BottomSheetDialog dialog);
}
