/*
 * Mutable record of nullable ids, min, max and default values, and position type.
 */
package com.priretia.mvvmhabit.entity

class LevelInfoEntity(var id: Int?, var userId: Int?, var coinId: Int?,
                      var minValue: Int?, var maxValue: Int?,
                      var defaultValue: Int?, var positionType: Int?)
