/*
 * Declares the GraphQL mutation lead_gen_deep_link_user_info_create. Its variables go under the
 * key "input" and its response is read as GSTModelShape1S0000000.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LeadGenDeepLinkUserInfoCreateMutation extends GraphQLMutation {
    public LeadGenDeepLinkUserInfoCreateMutation() {
        super((Class) null, GSTModelShape1S0000000.class, 400793873, 3665730175L, 96,
                "LeadGenDeepLinkUserInfoCreateMutation", "lead_gen_deep_link_user_info_create", "input", false,
                3665730175L);
    }
}
