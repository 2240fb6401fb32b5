package e.h;

import rx.Subscription;
import rx.internal.subscriptions.SequentialSubscription;

public final class c_2 implements Subscription {
    final SequentialSubscription a = new SequentialSubscription();

    /**
     * Rejects null here; everything else is delegated to a.
     */
    public void a(Subscription s) {
        if (s == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }
        this.a.update(s);
    }

    @Override
    public boolean isUnsubscribed() {
        return this.a.isUnsubscribed();
    }

    @Override
    public void unsubscribe() {
        this.a.unsubscribe();
    }
}
