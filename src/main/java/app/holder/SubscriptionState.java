/*
 * Mutable holder of a lock object, active and pending values and a notifying flag that starts
 * true. The no-argument form creates fresh lists, while the other stores its three arguments in
 * lock, active and pending as given.
 */
package app.holder;

import java.util.ArrayList;

import subscription.Subscriber;
import subscription.Registry;

import app.element.Lock;

public final class SubscriptionState {
    public Object active;
    public final Object lock;
    public boolean notifying;
    public Object pending;

    public SubscriptionState() {
        this.lock = new Object();
        this.active = new ArrayList();
        this.pending = new ArrayList();
        this.notifying = true;
    }

    public SubscriptionState(Registry registry, Lock lock, Subscriber subscriber) {
        this.lock = registry;
        this.active = lock;
        this.pending = subscriber;
        this.notifying = true;
    }
}
