/*
 * Maps each dialog kind to the integer stored in fragment arguments.
 */
package com.priretia.main.active

enum class ActiveType(val type: Int) {

    reward(0),
    airdrop(1);


}
