package e.h;

import rx.Subscription;
import rx.exceptions.Exceptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class b_2 implements Subscription {
    private Set<Subscription> a;
    private volatile boolean b;

    /**
     * Keeps unsubscribing the rest even when some entries throw. Errors are gathered and passed on
     * together after the loop; the list stays null when nothing threw.
     */
    private static void a(Collection<Subscription> subscriptions) {
        if (subscriptions == null) {
            return;
        }
        List list = null;
        Iterator<Subscription> it = subscriptions.iterator();
        while (it.hasNext()) {
            try {
                it.next().unsubscribe();
            } catch (Throwable e) {
                if (list == null) {
                    list = new ArrayList();
                }
                list.add(e);
            }
        }
        Exceptions.throwIfAny(list);
    }

    /**
     * Once this is unsubscribed, s is unsubscribed at once instead of being stored. An already
     * unsubscribed s is ignored.
     */
    public void a(Subscription s) {
        if (s.isUnsubscribed()) {
            return;
        }
        if (!this.b) {
            synchronized (this) {
                if (!this.b) {
                    if (this.a == null) {
                        this.a = new HashSet(4);
                    }
                    this.a.add(s);
                    return;
                }
            }
        }
        s.unsubscribe();
    }

    /**
     * s is unsubscribed only if it was actually a member, and outside the lock.
     */
    public void b(Subscription s) {
        if (!this.b) {
            boolean unsub;
            synchronized (this) {
                if (this.b || this.a == null) {
                    return;
                }
                unsub = this.a.remove(s);
            }
            if (unsub) {
                s.unsubscribe();
            }
        }
    }

    @Override
    public boolean isUnsubscribed() {
        return this.b;
    }

    /**
     * Unsubscribes and drops the current members but, unlike unsubscribe(), leaves this open for new ones.
     */
    public void c() {
        if (!this.b) {
            Set<Subscription> es;
            synchronized (this) {
                if (this.b || this.a == null) {
                    return;
                }
                es = this.a;
                this.a = null;
            }
            a(es);
        }
    }

    @Override
    public void unsubscribe() {
        if (!this.b) {
            Set<Subscription> toUnsubscribe;
            synchronized (this) {
                if (this.b) {
                    return;
                }
                this.b = true;
                toUnsubscribe = this.a;
                this.a = null;
            }
            // Runs outside the lock so member callbacks cannot hold up other threads waiting on
            // this.
            a(toUnsubscribe);
        }
    }
}
