/*
 * Declares a GraphQL mutation descriptor whose constructor only passes fixed identifiers, names, a
 * result model class and flags to its superclass.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class DisplayTimeBlockMutation extends GraphQLMutation {
    public DisplayTimeBlockMutation() {
        super((Class) null, GSTModelShape1S0000000.class, -1907618099, 2387349197L, false, true, 96, "DisplayTimeBlockMutation", "display_time_block_mutation", "input", false, 2387349197L);
    }
}
