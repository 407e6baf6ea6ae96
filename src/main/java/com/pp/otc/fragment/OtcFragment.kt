/*
 * Hosts two ExpressAreaFragment children, one per booking type, in one frame. It switches between
 * them by hiding every created child and then showing or creating the chosen one. Tapping
 * switchType opens OtcBookingTypePopupWindow below it, and the chosen type is passed to
 * setFragment. The view model's dialogStatusLiveEvent holds whether the popup is open, and its
 * observer flips the arrow drawable on switchType between up and down.
 */
package com.pp.otc.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.priretia.mvvmhabit.game.role.BaseF
import com.priretia.mvvmhabit.game.role.BaseLF
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.pp.otc.R
import com.pp.otc.databinding.FragmentOtcBinding
import com.pp.otc.viewmodel.OtcVm

class OtcFragment :
        BaseLF<FragmentOtcBinding, OtcVm>() {

    companion object {
        const val TAG = "AdvertiseFragment"

        fun instance() = OtcFragment()
    }

    /**
     * Slot 0 caches the Express child and slot 1 the Self child. A null slot means that child is
     * not yet created, so each child is added once and afterwards only shown.
     */
    var fragments = arrayOfNulls<BaseF<*, *>>(2)

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int =
            R.layout.fragment_otc

    override fun initArgument(): Int {
        return 0
    }

    /**
     * Express is the first area shown. The observer follows this fragment's lifecycle.
     */
    override fun initLazyFlow(): Int {
        binding.back.setOnClickListener { activity?.finish() }
        binding.switchType.setOnClickListener {
            switchBookingType()
        }
        setFragment(BookingType.Express)
        // A value of true selects the up arrow while the popup is open, and false selects the down
        // arrow.
        viewModel.dialogStatusLiveEvent.observe(this) {
            binding.switchType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(requireContext(), if (it) R.drawable.up_w else R.drawable.down), null)
        }
        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>): Int = 0

    private fun switchBookingType() {
        // Posting true before the popup is shown turns the arrow up.
        viewModel.dialogStatusLiveEvent.postValue(true)
        activity?.let {
            val popupWindow = OtcBookingTypePopupWindow(it, binding.layoutParent, object : BookingTypeListener {
                override fun onBookType(type: BookingType) {
                    setFragment(type)
                    // The popup calls dismiss right after this callback, so the dismiss listener
                    // posts false again; this only repeats the down arrow.
                    viewModel.dialogStatusLiveEvent.postValue(false)
                }
            })
                    .builder(binding.layoutParent.width, binding.layoutParent.height, 1f)
            // Any dismissal without a choice also resets the arrow, because the choice callback
            // does not run in that case.
            popupWindow.setOnDismissListener { viewModel.dialogStatusLiveEvent.postValue(false) }
            // Anchors the popup under switchType, offset 10 pixels down.
            popupWindow.showAsDropDown(binding.switchType, 0, 10)
        }
    }

    /**
     * Example: choosing Self for the first time hides Express, sets the Self title, creates
     * ExpressAreaFragment with BookingType.Self.ordinal, stores it in slot 1 and adds it with tag
     * Self. Choosing Self again only shows slot 1.
     */
    private fun setFragment(type: BookingType) {
        hideFragments()
        when (type) {
            BookingType.Express -> {
                binding.switchType.text = resources.getString(R.string.express_area)
                fragments[0].let {
                    if (it == null) {
                        // Both slots use ExpressAreaFragment; only the ordinal argument tells them
                        // apart.
                        fragments[0] = ExpressAreaFragment.instance(BookingType.Express.ordinal)
                        addFragment(R.id.frame, fragments[0] as Fragment, "Express")
                    } else showFragment(it as Fragment)
                }
            }
            BookingType.Self -> {
                binding.switchType.text = resources.getString(R.string.self_area)
                fragments[1].let {
                    if (it == null) {
                        fragments[1] = ExpressAreaFragment.instance(BookingType.Self.ordinal)
                        addFragment(R.id.frame, fragments[1] as Fragment, "Self")
                    } else showFragment(it as Fragment)
                }
            }
            else -> {}
        }
    }

    private fun hideFragments() {
        // Hides every created child and skips null slots, so exactly the chosen child is visible
        // afterwards.
        for (f in fragments.indices) fragments[f]?.let { hideFragment(it as Fragment) }
    }

    override fun initVM(): Class<OtcVm> = OtcVm::class.java

}
