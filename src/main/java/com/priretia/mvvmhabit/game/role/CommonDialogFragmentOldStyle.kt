/*
 * Builds a confirm dialog from settings collected by the nested builder: Builder() makes the
 * fragment and a builder holding it, and the builder's build() hands itself back to that fragment.
 * When initView binds the layout, initDialogData copies each builder field into the view through
 * the public setters. Those setters all touch the lateinit binding, so calling them before the
 * view is bound throws. Button clicks go to the matching listener, or dismiss the dialog when none
 * was given.
 */
package com.priretia.mvvmhabit.game.role

import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.priretia.mvvmhabit.R
import com.priretia.mvvmhabit.databinding.FragmentCommonDialogOldStyleBinding

class CommonDialogFragmentOldStyle : BaseDialogFragment() {
    /**
     * Set by build(); read only in initDialogData. Null leaves the layout's own defaults in place.
     */
    private var commonDialogBuilder: CommonDialogBuilder? = null
    lateinit var binding: FragmentCommonDialogOldStyleBinding

    override fun getLayoutResId(): Int {
        return R.layout.fragment_common_dialog_old_style
    }

    override fun initView(view: View?) {
        // If view is null or cannot be bound, nothing is applied and binding stays uninitialised.
        view?.let {
            DataBindingUtil.bind<FragmentCommonDialogOldStyleBinding>(it)?.let {
                binding = it
            } ?: return
            binding.executePendingBindings()

            initDialogData()
        }
    }

    private fun initDialogData() {
        // The builder is read at bind time, so builder changes made after build() but before the
        // view exists still show up.
        commonDialogBuilder?.let {
            setTitle(it.titleText)
            setContent(it.contentText)
            setCancelText(it.cancelText)
            setConfirmText(it.confirmText)
            setCancelListener(it.cancelClickListener)
            setConfirmListener(it.confirmClickListener)
            isSingleButton(it.isSingleButton)
        }
    }

    fun build(builder: CommonDialogBuilder) {
        commonDialogBuilder = builder
    }

    fun setTitle(title: String?) {
        // A null or empty title hides the title view with GONE, so it takes no space.
        if (TextUtils.isEmpty(title)) {
            binding.dialogTitle.visibility = View.GONE
        } else {
            binding.dialogTitle.visibility = View.VISIBLE
            binding.dialogTitle.text = title
        }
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

    fun setCancelListener(listener: CommonDialogClickListener?) {
        binding.dialogCancel.setOnClickListener {
            // The fallback dismiss runs only when listener is null; a listener that is set must
            // dismiss the dialog itself if it should close.
            listener?.onClick(this) ?: dismiss()
        }
    }

    fun setConfirmListener(listener: CommonDialogClickListener?) {
        binding.dialogConfirm.setOnClickListener {
            listener?.onClick(this) ?: dismiss()
        }
    }

    fun isSingleButton(isSingle: Boolean) {
        // Single-button mode hides only the cancel button; the confirm button stays as it is.
        binding.dialogCancel.visibility = if (isSingle) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface CommonDialogClickListener {
        fun onClick(dialog: DialogFragment)
    }

    companion object {
        /**
         * Each call makes a new fragment, so each builder configures its own dialog.
         */
        fun Builder(): CommonDialogBuilder {
            return CommonDialogBuilder(CommonDialogFragmentOldStyle())
        }
    }

    /**
     * The setting fields are public vars, so callers can set them directly as well as through the
     * chaining setters.
     */
    class CommonDialogBuilder(var dialog: CommonDialogFragmentOldStyle) {
        var titleText: String? = null
        var contentText: String? = null
        var cancelText: String? = null
        var confirmText: String? = null
        var isSingleButton = false
        var cancelClickListener: CommonDialogClickListener? = null
        var confirmClickListener: CommonDialogClickListener? = null

        fun setTitleText(title: String): CommonDialogBuilder {
            titleText = title
            return this
        }

        fun setContentText(content: String): CommonDialogBuilder {
            contentText = content
            return this
        }

        fun setCancelText(cancel: String): CommonDialogBuilder {
            cancelText = cancel
            return this
        }

        fun setConfirmText(confirm: String): CommonDialogBuilder {
            confirmText = confirm
            return this
        }

        fun setOnCancelClickListener(listener: CommonDialogClickListener): CommonDialogBuilder {
            cancelClickListener = listener
            return this
        }

        fun setOnConfirmClickListener(listener: CommonDialogClickListener): CommonDialogBuilder {
            confirmClickListener = listener
            return this
        }

        fun setSingleButton(isSingle: Boolean): CommonDialogBuilder {
            isSingleButton = isSingle
            return this
        }

        /**
         * Returns the fragment passed to the constructor, now holding this builder.
         */
        fun build(): CommonDialogFragmentOldStyle {
            dialog.build(this)
            return dialog
        }
    }

}
