/*
 * Mount component that creates a VideoInlineBroadcastEndScreenPlugin as its content and, on bind,
 * hands it the player origin, player type, video params, end-screen data and state resolver, plus
 * an end-screen controller built by a provider looked up through the service locator. The five
 * annotated fields are the props; whoever builds the component assigns them directly, and
 * bindContent reads them. isEqualTo compares all five props, while isEquivalentTo looks only at
 * the model's video id and broadcast status. Unmounted content is released by calling release on
 * the plugin.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.content.Context;

import com.facebook.feed.video.inline.liveendscreen.VideoInlineBroadcastEndScreenPlugin;
import com.google.common.base.Objects;

public final class BroadcastEndScreenPluginComponent extends MountComponent {
  /**
   * Scoped provider with one slot, created from the context's injector; bindContent resolves the
   * end-screen controller provider from slot 0.
   */
  public ScopedProvider2 provider;
  /**
   * The five annotated fields are the component's props, compared one by one in isEqualTo and read
   * together in bindContent.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public PlayerType stateHolder;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public PlayerOrigin lifecycleHandler;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public EndScreenData endScreenData;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public RichVideoPlayerParams model;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public PlayerStateResolver listener;

  public BroadcastEndScreenPluginComponent(Context context) {
    super("VideoInlineBroadcastEndScreenPluginComponent");
    // Resolves the injector from the Android context so the provider can look up scoped services
    // at bind time.
    InjectorContext serviceLocator = ServiceLocator2.get(context);
    this.provider = new ScopedProvider2(1, serviceLocator);
  }

  @Override
  public final Integer getComponentTypeId() {
    return Constants.MOUNT_VIEW;
  }

  @Override
  public final Object createContent(Context context) {
    return new VideoInlineBroadcastEndScreenPlugin(context);
  }

  /**
   * Calls release on the plugin when it is unmounted; the object must be the plugin created by
   * createContent.
   */
  @Override
  public final void releaseContent(RenderContext componentContext, Object obj) {
    ((VideoInlineBroadcastEndScreenPlugin) obj).release();
  }

  @Override
  public final void bindContent(RenderContext componentContext, Object obj) {
    // Copies the props into locals before binding; nothing is bound when endScreenData is null.
    EndScreenPluginBase videoInlineBroadcastEndScreenPlugin = (VideoInlineBroadcastEndScreenPlugin) obj;
    PlayerStateResolver abstractPlayerLifecycleEventHandler = this.listener;
    PlayerOrigin playerOrigin = this.lifecycleHandler;
    PlayerType playerType = this.stateHolder;
    RichVideoPlayerParams richVideoPlayerParams = this.model;
    EndScreenData endScreenData = this.endScreenData;
    // The controller provider is fetched on every bind, even when no end screen is bound.
    APAProviderShape0S0000000 apaProviderShape = (APAProviderShape0S0000000) ServiceLocator2.getScoped(0, 42177, this.provider);
    // With end-screen data present, a fresh controller is created from the same origin, type,
    // params and resolver and passed in alongside them.
    if (endScreenData != null) {
      videoInlineBroadcastEndScreenPlugin.bindEndScreen(playerOrigin, playerType, richVideoPlayerParams, endScreenData, abstractPlayerLifecycleEventHandler, apaProviderShape.createEndScreenController(playerOrigin, playerType, richVideoPlayerParams, abstractPlayerLifecycleEventHandler));
    }
  }

  /**
   * Returns false only when the first component has a model and either the second has none or both
   * models share video id and broadcast status; it returns true in every other case, including a
   * null first component or a null first model. For example, two models with the same id and
   * status give false, while a changed status gives true.
   */
  @Override
  public final boolean isEquivalentTo(MountComponent component, MountComponent component2) {
    NullablePair nullablePair;
    RichVideoPlayerParams richVideoPlayerParams;
    BroadcastEndScreenPluginComponent broadcastEndScreenPluginComponent = (BroadcastEndScreenPluginComponent) component;
    BroadcastEndScreenPluginComponent broadcastEndScreenPluginComponent2 = (BroadcastEndScreenPluginComponent) component2;
    if (broadcastEndScreenPluginComponent == null) {
      richVideoPlayerParams = null;
    } else {
      richVideoPlayerParams = broadcastEndScreenPluginComponent.model;
    }
    // A null second component is paired with a null secondary model, handled the same as a
    // component without a model.
    if (broadcastEndScreenPluginComponent2 == null) {
      nullablePair = new NullablePair(richVideoPlayerParams, null);
    } else {
      nullablePair = new NullablePair(richVideoPlayerParams, broadcastEndScreenPluginComponent2.model);
    }
    RichVideoPlayerParams richVideoPlayerParams2 = (RichVideoPlayerParams) nullablePair.primary;
    if (richVideoPlayerParams2 != null) {
      RichVideoPlayerParams richVideoPlayerParams3 = (RichVideoPlayerParams) nullablePair.secondary;
      if (richVideoPlayerParams3 == null) {
        return false;
      }
      // Video ids are compared null-safely with Objects.equal; broadcast status is compared by
      // reference.
      if (Objects.equal(richVideoPlayerParams2.getVideoId(), richVideoPlayerParams3.getVideoId()) && richVideoPlayerParams2.getBroadcastStatus() == richVideoPlayerParams3.getBroadcastStatus()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Reference equality short-circuits; otherwise the classes must match exactly.
   */
  @Override
  public final boolean isEqualTo(MountComponent component) {
    if (this == component) {
      return true;
    }
    if (component == null || super.getClass() != component.getClass()) {
      return false;
    }
    BroadcastEndScreenPluginComponent broadcastEndScreenPluginComponent = (BroadcastEndScreenPluginComponent) component;
    // Components sharing the same id are treated as equal without comparing any prop; otherwise
    // each prop is compared null-safely with equals, in the order origin, type, end-screen data,
    // model, listener, and the first mismatch returns false.
    if (super.id != ((MountComponent) broadcastEndScreenPluginComponent).id) {
      if (this.lifecycleHandler == null) {
        if (broadcastEndScreenPluginComponent.lifecycleHandler != null) {
          return false;
        }
      } else if (!this.lifecycleHandler.equals(broadcastEndScreenPluginComponent.lifecycleHandler)) {
        return false;
      }
      if (this.stateHolder == null) {
        if (broadcastEndScreenPluginComponent.stateHolder != null) {
          return false;
        }
      } else if (!this.stateHolder.equals(broadcastEndScreenPluginComponent.stateHolder)) {
        return false;
      }
      if (this.endScreenData == null) {
        if (broadcastEndScreenPluginComponent.endScreenData != null) {
          return false;
        }
      } else if (!this.endScreenData.equals(broadcastEndScreenPluginComponent.endScreenData)) {
        return false;
      }
      if (this.model == null) {
        if (broadcastEndScreenPluginComponent.model != null) {
          return false;
        }
      } else if (!this.model.equals(broadcastEndScreenPluginComponent.model)) {
        return false;
      }
      // Once every earlier prop has matched, the listener comparison alone decides the result.
      if (this.listener != null) {
        return this.listener.equals(broadcastEndScreenPluginComponent.listener);
      }
      if (broadcastEndScreenPluginComponent.listener != null) {
        return false;
      }
    }
    return true;
  }

  /**
   * Delegates to isEqualTo, so obj must be a MountComponent or null or the cast throws
   * ClassCastException.
   */
  @Override
  public final boolean isDeepEqual(Object obj) {
    return isEqualTo((MountComponent) obj);
  }

  @Override
  public final int getCacheVersion() {
    return 3;
  }

  /**
   * The component opts into preallocation, caching and size-dependent mounting.
   */
  @Override
  public final boolean canPreallocate() {
    return true;
  }

  @Override
  public final boolean isMountSizeDependent() {
    return true;
  }

  @Override
  public final boolean canBeCached() {
    return true;
  }

}
