/*
 * Hosts a four-tab OTC screen that swaps one lazily created fragment per tab into a single frame
 * and starts the first network requests. initFlow builds the tabs and then queues requests whose
 * results all come back through initServerResponse, keyed by the type number passed to addReuest:
 * 1 is sign-in, 2 is fiat units, 3 is user info, 4 is the advertiser shop and 5 is the unread
 * order count. A successful type-1 result sends the type-4 request. The view model's currentIndex
 * and oldIndex are shared by the tab listener, setFragments and the save and restore handlers,
 * which keeps the selected tab, the shown fragment and the saved index in step.
 */
package com.pp.otc.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.priretia.mvvmhabit.databinding.LayoutOtcMainTabItemBinding
import com.priretia.mvvmhabit.entity.AdvertisersInfo
import com.priretia.mvvmhabit.entity.ListResponseEntity
import com.priretia.mvvmhabit.entity.OtcBusinessShopEntity
import com.priretia.mvvmhabit.entity.OtcPayTypeEntity
import com.priretia.mvvmhabit.entity.RefreshOrdersEvent
import com.priretia.mvvmhabit.entity.UserInfoEntity
import com.priretia.mvvmhabit.entity.WsSbTpEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.role.BaseF
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.mvvmhabit.utils.getAdvertiserAppealInfo
import com.priretia.mvvmhabit.utils.getString
import com.priretia.mvvmhabit.utils.setSerializableObject
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pp.otc.R
import com.pp.otc.databinding.ActivityOtcMainBinding
import com.pp.otc.fragment.AdvertiseFragment
import com.pp.otc.fragment.OtcFragment
import com.pp.otc.fragment.OtcOrderFragment
import com.pp.otc.fragment.OtcUserFragment
import com.pp.otc.viewmodel.OtcVm
import me.goldze.mvvmhabit.bus.RxBus

class OtcMainActivity : BaseA<ActivityOtcMainBinding, OtcVm>() {
    /**
     * One slot per tab position, filled on the first visit by setFragments and reused after that;
     * a null slot means that tab's fragment has not been added yet.
     */
    private val fragments = arrayOfNulls<BaseF<* ,*>>(4)
    /**
     * Icon for a selected tab, indexed by tab position 0 to 3; it must keep the same order and
     * length as unSelectedIds and the tab names in initTab.
     */
    private val selectedIds = intArrayOf(
        R.mipmap.ic_otc_home_select,
        com.priretia.main.R.mipmap.ic_otc_order_select,
        com.priretia.main.R.mipmap.ic_otc_ad_select,
        R.mipmap.ic_otc_person_select
    )
    /**
     * Icon for each tab while it is not selected, at the same positions as selectedIds.
     */
    private val unSelectedIds = intArrayOf(
        com.priretia.main.R.mipmap.ic_otc_home_unselect,
        R.mipmap.ic_otc_order_unselect,
        R.mipmap.ic_otc_ad_unselect,
        R.mipmap.ic_otc_person_unselect
    )

    /**
     * Keys for the saved tab index and for values stored with setSerializableObject; CURRENT_FIAT
     * is read back as JSON in initServerResponse.
     */
    companion object {
        const val  OTC_FRAGMENT_ID = "otc_fragment_id"
        const val  ADVERTISERS_DETAIL = "advertisers_detail"
        const val CURRENT_FIAT = "current_fiat"
    }

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_otc_main
    override fun initArgument(): Int {
        // The starting tab comes from the launching intent and is 0 when the extra is absent.
        viewModel.currentIndex = intent.getIntExtra("otc_main_index", 0)
        return 0
    }
    override fun initFlow(): Int {
        // initTab runs first so the custom tab views and the first fragment exist before the
        // selection at the end of this method.
        initTab()
        signInOtc()
        getUnits()
        getAdvertiserAppealInfo()
        // The unread count is only requested for a logged-in user, and its result arrives as type
        // 5.
        if (isLoginOrToLogin(false)) {
            getOrderUnReadCount()
        }
        // Order counts posted on the bus use the same badge logic as the type-5 response.
        registerBus(RefreshOrdersEvent::class.java) {
            initMessageView((it as RefreshOrdersEvent).orderCount)
        }
        // If currentIndex differs from the tab the layout already has selected, select() fires
        // onTabSelected, which restyles the tab and calls setFragments again; if it is the same
        // tab, only the empty onTabReselected runs.
        val currentTabTag = binding.tabs.getTabAt(viewModel.currentIndex)
        currentTabTag?.select()
        return 0
    }

    private fun initOrderWs() {
        // Subscribes to the OTC order list channel over the shared websocket; it is called from
        // onStart, so the subscription is sent again each time the screen starts.
        WsManagerHelper.sendMessage(WsSbTpEntity("alpha-order-center-order-otc-list", true))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the current tab so that onRestoreInstanceState can select it again after the
        // activity is recreated.
        outState.putInt(OTC_FRAGMENT_ID, viewModel.currentIndex)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // getInt returns 0 when the key is missing, so the first tab is used.
        viewModel.currentIndex = savedInstanceState.getInt(OTC_FRAGMENT_ID)
        binding.tabs.selectTab(binding.tabs.getTabAt(viewModel.currentIndex))
        super.onRestoreInstanceState(savedInstanceState)
    }

