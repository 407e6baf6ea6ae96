package com.priretia.main.contract

import androidx.compose.runtime.MutableState
import com.priretia.main.data.SortInfoBean

/**
 * 点击某个板块
 * @param fragment ContractFragment 对象
 * @param plateId 板块 Id
 * @param sortInfo 排序信息
 * @param searchTxt 查询字符串
 * @param scrollToTop 滑动到顶部
 */
internal class NavigationDrawerPlateSelected(
    private val fragment: ContractFragment,
    private val plateId: MutableState<Int>,
    private val sortInfo: MutableState<SortInfoBean>,
    private val searchTxt: MutableState<String>,
    private val scrollToTop: MutableState<Boolean>,
) :
    (Int) -> Unit {
    /**
     * An index past the end of the plate list, or a plate with a null plateId, selects plate -1.
     */
    override fun invoke(it: Int) {
        plateId.value =
            if (fragment.marketViewModel.plateContractUI.list.size > it) fragment.marketViewModel.plateContractUI.list[it].plateId
                ?: -1 else -1
        // This runs after plateId is assigned, so the fragment and the view model both receive the
        // plate just resolved, including -1.
        fragment.contractPlateId = plateId.value
        fragment.marketViewModel.switchContractPlateCoins(plateId.value, sortInfo.value, searchTxt.value)
        // This is set last, after the list switch has been requested.
        scrollToTop.value = true// 滑动到顶部
    }
}
