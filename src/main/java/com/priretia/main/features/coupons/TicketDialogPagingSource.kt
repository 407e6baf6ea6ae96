/*
 * Loads the experience tickets for one coinMarket as a single page. It sends one request and sets
 * no previous or next key, so paging stops after the first load.
 */
package com.priretia.main.features.coupons

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.priretia.mvvmhabit.data.source.http.service.MyApiService
import com.priretia.mvvmhabit.entity.Experience
import com.priretia.mvvmhabit.game.store.CommonResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TicketDialogPagingSource(
  private val api: MyApiService,
  private val coinMarket:String
) : PagingSource<String, Experience>() {

  /**
   * Returning null makes a refresh start from the initial load again, which fits a source with
   * only one page.
   */
  override fun getRefreshKey(state: PagingState<String, Experience>): String? = null

  override suspend fun load(params: LoadParams<String>): LoadResult<String, Experience> {
    try {
      val map = hashMapOf<String, String>().apply {
        put("coinMarket", coinMarket)
      }
      // blockingFirst waits for the call's first emission on a Default dispatcher thread, and its
      // errors reach the catch below.
      val t: CommonResponse<ArrayList<Experience>> = withContext(Dispatchers.Default) {
        api.getExperienceTicketsByCoinId(map).blockingFirst()
      }

      if (t.success()) {
        return LoadResult.Page(
          data = t.data as ArrayList<Experience>,
          prevKey = null,
          nextKey = null
        )
      } else {
        // An unsuccessful response gives an empty page, not an error, so the list shows as empty
        // instead of failed.
        return LoadResult.Page(
          data = emptyList(),
          prevKey = null,
          nextKey = null
        )
      }
    } catch (e: Exception) {
      e.printStackTrace()
      return LoadResult.Error(e)
    }

  }

}
