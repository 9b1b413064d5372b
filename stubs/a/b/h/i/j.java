// Stand-in for the support library's object pool, under the name the project calls it by:
// a() takes an object out (null when empty), a(instance) puts one back (false when full).
package a.b.h.i;

public interface j<T> {
    T a();

    boolean a(T instance);
}
