/*
 * Immutable bundle of what a tipping render needs: the TippingController, ComponentContext2,
 * LithoView, index, name and label, plus a GamingTippingLogger and the nested NuxRenderArgs2 and
 * NuxRenderHolder.
 */
package app.feed;

import com.facebook.litho.LithoView;

public final class NuxRenderArgs {
  public final TippingController dataBinder;
  public final ComponentContext2 pageSession;
  public final LithoView lithoView;
  public final int index;
  public final String name;
  public final String label;
  public final GamingTippingLogger tippingLogger;
  public final NuxRenderArgs2 renderArgs;
  public final NuxRenderHolder renderHolder;

  /**
   * The references are stored exactly as passed, with no copies and no null checks, so the caller
   * and this object share them.
   */
  public NuxRenderArgs(
      TippingController dataBinder,
      ComponentContext2 pageSession,
      LithoView lithoView,
      int index,
      String name,
      String label,
      GamingTippingLogger tippingLogger,
      NuxRenderArgs2 renderArgs,
      NuxRenderHolder renderHolder) {
    this.dataBinder = dataBinder;
    this.pageSession = pageSession;
    this.lithoView = lithoView;
    this.index = index;
    this.name = name;
    this.label = label;
    this.tippingLogger = tippingLogger;
    this.renderArgs = renderArgs;
    this.renderHolder = renderHolder;
  }
}
