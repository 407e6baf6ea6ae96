package com.priretia.mvvmhabit.listener

/** The single-click guard callers import from the listener package: the app's one in main.units. */
typealias OnSingleClickListener = com.priretia.main.units.OnSingleClickListener
