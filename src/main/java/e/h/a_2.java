package e.h;

import rx.Subscription;
import rx.functions.Action0;

import java.util.concurrent.atomic.AtomicReference;

public final class a_2 implements Subscription {
    final AtomicReference<Action0> a;
    /**
     * Sentinel stored in a once this is unsubscribed; its call() does nothing.
     */
    static final Action0 b = new Action0() {
        @Override
        public void call() {
        }
    };

    public static a_2 a(Action0 action) {
        return new a_2(action);
    }

    public a_2() {
        this.a = new AtomicReference<>();
    }

    private a_2(Action0 action) {
        this.a = new AtomicReference<>(action);
    }

    @Override
    public boolean isUnsubscribed() {
        return this.a.get() == b;
    }

    /**
     * getAndSet lets the stored action run at most once across threads. A null action from the
     * no-arg constructor only marks this done.
     */
    @Override
    public void unsubscribe() {
        Action0 unsubscribe;
        if (this.a.get() == b || (unsubscribe = this.a.getAndSet(b)) == null || unsubscribe == b) {
            return;
        }
        unsubscribe.call();
    }
}
