/*
 * UploadCallback that turns each progress code into a tip-row update through
 * TippingController.updateTipRow. It passes along the store, view, name and label it was built
 * with.
 */
package app.feed;

import com.facebook.litho.LithoView;

public final class TippingErrorCallback implements UploadCallback {

  public final TippingController controller;
  public final ComponentContext2 store;
  public final LithoView lithoView;
  public final String name;
  public final String label;

  public TippingErrorCallback(
      TippingController controller,
      ComponentContext2 store,
      LithoView lithoView,
      String name,
      String label) {
    this.controller = controller;
    this.store = store;
    this.lithoView = lithoView;
    this.name = name;
    this.label = label;
  }

  @Override
  public void onProgress(int code) {
    // Each call updates the row with the latest code, and nothing is kept between calls.
    TippingController.updateTipRow(controller, store, lithoView, code, name, label);
  }

  @Override
  public void onFailure(Throwable throwable) {
  }
}
