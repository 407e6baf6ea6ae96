/*
 * Shows account rows in two layouts chosen per item by its type. Types 1 and 2 use the base
 * adapter's item_asset_list holder. Any other type, null included, uses a contract layout built
 * here. Both layouts receive isHint as hintStatus and the row's bean.
 */
package com.priretia.main.adapter.units

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.priretia.main.R
import com.priretia.main.databinding.ItemAssetListBinding
import com.priretia.main.databinding.LayoutContractAccountItemBinding
import com.priretia.mvvmhabit.entity.CoinAccountListBean
import java.util.ArrayList

class CoinAccountAdapter(activity: FragmentActivity,dataList:ArrayList<CoinAccountListBean>):CommonRecyclerViewAdapter<CoinAccountListBean>(activity,dataList,R.layout.item_asset_list) {


    /**
     * A change takes effect only on rows that are rebound afterwards.
     */
    var isHint = false
    companion object{
        const val NORMAL_TYPE = 10
        const val CONTRACT_TYPE = 20
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BitspotViewHolder {
        // Contract rows get their holder here. Every other row goes to the base adapter, whose
        // holder binding must be an ItemAssetListBinding or the cast in onBindViewHolder throws.
        if(viewType == CONTRACT_TYPE){
            val binding =  LayoutContractAccountItemBinding.inflate(activity.layoutInflater,viewGroup,false)
            val holder = BitspotViewHolder(binding.root).apply { this.binding = binding }
            // The row click listener is attached only if it was set before this holder was
            // created.
            onItemClickListener?.let { holder.setOnItemClickListener(it) }
            return holder
        }

        return super.onCreateViewHolder(viewGroup, viewType)
    }

    override fun onBindViewHolder(
        viewHolder: BitspotViewHolder,
        index: Int
    ) {
        // The base bind runs first, and then the type-specific fields are set over it.
        super.onBindViewHolder(viewHolder, index)
        val type = getItemViewType(index)
        if(type == NORMAL_TYPE){
            val binding = viewHolder.binding as ItemAssetListBinding
            binding.hintStatus = isHint
            binding.viewModel = dataList[index]
        }else{
            val binding = viewHolder.binding as LayoutContractAccountItemBinding
            binding.hintStatus = isHint
            binding.dataModel = dataList[index]
        }



    }

    override fun getItemViewType(position: Int): Int {
        // For example, type 2 gives NORMAL_TYPE, while type 3 or a null type gives CONTRACT_TYPE.
        return if(dataList[position].type?.equals(1) == true||dataList[position].type?.equals(2) == true) NORMAL_TYPE else CONTRACT_TYPE
    }


}
