/*
 * Declares a GraphQL mutation whose settings, including its operation and query names, are fixed
 * constants passed to the base class.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class EditProfileMutation extends GraphQLMutation {
    public EditProfileMutation() {
        super((Class) null, GSTModelShape1S0000000.class, 1506809271, 1506809271L, false, true, 96,
                "KototoroEditProfile", "kototoro_profile_edit_mutation", "data", false, 1506809271L);
    }
}
