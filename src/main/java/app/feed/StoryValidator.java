package app.feed;

import com.facebook.graphql.model.SponsoredImpression;
import com.google.common.collect.MapMaker;

import java.util.concurrent.ConcurrentMap;

/** Per feed unit state kept beside the unit (by identity, as long as the unit lives): impression and its flags. */
public final class StoryValidator {
    private static final ConcurrentMap<Object, State> STATES = new MapMaker().weakKeys().makeMap();

    /** The impression state of a unit. */
    public static final class State {
        public SponsoredImpression impression;
        /** Impression bits, one per item of a list unit. */
        public int flags;
        public boolean flagged;
        /** The item a list unit shows. */
        public int position;
        /** A feed edge's category set on the client; its summary stands in when null. */
        public String category;
        /** How a feed edge inflates its unit from a saved tree; null when it was not saved. */
        public FeedStoryCallbacks callbacks;
        /** An image's parsed URI, cached by ImageUriUtil. */
        public android.net.Uri uri;
        /** The unit's tracking codes, built once (see TrackingCodes). */
        public com.fasterxml.jackson.databind.node.ArrayNode trackingCodes;

        public void markFlagged() {
            flagged = true;
        }
    }

    private StoryValidator() {
    }

    public static State forEdge(Object edge) {
        return getState(edge);
    }

    /** The unit's state, made on first use. */
    public static State getState(Object unit) {
        return STATES.computeIfAbsent(unit, u -> new State());
    }

    public static State getValidationState(Object unit) {
        return getState(unit);
    }

    /** Keeps the unit's tracking codes beside it (TrackingCodes reads them back). */
    public static void setTrackingCodes(Object unit, com.fasterxml.jackson.databind.node.ArrayNode codes) {
        getState(unit).trackingCodes = codes;
    }
}
