/*
 * Bottom sheet that lets the user switch between phone, email and Google verification. instance
 * packs the current type, the login type and WaySignInfo into arguments. initView reads them back,
 * shows the rows the account has enabled, hides the rows the login type rules out, and marks the
 * current choice. Each row then reports its code to the listener and dismisses. The codes are 0
 * phone, 1 email and 2 Google, and the selection markers and the click callbacks use the same
 * values, so both must change together; with no listener set, a tap only closes the sheet.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.priretia.main.R
import com.priretia.main.common.LoginType
import com.priretia.mvvmhabit.entity.WaySignInfo

/**
 * @description :验证方式切换
 *
 */
class VerifyChangeDialogFragment : BaseBottomSheetFragment() {

    /**
     * Current verification code (0 phone, 1 email, 2 Google); it stays -1 until the arguments are
     * read.
     */
    private var curVerifyType: Int = -1
    private var info: WaySignInfo? = null
    /**
     * Compared against LoginType ordinals, so reordering that enum changes which rows get hidden.
     */
    private var loginType: Int = -1
    private var googleItem: ViewGroup? = null
    private var emailItem: ViewGroup? = null
    private var phoneItem: ViewGroup? = null

    private var listener: OnVerifyChangeClickListener? = null

    companion object {

        fun instance(verifyType: Int, loginType: Int, info: WaySignInfo?): VerifyChangeDialogFragment {
            val intent = VerifyChangeDialogFragment()
            val bundle = Bundle().apply {
                putInt("verify_type", verifyType)
                putInt("login_type", loginType)
                putParcelable("intent_verify_data", info)
            }
            intent.arguments = bundle
            return intent
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_verify_change_layout
    }

    override fun initView(view: View) {
        googleItem = view?.findViewById(R.id.google_item)
        emailItem = view?.findViewById(R.id.email_item)
        phoneItem = view?.findViewById(R.id.phone_item)

        arguments?.let {
            curVerifyType = it.getInt("verify_type")
            loginType = it.getInt("login_type")
            info = it.getParcelable("intent_verify_data")
        }
        // A row becomes visible only when its status is true; a null info leaves every row at its
        // layout visibility.
        if (info?.googleStatus == true) googleItem?.visibility = View.VISIBLE
        if (info?.emailStatus == true) emailItem?.visibility = View.VISIBLE
        if (info?.phoneStatus == true) phoneItem?.visibility = View.VISIBLE



        // Runs after the status checks so it can hide a row the account has enabled; for example,
        // EmailPassword with phoneStatus true still hides the phone row, leaving email and Google.
        when(loginType) {
            LoginType.EmailVerityCode.ordinal -> {
                emailItem?.visibility = View.GONE
                phoneItem?.visibility = View.GONE
            }
            LoginType.PhoneVerityCode.ordinal -> {
                phoneItem?.visibility = View.GONE
                emailItem?.visibility = View.GONE
            }
            LoginType.PhonePassword.ordinal -> {
                emailItem?.visibility = View.GONE
            }
            LoginType.EmailPassword.ordinal -> {
                phoneItem?.visibility = View.GONE
            }
        }

        // Any value outside 0 to 2, including the -1 default, marks no row.
        when (curVerifyType) {
            0 -> {
                view?.findViewById<View>(R.id.phone_item_select)?.visibility = View.VISIBLE
            }
            1 -> {
                view?.findViewById<View>(R.id.email_item_select)?.visibility = View.VISIBLE
            }
            2 -> {
                view?.findViewById<View>(R.id.google_item_select)?.visibility = View.VISIBLE
            }
        }

        view?.findViewById<View>(R.id.close)?.setOnClickListener {
            dismiss()
        }
        googleItem?.setOnClickListener {
            listener?.onItemClick(2)
            dismiss()
        }
        phoneItem?.setOnClickListener {
            listener?.onItemClick(0)
            dismiss()
        }
        emailItem?.setOnClickListener {
            listener?.onItemClick(1)
            dismiss()
        }

    }

    fun setOnVerifyChangeClickListener(clickListener: OnVerifyChangeClickListener) {
        this.listener = clickListener
    }

    interface OnVerifyChangeClickListener {
        fun onItemClick(selectType: Int)
    }

}
