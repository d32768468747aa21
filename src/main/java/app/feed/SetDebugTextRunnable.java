/*
 * Replaces the debug overlay's text with the captured string and leaves visibility untouched, so
 * it only has an effect once the text is already shown.
 */
package app.feed;

public final class SetDebugTextRunnable implements Runnable {
  public static final String __redex_internal_original_name =
      "com.facebook.games.cloudgaming.nativeplayer.CloudGamingDebugController$3";
  public final CloudGamingDebugController controller;
  public final String text;

  public SetDebugTextRunnable(
      final CloudGamingDebugController controller,
      final String text) {
    this.controller = controller;
    this.text = text;
  }

  @Override
  public final void run() {
    controller.debugText.setText(text);
  }
}
