/*
 * Each get call makes a new ComposerLauncher, so no launcher is shared.
 */
package app.feed;

/** Gives the composer launcher. */
public final class ComposerLauncherProvider {
    private ComposerLauncherProvider() {}

    public static ComposerLauncher get() {
        return new ComposerLauncher();
    }
}
