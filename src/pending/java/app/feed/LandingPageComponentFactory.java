/*
 * Builds a LandingPageSection from the link handler's params, a page section model, and the
 * see-all and feedback handlers. The model uses surface "landing_page", the page's id, the page
 * state's id as text, and a session id. Required props are bit 1 for the model and bit 0 after the
 * handlers, checked with a count of 2 before returning.
 */
package app.feed;

import java.util.UUID;

public final class LandingPageComponentFactory implements ComponentFactory {

  public final LinkHandler linkHandler;
  public final PageState pageState;
  public final Page page;
  public final SeeAllAction eventHandler;
  public final FeedbackHandler feedbackHandler;

  public LandingPageComponentFactory(
      LinkHandler linkHandler,
      PageState pageState,
      Page page,
      SeeAllAction eventHandler,
      FeedbackHandler feedbackHandler) {
    this.linkHandler = linkHandler;
    this.pageState = pageState;
    this.page = page;
    this.eventHandler = eventHandler;
    this.feedbackHandler = feedbackHandler;
  }

  @Override
  public final Section buildComponent(ComponentContext3 c, ComponentEvent model) {
    LandingPageBuilder builder = new LandingPageBuilder();
    LandingPageBuilder.init(builder, c, new LandingPageSection(c.androidContext));
    RenderParams linkParams = linkHandler.params;
    builder.section.linkParams = linkParams;
    PageState state = pageState;
    Page currentPage = page;
    // A new random UUID is made on each build, so two builds for the same page carry different
    // session ids.
    String sessionId = UUID.randomUUID().toString();
    String pageId = currentPage.pageId;
    PageSectionModelBuilder modelBuilder = new PageSectionModelBuilder();
    modelBuilder.surface = "landing_page";
    modelBuilder.sessionId = sessionId;
    // A null state id gives a null stateId, not the text "null".
    modelBuilder.stateId = state.getId() == null ? null : state.getId().toString();
    modelBuilder.pageId = pageId;
    PageSectionModel sectionModel = modelBuilder.build();
    builder.section.model = sectionModel;
    builder.required.set(1);
    SeeAllAction action = eventHandler;
    LandingPageSection section = builder.section;
    section.eventHandler = action;
    section.feedbackHandler = feedbackHandler;
    builder.required.set(0);
    SectionBuilder.checkRequiredProps(2, builder.required, builder.requiredPropNames);
    return builder.section;
  }
}
