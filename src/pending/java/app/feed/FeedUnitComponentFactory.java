/*
 * Turns sixteen values captured at construction into a GroupsTabRootSection. buildComponent sets
 * the section's props from the fields and marks four required ones in the builder's bit set as it
 * fills them: pageKey is bit 3, secondaryBinder bit 1, primaryBinder bit 0 and feedData bit 2. It
 * checks those bits before returning. headerSpec goes to secondaryBinder and footerSpec to
 * primaryBinder.
 */
package app.feed;

import com.facebook.graphql.model.FeedUnit;

public final class FeedUnitComponentFactory implements ComponentFactory {

  public final String key;
  public final MiddlePlacementUnit headerSpec;
  public final MiddlePlacementUnit footerSpec;
  public final TapHandler tapHandler;
  public final RenderParams onShare;
  public final RenderParams onReport;
  public final FeedUnit feedUnit;
  public final StoryRenderer storyRenderer;
  public final RenderParams onHide;
  public final RefreshListener storyAnalytics;
  public final AttachmentState attachmentState;
  public final SeeAllAction eventHandler;
  public final FeedbackHandler feedbackHandler;
  public final DataFetchContext source;
  public final RankingState rankingState;
  public final DeferredRunnableHolder loader;

  public FeedUnitComponentFactory(
      String key,
      MiddlePlacementUnit headerSpec,
      MiddlePlacementUnit footerSpec,
      TapHandler tapHandler,
      RenderParams onShare,
      RenderParams onReport,
      FeedUnit feedUnit,
      StoryRenderer storyRenderer,
      RenderParams onHide,
      RefreshListener storyAnalytics,
      AttachmentState attachmentState,
      SeeAllAction eventHandler,
      FeedbackHandler feedbackHandler,
      DataFetchContext source,
      RankingState rankingState,
      DeferredRunnableHolder loader) {
    this.key = key;
    this.headerSpec = headerSpec;
    this.footerSpec = footerSpec;
    this.tapHandler = tapHandler;
    this.onShare = onShare;
    this.onReport = onReport;
    this.feedUnit = feedUnit;
    this.storyRenderer = storyRenderer;
    this.onHide = onHide;
    this.storyAnalytics = storyAnalytics;
    this.attachmentState = attachmentState;
    this.eventHandler = eventHandler;
    this.feedbackHandler = feedbackHandler;
    this.source = source;
    this.rankingState = rankingState;
    this.loader = loader;
  }

  @Override
  public final Section buildComponent(ComponentContext3 c, ComponentEvent event) {
    GroupsTabRootSectionBuilder builder = new GroupsTabRootSectionBuilder();
    // init ties the builder to a new section made from the context's Android context, and every
    // prop below is written onto that section.
    GroupsTabRootSectionBuilder.init(builder, c, new GroupsTabRootSection(c.androidContext));
    String pageKey = key;
    builder.section.pageKey = pageKey;
    builder.required.set(3);
    MiddlePlacementUnit secondaryBinder = headerSpec;
    builder.section.secondaryBinder = secondaryBinder;
    builder.required.set(1);
    MiddlePlacementUnit primaryBinder = footerSpec;
    builder.section.primaryBinder = primaryBinder;
    builder.required.set(0);
    TapHandler toolbarProps = tapHandler;
    GroupsTabRootSection section = builder.section;
    section.toolbarProps = toolbarProps;
    section.headerPayload = onShare;
    section.footerPayload = onReport;
    section.feedUnit = feedUnit;
    section.chain = storyRenderer;
    section.storyPayload = onHide;
    section.bannerProps = storyAnalytics;
    section.seenUnitsTracker = attachmentState;
    section.footerProps = eventHandler;
    section.headerProps = feedbackHandler;
    DataFetchContext dataSource = source;
    // source, rankingState and loader are all dereferenced in this step, so each must be non-null.
    RankingData rankingData = rankingState.data;
    LoaderProps loaderProps = loader.props;
    Object[] args = {dataSource, rankingData, loaderProps};
    // feedData is an event bound to the source's section, with the source, the ranking data and
    // the loader props as its arguments, in that order.
    section.feedData = new ComponentEvent(dataSource.section, -694650620, args);
    // loadingState holds the same loader props object that is passed in the event.
    section.loadingState = loaderProps;
    builder.required.set(2);
    // The count 4 covers bits 0 to 3, and each of them is set above before this check.
    SectionBuilder.checkRequiredProps(4, builder.required, builder.requiredPropNames);
    return builder.section;
  }
}
