package id.co.lorlevel.bulogpresensi.presentation.di;

import e.g_2;

/**
 * Nothing is cached here; every call asks its factory again.
 */
public class ServiceModule {

    public g_2 provideFirst() {
        return e.g.a_2.a();
    }

    public g_2 provideSecond() {
        return e.a.b.a_2.a();
    }
}
