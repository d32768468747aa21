/*
 * Wraps a DelightsLauncherController so the generic launcher can hold a reference back to it.
 */
package app.feed;

public final class DelightsLauncherHolder {
    public final DelightsLauncherController launcher;

    public DelightsLauncherHolder(DelightsLauncherController delightsLauncherController) {
        this.launcher = delightsLauncherController;
    }
}
