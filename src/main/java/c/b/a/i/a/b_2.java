package c.b.a.i.a;

import java.util.ArrayList;
import java.util.List;

/** The factory of d_2's list pool: makes a new empty list. */
public final class b_2<T> implements d_2.a_2<List<T>> {
    @Override
    public List<T> a() {
        // Each call returns a distinct list, so holders never share one.
        return new ArrayList<>();
    }
}
