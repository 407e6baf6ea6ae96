/*
 * Builds the home screen's view model from three service singletons. Each is created lazily on
 * first use and then shared by every factory instance.
 */
package com.priretia.main.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priretia.main.asset.AssetService
import com.priretia.main.notice.MessageService

object HomeModule {
    private val homeService: HomeService by lazy {
        HomeService()
    }
    private val assetService: AssetService by lazy {
        AssetService()
    }
    private val messageService: MessageService by lazy {
        MessageService()
    }
    class HomeFactory(): ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Always returns a HomeViewModel, whatever modelClass is requested.
            return HomeViewModel(homeService, assetService, messageService) as T
        }
    }
}
