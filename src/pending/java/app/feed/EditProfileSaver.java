/*
 * Handles the outcome of an edit-profile save for the fragment it was built with. On success it
 * writes name, bio, picture URL and website to shared preferences, filling null values from the
 * fallbacks given at construction, then reports RESULT_OK and finishes the host activity. On
 * failure it shows a toast built from a localized message and the server error text.
 */
package app.feed;

import android.app.Activity;
import android.widget.Toast;

import com.facebook.lasso.R;
import com.facebook.lasso.profile.editprofile.EditProfileFragment;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class EditProfileSaver {

    public final EditProfileFragment fragment;
    public final String fallbackName;
    public final String fallbackBio;
    public final String fallbackUrl;

    public EditProfileSaver(EditProfileFragment fragment, String fallbackName, String fallbackBio, String fallbackUrl) {
        this.fragment = fragment;
        this.fallbackName = fallbackName;
        this.fallbackBio = fallbackBio;
        this.fallbackUrl = fallbackUrl;
    }

    public final void onSaveResult(boolean success, String errorMessage, String name, String bio, String profilePicUrl, String profileWebsite) {
        // Dismissed first so the progress dialog closes on both the success and the failure path.
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        if (success) {
            EditProfileFragment fragment2 = this.fragment;
            String str = this.fallbackName;
            String str2 = this.fallbackBio;
            String str3 = this.fallbackUrl;
            ProfileStore profileStore = (ProfileStore) ServiceLocator2.get(0, 41792, fragment2.injector);
            // Each null value falls back: name to fallbackName, bio to fallbackBio, profilePicUrl
            // to fallbackUrl, website to the store's getDefaultWebsite(); an empty string counts
            // as a value and is written as is.
            if (name == null) {
                name = str;
            }
            // Each value gets its own editor and commit, so the four writes land one by one in the
            // order name, bio, picture URL, website.
            SharedPrefsEditor editor = ((FbSharedPreferences) ServiceLocator2.get(0, 8194, profileStore.injector)).edit();
            editor.putString(ProfilePrefKeys.NAME, name);
            editor.commit();
            ProfileStore profileStore2 = (ProfileStore) ServiceLocator2.get(0, 41792, fragment2.injector);
            if (bio == null) {
                bio = str2;
            }
            SharedPrefsEditor editor2 = ((FbSharedPreferences) ServiceLocator2.get(0, 8194, profileStore2.injector)).edit();
            editor2.putString(ProfilePrefKeys.BIO, bio);
            editor2.commit();
            ProfileStore profileStore3 = (ProfileStore) ServiceLocator2.get(0, 41792, fragment2.injector);
            if (profilePicUrl == null) {
                profilePicUrl = str3;
            }
            SharedPrefsEditor editor3 = ((FbSharedPreferences) ServiceLocator2.get(0, 8194, profileStore3.injector)).edit();
            editor3.putString(ProfilePrefKeys.PROFILE_PIC_URL, profilePicUrl);
            editor3.commit();
            ProfileStore profileStore4 = (ProfileStore) ServiceLocator2.get(0, 41792, fragment2.injector);
            if (profileWebsite == null) {
                profileWebsite = profileStore4.getDefaultWebsite();
            }
            SharedPrefsEditor editor4 = ((FbSharedPreferences) ServiceLocator2.get(0, 8194, profileStore4.injector)).edit();
            editor4.putString(ProfilePrefKeys.WEBSITE, profileWebsite);
            editor4.commit();

            Activity activity = this.fragment.getActivity();
            // Setting -1 (Activity.RESULT_OK) and finishing happen only while the fragment is
            // attached; if it is detached, the prefs are still saved but nothing closes.
            if (activity != null) {
                activity.setResult(-1);
                this.fragment.getActivity().finish();
            }
        } else {
            StringBuilder sb = new StringBuilder(fragment.getResources().getString(R.string.edit_profile_save_failed_message));
            // The error text is appended directly after the localized message with no separator; a
            // null or empty error leaves the message alone.
            if (errorMessage != null && !errorMessage.isEmpty()) {
                sb.append(errorMessage);
            }
            // Duration 0 is Toast.LENGTH_SHORT; no toast is shown once the fragment has no
            // context.
            if (fragment.getContext() != null) {
                Toast.makeText(fragment.getContext(), sb.toString(), 0).show();
            }
        }
    }
}
