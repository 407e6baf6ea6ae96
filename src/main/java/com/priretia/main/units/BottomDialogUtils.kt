/*
 * Builds two bottom sheets for managing the Google verification setting: a menu whose rows depend
 * on the current status, and a sheet for entering a six-character code. Menu choices go through
 * toNextPage, which opens the verification screen with the chosen operation and closes the menu.
 * Unbinding and stopping ask for confirmation first. The entry sheet either hands the typed code
 * straight to the caller or sends it to the server through the supplied view model, and it reports
 * every dismissal to that same listener. Status values are compared as GoogleStatus ordinals.
 */
package com.priretia.main.units

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priretia.main.R
import com.priretia.main.dialog.DialogUtils
import com.priretia.mvvmhabit.entity.GoogleStatus
import com.priretia.mvvmhabit.game.role.BaseVM
import com.priretia.mvvmhabit.game.store.BottomDialog
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.listener.ResultListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.JvmStatic
import me.goldze.mvvmhabit.utils.KLog

class BottomDialogUtils {

    companion object {
        val TAG = BottomDialogUtils::class.java.simpleName

        /**
         * Every row starts visible, and each branch hides the rows that do not apply: UNBIND keeps
         * only the bind row, OPEN keeps unbind and close, and STOP keeps unbind and open. A status
         * matching none of the three hides nothing. Cancel stays visible in every case.
         */
        @JvmStatic
        fun showGoogleVerificationDialog(activity: Activity, googleStatus: Int) {
            BottomDialog(activity).setView(
                R.layout.dialog_google_verification
            ) { viewHolder: BaseViewHolder, dialog: BottomSheetDialog? ->
                when (googleStatus) {
                    GoogleStatus.UNBIND.ordinal -> {  //未绑定
                        viewHolder.getView<View>(R.id.unbind_tv).visibility = View.GONE
                        viewHolder.getView<View>(R.id.unbind_line).visibility = View.GONE
                        viewHolder.getView<View>(R.id.close_tv).visibility = View.GONE
                        viewHolder.getView<View>(R.id.close_line).visibility = View.GONE
                        viewHolder.getView<View>(R.id.open_tv).visibility = View.GONE
                        viewHolder.getView<View>(R.id.open_line).visibility = View.GONE
                    }
                    GoogleStatus.OPEN.ordinal -> { //启用中
                        viewHolder.getView<View>(R.id.to_bind_tv).visibility = View.GONE
                        viewHolder.getView<View>(R.id.to_bind_line).visibility = View.GONE
                        viewHolder.getView<View>(R.id.open_tv).visibility = View.GONE
                        viewHolder.getView<View>(R.id.open_line).visibility = View.GONE
                    }
                    GoogleStatus.STOP.ordinal -> { //已停用
                        viewHolder.getView<View>(R.id.to_bind_tv).visibility = View.GONE
                        viewHolder.getView<View>(R.id.to_bind_line).visibility = View.GONE
                        viewHolder.getView<View>(R.id.close_tv).visibility = View.GONE
                        viewHolder.getView<View>(R.id.close_line).visibility = View.GONE
                    }
                }
                // Binding passes OPEN as the operation, the same value the open row uses.
                viewHolder.getView<View>(R.id.to_bind_tv).setOnClickListener {
                    toNextPage(dialog, GoogleStatus.OPEN.ordinal)
                }
                // The operation starts only if the confirmation dialog reports success. Declining
                // leaves this menu open.
                viewHolder.getView<View>(R.id.unbind_tv).setOnClickListener {
                    DialogUtils.showSimpleHintDialog(
                        activity,
                        activity.getString(R.string.unbind_hint),
                        object : ResultListener<Any?>() {
                            override fun onSuccess(result: Any?) {
                                super.onSuccess(result)
                                toNextPage(dialog, GoogleStatus.UNBIND.ordinal)
                            }
                        })

                }
                // Stopping is also confirmed first, and it passes STOP as the operation.
                viewHolder.getView<View>(R.id.close_tv).setOnClickListener {
                    DialogUtils.showSimpleHintDialog(
                        activity,
                        activity.getString(R.string.close_google_hint),
                        object : ResultListener<Any?>() {
                            override fun onSuccess(result: Any?) {
                                super.onSuccess(result)
                                toNextPage(dialog, GoogleStatus.STOP.ordinal)
                            }
                        })
                }
                viewHolder.getView<View>(R.id.open_tv).setOnClickListener {
                    toNextPage(dialog, GoogleStatus.OPEN.ordinal)
                }
                viewHolder.getView<View>(R.id.cancel_tv).setOnClickListener { //取消
                    dialog?.dismiss()
                }

            }.show()

        }

        /**
         * Opens the verification route in operation mode, with verify_type false and op_status set
         * to opStatus, then dismisses the menu. A null dialog only skips the dismissal.
         */
        fun toNextPage(dialog: BottomSheetDialog?, opStatus: Int) {
            KLog.d(
                TAG, "toNextPage opStatus->$opStatus"
            )
            ARouter.getInstance().build("/user/googleVerify")
                .withBoolean("verify_type", false).withInt("op_status", opStatus).navigation()
            dialog?.dismiss()
        }


        @JvmStatic
        fun showGoogleVerificationBottomDialog(
            activity: Activity,
            viewModel: BaseVM?,
            type: String,
            autoDismiss: Boolean,
            autoClearText: Boolean,
            isVerifyType: Boolean,
            resultListener: ResultListener<String>?
        ): BottomDialog {
            // Held outside the layout callback so that the text watcher, the click handlers and
            // the dismiss listener can all reach the code field that is assigned inside it.
            var numEt: View? = null
            return BottomDialog(activity).setView(
                R.layout.dialog_google_verification_verify
            ) { viewHolder: BaseViewHolder, dialog: BottomSheetDialog? ->
                numEt = viewHolder.getView(R.id.number_et)

                val commitBtn = viewHolder.getView<View>(R.id.commit_btn)
                val clearIv = viewHolder.getView<View>(R.id.clear_iv)
                (numEt as EditText?)?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence, start: Int, count: Int, after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Submit is enabled only at exactly six characters. With five typed it
                        // stays disabled at half opacity, at six it becomes active at full
                        // opacity, and any other length disables it again.
                        commitBtn.isEnabled = s?.length == 6
                        commitBtn.alpha = if (s?.length == 6) 1.0f else 0.5f

                        // The clear icon shows whenever the field holds any text.
                        clearIv.visibility =
                            if ((numEt as EditText?)?.text.toString().isEmpty()) View.GONE else View.VISIBLE
                    }

                    override fun afterTextChanged(s: Editable) {}
                })
                viewHolder.getView<View>(R.id.cross_iv).setOnClickListener { //关闭
                    dialog?.dismiss()
                }
                clearIv.setOnClickListener {
                    (numEt as EditText?)?.setText("")
                }
                commitBtn.setOnClickListener {
                    // With autoDismiss the sheet closes before any check, so it is already gone
                    // even if the server later rejects the code.
                    if (autoDismiss) {
                        dialog?.dismiss()
                    }
                    // Outside verify mode no request is made, and the caller receives the raw text
                    // as typed.
                    if (!isVerifyType)
                    {
                        resultListener?.onSuccess((numEt as EditText?)?.text.toString())
                        return@setOnClickListener
                    }
                    // Sends the typed code and the given type to verifyGoogleCode through the view
                    // model. With a null view model nothing is sent.
                    viewModel?.addReuest(
                        Int.MAX_VALUE, true, true, viewModel.model?.verifyGoogleCode(
                            viewModel.setParams(
                                "googleCode",
                                (numEt as EditText?)?.text.toString(),
                                "type",
                                type
                            )
                        ), object : ResultListener<CommonResponse<*>?>() {
                            override fun onSuccess(result: CommonResponse<*>?) {
                                super.onSuccess(result)
                                // Only a successful response closes the sheet and passes the
                                // server message on. A failed one leaves the sheet open with the
                                // code still entered, unless autoDismiss has already closed it.
                                if (result?.success() == true) {
                                    dialog?.dismiss()
                                    resultListener?.onSuccess(result.message)
                                }

                            }
                        }
                    )
                }
            }.showWithSoftInputKeyBoard(numEt).apply {
                // A dialog holds a single dismiss listener, so this replaces any set earlier. It
                // runs for every way the sheet closes, including the cross, autoDismiss on commit
                // and a successful verification.
                mBottomSheetDialog.setOnDismissListener { dialog ->
                    if (autoClearText) {
                        (numEt as EditText?)?.setText("")
                    }
                    // onDismiss fires on every close after the optional clearing, even when
                    // onSuccess has already been called.
                    resultListener?.onDismiss()
                }
            }!!
        }
    }

}
