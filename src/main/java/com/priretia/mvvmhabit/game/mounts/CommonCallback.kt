package com.priretia.mvvmhabit.game.mounts

/**
 * Marks a screen as a host that its pages may call back; the coupon screen implements it and no
 * member is called through it.
 */
interface CommonCallback
