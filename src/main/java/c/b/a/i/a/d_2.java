package c.b.a.i.a;

import a.b.h.i.j;
import a.b.h.i.l;

import android.util.Log;

import java.util.List;

public final class d_2 {

  public static final d_3<Object> a = new c.b.a.i.a.a_2();

  /**
   * The pool is sized by the caller. The unchecked cast lets one shared resetter instance serve
   * every element type.
   */
  @SuppressWarnings("unchecked")
  public static <T extends c_2> j<T> a(int size, a_2<T> factory) {
    return a(new l<T>(size), factory, (d_3<T>) (d_3) a);
  }

  /**
   * Pool of lists with a fixed capacity of 20.
   */
  @SuppressWarnings("unchecked")
  public static <T> j<List<T>> a() {
    return a(new l<List<T>>(20), new c.b.a.i.a.b_2(), new c.b.a.i.a.c_2());
  }

  /**
   * Wraps a pool so that acquiring never depends on it already holding objects.
   */
  public static <T> j<T> a(j<T> pool, a_2<T> factory, d_3<T> resetter) {
    return new b_2<>(pool, factory, resetter);
  }

  /**
   * Pool that creates a new object with its factory when the wrapped pool is empty and resets
   * objects before they are released back into the wrapped pool.
   *
   * @param <T> The type of object that the pool will create.
   */
  private static final class b_2<T> implements j<T> {
    public final j<T> c_4;
    public final a_2<T> a;
    public final d_3<T> b;

    public b_2(j<T> pool, a_2<T> factory, d_3<T> resetter) {
      this.c_4 = pool;
      this.a = factory;
      this.b = resetter;
    }

    /**
     * Acquire. If the wrapped pool is empty, the factory makes a new object.
     */
    @Override
    public T a() {
      T result = c_4.a();
      if (result == null) {
        result = a.a();
        // Creation is logged only when verbose logging is enabled for the FactoryPools tag.
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools",
              "Created new " + result.getClass());
        }
      }
      // Marks the pooled object as in use.
      if (result instanceof c_2) {
        ((f.a_2) ((c_2) result).d()).a = false;
      }
      return result;
    }

    /**
     * Release. The flag is set before resetting. The result is whether the wrapped pool kept the
     * object.
     */
    @Override
    public boolean a(T instance) {
      // Marks the pooled object as released.
      if (instance instanceof c_2) {
        ((f.a_2) ((c_2) instance).d()).a = true;
      }
      // The resetter runs even if the wrapped pool then declines the object.
      b.a(instance);
      return c_4.a(instance);
    }
  }

  /** An object that can be kept in a pool; exposes its state verifier. */
  public interface c_2 {
    f d();
  }

  /**
   * Creates new instances of objects to be used in a pool.
   *
   * @param <T> The type of object that will be created.
   */
  public interface a_2<T> {
    T a();
  }

  /**
   * Clears state in objects being released back into a pool.
   *
   * @param <T> The type of object this resetter knows how to reset.
   */
  public interface d_3<T> {
    void a(T object);
  }
}
