/*
 * Shows the invite-rebate screen, with invite code and link, summary earnings, and paged record
 * lists for a spot section and a contract section. Each fetch hands an integer type to
 * viewModel.addReuest, and every reply comes back through initServerResponse, which switches on
 * that type to fill binding fields and lists. initFlow first loads the invite info (type 1) and
 * the coin list (type 5); the coin reply then picks a coin or calls requestByCoinId, which issues
 * types 2, 3, 4, 10, 11 and 12. Each paged list keeps a current page, a cached previous page and a
 * total page count. Arrow clicks move the page and disable the arrows through LiveData; a success
 * re-enables them and a failure restores the cached page.
 */
package com.priretia.main.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.priretia.main.R
import com.priretia.main.adapter.InviteRateAdapter
import com.priretia.main.adapter.units.CommonRecyclerViewAdapter
import com.priretia.main.databinding.ActivityInvitationRewardBinding
import com.priretia.main.units.WrapContentLinearLayoutManager
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.main.util.SpannableStringUtils
import com.priretia.main.view.FaceInvitationPopupWindow
import com.priretia.main.view.FinancialCoinInfoListener
import com.priretia.main.view.FinancialCoinInfoPopupWindow
import com.priretia.main.viewmodel.AssetVm
import com.priretia.mvvmhabit.entity.ContractRateEntity
import com.priretia.mvvmhabit.entity.ContractUserRateEntity
import com.priretia.mvvmhabit.entity.DailyInviteEntity
import com.priretia.mvvmhabit.entity.EmptyDataBindingModel
import com.priretia.mvvmhabit.entity.FinancialCoinInfo
import com.priretia.mvvmhabit.entity.InviteEntity
import com.priretia.mvvmhabit.entity.InviteRebateDetailEntity
import com.priretia.mvvmhabit.entity.ListResponseEntity
import com.priretia.mvvmhabit.entity.PersonalRate
import com.priretia.mvvmhabit.entity.RateEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.showToast

import me.goldze.mvvmhabit.utils.CommonUtils

/**
 *  邀请返佣
 */
class InvitationRewardActivity : BaseA<ActivityInvitationRewardBinding, AssetVm>() {

    private val TAG = javaClass.name

    /**
     * These ArrayList instances are handed to the adapters below, so the response handlers clear
     * and refill them in place and then call notifyDataSetChanged instead of giving the adapters
     * new lists.
     */
    private val list = ArrayList<RateEntity>()
    private val contractRateList = ArrayList<ContractRateEntity>()
    private val contractPersonalRateList = ArrayList<ContractUserRateEntity>()

    /**
     * Each *Cache field holds the page number from before the last arrow click, so a failed
     * response can put the current page back, e.g. pageNum 3 after a right click from 2 returns to
     * 2.
     */
    private var pageNum = 1
    private var contractPageNum = 1
    private var pageNumCache = 1
    private var contractPageNumCache = 1

    /**
     * Paging for the spot invited-user list shown by inviteRateAdapter (response type 4).
     */
    private var personalPageNum = 1
    private var personalPageNumCache = 1

    /**
     * Paging for the contract invited-user list (response type 12).
     */
    private var contractPersonalPageNum = 1
    private var contractPersonalPageNumCache = 1

    /**
     * Filled only by the type 1 response; until then both stay empty, and onFaceInvitationClick
     * refuses to open with an empty link.
     */
    private var inviteCode: String = ""
    private var inviteLink: String = ""

    /**
     * The end flags become true when a contract page comes back with fewer than 10 records,
     * matching the pageSize of 10 sent in the requests; isSpotInviteUserSelect routes the shared
     * rate arrows to the spot or the contract invited-user list.
     */
    private var isContractInviteEndPages = false
    private var isContractInviteUserEndPages = false
    private var isSpotInviteUserSelect = true

