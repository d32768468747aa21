/*
 * Swaps the story props held by a ComponentsCommentsHelper; the helper rebinds only when rebind is
 * true, otherwise the new props are just stored.
 */
package app.feed;

public final class StoryUpdater {
   public final ComponentsCommentsHelper presenter;

   public StoryUpdater(ComponentsCommentsHelper presenter) {
      this.presenter = presenter;
   }

   public final void updateStory(StoryHolder feedProps, boolean rebind) {
      ComponentsCommentsHelper helper = this.presenter;
      helper.storyHolder.feedProps = feedProps;
      if(rebind) {
         helper.rebind();
      }
   }
}
