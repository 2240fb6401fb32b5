package id.co.lorlevel.bulogpresensi.presentation.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Holds the screen a presenter reports to (its view, V) and the one that navigates (its router,
 * R).
 */
public abstract class BasePresenter<V, R> {

    private V view;
    private R router;

    public V getView() {
        return view;
    }

    public R getRouter() {
        return router;
    }

    public void setRouter(R router) {
        this.router = router;
    }

    /**
     * Attaches a screen as the view, the router or both, by which of the two types it implements.
     */
    @SuppressWarnings("unchecked")
    public void attach(Object screen) {
        Type[] types = typeArguments();
        if (types == null || isOf(types[0], screen)) {
            view = (V) screen;
        }
        if (types == null || isOf(types[1], screen)) {
            router = (R) screen;
        }
    }

    public abstract void onStart();

    public abstract void onResume();

    private Type[] typeArguments() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BasePresenter.class) {
                return ((ParameterizedType) type).getActualTypeArguments();
            }
        }
        return null;
    }

    private static boolean isOf(Type type, Object screen) {
        if (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getRawType();
        }
        return !(type instanceof Class) || ((Class<?>) type).isInstance(screen);
    }
}
