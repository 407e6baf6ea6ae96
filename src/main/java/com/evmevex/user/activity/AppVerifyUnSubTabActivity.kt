/*
 * Screen with three tappable items, for spot, futures and a no-selection option. Each tap flips
 * only that item's own boolean. The three flags are independent: turning one on never clears the
 * others. Tapping an item twice returns its flag to false. The taps change only these in-memory
 * flags and do nothing else.
 */
package com.evmevex.user.activity

import android.os.Bundle
import com.evmevex.user.R
import com.evmevex.user.databinding.ActivityAppVerifyUnsubTabLayoutBinding
import com.evmevex.user.viewmodel.AppVerifyVm
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse

class AppVerifyUnSubTabActivity :
    BaseA<ActivityAppVerifyUnsubTabLayoutBinding, AppVerifyVm>() {

    /**
     * All three start as false, and each one is changed only by its own item's click listener.
     */
    private var spotSelect = false
    private var futureSelect = false
    private var notSelect = false

    override fun initLayout(savedInstanceState: Bundle?): Int =
        R.layout.activity_app_verify_unsub_tab_layout

    override fun initArgument(): Int {
        return 0
    }

    override fun initFlow(): Int {
        addEvent()
        return 0
    }

    private fun addEvent() {
        binding.spotItem.setOnClickListener {
            // Each tap inverts the flag: false then true, and back to false on the second tap.
            spotSelect = !spotSelect
        }
        binding.futureItem.setOnClickListener {
            futureSelect = !futureSelect
        }
        binding.noSelectItem.setOnClickListener {
            notSelect = !notSelect
        }
    }


    override fun initVM(): Class<AppVerifyVm> =
        AppVerifyVm::class.java

    override fun initServerResponse(common: CommonResponse<*>): Int {
        return 0
    }
}
