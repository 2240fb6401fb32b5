/*
 * Wraps an optional Action0 as a Subscription that runs it at most once. The action sits in an
 * AtomicReference, and unsubscribing swaps in the EMPTY_ACTION sentinel, which also marks the
 * unsubscribed state read by isUnsubscribed().
 */
package e.h;

import rx.Subscription;
import rx.functions.Action0;

import java.util.concurrent.atomic.AtomicReference;

public final class BooleanSubscription implements Subscription {
    final AtomicReference<Action0> actionRef;
    /**
     * Sentinel stored in actionRef once this is unsubscribed; its call() does nothing.
     */
    static final Action0 EMPTY_ACTION = new Action0() {
        @Override
        public void call() {
        }
    };

    public static BooleanSubscription create(Action0 action) {
        return new BooleanSubscription(action);
    }

    public BooleanSubscription() {
        this.actionRef = new AtomicReference<>();
    }

    private BooleanSubscription(Action0 action) {
        this.actionRef = new AtomicReference<>(action);
    }

    @Override
    public boolean isUnsubscribed() {
        return this.actionRef.get() == EMPTY_ACTION;
    }

    @Override
    public void unsubscribe() {
        Action0 unsubscribe;
        // The plain get() is only a fast exit; getAndSet lets just one caller take the action.
        // With a null action the sentinel is still stored and nothing runs. If call() throws, the
        // subscription already counts as unsubscribed.
        if (this.actionRef.get() == EMPTY_ACTION || (unsubscribe = this.actionRef.getAndSet(EMPTY_ACTION)) == null || unsubscribe == EMPTY_ACTION) {
            return;
        }
        unsubscribe.call();
    }
}
