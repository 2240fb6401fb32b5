package e.g;

import e.f.c_2;
import e.f.f;
import e.f.g;
import e.g_2;

import java.util.concurrent.atomic.AtomicReference;

public final class a_2 {
    /**
     * Holds the one shared instance; c() sets it once with compareAndSet, and nothing in this
     * class clears it.
     */
    private static final AtomicReference<a_2> d = new AtomicReference<>();
    private final g_2 a;
    private final g_2 b;
    private final g_2 c;

    public static g_2 a() {
        return c_2.a(c().a);
    }

    /**
     * Creates the shared instance lazily without a lock. Two threads may both build one; the
     * thread that loses the compareAndSet calls b() on its copy and loops to return the winner's
     * instance.
     */
    private static a_2 c() {
        while (true) {
            a_2 current = d.get();
            if (current != null) {
                return current;
            }
            a_2 created = new a_2();
            if (d.compareAndSet(null, created)) {
                return created;
            }
            created.b();
        }
    }

    /**
     * Each field takes the provider's value, or the matching g default when the provider returns
     * null.
     */
    private a_2() {
        g provider = f.a().f();
        g_2 providedFirst = provider.d();
        this.a = providedFirst == null ? g.a() : providedFirst;
        g_2 providedSecond = provider.e();
        this.b = providedSecond == null ? g.b() : providedSecond;
        g_2 providedThird = provider.f();
        this.c = providedThird == null ? g.c() : providedThird;
    }

    /**
     * Only called on an instance that lost the race in c(), so it never touches the shared one.
     * Fields that are not e.d.c.g are left alone.
     */
    synchronized void b() {
        if (this.a instanceof e.d.c.g) {
            ((e.d.c.g) this.a).c();
        }
        if (this.b instanceof e.d.c.g) {
            ((e.d.c.g) this.b).c();
        }
        if (this.c instanceof e.d.c.g) {
            ((e.d.c.g) this.c).c();
        }
    }
}
