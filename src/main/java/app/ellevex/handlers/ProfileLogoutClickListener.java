/*
 * On a click, hides the soft keyboard and then submits ProfileActivity's profile form.
 */
package app.ellevex.handlers;

import android.view.View;

import com.renrerio.ellevex.ProfileActivity;

public class ProfileLogoutClickListener implements View.OnClickListener {
    /**
     * Both calls act on this activity.
     */
    public final ProfileActivity profile;

    public ProfileLogoutClickListener(ProfileActivity profileActivity) {

        this.profile = profileActivity;
    }

    @Override
    public void onClick(View v) {
        profile.hideKeyboard();
        ProfileActivity.submitProfile(profile);
    }
}
