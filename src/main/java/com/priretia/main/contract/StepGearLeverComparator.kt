/*
 * Orders StepGear entries by lever, lowest first, using compareValues.
 */
package com.priretia.main.contract

class StepGearLeverComparator : Comparator<StepGear> {

    override fun compare(a: StepGear, b: StepGear): Int = compareValues(a.lever, b.lever)

}
