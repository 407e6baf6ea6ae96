package com.priretia.main.view

/** A node's top-left corner on a [PullBar]. */
data class NodeXY(val x: Float, val y: Float)
