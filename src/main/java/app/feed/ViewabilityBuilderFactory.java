package app.feed;

/** Makes viewability builders (binding 25352); a story with no viewability id gets none. */
public final class ViewabilityBuilderFactory {
    public ViewabilityBuilder createBuilder(String viewabilityId) {
        return viewabilityId == null ? null : new ViewabilityBuilder(viewabilityId);
    }
}
