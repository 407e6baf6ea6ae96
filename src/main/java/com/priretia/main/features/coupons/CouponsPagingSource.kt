/*
 * Fetches coupon records from the API one page at a time, filtered by the module status, and gives
 * Paging the key of the next page.
 */
package com.priretia.main.features.coupons

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.priretia.mvvmhabit.data.source.http.service.MyApiService
import com.priretia.mvvmhabit.entity.Experience
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CouponsPagingSource(private val api: MyApiService,
                          private val module: Int = 0) : PagingSource<Int, Experience>() {

  private var maxPage = 1

  override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Experience> {
    return try {
      // The first load has no key, so paging starts at page 1.
      val pageNumber = params.key ?: 1
      val map = hashMapOf("pageNum" to pageNumber, "pageSize" to params.loadSize, "status" to module)
      // The blocking Rx call runs on a Default worker, so the thread that called load is not
      // blocked.
      val response = withContext(Dispatchers.Default) { api.getExperienceList(map).blockingFirst() }
      if (response.success()) {
        val data = response.data!!
        maxPage = data.pages
        LoadResult.Page(data.records,
                prevKey = null,
                nextKey = if (pageNumber == maxPage || maxPage == 0) null else pageNumber + 1)
      } else {
        LoadResult.Error(throwable = RuntimeException(response.message))
      }
    } catch (e: Exception) {
      LogUtils.e(e)
      LoadResult.Error(e)
    }
  }

  /**
   * Every refresh restarts from page 1.
   */
  override fun getRefreshKey(state: PagingState<Int, Experience>): Int? {
    return 1
  }
}
