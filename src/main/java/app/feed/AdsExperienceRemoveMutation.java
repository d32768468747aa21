/*
 * Declares a GraphQL mutation named ads_experience_remove, whose constructor passes fixed
 * settings, including the "input" argument name, to GraphQLMutation.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AdsExperienceRemoveMutation extends GraphQLMutation {
    public AdsExperienceRemoveMutation() {
        super((Class) null, GSTModelShape1S0000000.class, 1242294367, 1242294367L, false, true, 96, "AdsExperienceRemoveMutation", "ads_experience_remove", "input", false, 1242294367L);
    }
}
