/*
 * Pairs an operation side, Buy or Sale, with its input unit.
 */
package com.pp.otc.viewmodel

data class OperatorConfig(var type: OperatorType, var unit: OperatorUnit)
