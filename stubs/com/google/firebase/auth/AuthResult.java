// Stand-in for Firebase Authentication: the result of a sign-in; the project reads nothing from it.
package com.google.firebase.auth;

public interface AuthResult {
}
