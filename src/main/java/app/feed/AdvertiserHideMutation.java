/*
 * Defines a fixed GraphQL mutation whose constructor passes its operation name, call name and
 * "input" parameter name to the base class.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AdvertiserHideMutation extends GraphQLMutation {
    public AdvertiserHideMutation() {
        super((Class) null, GSTModelShape1S0000000.class, -226145498, 4068821798L, false, true, 96, "BIWaistHideAllMutation", "advertiser_hide", "input", false, 4068821798L);
    }
}
