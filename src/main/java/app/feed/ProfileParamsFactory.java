/*
 * Wraps profile list params in a new Bundle under the key "profileListParams".
 */
package app.feed;

import android.os.Bundle;

import com.facebook.ufiservices.flyout.params.ProfileListParams;

/** Fragment arguments of a profile list flyout. */
public final class ProfileParamsFactory {
    public static Bundle create(ProfileListParams params) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("profileListParams", params);
        return arguments;
    }

    /**
     * Each of these two aliases calls create, so each call returns a new Bundle.
     */
    public static Bundle toArguments(ProfileListParams params) { return create(params); }

    public static Bundle createArguments(ProfileListParams params) { return create(params); }
}
