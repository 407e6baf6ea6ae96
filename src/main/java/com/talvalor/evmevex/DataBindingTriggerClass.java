/*
 * Empty class with no fields or methods.
 */
package com.talvalor.evmevex;

public class DataBindingTriggerClass {
}
