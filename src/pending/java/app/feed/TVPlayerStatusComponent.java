/*
 * Mounts a TvPlayerStatusView sized to the video's aspect ratio and ties it to the cast session
 * for the bound video. onBind stores the video id, origin and player type in the view, subscribes
 * its state subscriber to the event bus and registers a PlayerStatusCallback with the cast device
 * provider; onUnbind reverses these steps and resets the view. shouldUpdate and isEquivalentTo
 * decide reuse from the video id and the four props.
 */
package app.feed;

import android.content.Context;
import android.view.View;

/**
 * Component that mounts the TV player status view and binds it to the cast session.
 */
public final class TVPlayerStatusComponent extends BaseComponent {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public PlayerType playerOrigin;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public PlayerOrigin playbackParams;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public RichVideoPlayerParams mediaRef;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public EventBus4 statusListener;

  public TVPlayerStatusComponent() {
    super("TVPlayerStatusComponent");
  }

  @Override
  public Integer getMountType() {
    return Constants.TV_PLAYER_STATUS_MOUNT_TYPE;
  }

  @Override
  public Object createMountContent(final Context context) {
    return new TvPlayerStatusView(context);
  }

  @Override
  public void onMeasure(
          final ComponentContext2 context,
          final MeasuredLayout layout,
          final int widthSpec,
          final int heightSpec,
          final ComponentOutput output) {
    // Size follows the width and height specs and the media's aspect ratio, so mediaRef must be
    // set before measuring.
    MeasureHelper.measure(widthSpec, heightSpec,
            (float) mediaRef.aspectRatio, output);
  }

  /**
   * 销毁: 视图解除绑定
   */
  @Override
  public void onUnbind(final ComponentContext2 context, final Object content) {
    final TvPlayerStatusView view = (TvPlayerStatusView) content;
    statusListener.unregister(view.stateSubscriber);
    PlayerStatusListenerIface playbackController = view.playbackController;
    if (playbackController != null) {
      // Remove the playback listener subscription.
      ((CastDeviceProvider) ServiceLocator2.getService(3, 24960, view.serviceHolder))
              .removeListener(playbackController);
    }
    // Clear references, among other things, so a late callback does not update the view.
    view.targetRef.set(null);
    view.playerTypeRef.set(null);
    view.sessionIdRef.set(null);
    view.seekingFlag.set(Boolean.FALSE);
    // Resetting to NONE and hiding both containers means a reused view starts hidden with no
    // connection state.
    view.connectionStateRef.set(TvConnectionState.NONE);
    view.playerContainer.setVisibility(View.GONE);
    view.seekBarContainer.setVisibility(View.GONE);
    view.lastElapsedSeconds = -1;
    view.lastRemainingSeconds = -1;
  }

  /**
   * 更新: 更新组件视图
   */
  @Override
  public void onBind(final ComponentContext2 context, final Object content) {
    final TvPlayerStatusView view = (TvPlayerStatusView) content;
    final RichVideoPlayerParams params = mediaRef;
    final EventBus4 events = statusListener;
    final PlayerOrigin videoPlayerSession = playbackParams;
    PlayerType playerType = playerOrigin;
    final String sessionId = params.getVideoId();

    // All three inputs must be non-null; otherwise nothing is stored or registered and the
    // listeners, which check these refs, ignore every event.
    if (sessionId != null && videoPlayerSession != null && playerType != null) {
      view.targetRef.set(videoPlayerSession);
      view.sessionIdRef.set(sessionId);
      view.playerTypeRef.set(playerType);
      events.register(view.stateSubscriber);
      // A fresh callback is made on every bind; onUnbind removes whichever instance the view
      // holds.
      view.playbackController = new PlayerStatusCallback(view);
      ((CastDeviceProvider) ServiceLocator2.getService(3, 24960, view.serviceHolder))
              .addListener(view.playbackController);
    }
  }

  /**
   * 匹配组件
   */
  @Override
  public boolean shouldUpdate(
          final BaseComponent previous,
          final BaseComponent next) {
    TVPlayerStatusComponent current = (TVPlayerStatusComponent) previous;
    TVPlayerStatusComponent upcoming = (TVPlayerStatusComponent) next;
    // nextParams ends up holding the previous component's mediaRef and thisParams the next
    // component's.
    NullablePair params = new NullablePair(
            current == null ? null : current.mediaRef,
            upcoming != null ? upcoming.mediaRef : null);
    RichVideoPlayerParams nextParams = (RichVideoPlayerParams) params.first;
    // No previous media always updates and no next media never does; otherwise an update happens
    // only when video ids differ, e.g. "a" to "b" updates, "a" to "a" does not.
    if (nextParams == null) {
      return true;
    }
    RichVideoPlayerParams thisParams = (RichVideoPlayerParams) params.second;
    if (thisParams == null) {
      return false;
    }
    return !IdUtils.isSameId(nextParams.getVideoId(), thisParams.getVideoId());
  }

  @Override
  public boolean isEquivalentTo(final BaseComponent other) {
    if (this != other) {
      if (other != null && getClass() == other.getClass()) {
        TVPlayerStatusComponent component = (TVPlayerStatusComponent) other;
        // Components sharing an id count as equivalent without comparing props; otherwise all four
        // props must match by equals, with null matching only null.
        if (super.id != ((BaseComponent) component).id) {
          PlayerOrigin origin = playbackParams;
          if (origin != null) {
            if (!origin.equals(component.playbackParams)) {
              return false;
            }
          } else if (component.playbackParams != null) {
            return false;
          }
          PlayerType type = playerOrigin;
          if (type != null) {
            if (!type.equals(component.playerOrigin)) {
              return false;
            }
          } else if (component.playerOrigin != null) {
            return false;
          }
          EventBus4 bus = statusListener;
          if (bus != null) {
            if (!bus.equals(component.statusListener)) {
              return false;
            }
          } else if (component.statusListener != null) {
            return false;
          }
          RichVideoPlayerParams params = mediaRef;
          RichVideoPlayerParams otherParams = component.mediaRef;
          if (params != null) {
            if (!params.equals(otherParams)) {
              return false;
            }
            return true;
          }
          if (otherParams != null) {
            return false;
          }
        }
        return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public boolean isEquivalent(final Object o) {
    return isEquivalentTo((BaseComponent) o);
  }

  @Override
  public int getPoolSize() {
    return 3;
  }

  @Override
  public boolean canMeasure() {
    return true;
  }

  @Override
  public boolean isMountSizeDependent() {
    return true;
  }

  @Override
  public boolean isPureRender() {
    return true;
  }
}
