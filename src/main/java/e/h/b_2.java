package e.h;

import e.k;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class b_2 implements k {
    private Set<k> a;
    private volatile boolean b;

    /**
     * Keeps unsubscribing the rest even when some entries throw. Errors are gathered and passed on
     * together after the loop; the list stays null when nothing threw.
     */
    private static void a(Collection<k> subscriptions) {
        if (subscriptions == null) {
            return;
        }
        List list = null;
        Iterator<k> it = subscriptions.iterator();
        while (it.hasNext()) {
            try {
                it.next().o_();
            } catch (Throwable e) {
                if (list == null) {
                    list = new ArrayList();
                }
                list.add(e);
            }
        }
        e.b.b_2.a(list);
    }

    /**
     * Once this is unsubscribed, s is unsubscribed at once instead of being stored. An already
     * unsubscribed s is ignored.
     */
    public void a(k s) {
        if (s.b()) {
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
        s.o_();
    }

    /**
     * s is unsubscribed only if it was actually a member, and outside the lock.
     */
    public void b(k s) {
        if (!this.b) {
            boolean unsub;
            synchronized (this) {
                if (this.b || this.a == null) {
                    return;
                }
                unsub = this.a.remove(s);
            }
            if (unsub) {
                s.o_();
            }
        }
    }

    @Override
    public boolean b() {
        return this.b;
    }

    /**
     * Unsubscribes and drops the current members but, unlike o_(), leaves this open for new ones.
     */
    public void c() {
        if (!this.b) {
            Set<k> es;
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
    public void o_() {
        if (!this.b) {
            Set<k> toUnsubscribe;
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
