/*
 * Confirms or cancels a login that was started by scanning a code. The ScanLoginInfo parcel from
 * the intent supplies the IP, region and user agent shown on screen. It also supplies the uuid
 * that MainVm.uploadLoginScan sends together with a LoginScanType ordinal. Three live events drive
 * the rest: a confirm result shows a toast and finishes with RESULT_OK, a failure shows its
 * message, and a boolean turns both buttons on or off together.
 */
package com.priretia.main.activity

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.priretia.main.R
import com.priretia.main.databinding.ActivityScanLoginBinding
import com.priretia.main.viewmodel.MainVm
import com.priretia.mvvmhabit.entity.LoginScanType
import com.priretia.mvvmhabit.entity.ScanLoginInfo
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.showToast

class ScanLoginActivity : BaseA<ActivityScanLoginBinding, MainVm>() {
    /**
     * Null when the extra is missing; the text views then get null and neither button sends
     * anything.
     */
    private var scanLoginInfo: ScanLoginInfo? = null

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_scan_login
    }

    override fun initArgument(): Int {
        scanLoginInfo = intent.getParcelableExtra(SCAN_LOGIN_INFO)
        return 0
    }

    override fun initFlow(): Int {
        setNaviTitle(202, resources.getString(R.string.scan_login))
        setStatusBarColor( R.color.white, R.color.main_dark_bg)
        setStatuBarPading(1)
        // The default result is SCAN_LOGIN_CANCEL_CODE (100), so leaving with back reports a
        // cancel; only the cancel click and a confirm result replace it with RESULT_OK.
        setResult(SCAN_LOGIN_CANCEL_CODE)

        binding.ip.text = scanLoginInfo?.ip
        binding.address.text = scanLoginInfo?.region
        binding.device.text = scanLoginInfo?.userAgent

        binding.authorized.setOnClickListener {
            scanLoginInfo?.uuid?.let {
                // The type travels as the enum ordinal, so reordering LoginScanType changes the
                // number that is sent.
                viewModel.uploadLoginScan(it, LoginScanType.ConfirmLogin.ordinal)
            }
        }

        binding.cancel.setOnClickListener {
            scanLoginInfo?.uuid?.let {
                viewModel.uploadLoginScan(it, LoginScanType.CancelLogin.ordinal)
            }
            // Cancel finishes at once with RESULT_OK and does not wait for the upload result.
            setResult(Activity.RESULT_OK)
            finish()
        }

        viewModel.getUploadLoginScanLiveEvent().observe(this as LifecycleOwner, Observer {
            // Only a ConfirmLogin result closes the screen; a result of any other type is ignored
            // here.
            if (it?.type == LoginScanType.ConfirmLogin.ordinal) {
                showToast(this,binding.layoutParent,resources.getString(R.string.success))
                setResult(Activity.RESULT_OK)
                finish()
            }
        })

        viewModel.getUploadLoginScanFailedLiveEvent().observe(this as LifecycleOwner, Observer {
            showToast(this,binding.layoutParent,it.message ?: "")
        })

        viewModel.getScanClickEnableLiveEvent().observe(this as LifecycleOwner, Observer {
            // The !! throws if the event ever carries null.
            binding.authorized.isEnabled = it!!
            binding.cancel.isEnabled = it
        })
        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        return 0
    }

    override fun initVM(): Class<MainVm> {
        return MainVm::class.java
    }

    companion object {
        const val SCAN_LOGIN_CANCEL_CODE = 100
        const val SCAN_LOGIN_INFO = "scan_login_info"
    }
}
