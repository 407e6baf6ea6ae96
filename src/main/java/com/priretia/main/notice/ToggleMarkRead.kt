package com.priretia.main.notice

import com.priretia.mvvmhabit.game.store.CommonResponse

/**
 * 切换展开时请求消息状态接口。
 */
internal suspend fun MessagesActivity.toggleMarkRead(id: String): CommonResponse<Any> = viewModel.updateMessageState(id)
