package com.priretia.main.notice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priretia.main.active.ActiveService
import com.priretia.main.active.ActiveViewModel

/**
 * The message centre's kinds and read states, and the factories of its view models (one
 * MessageService shared by them).
 */
object NoticeModule {
    /** The message centre's tabs, in their order. */
    enum class MessageType { ALL, PLATFORM, TRADE, FINANCE, SYSTEM }

    /** A message's "readed" value: 0 unread, 1 read. */
    enum class MessageState { UNREAD, REED }

    private val messageService: MessageService by lazy { MessageService() }
    private val activeService: ActiveService by lazy { ActiveService() }

    class NoticeFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = NoticeViewModel(messageService) as T
    }

    class SettingFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = NoticeSettingViewModel(messageService) as T
    }

    class ActiveFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ActiveViewModel(activeService) as T
    }
}

fun viewModelFactory(): ViewModelProvider.Factory = NoticeModule.NoticeFactory()

fun activeViewModelFactory(): ViewModelProvider.Factory = NoticeModule.ActiveFactory()
