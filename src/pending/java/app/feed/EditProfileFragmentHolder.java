/*
 * Holds one EditProfileFragment reference, stored without any null check.
 */
package app.feed;

import com.facebook.lasso.profile.editprofile.EditProfileFragment;

public final class EditProfileFragmentHolder {

    public final EditProfileFragment fragment;

    public EditProfileFragmentHolder(EditProfileFragment fragment) {
        this.fragment = fragment;
    }
}
