/*
 * Tests the features around the account flow: the interstitial ad on home, logging of the
 * instance-id token, push-message logging in MyFirebaseMessagingService, the runtime permission
 * request, and d_2's object pools. Screen tests start from AppDriver.homeOfNewUser. The log checks
 * read the lines Robolectric captured under each tag.
 */
package com.renrerio.ellevex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;

import a.b.h.i.j;
import c.b.a.i.a.d_2;
import c.b.a.i.a.f;
import c.e.b.a.a.i_2;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private static final String MSG_TAG = "MyFirebaseMsgService";

    private static String logs(String tag) {
        // Joins every message logged under the tag, one per line, so a check can look for a whole
        // line by its trailing newline.
        StringBuilder all = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            all.append(item.msg).append('\n');
        }
        return all.toString();
    }

    @Test
    public void interstitialLoadsShowsAfterAddingVehicleAndIsRemade() {
        MainActivity home = AppDriver.homeOfNewUser(AppDriver.freshEmail(), "Ad Viewer");
        i_2 first = home.interstitialAd;
        // Before any vehicle is added, home's first ad gives true from a_5.b().
        assertTrue(first.a_5.b());
        home.findViewById(R.id.add_vehicle).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        FrameLayout box = (FrameLayout) shadowOf(dialog).getView();
        ((EditText) box.getChildAt(0)).setText("AD" + System.nanoTime());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        // Once the vehicle is added, the first ad gives false, and home holds a different ad
        // object that gives true.
        assertFalse(first.a_5.b());
        assertNotSame(first, home.interstitialAd);
        assertTrue(home.interstitialAd.a_5.b());
    }

    @Test
    public void profileLoadLogsInstanceIdToken() {
        AppDriver.homeOfNewUser(AppDriver.freshEmail(), "Token Holder");
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        // The token must appear as a whole log line, hence the newline appended to it.
        assertTrue(logs("MainActivity").contains(token + "\n"));
    }

    @Test
    public void pushMessageLogsSenderDataAndBody() {
        // The intent's extras form the message: from is the sender, gcm.notification.body is the
        // notification body, and other keys make up the data payload.
        deliver(new Intent().putExtra("from", "sender-1").putExtra("k", "v")
                .putExtra("gcm.notification.body", "Hello"));
        String log = logs(MSG_TAG);
        assertTrue(log.contains("From: sender-1"));
        assertTrue(log.contains("Message data payload: {k=v}"));
        assertTrue(log.contains("Message Notification Body: Hello"));
        ShadowLog.clear();
        // A message without gcm.notification.body logs no Body line.
        deliver(new Intent().putExtra("from", "sender-2").putExtra("k", "w"));
        log = logs(MSG_TAG);
        assertTrue(log.contains("From: sender-2") && log.contains("{k=w}"));
        assertFalse(log.contains("Body"));
    }

    private static void deliver(Intent intent) {
        // startCommand(0, 1) passes flags 0 and start id 1 to the created service.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void homeAsksForMissingPermissionsOnly() {
        MainActivity home = AppDriver.homeOfNewUser(AppDriver.freshEmail(), "Perm Asker");
        // On its first open, home requests exactly the permissions in permissionsRequired.
        assertArrayEquals(home.permissionsRequired,
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(home.permissionsRequired);
        // With those permissions granted, a newly opened home requests none.
        assertNull(shadowOf(AppDriver.open(MainActivity.class)).getLastRequestedPermission());
    }

    /**
     * A minimal pooled object whose d() returns its own f.a_2, so the test can read the flag the
     * pool writes.
     */
    static final class Pooled implements d_2.c_2 {
        final f.a_2 state = new f.a_2();

        @Override
        public f d() {
            return state;
        }
    }

    @Test
    public void poolsReuseMarkAndClearObjects() {
        List<Pooled> made = new ArrayList<>();
        // The factory records every object it makes, so made.size() counts factory calls.
        j<Pooled> pool = d_2.a(2, () -> {
            made.add(new Pooled());
            return made.get(made.size() - 1);
        });
        Pooled p = pool.a();
        assertSame(made.get(0), p);
        assertFalse(p.state.a);
        // Releasing marks the object, acquiring it again unmarks it, and the factory runs only
        // once.
        pool.a(p);
        assertTrue(p.state.a);
        assertSame(p, pool.a());
        assertFalse(p.state.a);
        assertEquals(1, made.size());
        // The list pool from d_2.a() returns the released list itself, already empty.
        j<List<String>> lists = d_2.a();
        List<String> list = lists.a();
        list.add("x");
        lists.a(list);
        List<String> again = lists.a();
        assertSame(list, again);
        assertTrue(again.isEmpty());
    }
}
