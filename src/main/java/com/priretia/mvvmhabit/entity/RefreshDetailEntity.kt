/*
 * Single mutable flag object whose isRefresh is false unless given.
 */
package com.priretia.mvvmhabit.entity

class RefreshDetailEntity(var isRefresh:Boolean = false)
