/*
 * Shows a coin list in a vertical RecyclerView inside a popup and reports the tapped coin back to
 * its caller. viewCreate inflates the popup layout without attaching it to viewGroup and sets up
 * the adapter. The adapter's click callback first passes the item to the listener and then
 * dismisses the popup, so the caller receives the choice before the window closes.
 */
package com.priretia.main.view

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.priretia.main.R
import com.priretia.main.adapter.CoinInfoAdapter
import com.priretia.main.databinding.CommonPopupWindowBinding
import com.priretia.mvvmhabit.entity.FinancialCoinInfo
import java.util.ArrayList

class FinancialCoinInfoPopupWindow(
    val activity: FragmentActivity,
    val viewGroup: ViewGroup,
    val list: ArrayList<FinancialCoinInfo>,
    val listener: FinancialCoinInfoListener
) : BasePopupWindow<CommonPopupWindowBinding>(activity) {

    lateinit var adapter: CoinInfoAdapter
    lateinit var binding: CommonPopupWindowBinding

    override fun viewCreate(): CommonPopupWindowBinding {
        binding = DataBindingUtil.inflate(
            activity.layoutInflater,
            R.layout.common_popup_window,
            viewGroup,
            false
        )
        binding.contents.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The listener runs before dismiss(), so the caller can update its own views while the
        // popup is still showing.
        adapter = CoinInfoAdapter(activity) {
            listener.onSelect(it)
            dismiss()
        }
        binding.contents.adapter = adapter
        adapter.submitList(list)

        return binding
    }
}