    private fun initTab() {
        val tabName = arrayOf(resources.getString(R.string.c2c),
            resources.getString(R.string.order),
            resources.getString(R.string.advertise),
            resources.getString(R.string.my))
        // Relies on the layout declaring four tabs; getTabAt returns null for a missing position,
        // and that tab is then skipped without an error.
        for (i in 0..3) {
            val itemView = LayoutOtcMainTabItemBinding.inflate(LayoutInflater.from(this))
            itemView.tabIcon.setImageResource(unSelectedIds[i])
            itemView.tabName.text = tabName[i]
            binding.tabs.getTabAt(i)?.customView = itemView.root
        }
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                Log.d("otcMain_index", "select_index: ${tab.position}")
                tab.customView?.findViewById<ImageView>(com.priretia.main.R.id.tab_icon)?.setImageResource(selectedIds[tab.position])
                tab.customView?.findViewById<TextView>(com.priretia.main.R.id.tab_name)
                    ?.setTextColor(ContextCompat.getColor(this@OtcMainActivity, com.priretia.main.R.color.text_light_yellow))
                // The personal tab (3) needs login: if isLoginOrToLogin() is false, the tab in
                // oldIndex is selected again and no fragment is switched. Example: on tab 1,
                // tapping tab 3 while logged out first unselects tab 1, which sets oldIndex to 1,
                // and then tab 1 is selected again.
                if (tab.position == 3 && !isLoginOrToLogin()) {
                    binding.tabs.getTabAt(viewModel.oldIndex)?.select()
                    return
                } else {
                    viewModel.currentIndex = tab.position
                    setFragments(viewModel.currentIndex)
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<ImageView>(com.priretia.main.R.id.tab_icon)?.setImageResource(unSelectedIds[tab.position])
                tab.customView?.findViewById<TextView>(com.priretia.main.R.id.tab_name)
                    ?.setTextColor(ContextCompat.getColor(this@OtcMainActivity, com.priretia.main.R.color.main_txt))
                // TabLayout calls onTabUnselected on the old tab before onTabSelected on the new
                // one, so the login guard above always sees the tab that was just left.
                viewModel.oldIndex = tab.position
                Log.d("otcMain_index", "unselect_index: ${tab.position}")
            }
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        Log.d("otcMain_index", "default_index: ${viewModel.currentIndex}")
        // The listener was attached only just now, so the starting tab is styled here by hand
        // instead of through onTabSelected.
        binding.tabs.getTabAt(viewModel.currentIndex)?.customView?.findViewById<ImageView>(com.priretia.main.R.id.tab_icon)
            ?.setImageResource(selectedIds[viewModel.currentIndex])
        binding.tabs.getTabAt(viewModel.currentIndex)?.customView?.findViewById<TextView>(com.priretia.main.R.id.tab_name)
            ?.setTextColor(ContextCompat.getColor(this, com.priretia.main.R.color.text_light_yellow))
        setFragments(viewModel.currentIndex)
    }


    private fun hideFragments() {
        // Hides every fragment created so far, so only the one that setFragments then adds or
        // shows stays visible.
        fragments.forEach { if (it != null) hideFragment(it) }
    }

    /**
     * Fiat units from the type-2 response; each response clears and refills the list, and it is
     * also stored under otc_unit.
     */
    val units = ArrayList<OtcPayTypeEntity>()
    private fun getUnits() {
        // Requests the first page of 20 pay types, and the result arrives as type 2.
        viewModel.addReuest(2, true, true, viewModel.model?.getPayType(1, 20))
    }

    /**
     * Each case sets its own status bar colours, then adds the fragment on the first visit or
     * shows the one already in the frame.
     */
    private fun setFragments(which: Int) {
        viewModel.currentIndex = which
        hideFragments()
        when (which) {
            0 -> {
                setStatusBarColor(R.color.F7F9FC, R.color.main_dark_bg)
                if (fragments[0] == null) {
                    fragments[0] = OtcFragment.instance()
                    addFragment(R.id.frame, fragments[0] as Fragment, "AdvertiseFragment")
                } else {
                    showFragment(fragments[0] as Fragment)
                }
            }
            1 -> {
                setStatusBarColor(R.color.white, R.color.main_dark_bg)
                if (fragments[1] == null) {
                    fragments[1] = OtcOrderFragment.instance()
                    addFragment(R.id.frame, fragments[1] as Fragment, "OtcOrderFragment")
                } else {
                    showFragment(fragments[1] as Fragment)
                }
                // Tabs 1 and 2 post their index on every visit so listeners can reload; tabs 0 and
                // 3 post nothing.
                RxBus.getDefault().post(OtcIndexRefresh(1))
            }
            2 -> {
                setStatusBarColor(R.color.white, R.color.main_dark_bg)
                if (fragments[2] == null) {
                    fragments[2] = AdvertiseFragment.instance()
                    addFragment(R.id.frame, fragments[2] as Fragment, "AdvertiseFragment")
                } else {
                    showFragment(fragments[2] as Fragment)
                }
                RxBus.getDefault().post(OtcIndexRefresh(2))
            }
            3 -> {
                setStatusBarColor(R.color.mainColor, R.color.main_dark_bg)
                if (fragments[3] == null) {
                    fragments[3] = OtcUserFragment.instance()
                    addFragment(R.id.frame, fragments[3] as Fragment, "OtcUserFragment")
                } else {
                    showFragment(fragments[3] as Fragment)
                }
            }

        }
    }

