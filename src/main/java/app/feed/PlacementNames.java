package app.feed;

/**
 * The logged names of the watch-and-more screen's placements (the values of Constants that its
 * host's getPlacementType returns).
 */
public final class PlacementNames {
    private PlacementNames() {
    }

    public static String getName(Integer placement) {
        if (placement == null) {
            return "unknown";
        }
        switch (placement.intValue()) {
            case 0:
                return "fullscreen";
            case 1:
                return "inline";
            case 2:
                return "overlay";
            case 3:
                return "cast";
            case 4:
                return "landscape";
            case 5:
                return "pip";
            default:
                return "unknown";
        }
    }
}
