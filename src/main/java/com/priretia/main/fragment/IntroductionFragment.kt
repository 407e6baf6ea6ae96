/*
 * Shows a coin's introduction for a trading pair and lets the user expand the long description or
 * copy the white paper and website text. The pair comes from the fragment arguments or from
 * refreshDataViewOnceOnVisible. initQuest queues request type 1 on the view model, and its reply
 * returns through initServerResponse into initView. If the page is hidden when a new pair arrives,
 * the fetch waits until loadOnceOnVisible runs. After the text is bound, a delayed main-thread
 * check decides whether to show the expand toggle.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvavex.common.core.FunctionScope
import com.blankj.utilcode.util.ToastUtils
import com.priretia.main.R
import com.priretia.main.databinding.FragmentIntroductionBinding
import com.priretia.main.viewmodel.KChartVm
import com.priretia.mvvmhabit.entity.CoinIntroductionEntity
import com.priretia.mvvmhabit.game.role.BaseLF1
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.LanguageType
import com.priretia.mvvmhabit.utils.dateFormat
import com.priretia.mvvmhabit.utils.getLang
import com.priretia.mvvmhabit.utils.showToast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.goldze.mvvmhabit.utils.CommonUtils
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.StringUtils

class IntroductionFragment : BaseLF1<FragmentIntroductionBinding, KChartVm>() {

    /*交易对*/
    private var coinMarket: String? = null

    override fun initLayout(pInflater: LayoutInflater, pContainer: ViewGroup?, pBundle: Bundle?): Int {
        return R.layout.fragment_introduction
    }

    override fun initArgument(): Int {
        // If aBundle is null, coinMarket stays null and initQuest does nothing until
        // refreshDataViewOnceOnVisible supplies a pair.
        coinMarket = aBundle?.getString("coinMarket")
        return 0
    }

    fun refreshDataViewOnceOnVisible(coinMarket: String?) {
        if (coinMarket == null) return
        this.coinMarket = coinMarket
        // Visible pages fetch at once. Hidden pages with isFirst false set isNeedLoadOnceOnVisible
        // so loadOnceOnVisible fetches later. Hidden pages with isFirst true only keep the new
        // pair.
        if (userVisibleHint)  {
            KLog.d(TAG, "页面此时可见，直接刷新数据")
            initQuest()
        } else if (isFirst) return else {
            KLog.d(TAG, "页面此时不可见，等待可见时刷新数据")
            isNeedLoadOnceOnVisible = true
        }
    }

    override fun loadOnceOnVisible() {
        super.loadOnceOnVisible()
        KLog.d(TAG, "页面可见，此时刷新仅一次数据")
        initQuest()
    }

    override fun initLazyFlow(): Int {
        setNaviTitle(-1, getString(R.string.introduction))
        viewModel.initActType(5)
        // This first fetch uses whichever pair is stored at this point, either from the arguments
        // or from an earlier refresh call.
        initQuest()
        binding.handler = this
        binding.expend.setOnClickListener { switchExpend() }
        return 0
    }

    ///是否展开的标识
    var isExpend = false

    private fun switchExpend() {
        // The if-expression returns the new state, so isExpend, maxLines and the button label
        // always flip together between 100 lines with put_away and 3 lines with expend.
        isExpend = if (!isExpend) {
            binding.introduction.maxLines = 100 // 设置为一个较大的值
            binding.expend.text = resources.getString(R.string.put_away)
            true
        } else {
            binding.introduction.maxLines = 3 // 恢复到默认的行数
            binding.expend.text = resources.getString(R.string.expend)
            false
        }
    }

    override fun initServerResponse(pVal: CommonResponse<*>): Int {
        if (!pVal.success()) {
            pVal.code
        } else when (pVal._type) {
            1 -> {
                val coinIntroduceEntity = pVal.data as CoinIntroductionEntity
                initView(coinIntroduceEntity)
            }
        }
        return 0
    }

    /**
     *  设置币种介绍，会判断，展开，“展开”箭头是否显示
     */
    private fun initView(entity: CoinIntroductionEntity) {
        // The name is chosen by comparing against LanguageType.Zh.langName, while the introduction
        // below compares against the literal "zh_cn".
        if (getLang(requireContext()).langName == LanguageType.Zh.langName) {
            binding.ficName.text = entity.chineseDesc
        } else binding.ficName.text = entity.englishDesc
        // A missing publishTime is formatted as 0L rather than left blank.
        binding.ficTime.text = (entity.publishTime ?: 0L).dateFormat()
        binding.ficFaxing.text =
            StringUtils.formatCoinAmount(StringUtils.wipeExtraZero(entity.totalIssuance))
        binding.ficLiutong.text =
            StringUtils.formatCoinAmount(StringUtils.wipeExtraZero(entity.totalCirculation))
        binding.ficFaxingJia.text = StringUtils.wipeExtraZero(entity.issuePrice)
        binding.ficBaipi.text = entity.whitePaper
        binding.ficGuanwang.text = entity.officialWebsite
        if (getLang(requireContext()).langName == "zh_cn") {
            binding.introduction.text = entity.coinIntroduction
        } else binding.introduction.text = entity.coinIntroductionEnglish

        /* 根据数据，判断是否显示 “展开” 按钮 */
        FunctionScope.launch {
            // The 100 ms wait gives the TextView time to lay out the new text before its lineCount
            // or layout is read, and the check runs on Main because it touches views.
            delay(100); withContext(Dispatchers.Main) {
                // The fragment's view may be destroyed during the delay, so the check stops here
                // instead of touching a dead binding.
                if (view == null) return@withContext
                if (isExpend) {
                    val lineCount = binding.introduction.lineCount
                    Log.d(TAG, "lineCount: $lineCount")
                    // When expanded, the toggle stays visible only if the text actually needs more
                    // than 3 lines, so it can still collapse.
                    binding.expend.visibility = if (lineCount <= 3) View.GONE else View.VISIBLE
                } else {
                    val layout = binding.introduction.layout ?: return@withContext
                    // Line index 2 is the third and last line shown when collapsed. A nonzero
                    // ellipsis count there means text was cut, so the toggle is needed.
                    val ellipsisCount = layout.getEllipsisCount(2)
                    binding.expend.visibility = if (ellipsisCount != 0) View.VISIBLE else View.GONE
                    Log.d(TAG, "count: $ellipsisCount")
                }
            }
        }
    }

    /*点击白皮书复制*/
    fun onCopyArgumentClick() {
        val text = binding.ficBaipi.text.toString()
        // Empty text shows a long, centered failure toast instead of copying.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                .setDurationIsLong(true).show(resources.getString(R.string.fail_try_again))
        } else {
            CommonUtils.copyText(activity, text)
            requireActivity().showToast(binding.layoutParent, resources.getString(me.goldze.mvvmhabit.R.string.copy_success))
        }
    }

    /*点击官网复制*/
    fun onCopyOfficalUrlClick() {
        val text = binding.ficGuanwang.text.toString()
        if (TextUtils.isEmpty(text)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                .setDurationIsLong(true).show(resources.getString(R.string.fail_try_again))
        } else {
            CommonUtils.copyText(activity, text)
            requireActivity().showToast(binding.layoutParent, resources.getString(me.goldze.mvvmhabit.R.string.copy_success))
        }
    }

    override fun onClickView(pView: View) {
        super.onClickView(pView)
    }

    private fun initQuest() {
        KLog.d(TAG, "initQuest->$coinMarket")
        if (coinMarket != null) {
            /*请求币种信息*/
            if (coinMarket!!.contains("/")) {
                // For "BTC/USDT", coinName is sent as "BTC". A pair without "/" sends no request.
                // The id 1 is what initServerResponse dispatches on.
                viewModel.addReuest(1, true, true,
                    viewModel.model?.coinIntroduction(viewModel.setParams("coinName", "" + coinMarket!!.split("/")[0])))
            }
        }
    }

    override fun initVM(): Class<KChartVm>? {
        return KChartVm::class.java
    }

    companion object {

        private const val TAG = "IntroductionFragment"
    }
}
