package com.priretia.main.notice

import com.priretia.mvvmhabit.game.store.CommonResponse

/**
 * 展开时请求消息状态接口。
 */
internal suspend fun MessagesActivity.expandMarkRead(id: String): CommonResponse<Any> = viewModel.updateMessageState(id)
