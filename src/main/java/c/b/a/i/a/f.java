package c.b.a.i.a;

/** Tells whether a pooled object is released; d_2's pools set it on acquire and release. */
public abstract class f {
    public static final class a_2 extends f {
        /**
         * volatile, so a flag written on one thread is seen by reads on another.
         */
        public volatile boolean a;
    }
}
