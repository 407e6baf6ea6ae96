/*
 * Shows a list of network domains with their measured latency and lets the user switch the app's
 * active host. initFlow asks NetChangeVm to load data, then fills the adapter from its domainList.
 * When notifyNetList fires, it hides the loading indicator and rebinds every row. Each bind reads
 * the ping for that domain from viewModel.pingDataMap and the current host from AppHostUtils. A
 * row click hands the chosen entry to AppHostUtils.changeUrl.
 */
package com.evmevex.user.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.evmevex.user.R
import com.evmevex.user.databinding.ActivityNetChangeBinding
import com.evmevex.user.viewmodel.NetChangeVm
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priretia.mvvmhabit.entity.NetworkDomainData
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.domain.AppHostUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class NetChangeActivity : BaseA<ActivityNetChangeBinding, NetChangeVm>() {


    private val adapter =
        object : BaseQuickAdapter<NetworkDomainData, BaseViewHolder>(R.layout.item_net_change_layout) {
            override fun convert(holder: BaseViewHolder, item: NetworkDomainData) {

                // The auto-select entry gets a fixed label, and other entries get the server label
                // followed by their id.
                val title = if (item.id == AppHostUtils.AUTO_ID) {
                    getString(R.string.user_network_auto_select)
                } else {
                    getString(R.string.user_net_server) + "${item.id}"
                }
                // A domain with no ping recorded yet falls back to -1, which the branches below
                // treat as an error.
                val pingTime = viewModel.pingDataMap[item.domain] ?: -1L
                // The auto-select entry never shows a speed indicator
                val isShowSpeed = if (item.id != AppHostUtils.AUTO_ID && viewModel.isShowNetSpeed) View.VISIBLE else View.GONE

                // For example, 120 gives the success drawable and "120ms]", and 800 gives the jam
                // drawable. Zero or a negative value gives the error drawable and text.
                val (drawableNet, pingText) = if (pingTime in 1..500) {
                    R.drawable.shape_net_succeed to "${pingTime}ms]"
                } else if (pingTime > 500) {
                    R.drawable.shape_net_jam to "${pingTime}ms]"
                } else {
                    R.drawable.shape_net_error to getString(R.string.net_work_speed_error) + "]"
                }

                holder.getView<ViewGroup>(R.id.title_sub_speed).visibility = isShowSpeed
                holder.getView<View>(R.id.net_sub_tips).setBackgroundResource(drawableNet)

                holder.getView<TextView>(R.id.item_title).text = title

                holder.getView<TextView>(R.id.title_sub_text).text = pingText

                // The checkmark marks the row whose id matches the host currently in use.
                holder.getView<ImageView>(R.id.item_title_selected).visibility =
                    if (AppHostUtils.instance.curNetUrlInfo?.id == item.id) {
                        View.VISIBLE
                    } else View.GONE

                holder.itemView.setOnClickListener {

                    // Manual servers with no positive ping cannot be selected, but auto-select
                    // always can.
                    if (pingTime <= 0 && item.id != AppHostUtils.AUTO_ID) {

                        ToastUtils.showShort(getString(R.string.user_net_change_error_tips))
                        return@setOnClickListener
                    }
                    AppHostUtils.instance.changeUrl(item)
                    // Rebinds every row so the checkmark moves off the previously selected entry.
                    notifyDataSetChanged()
                }
            }
        }

    override fun initVM() = NetChangeVm::class.java

    override fun initLayout(savedInstanceState: Bundle?) = R.layout.activity_net_change

    override fun initArgument() = stable

    override fun initServerResponse(common: CommonResponse<*>): Int  = stable

    override fun initFlow(): Int {

        setStatusBarColor(R.color.white,R.color.main_dark_bg)

        setNaviTitle(202, resources.getString(R.string.user_server_selection))

        viewModel.initData()
        // Loading stays visible until notifyNetList emits.
        showLoading()
        binding.netChangeList.setAdapter(adapter)
        viewModel.domainList.observe(this) {
            adapter.setList(it)
        }

        // Only rebinds rows, so the latest pingDataMap values show up without replacing the list.
        viewModel.notifyNetList.observe(this) {

            hideLoading()
            adapter.notifyDataSetChanged()

        }

        return stable
    }

    companion object {
        private const val stable=0
    }


}
