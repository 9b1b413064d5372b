// Stand-in for Firebase Instance ID: the result that carries the install's token.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
