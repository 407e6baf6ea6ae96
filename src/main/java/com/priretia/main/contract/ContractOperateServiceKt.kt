/*
 * Defines the market-name prefix that contract depth and ticker requests prepend.
 */
@file:JvmName("ContractOperateServiceKt")

package com.priretia.main.contract

const val CONTRACT = "CONTRACT"
