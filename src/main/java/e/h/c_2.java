package e.h;

import e.k;

public final class c_2 implements k {
    final e.d.d.a_2 a = new e.d.d.a_2();

    /**
     * Rejects null here; everything else is delegated to a.
     */
    public void a(k s) {
        if (s == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }
        this.a.a(s);
    }

    @Override
    public boolean b() {
        return this.a.b();
    }

    @Override
    public void o_() {
        this.a.o_();
    }
}
