package com.priretia.mvvmhabit.game.store

/**
 * One page of a paged list reply: the page number, the page count and the page's records.
 */
data class PagingResponse<T>(val current: Int = 1, val pages: Int = 0, val records: List<T> = emptyList())
