/*
 * Mounts a seek bar plugin as this component's view content and wires its fullscreen toggle.
 * createMountContent makes the plugin, bindMountContent binds it to the props with a newly created
 * playback controller and sets the toggle's visibility, listener and icon, and releaseMountContent
 * unbinds it. The toggle's icons and listener are built once in initState and kept in toggleState,
 * and copyState carries them to later builds. isEqualTo compares every prop and state field, while
 * hasVisibleChange looks only at the id of fullscreenModel.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.feed.video.fullscreen.FacecastSeekBarPlugin;
import com.facebook.lasso.R;
import com.facebook.litho.annotations.Comparable;
import com.facebook.resources.ui.FbToggleButton;
import com.google.common.base.Objects;

/**
 * Mounted component that binds a seek bar plugin and shows a fullscreen toggle. The toggle's two
 * icons and its click listener live in toggleState, not in the props.
 */
public final class FacecastSeekBarComponent extends BaseComponent {

	/**
	 * Used three ways: it is passed to the plugin and controller, its isFullscreenEnabled decides
	 * whether the toggle shows, and its id alone decides hasVisibleChange.
	 */
	@Comparable(type = 13)
	public RichVideoPlayerParams fullscreenModel;
	@Comparable(type = 13)
	public PlayerOrigin videoProps;
	@Comparable(type = 13)
	public PlayerType storyProps;
	/**
	 * Gates binding: when it is null, bindMountContent leaves the plugin unbound and the toggle
	 * untouched.
	 */
	@Comparable(type = 13)
	public ChannelInfo pluginProps;
	@Comparable(type = 13)
	public ComponentLayout3 seekBarProps;

	/**
	 * Read through getService in bindMountContent, initState and isSeekBarEnabled, so each service
	 * is looked up where it is used.
	 */
	public ScopedProvider2 injector;

	/**
	 * Held as state rather than props, so getStateContainer returns it and copyState moves its
	 * fields between builds.
	 */
	@Comparable(type = 14)
	public FacecastSeekBarState toggleState;

	/**
	 * Each instance gets its own scoped provider and a fresh, empty state container. initState
	 * fills in the icons and listener before they are read.
	 */
	public FacecastSeekBarComponent(Context context) {
		super("FacecastSeekBarComponent");
		InjectorContext serviceLocator = ServiceLocator2.get(context);
		injector = new ScopedProvider2(5, serviceLocator);
		toggleState = new FacecastSeekBarState();
	}

	@Override
	public final Integer getTypeId() {
		return ComponentTypes.FACECAST_SEEK_BAR;
	}

	@Override
	public final boolean isStateful() {
		return true;
	}

	@Override
	public final Object createMountContent(final Context context) {
		// One plugin per mount item; with recycling supported it can be bound again for other
		// props, which is why releaseMountContent unbinds it.
		return new FacecastSeekBarPlugin(context, null);
	}

