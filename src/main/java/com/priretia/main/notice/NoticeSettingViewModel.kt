/*
 * Mirrors four notification switches from MessageService into Compose state and sends toggles
 * back. Every config result overwrites all four states, and each update event triggers a refetch
 * that reloads them.
 */
package com.priretia.main.notice

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import me.goldze.mvvmhabit.base.subscribeIO

class NoticeSettingViewModel (
    private val service: MessageService
) : ViewModel() {
    private val disposables = CompositeDisposable()

    /**
     * Holds a SettingSwitch ordinal rather than a Boolean, and stays Close until a config arrives.
     */
    var platformSettingState by mutableStateOf(SettingSwitch.Close.ordinal)
        private set

    var tradeSettingState by mutableStateOf(SettingSwitch.Close.ordinal)
        private set

    var financeSettingState by mutableStateOf(SettingSwitch.Close.ordinal)
        private set

    var systemSettingState by mutableStateOf(SettingSwitch.Close.ordinal)
        private set

    init {
        disposables.add(service.settingConfigObservable.subscribeIO {
            // Missing fields fall back to Close, so a null msgTrade gives Close.ordinal.
            platformSettingState = it.msgPlatform ?: SettingSwitch.Close.ordinal
            tradeSettingState = it.msgTrade ?: SettingSwitch.Close.ordinal
            financeSettingState = it.msgFinance ?: SettingSwitch.Close.ordinal
            systemSettingState = it.msgSys ?: SettingSwitch.Close.ordinal
        })

        disposables.add(service.updateSettingConfigObservable.subscribeIO {
            service.getSettingConfigInfo()
        })

        // Runs after both subscriptions are added, so the reply has a listener.
        service.getSettingConfigInfo()
    }

    /**
     * Any value other than Close, even an unknown one, maps to Close.
     */
    fun changeState(state: Int): Int {
        return if (state == SettingSwitch.Close.ordinal) SettingSwitch.Open.ordinal
        else SettingSwitch.Close.ordinal
    }

    /**
     * Leaves local state alone; the switches change only after the refetch.
     */
    fun setNoticeConfig(type: NoticeSettingConfig, state: Int) {
        service.settingConfig(type, state)
    }

    override fun onCleared() {
        disposables.clear()
        service.stop()
    }
}