    //选中的币种
    private var infoCoinPair: FinancialCoinInfo? = null
    /**
     * Entries shown in the coin popup; when the server returns any coins, a synthetic entry with a
     * null coinId is put first.
     */
    private val coins = ArrayList<FinancialCoinInfo>()

    /**
     * Created on first access in initFlow; each record adapter shows the empty-rebate image and
     * "no record" text when its list is empty.
     */
    private val adapter by lazy {
        CommonRecyclerViewAdapter(
            this, list, R.layout.layout_contract_invite_rate_item, EmptyDataBindingModel(
                R.mipmap.ic_empty_rebate, resources.getString(R.string.no_record)
            )
        )
    }


    private val contractInviteAdapter by lazy {
        CommonRecyclerViewAdapter(
            this, contractRateList, R.layout.layout_contract_invite_rate_item_2, EmptyDataBindingModel(
                R.mipmap.ic_empty_rebate, resources.getString(R.string.no_record)
            )
        )
    }

    private val contractUserInviteAdapter by lazy {
        CommonRecyclerViewAdapter(
            this, contractPersonalRateList, R.layout.layout_contract_invite_rate_item_3, EmptyDataBindingModel(
                R.mipmap.ic_empty_rebate, resources.getString(R.string.no_record)
            )
        )
    }

    /**
     * Unlike the other adapters this one is fed through submitList, so its contents are read back
     * via currentList rather than a shared field.
     */
    private val inviteRateAdapter by lazy { InviteRateAdapter(this) }

    /**
     * Total page counts default to 1, so the right arrows report the last page until a list
     * response sets the real value.
     */
    private var rateTotalPage = 1
    private var contractRateTotalPage = 1
    private var personalRateTotalPage = 1
    private var contractPersonalRateTotalPage = 1


    override fun initArgument(): Int {
        return 0
    }

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_invitation_reward

