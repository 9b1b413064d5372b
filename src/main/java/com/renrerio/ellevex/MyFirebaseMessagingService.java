package com.renrerio.ellevex;

import android.util.Log;

import c.e.d.j.b_2;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Logs incoming messages only; nothing is shown or stored.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void a(b_2 remoteMessage) {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.a_5.getString("from"));

        // Check if message contains a data payload.
        if (remoteMessage.l().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.l());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.m() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.m().a);
        }
    }
}
