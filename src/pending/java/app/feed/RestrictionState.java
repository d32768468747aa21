/*
 * Mutable content-restriction state whose reason, label, payload, listener and video state are
 * assigned after construction. hasPayload is true only when both payload and videoState are
 * non-null.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLLivingRoomContentRestrictionReason;

public final class RestrictionState {
    public ClickLogger3 videoState;
    public EventBus4 listener;
    public GraphQLLivingRoomContentRestrictionReason restrictionReason;
    public String label;
    public Object payload;
    public ScopedProvider2 injector;

    public RestrictionState(InjectorContext injector) {
        this.injector = new ScopedProvider2(5, injector);
    }

    public static boolean hasPayload(RestrictionState state) {
        return state.payload != null && state.videoState != null;
    }
}
