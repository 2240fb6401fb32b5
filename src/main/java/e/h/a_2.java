package e.h;

import e.k;

import java.util.concurrent.atomic.AtomicReference;

public final class a_2 implements k {
    final AtomicReference<e.c.a_2> a;
    /**
     * Sentinel stored in a once this is unsubscribed; its c() does nothing.
     */
    static final e.c.a_2 b = new e.c.a_2() {
        @Override
        public void c() {
        }
    };

    public static a_2 a(e.c.a_2 action) {
        return new a_2(action);
    }

    public a_2() {
        this.a = new AtomicReference<>();
    }

    private a_2(e.c.a_2 action) {
        this.a = new AtomicReference<>(action);
    }

    @Override
    public boolean b() {
        return this.a.get() == b;
    }

    /**
     * getAndSet lets the stored action run at most once across threads. A null action from the
     * no-arg constructor only marks this done.
     */
    @Override
    public void o_() {
        e.c.a_2 unsubscribe;
        if (this.a.get() == b || (unsubscribe = this.a.getAndSet(b)) == null || unsubscribe == b) {
            return;
        }
        unsubscribe.c();
    }
}
