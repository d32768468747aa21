/*
 * Holds a single InteractivityPlugin, fixed at construction.
 */
package app.feed;

public final class AdBreakWrapper {
  public final InteractivityPlugin source;

  public AdBreakWrapper(InteractivityPlugin interactivityPlugin) {
    this.source = interactivityPlugin;
  }
}
