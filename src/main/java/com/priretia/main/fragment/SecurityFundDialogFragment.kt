/*
 * Dialog for choosing one of two position types for a coin and saving the choice to the server.
 * The fragment is bound as the layout's handler. The arguments written by instance() are read in
 * initView, which picks the starting option by calling one of the two option click methods. Those
 * methods restyle both options and set the shared positionType field. onCommitClick then sends
 * coinId and positionType through updateLevelInfo. On success it tells the listener, posts a
 * SecurityFundChange and dismisses the dialog.
 */
package com.priretia.main.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.priretia.main.R
import com.priretia.main.databinding.FragmentSecurityFunDialogBinding
import com.priretia.mvvmhabit.data.source.http.MyHttpDataSourceImpl
import com.priretia.mvvmhabit.game.role.BaseDialogFragment
import com.priretia.mvvmhabit.utils.getApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.goldze.mvvmhabit.utils.SPUtils
import org.greenrobot.eventbus.EventBus

class SecurityFundDialogFragment : BaseDialogFragment() {
    lateinit var binding: FragmentSecurityFunDialogBinding
    /**
     * Replaced in initView by the "coin_id" argument, and becomes null if the fragment has no
     * arguments.
     */
    var coinId: Int? = -1
    var coinMarket: String? = null
    var listener: OnSecurityFundModelListener? = null
    var isExpand: Boolean = false
    /**
     * 0 means the "all position" option and 1 means the "step position" option; the two click
     * methods keep it in step with the highlighted option.
     */
    var positionType: Int? = 0

    companion object {
        const val POSITION_TYPE = "position_type"
        fun instance(
            coinId: Int,
            coinMarket: String,
            positionType: Int
        ): SecurityFundDialogFragment {
            val fragment = SecurityFundDialogFragment()
            val bundle = Bundle()
            bundle.putInt("coin_id", coinId)
            bundle.putString("coinMarket", coinMarket)
            bundle.putInt(POSITION_TYPE, positionType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_security_fun_dialog
    }

    override fun initView(view: View?) {
        if (view == null) {
            return
        }
        val binding = DataBindingUtil.bind<FragmentSecurityFunDialogBinding>(view)
        if (binding == null) {
            return
        }
        this.binding = binding
        binding.handler = this
        this.coinId = arguments?.getInt("coin_id")
        this.coinMarket = arguments?.getString("coinMarket")
        this.positionType = arguments?.getInt(POSITION_TYPE)
        // Any nonzero argument counts as step. For example, an argument of 2 highlights the step
        // option and then stores 1 in positionType.
        if (this.positionType != 0) {
            onStepPositionClick()
        } else {
            onAllPositionClick()
        }
        // The security_fun_model string is used as a format, with coinMarket filled in.
        binding.title.text =
            String.format(resources.getString(R.string.security_fun_model), coinMarket)
    }

    fun onCommitClick() {
        updateLevelInfo(coinId)
    }

    fun onAllPositionClick() {
        // The chosen option always gets the yellow look, while the other one takes a gray style
        // that depends on the theme; THEME_TYPE 0 switches to the day drawable and text color.
        var chooseUnselected: Int = R.drawable.bg_text_gry_5c
        var textUnselected: Int = R.color.main_dark_bg
        if (SPUtils.getInstance().getInt("THEME_TYPE") == 0) {
            chooseUnselected = R.drawable.bg_text_gry_5c_day
            textUnselected = R.color._999999
        }
        // With no activity attached, nothing is restyled and positionType keeps its old value.
        activity?.let {
            binding.allPosition.background = ContextCompat.getDrawable(
                it,
                R.drawable.bg_transparent_shape_yellow_c5
            )
            binding.allPosition.setTextColor(ContextCompat.getColor(it, R.color.text_yellow))
            binding.allPositionChoose.visibility = View.VISIBLE
            binding.stepPosition.background =
                ContextCompat.getDrawable(
                    it, chooseUnselected
                )
            binding.stepPositionChoose.visibility = View.GONE
            binding.stepPosition.setTextColor(ContextCompat.getColor(it, textUnselected))
            positionType = 0
        }
    }

    /**
     * Mirror of onAllPositionClick with the two options swapped, which sets positionType to 1.
     */
    fun onStepPositionClick() {
        activity?.let {
            var chooseUnselected: Int = R.drawable.bg_text_gry_5c
            var textUnselected: Int = R.color.main_dark_bg
            if (SPUtils.getInstance().getInt("THEME_TYPE") == 0) {
                chooseUnselected = R.drawable.bg_text_gry_5c_day
                textUnselected = R.color._999999
            }
            binding.stepPosition.background = ContextCompat.getDrawable(
                it,
                R.drawable.bg_transparent_shape_yellow_c5
            )
            binding.stepPosition.setTextColor(ContextCompat.getColor(it, R.color.text_yellow))
            binding.stepPositionChoose.visibility = View.VISIBLE
            binding.allPosition.background =
                ContextCompat.getDrawable(
                    it, chooseUnselected
                )
            binding.allPositionChoose.visibility = View.GONE
            binding.allPosition.setTextColor(ContextCompat.getColor(it, textUnselected))
            positionType = 1
        }
    }

    @SuppressLint("CheckResult")
    fun updateLevelInfo(coinId: Int?) {
        val map: MutableMap<String, Int> = HashMap()
        // Null fields fall back to -1 for the coin and 0 for the position type before they are
        // sent.
        map["coinId"] = coinId ?: -1
        map["positionType"] = positionType ?: 0
        MyHttpDataSourceImpl.getInstance(getApiService()).updateLevelInfo(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The listener is called and the event posted before dismiss(). On failure the
                // dialog stays open, so the user can pick again and resubmit.
                if (it.success()) {
                    listener?.onSecurityFundSelect(positionType ?: 0)
                    EventBus.getDefault().post(SecurityFundChange(positionType))
                    dismiss()
                } else {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(it.message)
                }
            }, {
                // A transport or parsing error shows the throwable's message, and the dialog stays
                // open.
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(it.message)
            })
    }

    fun onExpandIntroduceClick() {
        // isExpand starts false, so the first tap shows the introduction and the next one hides
        // it.
        binding.positionIntroduce.visibility = if (isExpand) View.GONE else View.VISIBLE
        isExpand = !isExpand
    }

}