	@Override
	public final void bindMountContent(final BuildContext context, final Object content) {
		FacecastSeekBarPlugin plugin = (FacecastSeekBarPlugin) content;
		PlayerOrigin playerOrigin = videoProps;
		PlayerType playerType = storyProps;
		RichVideoPlayerParams feedModel = fullscreenModel;
		ComponentLayout3 seekBarProps = this.seekBarProps;
		ChannelInfo channelInfo = pluginProps;
		// Looked up on every bind, and a new playback controller is created from it for each bind.
		APAProviderShape0S0000000 grootControllerProvider = ((APAProviderShape0S0000000) ServiceLocator2.getService(2, 42177, injector));
		FbToggleButton toggleButton;
		boolean checked;
		View.OnClickListener clickListener = toggleState.clickListener;
		Drawable enterFullscreenIcon = toggleState.enterFullscreenIcon;
		Drawable exitFullscreenIcon = toggleState.exitFullscreenIcon;

		// Nothing is set on the toggle in this case, so it keeps whatever visibility, listener and
		// icon it already had.
		if (channelInfo != null) {
			GrootPlaybackController grootController = grootControllerProvider.createGrootPlaybackController(playerOrigin, playerType, feedModel, seekBarProps);
			plugin.bind(playerOrigin, playerType, feedModel, pluginProps, seekBarProps, grootController);
			toggleButton = plugin.getFullscreenToggleButton();
			// fullscreenModel is dereferenced here, so it must be non-null whenever pluginProps is
			// non-null.
			if (feedModel.isFullscreenEnabled()) {
				toggleButton.setVisibility(View.VISIBLE);
				toggleButton.setOnClickListener(clickListener);
				int orientation = context.context.getResources().getConfiguration().orientation;
				// The checked state follows the orientation at bind time rather than a stored
				// flag. Landscape shows the exit icon and portrait shows the enter icon.
				checked = orientation == Configuration.ORIENTATION_LANDSCAPE;
				toggleButton.setChecked(checked);
				toggleButton.setButtonDrawable(checked ? exitFullscreenIcon : enterFullscreenIcon);
			} else {
				// GONE rather than INVISIBLE, so the hidden toggle takes no space.
				toggleButton.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public final void releaseMountContent(BuildContext context, Object content) {
		FacecastSeekBarPlugin seekBarPlugin = (FacecastSeekBarPlugin) content;
		// Runs whether or not bindMountContent bound the plugin, including when pluginProps was
		// null.
		seekBarPlugin.unbind();
	}

	@Override
	public final boolean hasVisibleChange(BaseComponent previousComponent, BaseComponent nextComponent) {
		FacecastSeekBarComponent prev = (FacecastSeekBarComponent) previousComponent;
		FacecastSeekBarComponent next = (FacecastSeekBarComponent) nextComponent;
		// A missing component on either side becomes a null entry in the pair.
		ChangePair fullscreenModel = new ChangePair(prev == null ? null : prev.fullscreenModel, next != null ? next.fullscreenModel : null);

		RichVideoPlayerParams previous = (RichVideoPlayerParams) fullscreenModel.previous;
		RichVideoPlayerParams feedModel = (RichVideoPlayerParams) fullscreenModel.next;

		// Any null counts as a change; for example, on first mount prev is null, so this returns
		// true.
		if (previous == null || feedModel == null) {
			return true;
		}

		// Only ids are compared, so a new fullscreenModel with the same id, or a change to other
		// props alone, is not reported here. Objects.equal treats two null ids as equal.
		return !Objects.equal(previous.getId(), feedModel.getId());
	}

	@Override
	public final void initState(BuildContext context) {
		// Both icons are resolved tinted white and a single listener is built, then all three go
		// into toggleState. copyState carries them forward, so later builds reuse them.
		StateHolder enterFullscreenHolder = new StateHolderImpl();
		StateHolder exitFullscreenHolder = new StateHolderImpl();
		StateHolder clickListenerHolder = new StateHolderImpl();
		ScopedProvider2 scopedInjector = injector;
		ResourceResolver resourceResolver = (ResourceResolver) ServiceLocator2.getService(0, 8528, scopedInjector);
		FacecastAnalytics analytics = (FacecastAnalytics) ServiceLocator2.getService(4, 34484, scopedInjector);

		// Both icons are tinted with the ALWAYS_WHITE color so they read on video.
		enterFullscreenHolder.set(resourceResolver.getDrawable(R.drawable.fb_ic_resize_free_24, ColorResolver.resolve(context.context, ColorUsage.ALWAYS_WHITE)));
		exitFullscreenHolder.set(resourceResolver.getDrawable(R.drawable.fb_ic_resize_exit_24, ColorResolver.resolve(context.context, ColorUsage.ALWAYS_WHITE)));

		// The listener keeps the context passed to initState; since copyState carries it forward,
		// later builds keep using that first listener.
		clickListenerHolder.set(new FullscreenToggleListener(analytics, context));
		toggleState.clickListener = (View.OnClickListener) clickListenerHolder.value;
		toggleState.enterFullscreenIcon = (Drawable) enterFullscreenHolder.value;
		toggleState.exitFullscreenIcon = (Drawable) exitFullscreenHolder.value;
	}

	@Override
	public final void copyState(StateBundle sourceState, StateBundle targetState) {
		// Shallow copy: the target shares the same drawable and listener instances as the source.
		FacecastSeekBarState source = (FacecastSeekBarState) sourceState;
		FacecastSeekBarState target = (FacecastSeekBarState) targetState;

		target.exitFullscreenIcon = source.exitFullscreenIcon;
		target.enterFullscreenIcon = source.enterFullscreenIcon;
		target.clickListener = source.clickListener;
	}

	@Override
	public final StateBundle getStateContainer() {
		return toggleState;
	}

	@Override
	public final boolean isEquivalentTo(Object previous) {
		// Delegates to isEqualTo, so equivalence uses the same prop and state checks.
		return isEqualTo((BaseComponent) previous);
	}

	@Override
	public final int getChildCount() {
		return 1;
	}

	@Override
	public final boolean supportsIncrementalMount() {
		return true;
	}

	@Override
	public final boolean supportsRecycling() {
		return true;
	}

	@Override
	public final boolean isEqualTo(BaseComponent other) {
		if (this == other) {
			return true;
		}

		if (other == null) {
			return false;
		}

		if (getClass() != other.getClass()) {
			return false;
		}

		FacecastSeekBarComponent that = (FacecastSeekBarComponent) other;
		// Instances with the same id are treated as equal without comparing props.
		if (super.componentId != that.componentId) {
			// Each prop is compared null-safely with equals: both null counts as equal, only one
			// null as unequal.
			if (videoProps != null) {
				if (!videoProps.equals(that.videoProps)) {
					return false;
				}
			} else if (that.videoProps != null) {
				return false;
			}

			if (storyProps != null) {
				if (!storyProps.equals(that.storyProps)) {
					return false;
				}
			} else if (that.storyProps != null) {
				return false;
			}

			if (pluginProps != null) {
				if (!pluginProps.equals(that.pluginProps)) {
					return false;
				}
			} else if (that.pluginProps != null) {
				return false;
			}

			if (fullscreenModel != null) {
				if (!fullscreenModel.equals(that.fullscreenModel)) {
					return false;
				}
			} else if (that.fullscreenModel != null) {
				return false;
			}

			if (seekBarProps != null) {
				if (!seekBarProps.equals(that.seekBarProps)) {
					return false;
				}
			} else if (that.seekBarProps != null) {
				return false;
			}

			// State fields take part in equality, so two components holding different listener
			// instances compare unequal.
			if (toggleState.exitFullscreenIcon != null) {
				if (!toggleState.exitFullscreenIcon.equals(that.toggleState.exitFullscreenIcon)) {
					return false;
				}
			} else if (that.toggleState.exitFullscreenIcon != null) {
				return false;
			}

			if (toggleState.enterFullscreenIcon != null) {
				if (!toggleState.enterFullscreenIcon.equals(that.toggleState.enterFullscreenIcon)) {
					return false;
				}
			} else if (that.toggleState.enterFullscreenIcon != null) {
				return false;
			}

			if (toggleState.clickListener != null) {
				if (!toggleState.clickListener.equals(that.toggleState.clickListener)) {
					return false;
				}
			} else if (that.toggleState.clickListener != null) {
				return false;
			}
		}

		return true;
	}

	@Override
	public final boolean isSeekBarEnabled() {
		// The service is fetched on each call, so the flag reflects the config at call time.
		ExperimentConfig2 experimentConfig = (ExperimentConfig2) ServiceLocator2.getService(3, 16534, injector);
		return (experimentConfig.seekBarEnabled);
	}
}
