/*
 * Keeps a tipping controller, a component context, a LithoView and two strings, and turns error
 * messages into soft reports through an error reporter found via the controller's injector.
 */
package app.feed;

import com.facebook.litho.LithoView;

public final class GamingTippingLogger {
  /**
   * logError reads only this field's injector; the other fields are just stored here.
   */
  public final TippingController controller;
  public final ComponentContext2 store;
  public final LithoView lithoView;
  public final String name;
  public final String label;

  public GamingTippingLogger(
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

  /**
   * Soft-reports under "GamingTipping", e.g. "timeout , errorCode: 3"; nothing is thrown.
   */
  public final void logError(String message, int errorCode) {
    String errorMessage = message + " , errorCode: " + errorCode;
    ((ErrorReporter2) ServiceLocator2.getInstance(7, 41602, controller.injector))
      .softReport("GamingTipping", errorMessage);
  }
}
