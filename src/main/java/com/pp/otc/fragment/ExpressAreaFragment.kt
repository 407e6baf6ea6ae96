/*
 * Shows a buy/sell pager for an area type passed in through arguments, plus a popup for choosing
 * the fiat unit. The instance factory stores the area type, initArgument reads it back, and
 * initLazyFlow builds the tabs and pager before wiring observers. The chosen unit always ends up
 * in the view model's currentFiatLiveEvent, whose observer redraws the unit label and icon.
 * dialogStatusLiveEvent records whether the popup is open, and its observer flips the arrow
 * drawable on the unit label.
 */
package com.pp.otc.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.priretia.main.view.CommonPopupData
import com.priretia.main.view.CommonPopupListener
import com.priretia.main.view.CommonPopupWindow
import com.priretia.mvvmhabit.entity.OtcPayTypeEntity
import com.priretia.mvvmhabit.game.role.BaseLF
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.getOtcUnit
import com.priretia.mvvmhabit.utils.setSerializableObject
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pp.otc.R
import com.pp.otc.databinding.FragmentExpressAreaBinding
import com.pp.otc.viewmodel.OperatorType
import com.pp.otc.viewmodel.OtcVm
import com.blankj.utilcode.util.AdaptScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import me.goldze.mvvmhabit.bus.RxBus

class ExpressAreaFragment : BaseLF<FragmentExpressAreaBinding, OtcVm>() {

    /**
     * Index of the last selected tab, set in onTabSelected; it falls back to 0 when the tab is
     * null.
     */
    var currencyPosition: Int = 0
    /**
     * Lazy because resources need an attached fragment; position 0 is the buy title and its size
     * sets the page count of ScreenSlidePagerAdapter.
     */
    private val tabKeyList by lazy {
        listOf(resources.getString(R.string.to_buy), resources.getString(R.string.to_sale))
    }
    /**
     * Held as an enum ordinal so it fits in a Bundle; it stays Express until initArgument runs.
     */
    private var areaType: Int = BookingType.Express.ordinal
    /**
     * Icon options shared by every refreshUnit call: corners rounded by 10pt converted to pixels,
     * full disk caching, and a default coin image while loading.
     */
    private val options = RequestOptions
        .bitmapTransform(RoundedCornersTransformation(
            AdaptScreenUtils.pt2Px(10F),
            0,
            RoundedCornersTransformation.CornerType.ALL
        ))
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(com.priretia.mvvmhabit.R.mipmap.ic_coin_default)

    companion object {
        // Puts the area type under "area_type", the same key initArgument reads.
        fun instance(areaType: Int): ExpressAreaFragment {
            val fragment = ExpressAreaFragment()
            val bundle = Bundle()
            bundle.putInt("area_type", areaType)
            return fragment.apply {
                arguments = bundle
            }
        }
    }


