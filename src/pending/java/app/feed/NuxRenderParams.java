package app.feed;

import com.facebook.litho.LithoView;

/**
 * Immutable bundle with the same nine kinds of value as NuxRenderArgs: controller,
 * ComponentContext2, LithoView, index, name, label, holder, nested NuxRenderArgs2 and logger, each
 * stored as passed.
 */
public final class NuxRenderParams {
  public final TippingController dataBinder;
  public final ComponentContext2 pageSession;
  public final LithoView lithoView;
  public final int index;
  public final String name;
  public final String label;
  public final NuxRenderHolder renderHolder;
  public final NuxRenderArgs2 renderArgs;
  public final GamingTippingLogger tippingLogger;

  /**
   * The last three parameters come as holder, args, logger, the reverse of NuxRenderArgs' logger,
   * args, holder, so an argument list written for one constructor does not fit the other.
   */
  public NuxRenderParams(
      TippingController dataBinder,
      ComponentContext2 pageSession,
      LithoView lithoView,
      int index,
      String name,
      String label,
      NuxRenderHolder renderHolder,
      NuxRenderArgs2 renderArgs,
      GamingTippingLogger tippingLogger) {
    this.dataBinder = dataBinder;
    this.pageSession = pageSession;
    this.lithoView = lithoView;
    this.index = index;
    this.name = name;
    this.label = label;
    this.renderHolder = renderHolder;
    this.renderArgs = renderArgs;
    this.tippingLogger = tippingLogger;
  }
}
