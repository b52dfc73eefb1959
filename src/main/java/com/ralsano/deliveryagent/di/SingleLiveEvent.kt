package com.ralsano.deliveryagent.di

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A MutableLiveData that hands each value once to each observer that was registered when it was
 * set, and never replays an earlier value to an observer that comes later (or comes back after a
 * configuration change).
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val observers = CopyOnWriteArrayList<PendingObserver<T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val pendingObserver = PendingObserver(observer)
        observers.add(pendingObserver)
        super.observe(owner, pendingObserver)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        val pendingObserver = observers.firstOrNull { it === observer || it.observer === observer }
        if (pendingObserver != null) {
            observers.remove(pendingObserver)
            super.removeObserver(pendingObserver)
        } else {
            super.removeObserver(observer)
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        for (pendingObserver in observers) pendingObserver.pending.set(true)
        super.setValue(value)
    }

    class PendingObserver<T>(val observer: Observer<in T>) : Observer<T> {
        val pending = AtomicBoolean(false)

        override fun onChanged(value: T) {
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        }
    }
}
