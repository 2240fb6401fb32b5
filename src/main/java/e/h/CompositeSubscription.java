/*
 * Lets many subscriptions be released together, and releases any that arrive after the whole group
 * has been closed. The set of members is created lazily and is only touched while holding this
 * object's monitor. The volatile flag is read outside the lock as a fast path and checked again
 * inside it. clear and unsubscribe both detach the set under the lock, then unsubscribe its
 * members after releasing it, so member unsubscribe code never runs while this monitor is held.
 */
package e.h;

import rx.Subscription;
import rx.exceptions.Exceptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CompositeSubscription implements Subscription {
    /**
     * Null until the first add, and set back to null by clear and unsubscribe; read and written
     * only inside synchronized (this).
     */
    private Set<Subscription> subscriptions;
    /**
     * Once set to true it is never reset, so the unsynchronized checks can safely skip work when
     * they see true.
     */
    private volatile boolean unsubscribed;

    /**
     * Keeps going when a member throws, so one failure does not stop the rest from being released;
     * the collected throwables are rethrown together after the loop.
     */
    private static void unsubscribeFromAll(Collection<Subscription> subscriptions) {
        if (subscriptions == null) {
            return;
        }
        // Created only on the first failure, so the normal path allocates nothing, and a null list
        // makes throwIfAny do nothing.
        List errors = null;
        Iterator<Subscription> it = subscriptions.iterator();
        while (it.hasNext()) {
            try {
                it.next().unsubscribe();
            } catch (Throwable e) {
                if (errors == null) {
                    errors = new ArrayList();
                }
                errors.add(e);
            }
        }
        Exceptions.throwIfAny(errors);
    }

    public void add(Subscription s) {
        if (s.isUnsubscribed()) {
            return;
        }
        if (!this.unsubscribed) {
            synchronized (this) {
                // The second check is needed because unsubscribe may close this object between the
                // unlocked check and acquiring the lock.
                if (!this.unsubscribed) {
                    if (this.subscriptions == null) {
                        // A HashSet, so adding the same subscription twice keeps a single entry.
                        this.subscriptions = new HashSet(4);
                    }
                    this.subscriptions.add(s);
                    return;
                }
            }
        }
        // Reached only when this object is already unsubscribed, so a late arrival is released at
        // once instead of being held forever.
        s.unsubscribe();
    }

    public void remove(Subscription s) {
        if (!this.unsubscribed) {
            boolean unsub;
            synchronized (this) {
                if (this.unsubscribed || this.subscriptions == null) {
                    return;
                }
                // True only if s was a member, so removing a non-member never unsubscribes it; the
                // unsubscribe itself runs after the lock is released.
                unsub = this.subscriptions.remove(s);
            }
            if (unsub) {
                s.unsubscribe();
            }
        }
    }

    @Override
    public boolean isUnsubscribed() {
        return this.unsubscribed;
    }

    /**
     * Unsubscribes and drops the current members but, unlike unsubscribe(), leaves this open for new ones.
     */
    public void clear() {
        if (!this.unsubscribed) {
            Set<Subscription> toUnsubscribe;
            synchronized (this) {
                if (this.unsubscribed || this.subscriptions == null) {
                    return;
                }
                toUnsubscribe = this.subscriptions;
                this.subscriptions = null;
            }
            unsubscribeFromAll(toUnsubscribe);
        }
    }

    @Override
    public void unsubscribe() {
        if (!this.unsubscribed) {
            Set<Subscription> toUnsubscribe;
            synchronized (this) {
                if (this.unsubscribed) {
                    return;
                }
                // Set under the lock before the set is taken, so any add that gets the lock
                // afterwards sees it and unsubscribes its argument instead of storing it.
                this.unsubscribed = true;
                toUnsubscribe = this.subscriptions;
                this.subscriptions = null;
            }
            unsubscribeFromAll(toUnsubscribe);
        }
    }
}
