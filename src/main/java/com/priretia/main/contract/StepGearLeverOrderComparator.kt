/*
 * Sorts StepGear entries by ascending lever, with the same comparison as StepGearLeverComparator.
 */
package com.priretia.main.contract

/**
 *按杠杆排序的档位比较器
 */

class StepGearLeverOrderComparator : Comparator<StepGear> {

    override fun compare(a: StepGear, b: StepGear): Int = compareValues(a.lever, b.lever)

}
