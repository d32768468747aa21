/*
 * Mounts the watch-and-more fullscreen video controls plugin as mount content sized by the video's
 * aspect ratio. On mount it gets services from an injector scope and sets the plugin's environment
 * from the layout context stored for the video id. It then configures the plugin with the five
 * props and a controller, and registers it in the layout context of the video's params. On unmount
 * it releases the plugin. Updates are skipped while the video model id stays the same.
 */
package app.feed;

import android.content.Context;

import com.facebook.debug.tracer.Tracer;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.video.watchandmore.plugins.WatchAndMoreFullscreenVideoControlsPlugin;

public final class WatchAndMoreFullscreenVideoControlsComponent extends Component {

  @Comparable(type = 13)
  public PlayerType videoParams;

  @Comparable(type = 13)
  public PlayerOrigin userContext;

  @Comparable(type = 13)
  public RichVideoPlayerParams videoModel;

  @Comparable(type = 13)
  public ChannelInfo pluginConfig;

  @Comparable(type = 13)
  public ComponentLayout3 playbackState;

  public ScopedProvider2 injector;

  public WatchAndMoreFullscreenVideoControlsComponent(Context context) {
    super("WatchAndMoreFullscreenVideoControlsComponent");

    final InjectorContext serviceLocator = ServiceLocator2.get(context);
    // onMount fetches the controller provider (slot 0) and the channel data store (slot 1) from
    // this scope.
    injector = new ScopedProvider2(2, serviceLocator);
  }

  @Override
  public final Integer getComponentType() {
    return ComponentTypes.RING_UNSEEN;
  }

  @Override
  public final Object createPlugin(Context context) {
    return new WatchAndMoreFullscreenVideoControlsPlugin(context);
  }

  @Override
  public final void measure(ComponentContext c, ComponentLayout layout, int widthSpec, int heightSpec, SizeOutput size) {
    // videoModel must be set before measure, since its aspect ratio is read without a null check.
    float aspectRatio = (float) videoModel.aspectRatio;

    MeasureUtils.resolveSize(widthSpec, heightSpec, aspectRatio, size);
  }

  @Override
  public final void onUnmount(ComponentContext c, Object rawState) {
    final BasePlugin plugin = (WatchAndMoreFullscreenVideoControlsPlugin) rawState;
    // The trace section is closed in finally, so it ends even if release throws.
    Tracer.A02("GrootPlugin.WatchAndMoreFullscreenVideoControlsComponentSpec.onUnmount");

    try {
      plugin.release();
    } finally {
      Tracer.A01();
    }
  }

  @Override
  public final void onMount(ComponentContext context, Object object) {
    final WatchAndMoreFullscreenVideoControlsPlugin plugin = (WatchAndMoreFullscreenVideoControlsPlugin) object;
    final RichVideoPlayerParams feedModel = videoModel;
    final ChannelInfo channelInfo = pluginConfig;
    final PlayerOrigin playerOrigin = userContext;
    final PlayerType playerType = videoParams;
    final ComponentLayout3 playerStateResolver = playbackState;
    final ScopedProvider2 provider = injector;

    final APAProviderShape0S0000000 controllerProvider = (APAProviderShape0S0000000)

            ServiceLocator2.getInstance(0, 42177, provider);

    final ChannelDataStore channelDataStore = (ChannelDataStore)

            ServiceLocator2.getInstance(1, 16897, provider);

    Tracer.A02("GrootPlugin.WatchAndMoreFullscreenVideoControlsComponentSpec.onMount");

    try {
      // With no pluginConfig the plugin is neither configured nor registered.
      if (channelInfo != null) {
        final String id = feedModel.getId();

        // The environment is set only when the model has an id with a stored layout context; the
        // plugin is configured either way.
        if (id != null) {
          final LayoutContext idLayoutContext = channelDataStore.getLayoutContext(id, playerOrigin);
          if (idLayoutContext != null) {
            plugin.setEnvironment(idLayoutContext.getEnvironment());
          }
        }

        // Configuration happens whether or not an environment was found above.
        plugin.A0V(playerOrigin, playerType, feedModel, channelInfo
                , playerStateResolver, controllerProvider.A0f(playerOrigin, playerType, feedModel, playerStateResolver));

        if (plugin != null && playerOrigin != null && feedModel != null && channelDataStore != null) {
          // Registration uses the layout context for the video params' A0R value, which may differ
          // from the one looked up by id above.
          final LayoutContext layoutContext = channelDataStore.getLayoutContext(feedModel.videoParams.A0R, playerOrigin);

          if (layoutContext != null) {
            layoutContext.register(WatchAndMoreFullscreenVideoControlsPlugin.class, plugin);
          }
        }
      }
    } finally {
      Tracer.A01();
    }
  }

  @Override
  public final boolean shouldUpdate(Component previous, Component next) {
    // Returns false only when both models are present, the previous one has a non-null id and the
    // two ids are equal; ids a and a give false, a and b give true, and a null model or a null
    // previous id gives true.
    ChangePair c = new ChangePair(
            previous == null ? null : ((WatchAndMoreFullscreenVideoControlsComponent) previous).videoModel,
            next == null ? null : ((WatchAndMoreFullscreenVideoControlsComponent) next).videoModel);
    RichVideoPlayerParams first = (RichVideoPlayerParams) c.previous;
    RichVideoPlayerParams second = (RichVideoPlayerParams) c.next;

    if ((first != null) && (second != null)) {
      String firstId = first.getId();
      if (firstId != null) {
        return !firstId.equals(second.getId());
      }
    }
    return true;
  }

  @Override
  public final boolean isComponentEqual(Component component) {
    if (this == component) {
      return true;
    }
    if (component == null || getClass() != component.getClass()) {
      return false;
    }
    WatchAndMoreFullscreenVideoControlsComponent another = (WatchAndMoreFullscreenVideoControlsComponent) component;

    if (super.typeId == another.typeId) return true;

    // Each prop is compared null-safely: two nulls match, and null against non-null does not.
    if (userContext != null) {
      if (!userContext.equals(another.userContext)) {
        return false;
      }
    } else if (another.userContext != null) {
      return false;
    }

    if (videoParams != null) {
      if (!videoParams.equals(another.videoParams)) {
        return false;
      }
    } else if (another.videoParams != null) {
      return false;
    }

    if (pluginConfig != null) {
      if (!pluginConfig.equals(another.pluginConfig)) {
        return false;
      }
    } else if (another.pluginConfig != null) {
      return false;
    }

    if (videoModel != null) {
      if (!videoModel.equals(another.videoModel)) {
        return false;
      }
    } else if (another.videoModel != null) {
      return false;
    }

    if (playbackState != null) return playbackState.equals(another.playbackState);

    return another.playbackState == null;
  }

  @Override
  public final boolean isEquivalentTo(Object obj) {
    // obj must be a Component, or the cast throws ClassCastException.
    return isComponentEqual((Component) obj);
  }

  @Override
  public final int getTypeId() {
    return 1;
  }

  @Override
  public final boolean isPureRender() {
    return true;
  }

  @Override
  public final boolean canMountIncrementally() {
    return true;
  }

  @Override
  public final boolean isRetainable() {
    return true;
  }
}
