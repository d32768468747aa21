/*
 * Declares one GraphQL mutation entirely through GraphQLMutation's constructor, passing fixed
 * numeric constants, the mutation and call names, the argument name "input" and a false flag.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class DisassociatePostWithFundraiserForStoryUpsellMutation extends GraphQLMutation {

    public DisassociatePostWithFundraiserForStoryUpsellMutation() {
        super((Class) null, GSTModelShape1S0000000.class, -1391736872, 2891890798L, 96, "DisassociatePostWithFundraiserForStoryUpsellMutation", "disassociate_post_with_fundraiser_for_story_upsell", "input", false, 2891890798L);
    }
}
