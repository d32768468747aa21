/*
 * Renders the title and view count of a video story as two stacked text lines that truncate at the
 * end. Each string is computed only when A0B returns null for its key, and is then passed to A0K.
 * The title uses a VideoMetadataKey built from the story, and the view count uses a
 * MetadataCacheKey built from the story and an InjectorHolder3 service. Both strings fall back to
 * an empty string when the params hold no GraphQLStory.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.annotations.Comparable;


public final class VideoMetadataComponent extends Component {

  @Comparable(type=13) public RichVideoPlayerParams story;

  public ScopedProvider2 scopedProvider;

  public VideoMetadataComponent(Context context) {
    super("VideoMetadataComponent");
    InjectorContext locator = ServiceLocator2.get(context);
    this.scopedProvider = new ScopedProvider2(1, locator);
  }

  @Override
  public final Component A10(ComponentContext2 c) {
    // Title, cached per story.
    ComponentContext2 titleContext = A06;
    VideoMetadataKey titleKey = new VideoMetadataKey(story);
    String title = (String) titleContext.A0B(titleKey);
    if (title == null) {
      GraphQLStory graphQLStory = FeedModelUtil.getStory(story);
      if (graphQLStory == null) {
        title = "";
      } else {
        GraphQLMedia media = StoryMediaUtil.getMedia(graphQLStory);
        // Title precedence is AFN(989) on the media's AEM model when that model exists, otherwise
        // B4S on the video media's AE4; if neither source exists, the title stays null.
        if ((media != null ? media.AEM() : null) != null) {
          GraphQLMedia storyMedia = StoryMediaUtil.getMedia(graphQLStory);
          GQLTypeModelWTreeShape1S0000000 mediaModel = storyMedia != null ? storyMedia.AEM() : null;
          title = mediaModel != null ? mediaModel.AFN(989) : null;
        } else {
          title = null;
          if (graphQLStory != null) {
            GraphQLMedia videoMedia = VideoStoryUtil.getVideoMedia(graphQLStory);
            if (videoMedia != null && videoMedia.AE4() != null) {
              title = videoMedia.AE4().B4S();
            }
          }
        }
      }
      titleContext.A0K(titleKey, title);
    }

    // View count, cached per story.
    ComponentContext2 viewCountContext = A06;
    // Unlike the title key, this key also includes the InjectorHolder3 service, so service
    // instances that compare unequal get separate entries.
    MetadataCacheKey viewCountKey = new MetadataCacheKey(
        story, (InjectorHolder3) ServiceLocator2.getService(0, 25692, scopedProvider));
    String viewCount = (String) viewCountContext.A0B(viewCountKey);
    if (viewCount == null) {
      RichVideoPlayerParams feedModel = story;
      InjectorHolder3 holder = (InjectorHolder3) ServiceLocator2.getService(0, 25692, scopedProvider);
      GraphQLStory graphQLStory = FeedModelUtil.getStory(feedModel);
      if (graphQLStory == null) {
        viewCount = "";
      } else {
        Context androidContext = viewCountContext.androidContext;
        FeatureConfigProvider configProvider =
            (FeatureConfigProvider) ServiceLocator2.getService(0, 17069, holder.scopedProvider);
        // The feature flag picks the count source. When it is enabled, the numeric count from
        // ViewCountUtil is formatted by CountFormatter and placed in the plural string chosen by
        // that count. When it is disabled, the text comes from AFN(306) on the media's AEM model,
        // or from VideoStoryUtil when that model is missing.
        if (((FeatureFlags) ServiceLocator2.getService(0, 41690, configProvider.scopedProvider))
            .isEnabled(283991828663512L)) {
          int count = ViewCountUtil.getViewCount(graphQLStory);
          // getQuantityString uses count to choose the plural form and the formatted count as its
          // argument, so in English a count of 1 picks the singular form.
          viewCount = androidContext.getResources()
              .getQuantityString(R.plurals.watch_and_go_view_count, count,
                  ((CountFormatter) ServiceLocator2.getService(1, 16679, holder.scopedProvider)).format(count));
        } else {
          GraphQLMedia media = StoryMediaUtil.getMedia(graphQLStory);
          if ((media != null ? media.AEM() : null) != null) {
            GraphQLMedia storyMedia = StoryMediaUtil.getMedia(graphQLStory);
            GQLTypeModelWTreeShape1S0000000 mediaModel = storyMedia != null ? storyMedia.AEM() : null;
            viewCount = mediaModel != null ? mediaModel.AFN(306) : null;
          } else {
            viewCount = VideoStoryUtil.getViewCountText(graphQLStory);
          }
        }
      }
      viewCountContext.A0K(viewCountKey, viewCount);
    }

    ContainerBuilder column = ContainerFactory.create(c);
    // A null title or view count is passed to AD1 unchanged, and both lines truncate at the end
    // when they do not fit.
    column.A1g(Edge.START, 8.0F);
    column.A0j(1.0F);
    column.ACk(JustifyContent.CENTER);

    // Title
    ComponentBuilderCBuilderShape0_0S0400000 titleText = TextComponentBuilder.create(c);
    titleText.AD1(title);
    titleText.ACj(14.0F, 11);
    titleText.ACk(1, 8);
    titleText.ACj(18.0F, 7);
    titleText.ACk(-16448251, 14);
    titleText.ACm(FontLoader.getDefaultTypeface(c.androidContext));
    titleText.A1f(Edge.BOTTOM, 2.0F);
    titleText.ACp(TextUtils.TruncateAt.END);
    column.ACg(titleText.ACd());

    // View Count
    ComponentBuilderCBuilderShape0_0S0400000 viewCountText = TextComponentBuilder.create(c);
    viewCountText.AD1(viewCount);
    viewCountText.ACj(12.0F, 11);
    viewCountText.ACk(-10131605, 14);
    viewCountText.ACj(16.0F, 7);
    viewCountText.ACk(1, 8);
    viewCountText.ACm(FontLoader.getTypeface(c.androidContext, FontStyle.REGULAR));
    viewCountText.ACp(TextUtils.TruncateAt.END);
    column.ACg(viewCountText.ACd());
    return column.component;
  }

}
