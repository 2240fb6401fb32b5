package e.g;

import rx.Scheduler;
import rx.internal.schedulers.SchedulerLifecycle;
import rx.plugins.RxJavaHooks;
import rx.plugins.RxJavaPlugins;
import rx.plugins.RxJavaSchedulersHook;

import java.util.concurrent.atomic.AtomicReference;

public final class Schedulers {
    /**
     * Holds the one shared instance; getInstance() sets it once with compareAndSet, and nothing in
     * this class clears it.
     */
    private static final AtomicReference<Schedulers> INSTANCE = new AtomicReference<>();
    private final Scheduler computationScheduler;
    private final Scheduler ioScheduler;
    private final Scheduler newThreadScheduler;

    public static Scheduler computation() {
        return RxJavaHooks.onComputationScheduler(getInstance().computationScheduler);
    }

    /**
     * Creates the shared instance lazily without a lock. Two threads may both build one; the
     * thread that loses the compareAndSet calls shutdownInstance() on its copy and loops to return
     * the winner's instance.
     */
    private static Schedulers getInstance() {
        while (true) {
            Schedulers current = INSTANCE.get();
            if (current != null) {
                return current;
            }
            Schedulers created = new Schedulers();
            if (INSTANCE.compareAndSet(null, created)) {
                return created;
            }
            created.shutdownInstance();
        }
    }

    /**
     * Each field takes the provider's value, or the matching RxJavaSchedulersHook default when the
     * provider returns null.
     */
    private Schedulers() {
        RxJavaSchedulersHook provider = RxJavaPlugins.getInstance().getSchedulersHook();
        Scheduler providedComputation = provider.getComputationScheduler();
        this.computationScheduler = providedComputation == null ? RxJavaSchedulersHook.createComputationScheduler() : providedComputation;
        Scheduler providedIo = provider.getIOScheduler();
        this.ioScheduler = providedIo == null ? RxJavaSchedulersHook.createIoScheduler() : providedIo;
        Scheduler providedNewThread = provider.getNewThreadScheduler();
        this.newThreadScheduler = providedNewThread == null ? RxJavaSchedulersHook.createNewThreadScheduler() : providedNewThread;
    }

    /**
     * Only called on an instance that lost the race in getInstance(), so it never touches the shared
     * one. Fields that are not SchedulerLifecycle are left alone.
     */
    synchronized void shutdownInstance() {
        if (this.computationScheduler instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle) this.computationScheduler).shutdown();
        }
        if (this.ioScheduler instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle) this.ioScheduler).shutdown();
        }
        if (this.newThreadScheduler instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle) this.newThreadScheduler).shutdown();
        }
    }
}
