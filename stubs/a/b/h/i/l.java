// Stand-in for the support library's synchronized object pool, under the name the project calls
// it by: holds at most the given number of released objects.
package a.b.h.i;

public class l<T> implements j<T> {
    private final Object[] pool;
    private int size;

    public l(int maxPoolSize) {
        this.pool = new Object[maxPoolSize];
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized T a() {
        if (size == 0) {
            return null;
        }
        T instance = (T) pool[--size];
        pool[size] = null;
        return instance;
    }

    @Override
    public synchronized boolean a(T instance) {
        // Double release goes unchecked; the library throws.
        if (size == pool.length) {
            return false;
        }
        pool[size++] = instance;
        return true;
    }
}
