package app.feed;

/**
 * {@link BaseTarget} for the {@link TargetKind#FAMILY FAMILY} kind, built
 * with the map from {@link PermissionMapFactory#buildFullAccessMap()}.
 */
public final class FamilyTarget extends BaseTarget {

    public FamilyTarget(FeatureStore store, Dispatcher dispatcher, Resolver resolver, boolean enabled) {
        // The permission map cannot be passed in, so every FamilyTarget gets the result of
        // buildFullAccessMap.
        super(store, dispatcher, resolver, PermissionMapFactory.buildFullAccessMap(), enabled);
    }

    /**
     * @return {@link TargetKind#FAMILY FAMILY}
     */
    @Override
    public final TargetKind getKind() {
        return TargetKind.FAMILY;
    }
}
