/*
 * Shows a member's name, credit and authorization limits and grade, with a paged list of grade
 * tiers and a progress bar that places the member's combined limit among those tiers. initFlow
 * sets up the list and the pull-to-refresh listener, then sends request 1 for member info.
 * initServerResponse dispatches on the response type. Type 1 fills the header, stores vipGradeInfo
 * and then requests tier page 2, whose handling reads vipGradeInfo, so that order must hold. Type
 * 2 works out the upgrade text and progress and fills dataList; type 3 follows a deposit submitted
 * from the dialog and reloads everything.
 */
package com.pp.otc.activity

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.ToastUtils
import com.priretia.mvvmhabit.entity.MemberCenterEntity
import com.priretia.mvvmhabit.entity.MemberGradeInfoEntity
import com.priretia.mvvmhabit.entity.MemberGradeListEntity
import com.priretia.mvvmhabit.game.NPC
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.pp.otc.R
import com.pp.otc.adapter.units.CommonRecyclerViewAdapter
import com.pp.otc.databinding.TpMemberCenterBinding
import com.pp.otc.fragment.DialogVipDepositFragment
import com.pp.otc.fragment.OnFrozenDepositSubmitClickLister
import com.pp.otc.viewmodel.OtcVm
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.text.DecimalFormat
import kotlin.math.absoluteValue
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.DividerLine
import me.goldze.mvvmhabit.utils.DisplayUtils
import me.goldze.mvvmhabit.utils.StringUtils

class TpMemberCenterActivity:BaseA<TpMemberCenterBinding,OtcVm>() {
    /**
     * Set only by the type-1 response and null before it; while null, the deposit dialog is not
     * shown.
     */
    private var  vipGradeInfo:MemberCenterEntity?=null
    /**
     * Backs the adapter and is also handed to the deposit dialog; page 1 replaces its contents and
     * later pages append to it.
     */
    private val dataList= ArrayList<MemberGradeListEntity>()
    /**
     * One-based page index: refresh resets it, load-more increments it, and the type-2 handler
     * uses it to choose between clearing and appending.
     */
    private var  pageNum=1
    /**
     * Largest maxCreditLimit seen across every page loaded so far; it is never reset, so a refresh
     * keeps earlier maxima.
     */
    var  maxAmount=0
    private var  maxGrade=0

    /**
     * Only ever set to true, in the type-2 handler; once set, the deposit dialog is replaced by a
     * toast.
     */
    var isMaxGrade=false

    /**
     * Built lazily over dataList, so changing the list and calling notifyDataSetChanged is enough
     * to refresh the rows.
     */
    val adapter:CommonRecyclerViewAdapter<MemberGradeListEntity> by lazy { CommonRecyclerViewAdapter(this,dataList,R.layout.tp_member_center_item) }

    override fun initArgument()= 0

    override fun initLayout(savedInstanceState: Bundle?)= R.layout.tp_member_center

