/*
 * Runs after the profile is saved. It turns off form progress, confirms with a short toast and
 * opens MainActivity.
 */
package app.ellevex.handlers;

import android.content.Intent;
import android.widget.Toast;

import com.renrerio.ellevex.MainActivity;
import com.renrerio.ellevex.ProfileActivity;
import com.google.android.gms.tasks.OnSuccessListener;

public class ProfileSaveSuccessHandler implements OnSuccessListener {
    public final ProfileActivity activity;

    public ProfileSaveSuccessHandler(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public void onSuccess(Object aVoid) {
        ProfileActivity.setFormProgress(activity, false);
        Toast.makeText(activity, "Saved successfully", Toast.LENGTH_SHORT).show();
        // ProfileActivity is not finished, so it stays beneath MainActivity on the back stack.
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
