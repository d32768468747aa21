/*
 * Mountable Litho component that renders a LiveSurveyPlugin. Its five annotated props are read at
 * mount time to attach the plugin together with a playback controller built by an injected
 * provider. The same props are compared field by field to decide whether two instances are
 * equivalent. Unmounting releases the plugin, and its type id is the same Constants.LIVE_SURVEY
 * that AdBreakStateSubscriber3 compares against.
 */
package app.feed;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;

public final class LiveSurveyComponent extends MountableComponent {
    public ScopedProvider2 injector;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ChannelInfo listener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerType playerSurface;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerOrigin surveyState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RichVideoPlayerParams surveyConfig;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentLayout3 videoState;

    public LiveSurveyComponent(Context context) {
        super("LiveSurveyComponent");
        // Service lookups in mountContent go through this injector, which is created from the
        // constructing context.
        this.injector = new ScopedProvider2(1, ServiceLocator2.get(context));
    }

    @Override
    public final Integer getTypeId() {
        return Constants.LIVE_SURVEY;
    }

    @Override
    public final Object createMountContent(Context context) {
        // Each mount content is a fresh LiveSurveyPlugin; canPreallocate lets it be created before
        // mounting.
        return new LiveSurveyPlugin(context);
    }

    @Override
    public final void unmountContent(ComponentContext2 componentContext2, Object obj) {
        ((LiveSurveyPlugin) obj).release();
    }

    @Override
    public final void mountContent(ComponentContext2 componentContext2, Object obj) {
        LiveSurveyPlugin liveSurveyPlugin = (LiveSurveyPlugin) obj;
        PlayerOrigin playerOrigin = this.surveyState;
        PlayerType playerType = this.playerSurface;
        RichVideoPlayerParams feedModel = this.surveyConfig;
        ComponentLayout3 componentLayout3 = this.videoState;
        ChannelInfo channelInfo = this.listener;
        // The provider is fetched even when no listener is set, but the plugin is attached only if
        // one is.
        APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator2.getService(0, 42177, this.injector);
        if (channelInfo != null) {
            // The same origin, type, params and layout go both to attach and to the controller the
            // provider creates, so plugin and controller see the same props.
            liveSurveyPlugin.attach(playerOrigin, playerType, feedModel, channelInfo, componentLayout3, provider.createGrootPlaybackController(playerOrigin, playerType, feedModel, componentLayout3));
        }
    }

    @Override
    public final boolean isEquivalentTo(MountableComponent other) {
        if (this == other) {
            return true;
        }
        if (other != null && getClass() == other.getClass()) {
            LiveSurveyComponent otherComponent = (LiveSurveyComponent) other;
            // Components with different ids are compared prop by prop, and each comparison treats
            // null carefully: two nulls count as equal, while one null counts as different.
            if (super.componentId != ((MountableComponent) otherComponent).componentId) {
                PlayerOrigin playerOrigin = this.surveyState;
                if (playerOrigin != null) {
                    if (!playerOrigin.equals(otherComponent.surveyState)) {
                        return false;
                    }
                } else if (otherComponent.surveyState != null) {
                    return false;
                }
                PlayerType playerType = this.playerSurface;
                if (playerType != null) {
                    if (!playerType.equals(otherComponent.playerSurface)) {
                        return false;
                    }
                } else if (otherComponent.playerSurface != null) {
                    return false;
                }
                ChannelInfo channelInfo = this.listener;
                if (channelInfo != null) {
                    if (!channelInfo.equals(otherComponent.listener)) {
                        return false;
                    }
                } else if (otherComponent.listener != null) {
                    return false;
                }
                RichVideoPlayerParams feedModel = this.surveyConfig;
                if (feedModel != null) {
                    if (!feedModel.equals(otherComponent.surveyConfig)) {
                        return false;
                    }
                } else if (otherComponent.surveyConfig != null) {
                    return false;
                }
                ComponentLayout3 componentLayout3 = this.videoState;
                ComponentLayout3 componentLayout32 = otherComponent.videoState;
                if (componentLayout3 != null) {
                    return componentLayout3.equals(componentLayout32);
                }
                return componentLayout32 == null;
            }
            // Reached when both share a componentId; this returns true without comparing the
            // props.
            return true;
        }
        return false;
    }

    @Override
    public final boolean isEqual(Object obj) {
        // Delegates to isEquivalentTo; because of the cast, an argument that is not a
        // MountableComponent throws ClassCastException instead of returning false.
        return isEquivalentTo((MountableComponent) obj);
    }

    @Override
    public final int getRenderType() {
        return 3;
    }

    @Override
    public final boolean isMountSpec() {
        return true;
    }

    @Override
    public final boolean canPreallocate() {
        return true;
    }
}
