package app.feed;

/**
 * Base for ad-break plugins holding a flag and the experiment gate.
 */
public abstract class AbstractAdBreakPlugin extends AdBreakPluginBase2 {
  public boolean surface;
  public VideoAdConfig experiments;

  /**
   * Stores the surface flag and the experiment gate as given. Both fields stay mutable.
   */
  public AbstractAdBreakPlugin(ComponentContext2 context, boolean surface, VideoAdConfig experiments) {
    super(context);
    this.surface = surface;
    this.experiments = experiments;
  }
}
