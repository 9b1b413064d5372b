// Stand-in for Firebase Authentication's email account, under the name the project calls it by.
// A new account's email is not verified; followEmailedLink() is the stand-in's own call for a
// person following the link of a verification email that was sent, and only tests and tries make it.
package c.e.d.b.b;

import c.e.d.b.p;

import com.google.android.gms.tasks.Task;

public class A extends p {
    private final String uid;
    private final String email;
    private boolean verificationEmailSent;
    private boolean emailVerified;

    public A(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public boolean isEmailVerified() {
        return emailVerified;
    }

    @Override
    public Task<Void> sendEmailVerification() {
        verificationEmailSent = true;
        // Sends no email and never fails, unlike Firebase.
        return new Task<>(null, null);
    }

    public void followEmailedLink() {
        emailVerified = verificationEmailSent;
    }
}
