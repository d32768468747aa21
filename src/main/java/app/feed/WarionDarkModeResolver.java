package app.feed;

/** Whether a Watch launch shows the dark player (binding 34029): Warion launches do. */
public final class WarionDarkModeResolver {
    public boolean isDarkMode(PlayerOrigin playerOrigin, boolean isWarion) {
        return isWarion;
    }
}
