package app.feed;

/**
 * How long a watch-and-more player waits before its video starts: a video that asks to start at
 * once or plays live starts at once, as does one opened from the default or fullscreen
 * placement, where it goes on playing; any other waits the settings' delay (START_DELAY_MS, 0
 * unless set), whatever its session type.
 */
public final class LayoutCalculator {
    public static final long START_DELAY_MS = 3277599L;

    public final GatekeeperStore settings;

    public LayoutCalculator(InjectorContext injector) {
        this.settings = GatekeeperProvider.get(injector);
    }

    public int getDelay(Integer entryPoint, Integer sessionType, String playbackHint, String playbackMode) {
        if ("instant".equals(playbackHint) || "live".equals(playbackMode)) {
            return 0;
        }
        if (entryPoint == null || entryPoint.equals(ComponentTypes.TYPE_DEFAULT) || entryPoint.equals(ComponentTypes.TYPE_FULLSCREEN)) {
            return 0;
        }
        return this.settings.getInt(START_DELAY_MS, 0);
    }
}
