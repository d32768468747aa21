/*
 * Immutable bundle of a TippingController, its ComponentContext2 and LithoView, an index, a name
 * and a label. These are the first six kinds of value NuxRenderArgs and NuxRenderParams take, and
 * one of these bundles is nested in each of them.
 */
package app.feed;

import com.facebook.litho.LithoView;

public final class NuxRenderArgs2 {
  public final TippingController controller;
  public final ComponentContext2 store;
  public final LithoView lithoView;
  public final int index;
  public final String name;
  public final String label;

  public NuxRenderArgs2(
    TippingController controller,
    ComponentContext2 store,
    LithoView lithoView,
    int index,
    String name,
    String label) {
    this.controller = controller;
    this.store = store;
    this.lithoView = lithoView;
    this.index = index;
    this.name = name;
    this.label = label;
  }
}
