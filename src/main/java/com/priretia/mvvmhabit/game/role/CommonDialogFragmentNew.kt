/*
 * Builds a configurable two-button dialog through a nested builder. Builder() creates the fragment
 * and its builder, the chained setters store text, listeners and the single-button flag, and
 * build() hands the builder back to the fragment. The stored values reach the views only in
 * initView, through initDialogData, so build() must run before the fragment's view is created. The
 * fragment's own setters write straight into the binding and need initView to have run first. A
 * button with no listener just dismisses the dialog.
 */
package com.priretia.mvvmhabit.game.role

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.priretia.mvvmhabit.R
import com.priretia.mvvmhabit.databinding.FragmentCommonDialogNewBinding

class CommonDialogFragmentNew : BaseDialogFragment() {

    companion object {

        /**
         * Each call creates a new fragment, so every builder configures exactly one dialog.
         */
        fun Builder(): CommonDialogBuilder =
            CommonDialogBuilder(CommonDialogFragmentNew())

    }

    lateinit var binding: FragmentCommonDialogNewBinding

    /**
     * Stays null until build(builder) runs; if it is still null when the view is created,
     * initDialogData changes nothing.
     */
    var commonDialogBuilder: CommonDialogBuilder? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_common_dialog_new
    }

    override fun initView(v: View?) {
        if (v == null) {
            return
        }
        binding = DataBindingUtil.bind(v) ?: return
        binding.executePendingBindings()
        initDialogData()
    }

    /**
     * Copies every builder field into the views; a null text sets the view to empty text.
     */
    private fun initDialogData() {
        commonDialogBuilder?.run {
            setTitle(titleText)
            setContent(contentText)
            setCancelText(cancelText)
            setConfirmText(confirmText)
            setCancelListener(cancelClickListener)
            setConfirmListener(confirmClickListener)
            isSingleButton(isSingleButton)
        }
    }

    /**
     * Only stores the builder; no view is touched until initView.
     */
    fun build(builder: CommonDialogBuilder) {
        this.commonDialogBuilder = builder
    }

    /**
     * Writes through the lateinit binding, so calling this before initView throws
     * UninitializedPropertyAccessException.
     */
    fun setTitle(title: String?) {
        binding.dialogTitle.text = title
    }

    fun setContent(content: String?) {
        binding.dialogContent.text = content
    }

    fun setCancelText(text: String?) {
        binding.dialogCancel.text = text
    }

    fun setConfirmText(text: String?) {
        binding.dialogConfirm.text = text
    }

    // Without a listener the click simply dismisses the dialog
    fun setCancelListener(listener: CommonDialogClickListener?) {
        binding.dialogCancel.setOnClickListener {
            // When a listener is present it returns Unit, not null, so dismiss() is skipped and
            // the dialog stays open unless the listener closes it.
            listener?.onClick(this) ?: dismiss()
        }
    }

    fun setConfirmListener(listener: CommonDialogClickListener?) {
        binding.dialogConfirm.setOnClickListener {
            listener?.onClick(this) ?: dismiss()
        }
    }

    /**
     * Only the cancel button is hidden; the confirm button always stays visible.
     */
    fun isSingleButton(isSingle: Boolean) {
        binding.dialogCancel.visibility = if (isSingle) View.GONE else View.VISIBLE
    }


    /**
     * The dialog is passed in so the callback can dismiss it itself.
     */
    interface CommonDialogClickListener {
        fun onClick(dialog: DialogFragment)
    }

    /**
     * Each setter returns the builder through apply so calls chain, and the fields stay public for
     * initDialogData to read.
     */
    class CommonDialogBuilder(var dialog: CommonDialogFragmentNew) {
        var titleText: String? = null
        var contentText: String? = null
        var cancelText: String? = null
        var confirmText: String? = null
        var cancelClickListener: CommonDialogClickListener? = null
        var confirmClickListener: CommonDialogClickListener? = null
        var isSingleButton: Boolean = false

        fun setTitleText(title: String) = apply {
            titleText = title
        }

        fun setContentText(content: String) = apply {
            contentText = content
        }

        fun setCancelText(cancel: String) = apply {
            cancelText = cancel
        }

        fun setConfirmText(confirm: String) = apply {
            confirmText = confirm
        }

        fun setOnCancelClickListener(listener: CommonDialogClickListener) = apply {
            cancelClickListener = listener
        }

        fun setOnConfirmClickListener(listener: CommonDialogClickListener) = apply {
            confirmClickListener = listener
        }

        fun setSingleButton(isSingle: Boolean) = apply {
            isSingleButton = isSingle
        }

        /**
         * Returns the same fragment created in Builder() after attaching this builder to it.
         */
        fun build(): CommonDialogFragmentNew = dialog.also { it.build(this) }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
