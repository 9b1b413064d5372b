/*
 * Places a phone call to the mobile number shown in a dialog. It reads the mobile TextView, strips
 * dashes, prepends the fixed "+91" prefix and starts an ACTION_CALL intent from MainActivity.
 */
package app.ellevex.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.renrerio.ellevex.MainActivity;
import com.renrerio.ellevex.R;

public class CallPhoneClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MainActivity activity;

    public CallPhoneClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dashes are removed before the prefix is added. For example, "12-34-56" becomes "123456"
        // and the data URI becomes "tel:+91123456".
        String number = ((TextView) dialog.findViewById(R.id.mobile))
                .getText().toString().replaceAll("-", "");

        // ACTION_CALL dials directly rather than opening the dialer. It needs the CALL_PHONE
        // permission at run time, and without it startActivity throws a SecurityException.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:+91" + number));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
