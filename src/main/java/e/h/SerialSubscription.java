/*
 * Lets callers hold one Subscription while the inner subscription behind it is swapped with set();
 * set, isUnsubscribed and unsubscribe all forward to a single SequentialSubscription.
 */
package e.h;

import rx.Subscription;
import rx.internal.subscriptions.SequentialSubscription;

public final class SerialSubscription implements Subscription {
    /**
     * Created with the instance and never reassigned, so every method reads the same non-null
     * state.
     */
    final SequentialSubscription state = new SequentialSubscription();

    /**
     * Rejects null here; everything else is delegated to state.
     */
    public void set(Subscription s) {
        if (s == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }
        this.state.update(s);
    }

    @Override
    public boolean isUnsubscribed() {
        return this.state.isUnsubscribed();
    }

    @Override
    public void unsubscribe() {
        this.state.unsubscribe();
    }
}
