/*
 * Lists the ranking tabs, each holding the string resource id kept in res.
 */
package com.priretia.main.markets

import com.priretia.main.R

enum class RankTab(val res: Int) {

    Self(R.string.self_choose),
    Hot(R.string.hot_plate),
    Up(R.string.up_change_plate),
    Down(R.string.down_change_plate),
    New(R.string.new_plate),
    RWA(R.string.rwa_plate)

}
