/*
 * Value key that combines a media object, an enabled flag and a state, with equality and hashing
 * over exactly those three fields.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLMedia;

import java.util.Arrays;

public final class AdBreakMediaKey {
    public final boolean enabled;
    public final GraphQLMedia media;
    public final AdState state;

    public AdBreakMediaKey(GraphQLMedia graphQLMedia, boolean z, AdState adBreakState) {
        this.media = graphQLMedia;
        this.enabled = z;
        this.state = adBreakState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof AdBreakMediaKey)) {
            return false;
        }
        AdBreakMediaKey adBreakMediaKey = (AdBreakMediaKey) obj;
        // A null media equals only another null media, and otherwise media equality decides.
        if (this.media != null) {
            if (!this.media.equals(adBreakMediaKey.media)) {
                return false;
            }
        } else if (adBreakMediaKey.media != null) {
            return false;
        }
        // The state follows the same null rule as media, so two keys with null state and null
        // media still match when their flags agree.
        return this.enabled == adBreakMediaKey.enabled
                && (this.state != null ? this.state.equals(adBreakMediaKey.state) : adBreakMediaKey.state == null);
    }

    @Override
    public final int hashCode() {
        // The fixed Boolean.FALSE slot adds the same term to every key, so the hash still depends
        // only on the three compared fields and agrees with equals.
        return Arrays.hashCode(new Object[]{this.media, Boolean.FALSE, Boolean.valueOf(this.enabled), this.state});
    }
}
