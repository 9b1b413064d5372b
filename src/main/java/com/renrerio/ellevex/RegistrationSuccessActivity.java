/*
 * Shows the registration success layout; tapping the login button opens LoginActivity and finishes
 * this activity, so Back does not return to it.
 */
package com.renrerio.ellevex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class RegistrationSuccessActivity extends Activity implements View.OnClickListener {
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registration_success);
        findViewById(R.id.activate_login_button).setOnClickListener(this);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.activate_login_button) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }
}
