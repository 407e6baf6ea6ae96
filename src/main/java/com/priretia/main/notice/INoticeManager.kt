/*
 * Declares checks for four notification kinds, plus two message actions taking a message type and
 * read state.
 */
package com.priretia.main.notice

interface INoticeManager {


    fun isNewsNotify(): Boolean
    fun isSystemNotify(): Boolean
    fun isTradeNotify(): Boolean
    fun isPerformNotify(): Boolean
    fun loadMessages(type: NoticeModule.MessageType, state: NoticeModule.MessageState)
    fun refreshMessages(type: NoticeModule.MessageType, state: NoticeModule.MessageState)
}
