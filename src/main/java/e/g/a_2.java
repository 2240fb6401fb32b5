package e.g;

import rx.Scheduler;
import rx.internal.schedulers.SchedulerLifecycle;
import rx.plugins.RxJavaHooks;
import rx.plugins.RxJavaPlugins;
import rx.plugins.RxJavaSchedulersHook;

import java.util.concurrent.atomic.AtomicReference;

public final class a_2 {
    /**
     * Holds the one shared instance; c() sets it once with compareAndSet, and nothing in this
     * class clears it.
     */
    private static final AtomicReference<a_2> d = new AtomicReference<>();
    private final Scheduler a;
    private final Scheduler b;
    private final Scheduler c;

    public static Scheduler a() {
        return RxJavaHooks.onComputationScheduler(c().a);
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
     * Each field takes the provider's value, or the matching RxJavaSchedulersHook default when the
     * provider returns null.
     */
    private a_2() {
        RxJavaSchedulersHook provider = RxJavaPlugins.getInstance().getSchedulersHook();
        Scheduler providedFirst = provider.getComputationScheduler();
        this.a = providedFirst == null ? RxJavaSchedulersHook.createComputationScheduler() : providedFirst;
        Scheduler providedSecond = provider.getIOScheduler();
        this.b = providedSecond == null ? RxJavaSchedulersHook.createIoScheduler() : providedSecond;
        Scheduler providedThird = provider.getNewThreadScheduler();
        this.c = providedThird == null ? RxJavaSchedulersHook.createNewThreadScheduler() : providedThird;
    }

    /**
     * Only called on an instance that lost the race in c(), so it never touches the shared one.
     * Fields that are not SchedulerLifecycle are left alone.
     */
    synchronized void b() {
        if (this.a instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle) this.a).shutdown();
        }
        if (this.b instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle) this.b).shutdown();
        }
        if (this.c instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle) this.c).shutdown();
        }
    }
}
