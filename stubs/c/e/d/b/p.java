// Stand-in for Firebase Authentication's user, under the type name the project calls it by.
package c.e.d.b;

import com.google.android.gms.tasks.Task;

public abstract class p {
    public abstract String getUid();

    public abstract String getEmail();

    public abstract boolean isEmailVerified();

    public abstract Task<Void> sendEmailVerification();
}
