/*
 * Shows a confirmation screen after a withdrawal is sent and closes it with RESULT_OK, either when
 * the user taps confirm or when a countdown started in initFlow ends. The activity is its own
 * CountDownListener, so each tick relabels the button and the finish callback closes the screen.
 */
package com.priretia.main.activity

import android.os.Bundle
import com.priretia.main.R
import com.priretia.main.viewmodel.SecurityVm
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.main.databinding.ActivityWithdrawReviewBinding
import com.priretia.mvvmhabit.utils.CountDownListener
import com.priretia.mvvmhabit.utils.CountDownUtils

/*
 * description :提币审核中
 */
class WithdrawReviewActivity : BaseA<ActivityWithdrawReviewBinding, SecurityVm>(),
    CountDownListener {


    private val timer by lazy {
        CountDownUtils()
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_withdraw_review
    }

    override fun initFlow(): Int {
        setNaviTitle(202, "")
        // Starts the countdown with a value of 3000; its callbacks come back to this activity.
        timer.start(3000, this)
        binding.confirm.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        return 0
    }

    override fun initArgument(): Int {
        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        return 0
    }

    override fun initVM(): Class<SecurityVm> {
        return SecurityVm::class.java
    }

    override fun onCountDownFinish(type: Int?) {
        setResult(RESULT_OK)
        finish()
    }

    override fun onCountDownTick(millisUntilFinished: Long, type: Int?) {
        // The remaining value from CountDownUtils is shown as given, followed by S.
        binding.confirm.text = resources.getString(R.string.back_to_asset) + " ($millisUntilFinished" + "S)"
    }
}
