package c.b.a.i.a;

import java.util.List;

/** The resetter of d_2's list pool: clears a released list. */
public final class c_2<T> implements d_2.d_3<List<T>> {
    @Override
    public void a(List<T> list) {
        // Clearing here means every list handed out again starts empty.
        list.clear();
    }
}
