// Stand-in for Firebase Authentication's user, under the name the project calls it by:
// m() is the user's id, l() the email.
package c.e.d.b;

public abstract class p {
    public abstract String m();

    public abstract String l();
}
