/*
 * Copies a story's text to the clipboard when a menu item is clicked, then shows a confirmation
 * message through the Toaster2. The context, story and toaster are all fixed at construction.
 */
package app.feed;

import android.content.Context;
import android.view.MenuItem;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.MergedGQLTypeModelWTree;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

/**
 * Copies story text in a {@link GraphQLStory} while maintaining line breaks, then shows a
 * confirmation.
 */
public final class CopyStoryTextMenuListener implements MenuItem.OnMenuItemClickListener {
  public final Context context;
  public final GraphQLStory story;
  public final Toaster2 eventBus;

  public CopyStoryTextMenuListener(Context context, GraphQLStory story, Toaster2 eventBus) {
    this.context = context;
    this.story = story;
    this.eventBus = eventBus;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    Context context = this.context;
    GraphQLStory story = this.story;
    String storyText;

    // Paragraph text is preferred; a null or empty paragraph list falls back to
    // StoryHelper.getStoryText.
    ImmutableList<MergedGQLTypeModelWTree> paragraphs = story.getParagraphs();
    if (paragraphs != null && !paragraphs.isEmpty()) {
      StringBuilder combinedParagraphText = new StringBuilder();
      for (MergedGQLTypeModelWTree paragraph : paragraphs) {
        combinedParagraphText.append(paragraph.getString(1067));

        // Append newline to store line break
        combinedParagraphText.append("\n");
      }
      // Every paragraph gets a newline, the last one included, so paragraphs "a" and "b" give
      // "a\nb\n".
      storyText = combinedParagraphText.toString();
    } else {
      storyText = StoryHelper.getStoryText(story);
    }
    ClipboardUtil.copyText(context, storyText);
    eventBus.show(new ErrorMessage(R.string.copy_story_text_confirmation));
    // Returning false leaves the click unconsumed, so Android's normal menu handling still runs.
    return false;
  }
}
