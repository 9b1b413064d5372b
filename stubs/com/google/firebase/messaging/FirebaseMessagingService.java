// Stand-in for Firebase Cloud Messaging's service (no push server here): each intent delivered to
// it becomes a message built from the intent's extras, handed to a(message).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import c.e.d.j.b_2;

public abstract class FirebaseMessagingService extends Service {
    public abstract void a(b_2 message);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on the main thread here; Firebase delivers on a worker.
        Bundle extras = intent.getExtras();
        a(new b_2(extras == null ? new Bundle() : extras));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
