package app.feed;

import com.facebook.graphql.model.SponsoredImpression;
import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * JsonIgnore keeps the impression out of Jackson serialization of implementers.
 */
public interface SponsoredImpressionHolder {

    /**
     * Fetches the associated {@link SponsoredImpression}.
     *
     * @return The associated {@link SponsoredImpression} or {@code null} if unavailable
     */
    @JsonIgnore
    SponsoredImpression getSponsoredImpression();
}
