// Stand-in for Firebase Cloud Messaging's message, under the name the project calls it by: a_5 is
// the delivered extras ("from" is the sender), l() the data payload (the extras that are not
// "from" nor "gcm."/"google." keys), m() the notification ("gcm.notification.body"), or null.
package c.e.d.j;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public final Bundle a_5;

    public b_2(Bundle extras) {
        this.a_5 = extras;
    }

    public Map<String, String> l() {
        Map<String, String> data = new HashMap<>();
        for (String key : a_5.keySet()) {
            // Keeps message_type and collapse_key, which Firebase's getData drops.
            if (!key.equals("from") && !key.startsWith("gcm.") && !key.startsWith("google.")) {
                data.put(key, String.valueOf(a_5.get(key)));
            }
        }
        return data;
    }

    public a_2 m() {
        String body = a_5.getString("gcm.notification.body");
        return body == null ? null : new a_2(body);
    }

    /** A message's notification: a is its body. */
    public static class a_2 {
        public final String a;

        public a_2(String body) {
            this.a = body;
        }
    }
}
