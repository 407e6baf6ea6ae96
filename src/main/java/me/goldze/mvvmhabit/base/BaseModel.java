/*
 * An empty base class with only a public no-argument constructor.
 */
package me.goldze.mvvmhabit.base;

/**
 */
public class BaseModel {
    public BaseModel() {
    }

}
