/*
 * Base for bottom-sheet dialogs whose content view comes ready-made from getChildRootView. The
 * first onCreateDialog call builds the dialog, runs initView then resetView, sets the view as
 * content, and opens the sheet expanded and hideable on a transparent container. Later calls
 * return that same dialog. close either hides the sheet through the stored behavior or dismisses
 * it. showLoading and hideLoading swap a loading fragment under a fixed child tag, and onDestroy
 * leaves rootView attached.
 */
package com.priretia.main.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import me.goldze.mvvmhabit.base.LoadingDialogFragment

abstract class BaseSingleBottomSheetFragment : BottomSheetDialogFragment() {
    lateinit var rootView: View
    private var mBehavior: BottomSheetBehavior<View>? = null
    internal var dialog: Dialog? = null

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * On the first call dialog is null, so the check short-circuits before the lateinit rootView
     * is read. Later calls skip the block and return the same dialog with its views as they were
     * left, without rerunning initView or resetView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog and its content view are built only once and reused afterwards
        if (dialog == null || rootView == null) {
            dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
            rootView = getChildRootView()
            initView(rootView)
            resetView()
            dialog?.setContentView(rootView)
            // rootView's parent exists only after setContentView, so the behavior lookup must come
            // after that call.
            mBehavior = BottomSheetBehavior.from(rootView.parent as View)
            mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            mBehavior?.isHideable = true
            (rootView.parent as View).setBackgroundColor(Color.TRANSPARENT)
            // The real height is only known once the view has been laid out
            rootView.post { mBehavior?.setPeekHeight(rootView.height) }
        }
        return dialog ?: super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Log.d("BaseBottomSheetFragment", "onDismiss")
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        Log.d("BaseBottomSheetFragment", "onCancel")
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    /**
     * With animation, the stored behavior slides the sheet to hidden; that behavior is null until
     * onCreateDialog has run.
     */
    fun close(isAnimation: Boolean) {
        if (isAnimation) {
            mBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            dismiss()
        }
    }

    fun showLoading() {
        var fragment =  childFragmentManager.findFragmentByTag("CoinCoinFragment")
        if (fragment != null) {
            childFragmentManager.beginTransaction().remove(fragment).commit()
        }
        fragment = LoadingDialogFragment.instance()
        childFragmentManager.beginTransaction().add(fragment, "CoinCoinFragment").commit()
    }

    fun hideLoading() {
        val fragment =  childFragmentManager.findFragmentByTag("CoinCoinFragment")
        if (fragment != null) {
            childFragmentManager.beginTransaction().remove(fragment).commit()
        }
    }

    abstract fun getChildRootView() : View

    open fun resetView() {

    }

    abstract fun initView(rootView: View)

    /**
     * Exceptions from showing are caught and dropped, so a failed show reports nothing to the
     * caller.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {

        }
    }
}
