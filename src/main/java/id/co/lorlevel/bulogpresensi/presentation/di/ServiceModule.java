/*
 * Supplies RxJava schedulers: the shared computation pool for background work and Android's main
 * thread for delivering results to the UI.
 */
package id.co.lorlevel.bulogpresensi.presentation.di;

import rx.Scheduler;

public class ServiceModule {

    public Scheduler provideWorkScheduler() {
        return rx.schedulers.Schedulers.computation();
    }

    public Scheduler provideMainScheduler() {
        return rx.android.schedulers.AndroidSchedulers.mainThread();
    }
}
