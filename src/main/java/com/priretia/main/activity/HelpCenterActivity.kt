/*
 * Shows a help-center screen: a vertical list of subjects loaded from the server at startup.
 * initFlow sets up the adapter, dividers and click callbacks, then calls userHelpCenter to queue
 * request 1. initServerResponse fills the list when that response arrives. Tapping a child entry
 * with a non-empty url opens it in BrowserActivity.
 */
package com.priretia.main.activity

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.AdaptScreenUtils
import com.github.priratix.recycleritemdecoration.ItemDecorations
import com.priretia.main.R
import com.priretia.main.adapter.units.HelpCenterListAdapter
import com.priretia.main.databinding.ActivityHelpCenterBinding
import com.priretia.main.viewmodel.UserVm
import com.priretia.mvvmhabit.entity.HelpCenterTitleEntity
import com.priretia.mvvmhabit.entity.SubjectEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse

import me.goldze.mvvmhabit.utils.SPUtils

class HelpCenterActivity : BaseA<ActivityHelpCenterBinding, UserVm>() {
    private lateinit var adapter: HelpCenterListAdapter
    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_help_center
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        // Only a successful response whose _type is 1 fills the list, matching the id passed in
        // userHelpCenter; any other response is ignored and still returns 0.
        if (common.success() && common._type == 1) {
            val list = common.data as ArrayList<SubjectEntity>
            adapter.submitList(list)
            // Redraws every row after the new list is handed to the adapter.
            adapter.notifyDataSetChanged()
        }
        return 0
    }

    override fun initArgument(): Int {
        return 0
    }

    override fun initVM(): Class<UserVm> {
        return UserVm::class.java
    }

    override fun initFlow(): Int {
        binding.handler = this
        // The lateinit adapter must be assigned here, before userHelpCenter runs, because
        // initServerResponse and onDestroy both use it.
        adapter = HelpCenterListAdapter()
        binding.contentRv.adapter = adapter
        binding.contentRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        SPUtils.getInstance().getInt("THEME_TYPE")
       // The first divider is white, and the others are light grey.
       val decoration = ItemDecorations.vertical(this)
            .first(ColorDrawable(Color.WHITE))
            .type(0, ColorDrawable(Color.parseColor("#D9D9D9")))
            .last(ColorDrawable(Color.parseColor("#D9D9D9")))
            .create()

        binding.contentRv.addItemDecoration(decoration)
        adapter.callbacks = (object : HelpCenterListAdapter.Callbacks{
            override fun onItemClicked(item: SubjectEntity) {


            }

            override fun onChildItemClicked(item: HelpCenterTitleEntity) {
                val url = item.url
                // A null or empty url does nothing, so entries without a link do not open a blank
                // browser.
                if (url != null && url.length > 0) {
                    startActivity(Intent(activity, BrowserActivity::class.java)
                        .putExtra("url", item.url))
                }

            }
        })
        userHelpCenter()
        return 0
    }

    override fun getResources(): Resources {

        // Scales resources so that 414 design units fill the screen width.
        return AdaptScreenUtils.adaptWidth(super.getResources(), 414)
    }
    private fun userHelpCenter() {
        viewModel.addReuest(1, true, true, viewModel.model?.userHelpCenter(viewModel.setParams()))
    }

    override fun onDestroy() {
        // Clears the adapter before the base class finishes teardown.
        adapter.onClear()
        super.onDestroy()
    }

    fun onBackClick() = onBackPressed()
    fun onContactServiceClick() {

    }

    fun onSubmitQuestionClick() {
        startActivity(Intent(activity, SubmitQuestionActivity::class.java))
    }
}
