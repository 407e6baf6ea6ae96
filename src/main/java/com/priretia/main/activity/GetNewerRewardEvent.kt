/*
 * Holds one mutable refresh flag; as a data class, instances compare by value.
 */
package com.priretia.main.activity

data class GetNewerRewardEvent(var refresh:Boolean)
