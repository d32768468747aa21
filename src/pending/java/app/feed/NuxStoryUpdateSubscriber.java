/*
 * On a NuxStoryEvent for the story bound to the NuxPresenter, builds NuxTooltipData from the
 * presenter's nuxModel and hands it, together with the NUX id, to NuxInterstitialDispatcher. The
 * presenter's bound view serves as both the tooltip's anchor and its context.
 */
package app.feed;

import android.view.View;

import com.google.common.base.Objects;

/**
 * Shows the NUX tooltip when the event matches the presenter's current story.
 */
public final class NuxStoryUpdateSubscriber extends PluginSubscriber {

  public final NuxPresenter presenter;

  public NuxStoryUpdateSubscriber(NuxPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public Class getEventClass() {
    return NuxStoryEvent.class;
  }

  @Override
  public void onEvent(PluginEvent pluginEvent) {
    NuxStoryEvent event = (NuxStoryEvent) pluginEvent;
    String eventPostId = null;
    // If boundProps is absent or has no story, eventPostId stays null and the event is ignored.
    final LiveEventsState2 liveEventsState =
        (LiveEventsState2) ((PluginPresenterBase) presenter).boundProps;
    if (liveEventsState != null && liveEventsState.getStory() != null) {
      eventPostId = liveEventsState.getStory().getId();
    }
    if (eventPostId != null && Objects.equal(event.storyId, eventPostId)) {
      final View anchorViewRef = (View) ((PluginPresenterBase) presenter).boundView;
      // The view, the model, the NUX id and the description text are all checked here before the
      // builder reads them again below.
      if (anchorViewRef != null
          && presenter.nuxModel != null
          && presenter.nuxModel.getStringValue(199) != null
          && presenter.nuxModel.getTreeValue(0) != null
          && presenter.nuxModel.getTreeValue(0).getText() != null) {
        TooltipBuilder builder = new TooltipBuilder();
        builder.nuxId = presenter.nuxModel.getStringValue(199);
        Preconditions6.checkNotNull(builder.nuxId, "nuxID");
        builder.tooltipDesc = presenter.nuxModel.getTreeValue(0).getText();
        Preconditions6.checkNotNull(builder.tooltipDesc, "tooltipDesc");
        // The subtitle is optional: a missing tree or a missing text at 7 leaves it null.
        builder.subtitle = presenter.nuxModel.getTreeValue(7) == null
            || presenter.nuxModel.getTreeValue(7).getText() == null
            ? null : presenter.nuxModel.getTreeValue(7).getText();
        builder.anchorResolver = new NuxAnchorViewResolver(presenter, anchorViewRef);
        Preconditions6.checkNotNull(builder.anchorResolver, "anchorViewResolver");
        NuxTooltipData nuxTooltipData = new NuxTooltipData(builder);
        // If NuxInterstitialDispatcher does not recognise the id, this whole path shows nothing.
        NuxInterstitialDispatcher.dispatch(
            (InterstitialController2) ServiceLocator2.getInstance(3, 16963, presenter.injector),
            presenter.nuxModel.getStringValue(199),
            anchorViewRef.getContext(),
            nuxTooltipData);
      }
    }
  }
}
