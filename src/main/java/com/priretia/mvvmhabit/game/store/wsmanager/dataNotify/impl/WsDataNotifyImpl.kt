/*
 * Base for a push notifier. Subscribers register under a string key inside a group named by
 * getObserverGroupName, and notifyAll walks that group's map, calling the subclass's
 * startNotifyObserver for each subscriber. Registering under an existing key replaces the earlier
 * subscriber, so the default key, the subscriber's class name, keeps one subscriber per class.
 */
package com.priretia.mvvmhabit.game.store.wsmanager.dataNotify.impl

abstract class WsDataNotifyImpl<T, D : WsDataSubscribeImpl> {
    private val observerList: HashMap<String, D> = hashMapOf()
    val groupObserverList: HashMap<String, HashMap<String, D>> = hashMapOf()

    abstract fun updateData(data: T)

    open fun registerSub(observer: D) {
        registerSub(getDefaultObserverName(observer), observer)
    }

    open fun registerSub(key: String, observer: D) {
        val groupName = getObserverGroupName()
        // Creates the group's map on first registration so the put below always has a target.
        groupObserverList[groupName] ?: kotlin.run { groupObserverList[groupName] = hashMapOf() }
        groupObserverList[groupName]?.let {
            it[key] = observer
        }
    }

    open fun unRegisterSub(observer: D) {
        unRegisterSub(getDefaultObserverName(observer))
    }

    open fun unRegisterSub(key: String) {
        val groupName = getObserverGroupName()
        groupObserverList[groupName]?.remove(key)
    }

    private fun getDefaultObserverName(observer: D): String {
        return observer.javaClass.name
    }

    abstract fun getObserverGroupName(): String

    abstract fun startNotifyObserver(data: T, observer: D)

    fun notifyAll(data: T) {
        val observerList = groupObserverList[getObserverGroupName()]
        observerList?.forEach {
            startNotifyObserver(data, it.value)
        }
    }
}
