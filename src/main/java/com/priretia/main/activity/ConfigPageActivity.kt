/*
 * Shows a diagnostics screen: the HTTP base URL, the websocket URL, the version as "name(code)"
 * and a build-time label. A checkbox persists a flag under "is_test_data_mode_open" in SPUtils,
 * and a text field opens a typed URL in BrowserActivity.
 */
package com.priretia.main.activity

import android.content.Intent
import android.os.Bundle

import com.priretia.main.R
import com.priretia.main.databinding.ActivityConfigPageBinding
import com.priretia.main.viewmodel.EmptyVm
import com.priretia.mvvmhabit.game.NPC
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.RetrofitClient

import me.goldze.mvvmhabit.utils.CommonUtils
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.SPUtils

class ConfigPageActivity : BaseA<ActivityConfigPageBinding, EmptyVm>() {

    val TAG = "ConfigPageActivity"

    override fun initArgument(): Int {
        return 0
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_config_page
    }

    override fun initVM(): Class<EmptyVm> {
        return EmptyVm::class.java
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        return 0
    }

    override fun initFlow(): Int {
        binding.httpUrlTv.text = RetrofitClient.baseUrl
        binding.wsUrlTv.text = NPC.WS_URL
        binding.jumpBtn.setOnClickListener {
            onJumpClick()
        }
        binding.versionCodeTv.text = "${CommonUtils.getVersionName(this)}(${CommonUtils.getVersionCode(this)})"
        binding.buildTimeTv.text = "2026-03-27 13:30:36"
        // The flag defaults to false when it was never stored; each toggle writes the new value
        // straight back.
        binding.showLogCb.isChecked = SPUtils.getInstance().getBoolean("is_test_data_mode_open",false)
        binding.showLogCb.setOnCheckedChangeListener { buttonView, isChecked ->
            SPUtils.getInstance().put("is_test_data_mode_open",isChecked)
            binding.showLogCb.isChecked = isChecked
        }
        return 0
    }

    fun onJumpClick(){
        KLog.d(TAG,"onJumpClick")
        // Only text starting with "http" (which also covers "https") is opened; anything else is
        // silently ignored.
        if(binding.urlEt.text.toString().startsWith("http")) {
            startActivity(Intent(this, BrowserActivity::class.java).putExtra("url", binding.urlEt.text.toString() ))
        }
    }

}
