/*
 * Describes the profile views permission mutation to the GraphQL layer; all of its setup is in the
 * arguments passed to the base class.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Sets the user's profile_views_permission (variable "input"). */
public final class ProfileViewsPermissionMutationQuery extends GraphQLMutation {
    public ProfileViewsPermissionMutationQuery() {
        super((Class) null, GSTModelShape1S0000000.class, 0, 0L, false, true, 96,
                "KototoroProfileViewsPermissionUpdate", "kototoro_profile_views_permission_update", "input", false, 0L);
    }
}
