package com.priretia.mvvmhabit.game.store.wsmanager.dataNotify.impl

/**
 * ws 数据订阅
 */
interface WsDataSubscribeImpl
