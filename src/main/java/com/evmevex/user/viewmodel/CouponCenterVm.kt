/*
 * Drives a paged coupon-center list and the claim and give-up actions on single coupons,
 * publishing every result through LiveData for the view to observe. Each page request carries the
 * current page number, the page size and any active type or status filter. The first page replaces
 * couponDatas and resets cacheCouponListData, while later pages go to addCouponDatas and are
 * appended to the cache. A failed page rolls the page counter back, and isShowPageLoading is
 * cleared in each request's last callback.
 */
package com.evmevex.user.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvavex.common.viewmodel.request
import com.evmevex.user.R
import com.blankj.utilcode.util.ToastUtils
import com.priretia.mvvmhabit.data.CommonService
import com.priretia.mvvmhabit.data.MyRepository
import com.priretia.mvvmhabit.entity.Record
import com.priretia.mvvmhabit.game.role.BaseVM
import com.zendesk.util.CollectionUtils
import kotlinx.coroutines.launch

class CouponCenterVm(application: Application, model: MyRepository) : BaseVM(application, model) {
    /**
     * 全部优惠券弹窗状态保持
     */
    val isShowAllCouponDialog = MutableLiveData(false)
    /**
     * 类型优惠券弹窗状态保持
     */
    val isShowTypeCouponDialog = MutableLiveData(false)

    val isShowPageLoading = MutableLiveData(false)

    /**
     * The whole list for a first-page load, while addCouponDatas carries only the records of one
     * later page.
     */
    val couponDatas = MutableLiveData<MutableList<Record>>()
    val addCouponDatas = MutableLiveData<MutableList<Record>>()
    val addNotifyCouponDatas = MutableLiveData<MutableList<Record>>()
    /**
     * Coupon id paired with a state code: 1 after a claim succeeds and 3 after use is given up.
     */
    val notifyIdStateData = MutableLiveData<Pair<Int, Int>>()

    /**
     * -1 means no filter, and the key is then left out of the page request.
     */
    val filterCouponTypeLiveData = MutableLiveData(-1)
    val filterCouponStateLiveData = MutableLiveData(-1)
    /**
     *原始数据
     */
    val cacheCouponListData: MutableList<Record> = ArrayList()
    val preCacheCouponListData: MutableList<Record> = ArrayList()

    /**
     * Posted true when a page comes back empty or short, e.g. 7 records with pageSize 12, so no
     * further page is expected.
     */
    val isLoadMoreData = MutableLiveData<Boolean>() //是否是最后一页了
    val pageLoadError = MutableLiveData<Boolean>() //是否加载异常

    val MIN_PAGE_NUM = 1
    private var curPageNum = MIN_PAGE_NUM
    private var pageSize = 12


    fun receiveCoupon(id: Int) {
        isShowPageLoading.value = true
        viewModelScope.launch {
            request({
                // The id is the only request parameter; on success the view learns the new state
                // through notifyIdStateData.
                CommonService.commonApi.couponCenterReceive(mutableMapOf("id" to id))
            }, {
                ToastUtils.showShort(R.string.coupon_successfully_claimed)
                notifyIdStateData.postValue(Pair<Int, Int>(id, 1))
            }, { code, message ->
                ToastUtils.showShort(message)
            }, {
                isShowPageLoading.value = false
            })
        }
    }

    fun abandonUseCoupon(id: Int) {
        isShowPageLoading.value = true
        viewModelScope.launch {
            request({
                CommonService.commonApi.couponCenterUseCancel(mutableMapOf("id" to id))
            }, {
                notifyIdStateData.postValue(Pair<Int, Int>(id, 3))
            }, { code, message ->
                ToastUtils.showShort(message)
            }, {
                isShowPageLoading.value = false
            })
        }
    }

    fun initData() {
        isShowPageLoading.value = true
        loadCouponData()
    }

    /**
     * Reads curPageNum as it stands, so callers must set the page number before calling.
     */
    private fun loadCouponData(isCurPage: Boolean = false) {
        viewModelScope.launch {
            val map = LinkedHashMap<String, Any>()
            val pcouponType = filterCouponTypeLiveData.value ?: -1
            val pstatus = filterCouponStateLiveData.value ?: -1
            map["pageNum"] = curPageNum
            map["pageSize"] = pageSize
            if (pcouponType != -1) {
                map["couponType"] = pcouponType
            }
            if (pstatus != -1) {
                map["status"] = pstatus
            }
            request({
                CommonService.commonApi.couponCenterPageData(map)
            }, { data ->
                data?.let {
                    isLoadMoreData.postValue(CollectionUtils.isEmpty(data.records) ||
                            data.records.size < pageSize)
                    //设置缓存list数据
                    if (curPageNum > MIN_PAGE_NUM) {
                        addCouponDatas.postValue(data.records.toMutableList())
                    } else {
                        couponDatas.postValue(data.records.toMutableList())
                        cacheCouponListData.clear()
                    }
                    cacheCouponListData.addAll(data.records)
                }
            }, { code, message ->
                pageLoadError.postValue(true)
                // On a first-page failure with nothing cached, the empty cache is posted so the
                // view still receives a list.
                if (CollectionUtils.isEmpty(cacheCouponListData)) {
                    if (curPageNum <= MIN_PAGE_NUM) {
                        couponDatas.postValue(cacheCouponListData)
                    }
                }
                // Undoes the increment made by loadMore, e.g. a failed page 3 sets the counter
                // back to 2 so the next loadMore asks for page 3 again.
                if (curPageNum > MIN_PAGE_NUM) {
                    curPageNum--
                }
            }, {
                // Clears the loading flag set by initData, refreshData or the claim and give-up
                // calls.
                isShowPageLoading.value = false
            })
        }
    }

    private fun filterCouponList(): MutableList<Record> {
        if (filterCouponTypeLiveData.value == -1 && filterCouponStateLiveData.value == -1) {
            couponDatas.value = cacheCouponListData
            return cacheCouponListData
        }
        val filterList = ArrayList<Record>()
        cacheCouponListData.forEach {
            val filterStatusResult = (filterCouponTypeLiveData.value == -1 ||
                    filterCouponTypeLiveData.value == it.couponType)
            val filterTypeResult = (filterCouponStateLiveData.value == -1 ||
                    filterCouponStateLiveData.value == it.status)
            if (filterStatusResult && filterTypeResult) {
                filterList.add(it)
            }
        }
        return filterList
    }

    /**
     * Filtering is done by the server: the new filter value feeds the next request, and the
     * refresh starts again at page 1.
     */
    fun filterCouponTypeList(typeId: Int) {
        filterCouponTypeLiveData.value = typeId
        refreshData(true)
    }

    fun filterCouponStateList(stateId: Int) {
        filterCouponStateLiveData.value = stateId
        refreshData(true)
    }


    override fun initActType(actType: Int) {

    }

    /**
     * Increments before loading, so the request asks for the next page, and no loading flag is
     * shown.
     */
    fun loadMore() {
        curPageNum++
        loadCouponData()
    }

    /**
     * @Params isShowLoading 当刷新更改状态数据，需要转loading状态
     */
    fun refreshData(isShowLoading: Boolean = false) {
        // Resetting to page 1 makes a successful load replace the list and the cache rather than
        // append to them.
        curPageNum = MIN_PAGE_NUM
        if (isShowLoading) {
            isShowPageLoading.value = true
        }
        loadCouponData()
    }

}