    /**
     * Uses binding and, through the adapters, viewLifecycleOwner, so it needs a created view. The
     * adapter is set before TabLayoutMediator.attach, which needs one.
     */
    private fun initTabLayout() {
        activity?.let { activity ->
            binding.viewPager.adapter =
                if (areaType == BookingType.Fast.ordinal) FastPaySlidePagerAdapter(activity) else ScreenSlidePagerAdapter(
                    activity
                )
            binding.tab.let { tab ->
                TabLayoutMediator(tab, binding.viewPager) {tabLayout, position ->
                    val view =
                        LayoutInflater.from(requireActivity())
                            .inflate(R.layout.layout_otc_tab_item, null)
                    // The title comes from tabKeyList by position, so the single fast-pay page
                    // gets the buy title.
                    view.findViewById<TextView>(R.id.tab_title)!!.text = tabKeyList[position]
                    tabLayout.customView = view
                }.attach()
            }
        }
        binding.handler = this
        // binding.handler is assigned above so the layout can call into this fragment.
        binding.currencySwitch.setOnClickListener {
            currencySwitch()
        }
        // The first tab starts highlighted, the others dimmed
        activity?.let { activity ->
            tabKeyList.forEachIndexed { i, s ->
                binding.tab.getTabAt(i)?.let {
                    // Custom views exist only after attach has run the mediator above, so this
                    // colouring must follow it.
                    it.customView?.let { customView ->
                        customView.findViewById<TextView>(R.id.tab_title)?.let { tv ->
                            tv.setTextColor(ContextCompat.getColor(activity, if (i == 0) R.color.main_txt else R.color.sub_txt))
                        }
                    }
                }
            }
        }

        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                activity?.let { activity ->
                    tab?.customView?.findViewById<TextView>(R.id.tab_title)?.setTextColor(ContextCompat.getColor(activity, R.color.sub_txt))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            // Together with onTabUnselected, keeps exactly the selected tab in the main text
            // colour.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                currencyPosition = tab?.position ?: 0
                activity?.let { activity ->
                    tab?.customView?.findViewById<TextView>(R.id.tab_title)?.setTextColor(ContextCompat.getColor(activity, R.color.main_txt))
                }

            }
        })
        // Makes tab 0 the selected tab once the listener is in place.
        binding.tab.selectTab(binding.tab.getTabAt(0))
    }

    /**
     * Marks a popup entry selected when its id equals the current fiat's id; for current id 2 and
     * units 1, 2, 3 the flags are false, true, false. No popup is shown when the unit list is null
     * or empty.
     */
    private fun currencySwitch() {
        val data = viewModel.currentFiatLiveEvent.value
        val list = getOtcUnit()?.map {
            CommonPopupData(data?.id == it.id, it.name, it.id)
        } as ArrayList<CommonPopupData>?
        activity?.let { activity ->
            list?.let {
                if (it.isNotEmpty()) {
                    // Posting true first makes the observer show the up arrow while the popup is
                    // open.
                    viewModel.dialogStatusLiveEvent.postValue(true)
                    CommonPopupWindow(activity, binding.currencySwitch, it, object : CommonPopupListener {
                        override fun onItemClick(item: CommonPopupData) {
                            // The popup hands back only the id in item.type, so the full entity is
                            // found again by id.
                            getOtcUnit()?.firstOrNull { option ->
                                option.id == item.type
                            }.also {
                                // Posted even when no unit matched; the follow-up steps run only
                                // for a match.
                                viewModel.currentFiatLiveEvent.postValue(it)
                                it?.let { ulit ->
                                    RxBus.getDefault().post(ulit)
                                    // Stores the choice under "current_fiat".
                                    setSerializableObject("current_fiat", ulit)
                                    refreshUnit(ulit)
                                }
                                viewModel.dialogStatusLiveEvent.postValue(false)
                            }
                        }
                    }).builder(binding.currencySwitch.width, AdaptScreenUtils.pt2Px(134F), 1F).also { popup ->
                        popup.setOnDismissListener {
                            // Closing without a choice also turns the arrow back down.
                            viewModel.dialogStatusLiveEvent.postValue(false)
                        }
                        // Sized to currencySwitch's width but anchored under the unit label, 10px
                        // lower.
                        popup.showAsDropDown(binding.unit, 0, 10)
                    }
                }
            }
        }
    }


    override fun initLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_express_area

    /**
     * Express is used only when arguments are null; if the key is missing, getInt returns 0.
     */
    override fun initArgument(): Int {
        areaType = arguments?.getInt("area_type") ?: BookingType.Express.ordinal
        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>): Int = 0

    override fun initVM(): Class<OtcVm> = OtcVm::class.java

    /**
     * Tabs are built first, then the observers. Any OtcPayTypeEntity received through registerBus
     * becomes the current fiat, so the observer updates the label and icon.
     */
    override fun initLazyFlow(): Int {

        initTabLayout()
        viewModel.currentFiatLiveEvent.observe(this) {
            refreshUnit(it!!)
        }
        registerBus(OtcPayTypeEntity::class.java) {
            viewModel.currentFiatLiveEvent.postValue(it as OtcPayTypeEntity)
        }

        viewModel.dialogStatusLiveEvent.observe(this) {
            // Shows the up arrow while the popup is open and the down arrow otherwise, in the end
            // slot.
            binding.unit.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(),
                if (it!!) com.priretia.main.R.drawable.up_w else com.priretia.main.R.drawable.down), null)
        }
        return 0
    }

    /**
     * Decodes with RGB_565, which uses half the memory per pixel of ARGB_8888, and lets the load
     * time out after 15 seconds.
     */
    private fun refreshUnit(item: OtcPayTypeEntity) {
        binding.unit.text = item.name
        Glide.with(this)
            .load(item.icon)
            .apply(options)
            .timeout(15000)
            .format(DecodeFormat.PREFER_RGB_565)
            .into(binding.unitIcon)
    }

    /**
     * Position 0 builds a buy page and every other position a sale page, each given this
     * fragment's areaType.
     */
    private inner class ScreenSlidePagerAdapter(fa: FragmentActivity) :
        FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {

        override fun getItemCount(): Int = tabKeyList.size

        override fun createFragment(position: Int): SwitchOperatorFragment {
            return SwitchOperatorFragment.instance(
                if (position == 0) OperatorType.Buy.ordinal else OperatorType.Sale.ordinal,
                areaType
            )
        }

    }

    private inner class FastPaySlidePagerAdapter(fa: FragmentActivity) :
        FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {

        /**
         * With one page, only position 0, the buy case, is ever created.
         */
        override fun getItemCount(): Int = 1

        override fun createFragment(position: Int): FastPayFragment {
            return FastPayFragment.instance(
                if (position == 0) OperatorType.Buy.ordinal else OperatorType.Sale.ordinal
            )
        }

    }
}
