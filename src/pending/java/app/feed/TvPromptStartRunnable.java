/*
 * Runnable that starts the prompt view's tvPrompt; TvPromptComponent.onMount posts it through the
 * action dispatcher after subscribing the handlers.
 */
package app.feed;

public final class TvPromptStartRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.video.groot.plugins.tv.TVPromptPlugin$1";
   public final TvPromptInlineView component;

   public TvPromptStartRunnable(TvPromptInlineView component) {
      this.component = component;
   }

   @Override
   public void run() {
      this.component.tvPrompt.start();
   }
}
