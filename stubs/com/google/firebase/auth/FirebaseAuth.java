// Stand-in for Firebase Authentication (no sign-in service here): email and password accounts kept
// in memory for the run.
package com.google.firebase.auth;

import c.e.d.b.b.A;
import c.e.d.b.p;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final Map<String, A> accounts = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private p currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public p getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (!accounts.containsKey(email) || !passwords.get(email).equals(password)) {
            return new Task<>(null, new Exception("The email or the password is wrong"));
        }
        currentUser = accounts.get(email);
        return new Task<>(new AuthResult() { }, null);
    }

    /**
     * Unlike real Firebase Authentication, this stub takes any password, even one shorter than six
     * characters, and fails with a plain Exception.
     */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (accounts.containsKey(email)) {
            return new Task<>(null, new Exception("The email is already in use"));
        }
        accounts.put(email, new A(UUID.randomUUID().toString(), email));
        passwords.put(email, password);
        return signInWithEmailAndPassword(email, password);
    }
}