    /**
     * Binds the layout and adapters before the first requests, so replies that arrive later find
     * adapters already attached. Only fetchData and getRakeBackCoins are called here; the other
     * lists load once the coin reply is handled.
     */
    override fun initFlow(): Int {

        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        //设置标题
        setNaviTitle(
            202,
            resources.getString(R.string.invite_reward)
        )

        binding.ivAppTipsText.text =
            SpannableStringUtils.getInstance()
                .getSpannableString(
                    this,
                    getString(R.string.invite_sub_tips_1),
                   0,
                    R.color.endColor,
                    0
                )
        binding.layoutBar.layoutNavi3.background =
            ContextCompat.getDrawable(this, R.color.white)

        // Placeholder summary with "--" texts, shown until a type 2 response replaces dataModel2.
        val info = DailyInviteEntity(
            0, 0, "--", "--", "--", "--", "--", "--"
        )
        binding.dataModel2 = info

        // 设置监听
        binding.handler = this

        binding.rvRecord.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        binding.contractRvRecord.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.caRvUserInvite.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.rvRecord.adapter = adapter
        binding.contractRvRecord.adapter = contractInviteAdapter
        binding.caRvUserInvite.adapter = contractUserInviteAdapter
        binding.rvInvite.layoutManager = WrapContentLinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        binding.rvInvite.adapter = inviteRateAdapter

        setRefreshEnabled(false)

        fetchData()
        getRakeBackCoins()

        binding.isLogin = isLoginOrToLogin(false)

        // clickEnable gates the invited-user arrows rateLeft/rateRight, and recordClickEnable
        // gates the spot record arrows left/right. The click handlers post false to them while a
        // page request is pending.
        viewModel.clickEnable.observe(this) { enable: Boolean ->
            binding.rateRight.isEnabled = enable
            binding.rateLeft.isEnabled = enable
        }

        viewModel.recordClickEnable.observe(this) { enable: Boolean ->
            binding.right.isEnabled = enable
            binding.left.isEnabled = enable
        }

        binding.coinPair.setOnClickListener { displayCoins() }

        // Turns the coin selector's end icon up while the coin popup is open and down when it
        // closes.
        viewModel.dialogStatusLiveEvent.observe(this) { show: Boolean ->
            binding.coinPair.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this, if (show) R.drawable.up_w else R.drawable.down),
                null
            )
        }

        // Tab index 0 is spot, any other index is contract; the arrow visibility is then
        // recomputed from the list now shown.
        binding.myInviteRecordTabView.setOnTabClickListener { _, index ->
            val isSpot = index == 0
            setVisibility(isSpot, binding.spotMyInviteRecordLayout)
            setVisibility(!isSpot, binding.contractMyInviteRecordLayout)
            updateRateNextState(isSpot)
        }

        // The coin selector is shown only on the spot tab, since the contract requests send no
        // coinId.
        binding.myInviteTabView.setOnTabClickListener { _, index ->
            val isSpot = index == 0
            setVisibility(isSpot, binding.spotInviteLayout)
            setVisibility(!isSpot, binding.contractInviteLayout)
            setVisibility(isSpot, binding.coinPair)
        }

        // Stores the chosen tab so that onRateLeftClick and onRateRightClick page the matching
        // list.
        binding.myInviteUserTabView.setOnTabClickListener { _, index ->
            val isSpot = index == 0
            isSpotInviteUserSelect = isSpot
            setVisibility(isSpot, binding.rateScroll)
            setVisibility(!isSpot, binding.myInviteUserContractLayout)
            updateUserRateNextState(isSpot)
        }

        // Initial display coin; refreshCoinInfo below reads it, so this must be set first.
        binding.coinName = "USDT"

        refreshCoinInfo()
        return 0
    }

    /**
     * GONE rather than INVISIBLE, so hidden sections take no space in the layout.
     */
    fun setVisibility(isVisible: Boolean, view: View) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }


    /**
     * Pushes the current binding.coinName into the invited-user adapter and both rebate labels; it
     * must run again after every change of binding.coinName.
     */
    private fun refreshCoinInfo() {
        inviteRateAdapter.coinName = (binding.coinName ?: "")
        inviteRateAdapter.notifyDataSetChanged()

        binding.lvl1Rebate.text =
            String.format(
                resources.getString(R.string.first_level_rebate_),
                binding.coinName
            )

        binding.lvl2Rebate.text =
            String.format(
                resources.getString(R.string.second_level_rebate_),
                binding.coinName
            )
    }

    /**
     * The result of isLoginOrToLogin is ignored here; the handler always returns false.
     */
    fun onApplyClick(): Boolean {
        isLoginOrToLogin(true)
        return false
    }

    fun onRouterRuleClick(): Boolean {
        // Scrolls to a fixed 2000pt offset, converted to pixels for the current screen.
        binding.scroll.smoothScrollTo(0, AdaptScreenUtils.pt2Px(2000f))
        return false
    }

    fun onBackClick() {
        finish()
    }

    /**
     * Four outcomes: success fills the view by type; code 50 sends the user to the login route and
     * closes this screen; any other positive code rolls back the page of the failed list and
     * re-enables its arrows; other failures re-enable both arrow sets.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {

        if (common.success()) {

            when (common._type) {
                1 -> {
                    // Keeps code and link in fields so the copy, share and face-invitation
                    // handlers can use them.
                    val inviteInfo = common.data as InviteEntity?
                    if (inviteInfo != null) {
                        binding.dataModel = inviteInfo
                        inviteCode = inviteInfo.inviteCode.orEmpty()
                        inviteLink = inviteInfo.inviteLink.orEmpty()
                    }
                }

                // Missing numbers are formatted as "0", and the selected coin name is appended to
                // the money values.
                2 -> {
                    if (common.data != null) {
                        val model2 = common.data as DailyInviteEntity?
                        binding.dataModel2 = model2
                        binding.yourEarningsValue.text =
                            "${
                                assetAmountFormat(model2?.totalMoney ?: "0")
                            } ${binding.coinName}"

                        binding.yourEarningsValue2.text =
                            "+${
                                assetAmountFormat(model2?.addDailyProfit ?: "0")
                            } ${binding.coinName}"

                        binding.tradingCountValue.text =
                            assetAmountFormat(model2?.tradNum ?: "0")
                        binding.tradingCountValue2.text =
                            "+${assetAmountFormat(model2?.addDailyTradNum ?: "0")}"

                        binding.friendCountValue.text =
                            assetAmountFormat(model2?.totalFriends ?: "0")
                        binding.friendCountValue2.text =
                            "+${
                                assetAmountFormat(model2?.addDailyFriends ?: "0")
                            }"
                    }

                }

                // Replaces the shown records with the returned page instead of appending, so only
                // one page is visible at a time.
                3 -> {
                    val response = common.data as ListResponseEntity<RateEntity>?
                    response?.let {
                        rateTotalPage = it.pages ?: 1
                        val rateList =
                            it.records ?: arrayListOf()
                        list.clear()
                        list.addAll(rateList)
                        adapter.notifyDataSetChanged()
                        viewModel.recordClickEnable.postValue(true)
                        updateRateNextState(true)
                    }
                }

                // The leading entry is marked selected when no coin has a coinId yet. If any
                // entry's coinName equals the fixed name it becomes the default through
                // selectCoin, which itself calls requestByCoinId; otherwise the data loads
                // unfiltered. An empty coin list hides the selector.
                5 -> {
                    val coinInfos = common.data as ArrayList<FinancialCoinInfo>?
                    coinInfos?.let {
                        coins.clear()
                        if (it.isNotEmpty()) {
                            coins.add(
                                FinancialCoinInfo(
                                    null,
                                    resources.getString(R.string.all),
                                    null,
                                    infoCoinPair?.coinId == null
                                )
                            )
                            coins.addAll(it)

                            val default = coins.firstOrNull { coin -> coin.coinName == "BFT" }

                            default?.let { defaultCoin ->
                                selectCoin(defaultCoin)
                            } ?: requestByCoinId()
                        } else {
                            binding.coinPair.visibility = View.GONE
                            requestByCoinId()
                        }
                    }
                }

                // An empty list is submitted first, then a placeholder row with id "-1" goes at
                // index 0 ahead of the records. updateUserRateNextState therefore needs more than
                // one item to show the arrows. When records is null, the empty list stays.
                4 -> {
                    val response = common.data as ListResponseEntity<PersonalRate>?
                    response?.let {
                        personalRateTotalPage = it.pages ?: 1
                        inviteRateAdapter.submitList(ArrayList())
                        val personalRateList = ArrayList<PersonalRate>()
                        //占位项
                        personalRateList.add(
                            PersonalRate("-1", "", "", "", 0, 0L)
                        )
                        if (it.records != null) {
                            personalRateList.addAll(it.records!!)
                            inviteRateAdapter.submitList(personalRateList)
                        }
                        viewModel.clickEnable.postValue(true)
                        updateUserRateNextState(true)
                    }
                }

                // Contract summary; null fields fall back to "0" and the money values get the
                // current coin name appended.
                10 -> {
                    if (common.data != null) {
                        val detail = common.data as InviteRebateDetailEntity?

                        binding.contractYourEarningsValue.text =
                            "${
                                assetAmountFormat(
                                    detail?.totalCommission ?: "0"
                                )
                            } ${binding.coinName}"


                        binding.contractYourEarningsValue2.text =
                            "+${
                                assetAmountFormat(
                                    detail?.yesterdayCommission ?: "0"
                                )
                            } ${binding.coinName}"


                        binding.contractTradingCountValue.text =
                            assetAmountFormat(detail?.totalInviteNumber ?: "0")
                        binding.contractTradingCountValue2.text =
                            "+${assetAmountFormat(detail?.yesterdayInviteNumber ?: "0")}"


                        binding.contractFriendCountValue.text =
                            assetAmountFormat(detail?.totalTradeNumber ?: "0")
                        binding.contractFriendCountValue2.text =
                            "+${
                                assetAmountFormat(detail?.yesterdayTradeNumber ?: "0")
                            }"
                    }


                }

                // The end flag is set from the record count, e.g. 7 records with pageSize 10 marks
                // the last page even when pages claims more.
                11 -> {
                    val response = common.data as ListResponseEntity<ContractRateEntity>?

                    response?.let {

                        contractRateTotalPage = it.pages ?: 1

                        val rateList = it.records ?: arrayListOf()
                        contractRateList.clear()
                        contractRateList.addAll(rateList)
                        contractInviteAdapter.notifyDataSetChanged()

                        isContractInviteEndPages = rateList.size < 10

                        viewModel.recordClickEnable.postValue(true)
                        updateRateNextState(false)
                    }
                }

                // Same page handling as type 11, but its end flag is the one that
                // onContractRateRightClick checks.
                12 -> {
                    val inviteRecord = common.data as ListResponseEntity<ContractUserRateEntity>?
                    inviteRecord?.let {

                        contractPersonalRateTotalPage = it.pages ?: 1


                        val rateList = it.records ?: arrayListOf()
                        contractPersonalRateList.clear()
                        contractPersonalRateList.addAll(rateList)
                        contractUserInviteAdapter.notifyDataSetChanged()

                        isContractInviteUserEndPages = rateList.size < 10

                        viewModel.clickEnable.postValue(true)
                        updateUserRateNextState(false)
                    }
                }
            }
        } else if (common.code == 50) {


            // Code 50 is tested ahead of the generic positive-code branch, because 50 would
            // otherwise take that branch.
            Log.d(
                TAG,
                "common.code: ${common.code}, ${common.code == 50}"
            )

            if (common.code == 50) {
                // 用户未登录
                ARouter.getInstance().build("/user/Login").navigation()
                finish()
                return 0
            }
        } else if (common.code > 0) {
            // Roll back the page that was moved before the failed request, so the counters match
            // the records still on screen.
            when (common._type) {

                3 -> {
                    pageNum = pageNumCache
                    viewModel.recordClickEnable.postValue(true)
                }

                // Even when the coin list fails, the remaining data is still requested without a
                // coin filter.
                5 -> {
                    requestByCoinId()
                }

                4 -> {
                    personalPageNum = personalPageNumCache
                    viewModel.clickEnable.postValue(true)
                }

                11 -> {
                    contractPageNum = contractPageNumCache
                    isContractInviteEndPages = true
                    viewModel.recordClickEnable.postValue(true)
                }

                12 -> {
                    contractPersonalPageNum = contractPersonalPageNumCache
                    isContractInviteEndPages = true
                    viewModel.clickEnable.postValue(true)
                }
                else -> {

                }
            }
        } else {
            // Non-positive error codes cannot tell which list failed, so both arrow sets are
            // re-enabled.
            viewModel.clickEnable.postValue(true)
            viewModel.recordClickEnable.postValue(true)
            if (common._type == 5) {
                requestByCoinId()
            }
        }

        return 0
    }

    /**
     * With rateTotalPage 3 and pageNum 3 this shows the last-page toast. With pageNum 2 the cache
     * becomes 2, the page becomes 3, and the spot record arrows stay disabled until the reply.
     */
    fun onRightClick(): Boolean {
        if (pageNum >= rateTotalPage) {
            ToastUtils.showShort(R.string.last_page_tips)
            return false
        }
        pageNumCache = pageNum
        pageNum++
        getInviteRateList()
        viewModel.recordClickEnable.postValue(false)
        return false
    }

    /**
     * Checks only contractRateTotalPage; the cache lets a failed reply restore the previous page.
     */
    fun onContractRightClick(): Boolean {
        if (contractPageNum >= contractRateTotalPage) {
            ToastUtils.showShort(R.string.last_page_tips)
            return false
        }
        contractPageNumCache = contractPageNum
        contractPageNum++
        getContractInviteRateList()
        viewModel.recordClickEnable.postValue(false)
        return false
    }

    /**
     * Page 1 is the lower bound; going below it shows the no-newer-page toast instead of a
     * request.
     */
    fun onContractLeftClick(): Boolean {
        if (contractPageNum == 1) {
            ToastUtils.showShort(R.string.no_new_page_tips)
            return false
        }
        contractPageNumCache = contractPageNum
        contractPageNum--
        getContractInviteRateList()
        viewModel.recordClickEnable.postValue(false)
        return false
    }

    fun onLeftClick(): Boolean {
        if (pageNum == 1) {
            ToastUtils.showShort(R.string.no_new_page_tips)
            return false
        }
        pageNumCache = pageNum
        pageNum--
        getInviteRateList()
        viewModel.recordClickEnable.postValue(false)
        return false
    }

    /**
     * Routes by isSpotInviteUserSelect. For spot, the bound is checked against
     * personalRateTotalPage only while clickEnable holds true, and the page moves by one with the
     * old value cached.
     */
    fun onRateRightClick(): Boolean {

        if (isSpotInviteUserSelect) {
            if (viewModel.clickEnable.value == true) {
                if (personalPageNum >= personalRateTotalPage) {
                    ToastUtils.showShort(R.string.last_page_tips)
                    return false
                }
            }
            personalPageNumCache = personalPageNum
            personalPageNum = personalPageNumCache + 1
            getPersonalRate()
            viewModel.clickEnable.postValue(false)
        } else {
            onContractRateRightClick()
        }
        return false
    }

    /**
     * Spot lower bound is page 1, checked under the same clickEnable condition as the right arrow.
     */
    fun onRateLeftClick(): Boolean {
        if (isSpotInviteUserSelect) {
            if (viewModel.clickEnable.value == true) {
                if (personalPageNum == 1) {
                    ToastUtils.showShort(R.string.no_new_page_tips)
                    return false
                }
            }

            personalPageNumCache = personalPageNum
            personalPageNum = personalPageNumCache - 1
            getPersonalRate()
            viewModel.clickEnable.postValue(false)
        } else {
            onContractRateLeftClick()
        }
        return false
    }

    /**
     * Stops on either condition, e.g. contractPersonalRateTotalPage 5 but a reply of 7 records has
     * already set the end flag.
     */
    fun onContractRateRightClick(): Boolean {
        if (contractPersonalPageNum >= contractPersonalRateTotalPage || isContractInviteUserEndPages) {
            ToastUtils.showShort(R.string.last_page_tips)
            return false
        }
        contractPersonalPageNumCache = contractPersonalPageNum
        contractPersonalPageNum++
        getContractInviteRecord()
        viewModel.clickEnable.postValue(false)
        return false
    }

    /**
     * Going back clears the end flag, because moving back means a later page exists again.
     */
    fun onContractRateLeftClick(): Boolean {
        if (contractPersonalPageNum == 1) {
            ToastUtils.showShort(R.string.no_new_page_tips)
            return false
        }
        contractPersonalPageNumCache = contractPersonalPageNum
        contractPersonalPageNum--
        isContractInviteUserEndPages = false
        getContractInviteRecord()
        viewModel.clickEnable.postValue(false)
        return false
    }

    /**
     * 更新返佣记录分页按钮（现货或合约）
     */
    fun updateRateNextState(isSpot: Boolean) {
        // Spot and contract records have separate arrow pairs; each pair is shown only while its
        // list has records.
        if (isSpot) {
            changeRateSpotBtn()
        } else {
            changeRateContractBtn()
        }
    }

    /**
     * 更新邀请用户分页按钮（现货或合约）
     */
    fun updateUserRateNextState(isSpot: Boolean) {
        // Spot needs more than one item because index 0 is the placeholder row added for type 4.
        val visible =
            if (isSpot) inviteRateAdapter.currentList.size > 1 else contractPersonalRateList.isNotEmpty()
        setVisibility(visible, binding.rateRight)
        setVisibility(visible, binding.rateLeft)
    }


    fun changeRateSpotBtn() {
        val isVisible = list.isNotEmpty()
        setVisibility(isVisible, binding.right)
        setVisibility(isVisible, binding.left)
    }

    fun changeRateContractBtn() {
        val isVisible = contractRateList.isNotEmpty()
        setVisibility(isVisible, binding.contractRight)
        setVisibility(isVisible, binding.contractLeft)
    }

    /**
     * Needs the link from the type 1 reply; otherwise a centered retry toast is shown. The popup
     * is built 250pt high and shown centered over bt_face.
     */
    fun onFaceInvitationClick() {

        if (TextUtils.isEmpty(inviteLink)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                .show(resources.getString(R.string.fail_try_again))
            return
        }

        FaceInvitationPopupWindow(this, binding.btFace.parent as ViewGroup, inviteLink).builder(
            AdaptScreenUtils.pt2Px(250f)
        ).showAtLocation(findViewById<View>(R.id.bt_face), Gravity.CENTER, 0, 0)

    }

    /**
     * Passes the invite link and the invite share type to ShareAdActivity; the link may still be
     * empty if type 1 has not returned.
     */
    fun onRouterPostClick(): Boolean {
        val intent = Intent(this, ShareAdActivity::class.java)
            .putExtra("invite_url", inviteLink)
            .putExtra("share_type", ShareType.Invite.type)
        startActivity(intent)
        return false
    }

    /**
     * 获取现货个人邀请返佣
     */
    private fun getPersonalRate() {
        // Type 4 request, 10 per page, filtered by the selected coinId, which may be null.
        viewModel.addReuest(
            4,
            true,
            true,
            viewModel.model?.personRate(
                viewModel.setParams(
                    "pageNum", personalPageNum,
                    "pageSize", 10,
                    "coinId", infoCoinPair?.coinId
                )
            )
        )
    }

    /**
     * 获取平台手续费提成币种
     */
    private fun getRakeBackCoins() {
        // Type 5 request; its reply decides the default coin and starts the other loads.
        viewModel.addReuest(
            5,
            true,
            true,
            viewModel.model?.getRakeBackCoins(viewModel.setParams())
        )
    }

    /**
     * 获取合约返佣统计
     */
    fun getContractRebateDetail() {
         // Type 10 request; it sends no coinId, so the contract summary does not follow the coin
         // selection.
         viewModel.addReuest(
            10,
            true,
            true,
            viewModel.model?.contractRebateDetail(viewModel.setParams())
        )


    }


    /**
     * Copies whatever code is stored, which stays empty until the type 1 reply arrives.
     */
    fun onInvitationCodeClick() {
        CommonUtils.copyText(this, inviteCode)
        showToast(
            this,
            binding.layoutParent,
            resources.getString(me.goldze.mvvmhabit.R.string.copy_success)
        )
    }

    /**
     * Popup height is 36pt per row for coins.size + 1 rows, capped at 300pt, e.g. 5 coins give
     * 216pt and 10 coins give 396pt, cut to 300pt.
     */
    private fun displayCoins() {

        viewModel
            .dialogStatusLiveEvent
            .postValue(true)

        // Marks the current choice by coinId; with no selection, entries with a null coinId, such
        // as the leading one, match.
        coins.forEach { coin -> coin.isSelect = infoCoinPair?.coinId == coin.coinId }

        var mHeight = AdaptScreenUtils.pt2Px(36f) * (coins.size + 1)
        if (mHeight > AdaptScreenUtils.pt2Px(300f)) {
            mHeight = AdaptScreenUtils.pt2Px(300f)
        }

        FinancialCoinInfoPopupWindow(
            this,
            binding.invite,
            coins,
            object : FinancialCoinInfoListener {
                override fun onSelect(item: FinancialCoinInfo) {
                    selectCoin(item)
                }
            }
        )
            .builder(
                binding.coinPair.width,
                mHeight,
                1f
            )
            .apply {
                // Resets the selector icon when the popup closes by any route, not only by picking
                // a coin.
                setOnDismissListener {
                    viewModel
                        .dialogStatusLiveEvent
                        .postValue(false)
                }

            }
            .showAsDropDown(binding.coinPair, 0, 10)
    }

    /**
     * All page counters and caches return to 1 before the new requests, so the new coin starts on
     * page 1 of every list. An entry with a null coinId shows "USDT" as the coin name.
     */
    private fun selectCoin(item: FinancialCoinInfo) {
        binding.coinPair.text = item.coinName
        viewModel.dialogStatusLiveEvent.postValue(false)
        infoCoinPair = item

        pageNum = 1
        pageNumCache = 1

        personalPageNum = 1
        personalPageNumCache = 1

        contractPageNum = 1
        contractPageNumCache = 1

        contractPersonalPageNum = 1
        contractPersonalPageNumCache = 1

        requestByCoinId()
        binding.coinName = if (item.coinId == null) "USDT" else item.coinName

        refreshCoinInfo()
    }

    /**
     * Issues six requests in a row; only types 2, 3 and 4 carry the selected coinId, and types 10,
     * 11 and 12 ignore it.
     */
    private fun requestByCoinId() {
        getInviteRateInfo()
        getContractRebateDetail()
        getInviteRateList()
        getPersonalRate()
        getContractInviteRateList()
        getContractInviteRecord()
    }

    /**
     * Copies the stored link, which stays empty until the type 1 reply.
     */
    fun onCopeLinkClick() {
        CommonUtils.copyText(this, inviteLink)
        showToast(
            this,
            binding.layoutParent,
            resources.getString(me.goldze.mvvmhabit.R.string.copy_success)
        )
    }

    /**
     * Type 1 request, sent with an empty map instead of setParams.
     */
    private fun fetchData() {
        viewModel.addReuest(
            1,
            true,
            true,
            viewModel.model?.getInviteInfo(emptyMap<String, Any>())
        )
    }

    /**
     * Type 2 request for the spot summary of the selected coin.
     */
    private fun getInviteRateInfo() {
        viewModel.addReuest(
            2,
            true,
            true,
            viewModel.model?.getDailyInvite(
                viewModel.setParams("coinId", infoCoinPair?.coinId)
            )
        )
    }

    /**
     * Type 3 request for the spot record page pageNum, 10 per page.
     */
    private fun getInviteRateList() {
        viewModel.addReuest(
            3,
            true,
            true,
            viewModel.model?.getRateRecord(
                viewModel.setParams("pageNum", pageNum,
                    "coinId", infoCoinPair?.coinId,
                    "pageSize", 10)
            )
        )
    }

    /**
     * Type 11 request for contract records, 10 per page, without a coin filter.
     */
    private fun getContractInviteRateList() {
        viewModel.addReuest(
            11,
            true,
            true,
            viewModel.model?.getContractRateRecord(
                viewModel.setParams("pageNum", contractPageNum, "pageSize", 10)
            )
        )
    }


    /**
     * Type 12 request for the contract invited users on page contractPersonalPageNum.
     */
    private fun getContractInviteRecord() {
        viewModel.addReuest(
            12,
            true,
            true,
            viewModel.model?.getContractInviteRecord(
                viewModel.setParams(
                    "pageNum",
                    contractPersonalPageNum,
                    "pageSize", 10
                )
            )
        )
    }

    override fun initVM(): Class<AssetVm> = AssetVm::class.java

}
