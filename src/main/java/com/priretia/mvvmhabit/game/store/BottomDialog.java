/*
 * Wraps a Material BottomSheetDialog tied to an activity. setView inflates a layout as the sheet's
 * content and passes it, wrapped in a BaseViewHolder, to a DialogBottomConvert callback along with
 * the dialog for binding; show or showWithSoftInputKeyBoard then displays the sheet. The setters
 * return the instance so calls can be chained.
 */
package com.priretia.mvvmhabit.game.store;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.game.mounts.DialogBottomConvert;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import me.goldze.mvvmhabit.utils.KLog;

public class BottomDialog {

    private static final String TAG =  "BottomDialog";
    public Activity activity;
    public BottomSheetDialog mBottomSheetDialog;

    public BottomDialog(Activity activity) {
        this.activity = activity;
        mBottomSheetDialog = new BottomSheetDialog(activity, R.style.bottomSheetStyleWrapper);
    }

    public BottomDialog setView(int layoutId, DialogBottomConvert dialogBottomConvert) {
        View view = LayoutInflater.from(activity).inflate(layoutId, null);
        mBottomSheetDialog.setContentView(view);
        if (dialogBottomConvert != null) {
            dialogBottomConvert.viewCreate(new BaseViewHolder(view), mBottomSheetDialog);
        }
        return this;
    }

    public BottomDialog show() {
        mBottomSheetDialog.show();
      return this;
    }

    public View anchorView;

    /**
     * A null view keeps the anchor from an earlier call, and no keyboard request is made if no
     * anchor was ever given. The request is posted 300 ms ahead, so it runs after the sheet has
     * been shown.
     */
    public BottomDialog showWithSoftInputKeyBoard(View view) {
        KLog.d(TAG,"showWithSoftInputKeyBoard->"+view);
        if(view!=null)  this.anchorView = view;
        if(this.anchorView!=null){
            this.anchorView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.showSoftInput(anchorView);
                }
            },300);
        }
        return show();
    }

    public void dismiss() {
        mBottomSheetDialog.dismiss();
    }
}
