/*
 * Runnable that stops the prompt view's tvPrompt; TvPromptComponent.onUnmount posts it before
 * unsubscribing the view's handlers.
 */
package app.feed;

public final class TvPromptStopRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.video.groot.plugins.tv.TVPromptPlugin$2";
   public final TvPromptInlineView component;

   public TvPromptStopRunnable(TvPromptInlineView component) {
      this.component = component;
   }

   @Override
   public void run() {
      this.component.tvPrompt.stop();
   }
}
