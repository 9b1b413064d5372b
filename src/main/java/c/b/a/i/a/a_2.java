package c.b.a.i.a;

/** The default resetter of d_2's pools: leaves a released object as it is. */
public final class a_2 implements d_2.d_3<Object> {
    /**
     * Nothing is reset, so a reused object keeps the state it was released with.
     */
    @Override
    public void a(Object object) {
    }
}
