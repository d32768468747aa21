package app.feed;

/**
 * The tab colour experiment that TabBadgeConfig reads: whether it runs for this user, and whether
 * its arm is the inverted one (start flags gk.tab_color_experiment, gk.tab_color_experiment_inverted).
 */
public final class TabColorExperiment {
    public final boolean enabled;
    public final boolean inverted;

    private TabColorExperiment(boolean enabled, boolean inverted) {
        this.enabled = enabled;
        this.inverted = inverted;
    }

    public static TabColorExperiment forContext(InjectorContext injector) {
        return new TabColorExperiment(ConfigFlags.isEnabled("tab_color_experiment"), ConfigFlags.isEnabled("tab_color_experiment_inverted"));
    }
}
