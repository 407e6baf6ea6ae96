package com.priretia.main.notice

import com.priretia.mvvmhabit.game.store.CommonResponse

/**
 * 点击链接时标记消息已读。
 */
internal suspend fun MessagesActivity.linkMarkRead(id: String): CommonResponse<Any> = viewModel.updateMessageState(id)
