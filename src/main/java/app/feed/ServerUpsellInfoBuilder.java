/*
 * Holds the upsell list, fetch time and status of an InlineSproutsServerUpsellInfo so they can be
 * edited.
 */
package app.feed;

import com.facebook.composer.inlinesprouts.model.InlineSproutsServerUpsellInfo;
import com.google.common.collect.ImmutableList;

/** Builds an InlineSproutsServerUpsellInfo, empty or from another one's values. */
public final class ServerUpsellInfoBuilder {
    public ImmutableList serverUpsellList;
    public long fetchTime;
    public int status;

    public ServerUpsellInfoBuilder() {
    }

    /**
     * Shares the list reference rather than copying its elements. from must not be null.
     */
    public ServerUpsellInfoBuilder(InlineSproutsServerUpsellInfo from) {
        this.serverUpsellList = from.serverUpsellList;
        this.fetchTime = from.fetchTime;
        this.status = from.status;
    }
}
