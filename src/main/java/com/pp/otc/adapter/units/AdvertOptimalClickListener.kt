/*
 * Reports which optimal-price row was tapped, by its adapter index.
 */
package com.pp.otc.adapter.units

interface AdvertOptimalClickListener {
    fun onItemClick(index: Int)
}
