package me.goldze.mvvmhabit.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** Keeps the bus subscriptions of screens so they can be disposed of when the screen goes. */
public class RxSubscriptions {
    private static final CompositeDisposable subscriptions = new CompositeDisposable();

    public static void add(Disposable d) {
        if (d != null) subscriptions.add(d);
    }

    /** Disposes of the subscription and forgets it. */
    public static void remove(Disposable d) {
        if (d != null) subscriptions.remove(d);
    }
}