    /**
     * Branches on the request type given to addReuest; failed responses lead to no action.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            when (common._type) {
                1 -> {
                    val data = common.data as AdvertisersInfo?
                    setSerializableObject("advertisers_info", data)
                    getAdvertisers(data?.userId)
                }
                2 -> {
                    val response = common.data as ListResponseEntity<OtcPayTypeEntity>?
                    response?.apply {
                        val result = this.records as ArrayList<OtcPayTypeEntity>
                        units.clear()
                        units.addAll(result)
                        setSerializableObject("otc_unit", units)
                        // The current fiat is stored as JSON; a missing or unreadable value
                        // becomes null.
                        val json = getString(CURRENT_FIAT)
                        val fiat: OtcPayTypeEntity? = if (json != null) {
                            try {
                                val type = object : TypeToken<OtcPayTypeEntity>() {}.type
                                Gson().fromJson(json, type)
                            } catch (e: Throwable) {
                                e.printStackTrace()
                                null
                            }
                        } else {
                            null
                        }
                        // fall back to the first unit when the stored fiat is no longer available
                        var index = true
                        // index stays true when no unit's id equals the stored fiat's id.
                        for (it in units) {
                            if (it.id == fiat?.id) {
                                index = false
                            }
                        }
                        // Example: a stored id of 5 with unit ids [3, 7] leaves index true, so
                        // unit 3 becomes the stored fiat and is posted to currentFiatLiveEvent; an
                        // empty unit list leaves the stored fiat as it was.
                        if (index && units.isNotEmpty()) {
                            setSerializableObject(CURRENT_FIAT, units[0])
                            (viewModel as OtcVm).currentFiatLiveEvent.postValue(units[0])
                        }
                    }
                }
                3 -> GM.saveUserInfo(common.data as UserInfoEntity)
                4 -> {
                    setSerializableObject(ADVERTISERS_DETAIL, common.data as OtcBusinessShopEntity?)
                }
                5 -> {
                    initMessageView(common.data as Int?)
                }
            }
        } else {
            when (common.code) {
                else -> {
                }
            }
        }
        return 0
    }

    /**
     * A null count leaves the badge unchanged, 0 hides it and values above 999 are capped. For
     * example, 1200 shows 999+ and 42 shows 42.
     */
    private fun initMessageView(count: Int?) {
        if (count != null) {
            binding.messageCount.text = if (count > 999) "999+" else count.toString()
            binding.messageCount.visibility = if (count == 0) View.GONE else View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        // User info, the order websocket subscription and the ads refresh run on every start, not
        // only when the activity is first created.
        fetchUserInfo()
        initOrderWs()
        RxBus.getDefault().post(AdsRefresh(true))
    }

    override fun onResume() {
        super.onResume()
        // Balance listeners are asked to refresh every time the screen resumes.
        RxBus.getDefault().post(CoinBalanceRefresh(true))
    }

    private fun fetchUserInfo() {
        viewModel.addReuest(3, true, true, viewModel.model?.info((viewModel as OtcVm).setParams()))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with RESULT_OK triggers a balance refresh; other results are
        // ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            RxBus.getDefault().post(CoinBalanceRefresh(true))
        }
    }

    private fun signInOtc() {
        if (isLoginOrToLogin(false)) {
            // Sign-in is sent only for a logged-in user, and its result arrives as type 1.
            viewModel.addReuest(1, true, true, viewModel.model?.signInOtc((viewModel as OtcVm).setParams()))
        }
    }

    private fun getAdvertisers(uid: Int?) {
        // uid is null when the type-1 response had no data, and it is passed on unchanged; the
        // result arrives as type 4.
        viewModel.addReuest(4, false, true, viewModel.model?.getOtcBusinessShop((viewModel as OtcVm).setParams("userId", uid)))
    }

    private fun getOrderUnReadCount() {
        // The result arrives as type 5 and is passed to initMessageView.
        viewModel.addReuest(5, false, true, viewModel.model?.orderCount((viewModel as OtcVm).setParams()))
    }

    override fun initVM(): Class<OtcVm> = OtcVm::class.java
}
