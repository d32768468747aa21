/*
 * Immutable wrapper of a state listener. DEFAULT comes from an empty callback builder, so its
 * callback is null and bind adds no click listener.
 */
package app.feed;

public final class TooltipPopoverConfig {
  public static final TooltipPopoverConfig DEFAULT;
  public final TooltipStateListener callback;

  public TooltipPopoverConfig(TooltipCallbackBuilder builder) {
    this.callback = builder.callback;
  }

  static {
    DEFAULT = new TooltipPopoverConfig(new TooltipCallbackBuilder());
  }
}
