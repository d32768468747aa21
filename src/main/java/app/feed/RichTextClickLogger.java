/*
 * Runnable that logs a "rich_text_click_android" event recording whether a story's rendered text
 * is truncated. run builds the event and returns early when A0B is false. Otherwise it renders the
 * story with RichTextRenderer2, measures it with StoryLayoutHelper (both taken from the
 * PlaybackOptions2 injector), sets "is_truncated" and finishes with A00.
 */
package app.feed;

import android.text.Spannable;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class RichTextClickLogger implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.feed.rows.sections.components.FeedStoryMessageFlyoutComponentSpec$1";
  public final AnalyticsLogger6 logger;
  /**
   * Used only for its injector, from which run resolves the renderer and the layout helper.
   */
  public final PlaybackOptions2 componentContext;
  public final StoryHolder feedUnit;

  public RichTextClickLogger(AnalyticsLogger6 logger, PlaybackOptions2 componentContext, StoryHolder feedUnit) {
    this.logger = logger;
    this.componentContext = componentContext;
    this.feedUnit = feedUnit;
  }

  @Override
  public final void run() {
    USLEBaseShape0S0000000 substitute = new USLEBaseShape0S0000000(this.logger.createEvent("rich_text_click_android"));
    if (!substitute.A0B()) {
      return;
    }
    
    PlaybackOptions2 playbackOptions = this.componentContext;
    StoryHolder feedUnit = this.feedUnit;
    
    // Passes true where the component's click code passes false, both to renderStory and to
    // computeLayout.
    Spannable renderStory = ((RichTextRenderer2) ServiceLocator2.lazyInstance(2, 25856, playbackOptions.injector)).renderStory(null, feedUnit, 0, true);
    StoryLayoutHelper storyLayoutHelper = (StoryLayoutHelper) ServiceLocator2.lazyInstance(4, 25251, playbackOptions.injector);
    boolean z = false;
    
    // Empty rendered text is logged as not truncated.
    if (!StringUtil.isNullOrEmpty(renderStory)) {
      SpanPositionCalc spanPositionCalc = StoryLayoutHelper.computeLayout(storyLayoutHelper, renderStory, feedUnit, true);
      z = LineCounter.isTruncated(renderStory, storyLayoutHelper.layoutConfig, spanPositionCalc);
    }
    
    substitute.A03("is_truncated", Boolean.valueOf(z));
    substitute.A00();
  }
}