    override fun initFlow(): Int {
        binding.handler=this
        setStatuBarPading(1)
        setStatusBarColor(R.color._F6F6F6,R.color.main_dark_bg)
        setNaviTitle(202,this.resources.getString(R.string.member_center))
        setNaviLeftImg(0,R.drawable.cr_back_icon)
        binding.myTeamRelative.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.myTeamRelative.adapter = adapter
        initLoadData()
        binding.layoutSwipe.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum=1
                initLoadItem()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                initLoadItem()
            }
        })
        return 0
    }

    /**
     * Handles only successful responses, dispatching on the request type given to addReuest.
     */
    override fun initServerResponse(common: CommonResponse<*>):Int {
        if (common.success()) {
            when(common._type){
                1 -> {
                    val info=common.data as MemberCenterEntity
                    val mSpan= ForegroundColorSpan(resources.getColor(R.color.main_txt))
                    binding.memberName.text=info.merchantName
                    val creditLimit=resources.getString(R.string.credit_limit_value)+info.creditLimit
                    val mStringCredit=SpannableString(creditLimit)
                    // The span starts at the full length minus the number's text length, so only
                    // the trailing value is coloured; for a 7-character label plus "500", it
                    // covers indices 7 to 10.
                    mStringCredit.setSpan(mSpan,creditLimit.length-info.creditLimit.toString().length,creditLimit.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.creditLimitValue.text=mStringCredit

                    val authorizedLimit=resources.getString(R.string.authorized_limit_value)+info.authorizationLimit
                    val mStringAuthorized=SpannableString(authorizedLimit)
                    mStringAuthorized.setSpan(mSpan,authorizedLimit.length-info.authorizationLimit.toString().length,authorizedLimit.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.authorizedLimitValue.text= mStringAuthorized
                    this.vipGradeInfo=info
                    // The grade views are only filled when a grade string is present.
                    if (info.gradeg!=null){
                        binding.memberName.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(this,R.mipmap.vip_grade),null)
                        binding.grades.text=info.gradeg
                        binding.progressImage.background=ContextCompat.getDrawable(this,R.mipmap.vip_grade)
                        binding.grade.text=info.gradeg
                    }
                    // Tiers are requested only after member info arrives, because their handling
                    // compares against vipGradeInfo.
                    initLoadItem()
                }
                2 -> {
                    var itemInfoVO:MemberGradeListEntity?=null
                    val data=common.data as MemberGradeInfoEntity
                    val list: ArrayList<MemberGradeListEntity>? =data.records
                    list?.forEach {
                        if (it.maxCreditLimit!=null){
                            if (it.maxCreditLimit!!>maxAmount){
                                maxAmount=it.maxCreditLimit!!//获取最大授信额度
                            }
                        }
                        if (it.memberLevel!=null){
                            if (it.memberLevel!!>maxGrade){
                                maxGrade=it.memberLevel!!//获取最大会员等级
                            }
                        }
                        // The grade string is compared with memberLevel as text, and the matching
                        // record becomes the tier used for the progress bar.
                        if (vipGradeInfo?.gradeg==it.memberLevel.toString()){
                            if (it.maxCreditLimit!=null&&vipGradeInfo?.creditLimit!=null&&vipGradeInfo?.authorizationLimit!=null){
                                // For a tier max of 10000 with credit 3000 and authorization 2000,
                                // the text shows 5000; non-positive results leave the text
                                // unchanged.
                                val upgradeable=it.maxCreditLimit!!-(vipGradeInfo?.creditLimit!!+vipGradeInfo?.authorizationLimit!!)//获取可以充值的金额显示成文字
                                if (upgradeable>0){
                                    binding.upgradeable.text=String.format(resources.getString(R.string.upgradeable),upgradeable, it.coinName)
                                }
                            }
                            itemInfoVO=it
                        }

                    }
                    binding.gradeMax.text=maxGrade.toString()
                    // For grade "0", the first record of this page is the target, and the same
                    // remaining-amount formula applies.
                    if (vipGradeInfo?.gradeg=="0"){
                        val upgradeable=list?.getOrNull(0)?.maxCreditLimit
                        if (vipGradeInfo?.creditLimit!=null&&vipGradeInfo?.authorizationLimit!=null&&upgradeable!=null){
                            val upgradeable1=upgradeable-(vipGradeInfo?.creditLimit!!+vipGradeInfo?.authorizationLimit!!)//获取可以充值的金额显示成文字
                            if (upgradeable1>0){
                                binding.upgradeable.text=String.format(resources.getString(R.string.upgradeable),upgradeable1, list?.get(0)?.coinName)
                            }
                        }
                    }
                    //当信用总量大于最大信用，显示已为最大信用等级
                    if (vipGradeInfo?.creditLimit!=null&&vipGradeInfo?.authorizationLimit!=null&&vipGradeInfo?.creditLimit!!+vipGradeInfo?.authorizationLimit!!>maxAmount)
                    {
                        // Overrides any upgrade text set above, and blocks the deposit dialog from
                        // then on.
                        binding.upgradeable.text=resources.getString(R.string.max_member_center)
                        isMaxGrade=true
                    }
                    //获取进度条百分比
                    val maxAmount=itemInfoVO?.maxCreditLimit
                    val minAmount=itemInfoVO?.minCreditLimit
                    val memberLevel=itemInfoVO?.memberLevel
                    var percentage:Float?=null
                    if (vipGradeInfo?.authorizationLimit!=null&&vipGradeInfo?.creditLimit!=null&&maxAmount!=null&&minAmount!=null&&maxAmount!=minAmount&&memberLevel!=null&&list!=null)
                    {
                        val up = vipGradeInfo!!.creditLimit!! + vipGradeInfo!!.authorizationLimit!!
                        // Fraction of the way through the matched tier; with a tier from 5000 to
                        // 10000 and a total of 7500, this gives 0.5.
                        val intervalValue = 1.0f* (up - minAmount) / (1.0f* (maxAmount - minAmount))
                        // Each record in this page gets an equal share of 100; for 5 records,
                        // level 3 and 0.5, this is 20 × 2.5 = 50. Division by zero is avoided
                        // because maxAmount != minAmount is checked.
                        percentage=(100.0f/list.size*1.0f)*(memberLevel-1+intervalValue)
                    }
                    if (percentage!=null) {
                        // Rounds the percentage to a whole number so it can be used as the
                        // progress value.
                        val df1 = DecimalFormat("0")
                        val pe = df1.format(percentage)
                        val p = Integer.parseInt(pe)
                        // At 100 or more, the bar is filled and the max-grade labels are hidden.
                        if (p>=100){
                            binding.vipGrade.progress=100
                            binding.gradeMax.visibility=View.GONE
                            binding.progressMax.visibility=View.GONE
                        }else{
                            binding.vipGrade.progress=p
                            binding.gradeMax.visibility=View.VISIBLE
                            binding.progressMax.visibility=View.VISIBLE
                        }
                        //设置位置对应进度条
                        val width=binding.progressImage.width.toFloat()
                        val left=binding.vipGrade.left.toFloat()
                        // Centres the marker on the bar's fill point: the bar's left edge, minus
                        // half the marker width, plus the 15dp inset, plus the inner track width
                        // per unit of max times the percentage capped at 100. With left 40, marker
                        // 20, inset 30px, bar 360 and 50%, the result is 210.
                        val startX=left-width/2+DisplayUtils.dip2px(activity,15f).toFloat()+(binding.vipGrade.width-2*DisplayUtils.dip2px(activity,15f).toFloat())/(binding.vipGrade.max.absoluteValue.toFloat())*(if (percentage>100)100f else percentage)
                        binding.progressImage.x=startX
                        // The grade label sits 10dp to the right of the marker.
                        binding.grade.x=startX+DividerLine.dip2px(activity,10f)
                    }
                    // Page 1 replaces the list and ends the refresh animation; later pages end the
                    // load-more animation instead.
                    if (pageNum==1) {
                        dataList.clear()
                        binding.layoutSwipe.finishRefresh()
                    }
                    else
                        binding.layoutSwipe.finishLoadMore()
                    if (list!=null)
                    dataList.addAll(list)
                    adapter.notifyDataSetChanged()
                }
                3 -> {
                    // After a deposit, everything reloads from page 1 through the type-1 → type-2
                    // chain.
                    pageNum=1
                    initLoadData()
                }
            }
        }else {
            common.code
        }
        return 0
    }

    private fun initLoadData(){
        // Request type 1 is routed back to initServerResponse as case 1.
        viewModel.addReuest(1,false,true,viewModel.model?.getMemberInfo(viewModel.setParams()))
    }
    private fun initLoadItem(){
        // Requests 20 tiers for the current pageNum as type 2; list.size in the percentage
        // calculation comes from this page.
        viewModel.addReuest(2,false,true, viewModel.model?.getMemberGradeList(viewModel.setParams("pageNum",pageNum,"pageSize",20)))
    }

    /*
       * 个人会员中心开通会员
       *  */
    fun onVipFragmentClickView(): Boolean {
        if (!isMaxGrade){
            // With no member info loaded, the dialog is null and none of the calls below take
            // effect.
            val vipDepositFragment=if (vipGradeInfo==null) null else DialogVipDepositFragment.instance(dataList,vipGradeInfo!!)//冻结金对话框
            vipDepositFragment?.listener = object :OnFrozenDepositSubmitClickLister{
                override fun onFrozenDepositSubmitClick(amount: String,fundsPassword:String) {
                    // Checks are applied in order: amount, password presence, then the exact
                    // 6-character password length.
                    if (StringUtils.isEmpty(amount)){
                        ToastUtils.make().setGravity(Gravity.CENTER,0,0).show(getString(R.string.frozen_num_text))
                    }else if (StringUtils.isEmpty(fundsPassword)){
                        showMsg(this@TpMemberCenterActivity.getString(R.string.fund_password_text))
                    }else if (fundsPassword.length!=6){
                        ToastUtils.make().setGravity(Gravity.CENTER,0,0).show(getString(R.string.fund_password_max))
                    }else{
                        // The password is sent as its MD5 hex string, never as the typed text.
                        val password = EncryptUtils.encryptMD5ToString(fundsPassword)
                        viewModel.addReuest(3,false,true,viewModel.model?.getMemberAccount(viewModel.setParams("amount",amount,"fundsPassword",password)))
                        // The dialog closes once the request is queued; the type-3 response then
                        // triggers the reload.
                        vipDepositFragment?.dismiss()
                    }
                }
            }
            vipDepositFragment?.show(supportFragmentManager,"")
        }else{
            ToastUtils.make().setGravity(Gravity.CENTER,0,0).show(getString(R.string.max_grade))
        }

        return false
    }
    /*
    * 查看会员规则跳转网页
    *  */
    fun onRuleDescriptionClick(): Boolean {
        // Opens the member rules page in the in-app browser route without its title bar.
        ARouter.getInstance().build("/main/Browser").withString("url",NPC.TP_MEMBER_CENTER_RULE_URL).withBoolean("show_title_bar",false).navigation()
        return false
    }

    override fun initVM()= OtcVm::class.java
}
