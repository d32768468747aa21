/*
 * Declares a GraphQL mutation whose variables go under "input"; it adds no members of its own.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Sets the user's sharing_privacy_status (variable "input"). */
public final class SharingPrivacyMutationQuery extends GraphQLMutation {
    public SharingPrivacyMutationQuery() {
        super((Class) null, GSTModelShape1S0000000.class, 0, 0L, false, true, 96,
                "KototoroSharingPrivacyUpdate", "kototoro_sharing_privacy_update", "input", false, 0L);
    }
}
