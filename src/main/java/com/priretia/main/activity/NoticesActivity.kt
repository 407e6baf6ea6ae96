/*
 * Shows a server-fetched list of announcements, styled by a stored theme setting. initFlow applies
 * the theme, links the scroll layout to the list, wires the adapter and item taps, then sends
 * request type 1. The reply comes back through initServerResponse, which refills the shared
 * dataList and refreshes the adapter. Pull-to-refresh sends the same request again, and tapping an
 * item that has a url opens it in BrowserActivity.
 */
package com.priretia.main.activity

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.cpoopc.scrollablelayoutlib.ScrollableHelper
import com.priretia.main.R
import com.priretia.main.adapter.units.CommonRecyclerViewAdapter
import com.priretia.main.databinding.ActivityNoticesBinding
import com.priretia.main.viewmodel.MainVm
import com.priretia.mvvmhabit.entity.AnnouncementInfoEntity
import com.priretia.mvvmhabit.entity.AnnouncementsEntity
import com.priretia.mvvmhabit.entity.EmptyDataBindingModel
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import me.goldze.mvvmhabit.utils.SPUtils

class NoticesActivity: BaseA<ActivityNoticesBinding, MainVm>(), ScrollableHelper.ScrollableContainer {

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_notices
    }

    override fun getResources(): Resources {
        // AdaptScreenUtils.adaptWidth takes 414 as the design width, so layout sizes scale to the
        // screen width.
        return AdaptScreenUtils.adaptWidth(super.getResources(), 414)
    }

    override fun initFlow(): Int {
        setNaviTitle(202, "")
        setStatusBarColor(R.color.main_yellow_text, R.color.main_dark_layer)
        setStatuBarPading(1)

        // A THEME_TYPE of 0 picks the day assets for the bar, header and back icon; any other
        // value picks the dark ones.
        isDay = SPUtils.getInstance().getInt("THEME_TYPE")
        binding.actionBar.layoutNavi3.background = ContextCompat.getDrawable(this, if (isDay == 0) R.color.main_yellow_text else R.color.main_dark_layer)
        binding.header.background = ContextCompat.getDrawable(this, if (isDay == 0) R.mipmap.icon_notices_day_header else R.mipmap.icon_notices_header)
        binding.actionBar.navi3Back.setImageResource(if (isDay == 0) R.drawable.icon_dark_back else R.mipmap.ic_back)

        // Makes the scroll layout ask getScrollableView for its inner scrolling view, which is the
        // notice list.
        binding.scroll.helper.setCurrentScrollableContainer(this)

        binding.rvNotice.layoutManager = LinearLayoutManager(this@NoticesActivity, RecyclerView.VERTICAL, false)
        // This first use of the lazy adapter creates it, bound to dataList.
        binding.rvNotice.adapter = adapter
        adapter.setOnItemClickListener(object :
            CommonRecyclerViewAdapter.OnItemClickListener{
            override fun onClick(view: View, position: Int) {
                // The position indexes dataList directly because it is the same list the adapter
                // renders.
                if (!dataList[position].url.isNullOrEmpty()) {
                    startActivity(
                        Intent(activity, BrowserActivity::class.java)
                            .putExtra("url", dataList[position].url)
                    )
                }
            }

            override fun onLongClick(view: View, position: Int): Boolean {
                return false
            }
        })

        //刷新
        binding.layoutSwipe.setOnRefreshListener { view -> initQuest() }

        //请求服务器
        initQuest()
        return 0
    }

    /*** 服务器响应 */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            // Only type 1, the announcements request sent by initQuest, is handled; other types
            // are ignored.
            when (common._type) {
                1 -> {
                    (common.data as AnnouncementsEntity?)?.let {
                        // Clearing before adding makes a refresh replace the list rather than
                        // append to it; null records leave it empty.
                        dataList.clear()
                        it.records?.let {
                            dataList.addAll(it)
                        }
                        adapter.notifyDataSetChanged()
                    }
                    // Runs even when data is null, so the refresh spinner always stops on success.
                    binding.layoutSwipe.finishRefresh()
                }
            }
        } else {
            // Every failure also stops the refresh spinner.
            if (common.code > 0) {
                binding.layoutSwipe.finishRefresh()
            } else {
                binding.layoutSwipe.finishRefresh()
            }
        }
        return 0
    }

    override fun initArgument(): Int {
        return 0
    }

    override fun initVM(): Class<MainVm> {
        return MainVm::class.java
    }

    var isDay = 0
    /**
     * The adapter holds this list instance, so change it only in place; assigning a new list would
     * leave the adapter showing the old one.
     */
    private var dataList = arrayListOf<AnnouncementInfoEntity>()
    private val adapter by lazy {
        // The empty-view icon follows THEME_TYPE as read when the adapter is first created.
        CommonRecyclerViewAdapter<AnnouncementInfoEntity>(
            this@NoticesActivity,
            dataList,
            R.layout.layout_announcement_item,
            EmptyDataBindingModel(
                if (SPUtils.getInstance().getInt("THEME_TYPE") == 0) R.mipmap.empty_view_icon_day else R.mipmap.empty_view_icon,
                resources.getString(R.string.no_notice)
            )
        )
    }

    private fun initQuest() {
        // Asks for the first page of 30 announcements as request type 1, the type that
        // initServerResponse handles.
        viewModel.addReuest(1, true, true,
            viewModel.model?.getAnnouncements(viewModel.setParams("pageNum", 1, "pageSize", 30)))
    }


    override fun getScrollableView(): RecyclerView {
        return binding.rvNotice
    }
}
