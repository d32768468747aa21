/*
 * Supplies inline video controls for a channel feed item as a mountable component. It creates a
 * ChannelFeedInlineVideoControlsPlugin as mount content and sizes it from the feed model's height.
 * On mount it binds the plugin to the player's event bus, along with an environment built from the
 * channel data store. isEquivalentTo compares the five props, isFeedModelChanged compares feed
 * model ids, and unmount closes the plugin's quality menu before releasing its resources.
 */
package app.feed;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;

/**
 * A {@link Component} for displaying inline video controls in the channel feed
 */
public final class ChannelFeedInlineVideoControlsComponent extends Component {

  /**
   * Built in the constructor from the context's service locator; mount uses it to look up the
   * ChannelDataStore.
   */
  public ScopedProvider2 mInjector;

  @Comparable(type = 13)
  public RichVideoPlayerParams feedModel;
  @Comparable(type = 13)
  public PlayerActionSet videoState;
  @Comparable(type = 13)
  public PlayerStateResolver callbacks;
  @Comparable(type = 13)
  public PlayerOrigin feedUnit;
  @Comparable(type = 13)
  public PlayerType channelType;


  public ChannelFeedInlineVideoControlsComponent(Context context) {
    super("ChannelFeedInlineVideoControlsComponent");
    mInjector = new ScopedProvider2(1, ServiceLocator2.get(context));
  }

  @Override
  public final Integer getTypeId() {
    return Constants.CHANNEL_FEED_COMPONENT_TYPE;
  }

  @Override
  public final Object createMountContent(Context context) {
    return new ChannelFeedInlineVideoControlsPlugin(context);
  }

  @Override
  public final void measure(ComponentContext c,
      ComponentLayout layout,
      int widthSpec,
      int heightSpec,
      ComponentOutput output) {
    // feedModel must be set before measuring, because its height is read directly and passed as a
    // float, together with both size specs, to MeasureHelper.
    MeasureHelper.setSize(widthSpec, heightSpec, (float) feedModel.height, output);
  }

  @Override
  public final void unmount(ComponentContext context, Object mountedContent) {
    ChannelFeedInlineVideoControlsPlugin plugin = (ChannelFeedInlineVideoControlsPlugin) mountedContent;
    // The quality menu is dismissed first, while the plugin still holds its resources.
    plugin.dismissQualityMenu();
    plugin.releaseResources();
  }

  @Override
  public final void mount(ComponentContext componentContext, Object content) {
    final ChannelFeedInlineVideoControlsPlugin plugin = (ChannelFeedInlineVideoControlsPlugin) content;
    final RichVideoPlayerParams finalFeedModel = feedModel;
    final PlayerOrigin finalFeedUnit = feedUnit;
    final PlayerType finalChannelType = channelType;
    final PlayerActionSet vp = videoState;
    final PlayerStateResolver resolver = callbacks;

    // The store is fetched from the injector again on every mount rather than kept in a field.
    final ChannelDataStore channelDataStore =
        (ChannelDataStore) ServiceLocator2.getInstance(0, 16897, mInjector);

    // With a null event bus this mount neither sets an environment nor binds data; videoState
    // itself must be non-null.
    if (vp.eventBus != null) {
      // The store entry is keyed by the feed model's own feed unit id, with the feedUnit prop
      // passed alongside; its built result becomes the plugin's environment before bindData runs.
      final FeedUnitStore feedUnitStore = channelDataStore.getChannelData(finalFeedModel.feedUnit.id,
          finalFeedUnit);
      plugin.setEnvironment(feedUnitStore.build());
      plugin.bindData(finalFeedUnit, finalChannelType, finalFeedModel, vp.eventBus, resolver);
    }
  }

  /**
   * Reports a change unless both models exist and the next model has a non-null id equal to the
   * previous one; two models whose ids are both "a" give false, while a null component on either
   * side gives true.
   */
  @Override public final boolean isFeedModelChanged(Component lastComponent, Component nextComponent) {
    NullablePair<RichVideoPlayerParams, RichVideoPlayerParams> models =
        new NullablePair<>(lastComponent == null ? null : ((ChannelFeedInlineVideoControlsComponent) lastComponent).feedModel,
            nextComponent == null ? null : ((ChannelFeedInlineVideoControlsComponent) nextComponent).feedModel);
    return models.second == null || models.first == null ||
        models.second.getId() == null ||
        !models.second.getId().equals(models.first.getId());
  }

  @Override
  public final boolean isEquivalentTo(Component other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    ChannelFeedInlineVideoControlsComponent component = (ChannelFeedInlineVideoControlsComponent) other;
    // Components sharing the same id are equivalent without comparing their props
    if (componentId == component.componentId) {
      return true;
    }
    // Each prop is compared with equals, and two null values count as equal; mInjector takes no
    // part in the comparison.
    if (videoState != null ? !videoState.equals(component.videoState) : component.videoState != null) {
      return false;
    }
    if (feedUnit != null ? !feedUnit.equals(component.feedUnit) : component.feedUnit != null) {
      return false;
    }
    if (channelType != null ? !channelType.equals(component.channelType) : component.channelType != null) {
      return false;
    }
    if (feedModel != null ? !feedModel.equals(component.feedModel) : component.feedModel != null) {
      return false;
    }
    if (callbacks != null ? !callbacks.equals(component.callbacks) : component.callbacks != null) {
      return false;
    }
    return true;
  }

  @Override
  public final boolean equivalentTo(Object other) {
    // The cast is unchecked, so a non-Component argument throws ClassCastException, while null
    // passes through and yields false.
    return isEquivalentTo((Component) other);
  }

  @Override
  public final int poolSize() {
    return 3;
  }

  @Override
  public final boolean canMeasure() {
    return true;
  }

  @Override
  public final boolean isPureRender() {
    return true;
  }

  @Override
  public final boolean implementsShouldUpdate() {
    return true;
  }
}
