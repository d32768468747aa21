/*
 * Shows channel feed subtitles as a mountable component. It creates a ChannelFeedSubtitlePlugin as
 * mount content and sizes it from the feed model's height. On mount it binds the plugin to the
 * player's event bus, together with the feed unit, channel type, model and callbacks.
 * isEquivalentTo compares all six props, isFeedModelChanged compares feed model ids, and unmount
 * releases the plugin's resources. The constructor takes no Android context, and no services are
 * looked up.
 */
package app.feed;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;

/**
 * A {@link Component} suited for displaying a {@link ChannelFeedSubtitlePlugin}
 */
public final class ChannelFeedSubtitleComponent extends Component {
  @Comparable(type = 13)
  public RichVideoPlayerParams feedModel;
  @Comparable(type = 13)
  public PlayerActionSet videoState;
  /**
   * Only used in equivalence checks; mount does not pass it to the plugin.
   */
  @Comparable(type = 13)
  public VideoPlayerApi controlsState;
  @Comparable(type = 13)
  public PlayerStateResolver callbacks;
  @Comparable(type = 13)
  public PlayerOrigin feedUnit;
  @Comparable(type = 13)
  public PlayerType channelType;

  public ChannelFeedSubtitleComponent() {
    super("ChannelFeedSubtitleComponent");
  }

  @Override
  public final Integer getTypeId() {
    return Constants.CHANNEL_FEED_COMPONENT_TYPE;
  }

  @Override
  public final Object createMountContent(Context context) {
    return new ChannelFeedSubtitlePlugin(context);
  }

  @Override
  public final void measure(ComponentContext c,
      ComponentLayout layout,
      int widthSpec,
      int heightSpec,
      ComponentOutput output) {
    // feedModel must be set before measuring, because its height is read directly and passed as a
    // float to MeasureHelper along with both specs.
    MeasureHelper.setSize(widthSpec, heightSpec, (float) feedModel.height, output);
  }

  @Override
  public final void unmount(ComponentContext context, Object mountedContent) {
    ChannelFeedSubtitlePlugin plugin = (ChannelFeedSubtitlePlugin) mountedContent;
    // The plugin is not otherwise reset here; releasing resources is the only unmount step.
    plugin.releaseResources();
  }

  @Override
  public final void mount(ComponentContext c, Object content) {
    ChannelFeedSubtitlePlugin plugin = (ChannelFeedSubtitlePlugin) content;
    // videoState must be non-null; when its event bus is null, this mount leaves the plugin
    // unbound.
    if (videoState.eventBus != null) {
      plugin.bindData(feedUnit, channelType, feedModel, videoState.eventBus, callbacks);
    }
  }

  @Override
  public final boolean isFeedModelChanged(Component lastComponent, Component nextComponent) {
    // True unless both models exist and the next id is non-null and equal to the previous id, so a
    // missing previous component, as on a first render, always gives true.
    NullablePair<RichVideoPlayerParams, RichVideoPlayerParams> models = new NullablePair<>(
        lastComponent == null ? null : ((ChannelFeedSubtitleComponent) lastComponent).feedModel,
        nextComponent == null ? null : ((ChannelFeedSubtitleComponent) nextComponent).feedModel);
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
    ChannelFeedSubtitleComponent component = (ChannelFeedSubtitleComponent) other;
    // Components sharing the same id are equivalent without comparing their props
    if (componentId == component.componentId) {
      return true;
    }
    // Props are compared with equals, and null matches only null; controlsState takes part here
    // even though mount ignores it.
    if (videoState != null ? !videoState.equals(component.videoState) : component.videoState != null) {
      return false;
    }
    if (controlsState != null
        ? !controlsState.equals(component.controlsState)
        : component.controlsState != null) {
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
    // A non-Component argument throws ClassCastException, while null yields false through
    // isEquivalentTo.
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
