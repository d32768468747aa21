/*
 * Immutable wrapper around a single TippingController, stored by both render-argument types.
 */
package app.feed;

public final class NuxRenderHolder {

  public final TippingController controller;

  public NuxRenderHolder(TippingController controller) {
    this.controller = controller;
  }
}
