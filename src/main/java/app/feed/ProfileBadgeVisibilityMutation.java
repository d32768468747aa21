/*
 * Describes one fixed GraphQL mutation that updates profile badge visibility. It passes the model
 * class, operation and query names, the "data" response root and flag values positionally to
 * GraphQLMutation. It holds no per-call state.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ProfileBadgeVisibilityMutation extends GraphQLMutation {
    public ProfileBadgeVisibilityMutation() {
        super(
                null,
                GSTModelShape1S0000000.class,
                -25314962,
                4269652334L,
                false,
                true,
                0,
                "KototoroUpdateProfileBadgeVisibilityMutation",
                "kototoro_update_profile_badge_visiblility",
                "data",
                false,
                4269652334L);
    }
}
