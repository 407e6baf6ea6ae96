package com.priretia.mvvmhabit.webscoket.netState

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.lifecycle.MutableLiveData
import com.priretia.mvvmhabit.app.AppApplication

/** Whether the device has a usable network. */
class NetState(val isSuccess: Boolean)

/**
 * Watches the device's connectivity and publishes each change as a NetState.
 */
class NetworkStateManager private constructor() {

    val mNetworkStateLiveData = MutableLiveData<NetState>()

    init {
        val cm = AppApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        try {
            cm?.registerNetworkCallback(NetworkRequest.Builder().build(), object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    mNetworkStateLiveData.postValue(NetState(true))
                }

                override fun onLost(network: Network) {
                    mNetworkStateLiveData.postValue(NetState(cm.activeNetwork != null))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private val manager by lazy { NetworkStateManager() }

        fun getInstance() = manager
    }
}
