package app.feed;

/** Whether name badges (the taggers) show: on unless switched off. */
public final class TaggerGate {
    private static volatile boolean enabled = true;

    public static boolean isEnabled(InjectorContext injector) {
        return enabled;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }
}
