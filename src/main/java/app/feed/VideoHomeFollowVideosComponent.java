/*
 * Litho component that renders a follow button and, once the channel is followed in a non-basic
 * notification mode, a second notification button, and turns taps on them into follow, subscribe
 * or dialog calls. render first validates the props for the chosen notificationMode, then reads
 * the follow and subscription flags from a VideoHomeFollowVideosState rather than from props.
 * onCreateInitialState seeds those flags from the passiveFollowState and initialFollowed props.
 * The click handlers that render registers come back through handleEvent by their numeric ids,
 * call LiveExperienceManager and queue state updates, while makeCopy and copyState keep each
 * copy's state object separate.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.graphql.enums.GraphQLVideoHomeNotificationSubscriptionStatus;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.video.followvideos.VideoHomeNotificationSettingFragment;

public final class VideoHomeFollowVideosComponent extends Component {
	/**
	 * Default for notificationMode; render compares the mode against ComponentTypes.BASIC, so a
	 * component left at this default shows only the follow button.
	 */
	public static final Integer defaultState;

	static {
		defaultState = ComponentTypes.BASIC;
	}

	@Comparable(type = 13)
	public String channelName = "UNKNOWN";

	@Comparable(type = 13)
	public String channelId;

	@Comparable(type = 3)
	public boolean passiveFollowState;

	@Comparable(type = 3)
	public boolean hasNotificationState;

	/**
	 * Nullable seed for the state's hasNotificationState flag; onCreateInitialState treats null as
	 * false.
	 */
	@Comparable(type = 13)
	public Boolean initialFollowed;

	@Comparable(type = 13)
	public Integer notificationMode = defaultState;

	@Comparable(type = 13)
	public String ownerId;

	/**
	 * When non-null, used as the follow button's icon color whatever the follow state is.
	 */
	@Comparable(type = 13)
	public Integer notificationOverride;

	@Comparable(type = 13)
	public String followAnalyticsId = "UNKNOWN";

	@Comparable(type = 13)
	public GraphQLActor actor;

	@Comparable(type = 13)
	public String sourceTag = "UNKNOWN";

	@Comparable(type = 13)
	public String unfollowAnalyticsId = "UNKNOWN";

	@Comparable(type = 13)
	public GraphQLVideoHomeNotificationSubscriptionStatus subscriptionStatus;

	@Comparable(type = 13)
	public String followSource;

	/**
	 * Holds the mutable follow and notification flags read by render and handleEvent; a fresh
	 * instance is set in the constructor and again in makeCopy.
	 */
	@Comparable(type = 14)
	public VideoHomeFollowVideosState state;

	/**
	 * Passed to ServiceLocator2.getService to obtain the icon binder in render and the follow
	 * manager and analytics logger in handleEvent.
	 */
	public ScopedProvider2 injector;

	public VideoHomeFollowVideosComponent(final Context context) {
		super("VideoHomeFollowVideosComponent");
		final InjectorContext serviceLocator = ServiceLocator2.get(context);
		this.injector = new ScopedProvider2(4, serviceLocator);
		this.state = new VideoHomeFollowVideosState();
	}

	/**
	 * Returns a builder that already holds a new instance made from the context's Android context.
	 */
	public static ComponentBuilderCBuilderShape2_0S0400000 create(final ComponentContext componentContext) {
		final ComponentBuilderCBuilderShape2_0S0400000 builder = new ComponentBuilderCBuilderShape2_0S0400000(220);
		ComponentBuilderCBuilderShape2_0S0400000.A3Z(builder, componentContext, new VideoHomeFollowVideosComponent(componentContext.androidContext));
		return builder;
	}

	@Override
	public final Component render(final ComponentContext componentContext) {
		// Props and state are read into locals once; followState and notificationState come from
		// the state object, not from the props with similar names.
		final Integer notificationMode = this.notificationMode;
		final Integer override = this.notificationOverride;
		final boolean hasNotificationState = this.hasNotificationState;
		final GraphQLVideoHomeNotificationSubscriptionStatus subscriptionStatus = this.subscriptionStatus;
		final String channelId = this.channelId;
		final AvatarItemBinder iconBinder = (AvatarItemBinder)ServiceLocator2.getService(0, 9118, this.injector);
		final VideoHomeFollowVideosState state = this.state;
		final Boolean followState = state.passiveFollowState;
		final Boolean notificationState = state.hasNotificationState;
		// Modes 0, 2 and 3 check their required props, and any non-null message left in text is
		// thrown below as IllegalArgumentException; modes not listed pass. Example: mode 3 with
		// channelId set but subscriptionStatus null keeps its message and throws.
		final int intValue = notificationMode.intValue();
		String text = null;
		switch (intValue) {
			default: {
				text = null;
				break;
			}
			case 0: {
				if (channelId == null) {
					text = "When disableFollowHandling = false, you must provide channelId";
					break;
				}
				text = null;
				break;
			}
			case 1: {
				text = "stateChangedListener must be set in follow-and-subscribe passive mode";
				break;
			}
			case 2: {
				if (channelId == null) {
					text = "channelId must be set in follow-and-subscribe active mode";
					break;
				}
				break;
			}
			// Both props are needed here because the mode-3 branch later calls
			// subscriptionStatus.ordinal() and relies on this check having passed.
			case 3: {
				text = "Three state mode requires channelId and subStatus";
				if (subscriptionStatus != null && channelId != null) {
					text = null;
					break;
				}
				break;
			}
		}
		if (text != null) {
			throw new IllegalArgumentException(text);
		}
		final ContainerBuilder child = Column.create(componentContext);
		// Icon color order: notificationOverride first; otherwise, only when the
		// hasNotificationState prop is true, ACCENT if followed or PLAIN if not; otherwise it
		// stays null.
		Integer iconColor = null;
		if (override != null) {
			iconColor = override;
		}
		else if (hasNotificationState) {
			if (followState.booleanValue()) {
				iconColor = ComponentTypes.ACCENT;
			}
			else {
				iconColor = ComponentTypes.PLAIN;
			}
		}
		// text is reused here and later for the notification title, since its validation role ends
		// at the throw above.
		final String followingLabel = ChannelFeedStrings.getFollowingVideosLabel(componentContext.androidContext);
		text = ChannelFeedStrings.getFollowVideosLabel(componentContext.androidContext);
		// Title, enabled flag and icon of the follow button all switch on the followed flag taken
		// from state.
		final ComponentBuilderCBuilderShape2_0S0200000 followButton = new ComponentBuilderCBuilderShape2_0S0200000(35);
		ComponentBuilderCBuilderShape2_0S0200000.A0Z(followButton, componentContext, new FollowButtonComponent());
		final boolean followed = followState;
		String title;
		if (!followed) {
			title = text;
		}
		else {
			title = followingLabel;
		}
		((FollowButtonComponent)followButton.A01).title = title;
		// Enabled when followed, or when not followed but the hasNotificationState prop is true;
		// for example, not followed with the prop false gives a disabled button.
		boolean enabled;
		if (!followed) {
			enabled = false;
			if (hasNotificationState) {
				enabled = true;
			}
		}
		else {
			enabled = true;
		}
		((FollowButtonComponent)followButton.A01).enabled = enabled;
		int iconResId;
		if (followed) {
			iconResId = R.drawable.fb_ic_checkmark_filled_24;
		}
		else {
			iconResId = R.drawable.fb_ic_follow_filled_24;
		}
		((FollowButtonComponent)followButton.A01).iconResId = iconResId;
		((FollowButtonComponent)followButton.A01).iconColor = iconColor;
		// Taps come back to handleEvent with this id and with the component context in params[0].
		followButton.ACU(EventHandlerFactory.newEventHandler(VideoHomeFollowVideosComponent.class, componentContext, -1701021801, new Object[] { componentContext }));
		child.child((FollowButtonComponent)followButton.A01);
		// The mode constant is compared by identity
		if (notificationMode != ComponentTypes.BASIC && followed) {
			// The second button starts out enabled with its own handler id, -2117445764, before
			// the mode switch below adjusts it.
			final ComponentBuilderCBuilderShape2_0S0200000 notificationButton = new ComponentBuilderCBuilderShape2_0S0200000(35);
			ComponentBuilderCBuilderShape2_0S0200000.A0Z(notificationButton, componentContext, new FollowButtonComponent());
			notificationButton.A1f(Edge.START, 10.0f);
			((FollowButtonComponent)notificationButton.A01).enabled = true;
			notificationButton.ACU(EventHandlerFactory.newEventHandler(VideoHomeFollowVideosComponent.class, componentContext, -2117445764, new Object[] { componentContext }));
			// Modes 1 and 2 show an on/off toggle driven by the state's subscription flag; mode 3
			// shows the subscription level from the subscriptionStatus prop; other modes keep a
			// bare enabled button.
			switch (intValue) {
				case 1:
				case 2: {
					((FollowButtonComponent)notificationButton.A01).selected = true;
					((FollowButtonComponent)notificationButton.A01).enabled = (hasNotificationState || notificationState.booleanValue());
					// The same subscribed flag picks both the title string and the icon, mirroring
					// the follow button's checkmark versus follow pairing.
					final boolean subscribed = notificationState;
					if (subscribed) {
						text = componentContext.androidContext.getResources().getString(R.string.follow_videos_notifications_on);
					}
					else {
						text = componentContext.androidContext.getResources().getString(R.string.follow_videos_notifications_off);
					}
					((FollowButtonComponent)notificationButton.A01).title = text;
					if (subscribed) {
						iconResId = R.drawable.fb_ic_checkmark_filled_24;
					}
					else {
						iconResId = R.drawable.fb_ic_follow_filled_24;
					}
					((FollowButtonComponent)notificationButton.A01).iconResId = iconResId;
					break;
				}
				case 3: {
					final int subtitleResId;
					final Drawable drawable;
					// Ordinals 1 and 3 pick the crossed and the ringing bell with their titles;
					// every other ordinal, including 0 and 2, falls back to the plain bell with
					// the highlights title.
					switch (subscriptionStatus.ordinal()) {
						case 1: {
							drawable = iconBinder.getIcon(componentContext.androidContext, IconName.BELL_NULL_CROSS, IconStyle.FILLED, IconSize.SIZE_24);
							subtitleResId = R.string.video_notification_setting_none_title;
							break;
						}
						case 3: {
							drawable = iconBinder.getIcon(componentContext.androidContext, IconName.BELL_NULL_RING, IconStyle.FILLED, IconSize.SIZE_24);
							subtitleResId = R.string.video_notification_setting_all_title;
							break;
						}
						default: {
							drawable = iconBinder.getIcon(componentContext.androidContext, IconName.BELL_NULL, IconStyle.FILLED, IconSize.SIZE_24);
							subtitleResId = R.string.video_notification_setting_highlights_title;
							break;
						}
					}
					final FollowButtonComponent followButtonComponent = (FollowButtonComponent)notificationButton.A01;
					// In this mode the button is not shown selected, stays enabled and uses a
					// fixed ACCENT icon color.
					followButtonComponent.selected = false;
					((FollowButtonComponent)notificationButton.A01).enabled = true;
					((FollowButtonComponent)notificationButton.A01).icon = drawable;
					((FollowButtonComponent)notificationButton.A01).subtitle = componentContext.getString(subtitleResId);
					((FollowButtonComponent)notificationButton.A01).iconColor = ComponentTypes.ACCENT;
					break;
				}
				default: {
					break;
				}
			}
			child.child((FollowButtonComponent)notificationButton.A01);
		}
		return child.component;
	}

	/**
	 * Seeds state: passiveFollowState from the prop of the same name, and hasNotificationState
	 * from initialFollowed or false when that is null. Each state field is written only when its
	 * holder value is non-null.
	 */
	@Override
	public final void onCreateInitialState(final ComponentContext componentContext) {
		final StateHolder stateHolder = new StateHolderImpl();
		final StateHolder stateHolder2 = new StateHolderImpl();
		final boolean passiveFollowState = this.passiveFollowState;
		final Boolean initialFollowed = this.initialFollowed;
		boolean booleanValue = false;
		stateHolder.set(passiveFollowState);
		if (initialFollowed != null) {
			booleanValue = initialFollowed;
		}
		stateHolder2.set(booleanValue);
		final Object value = stateHolder.value;
		if (value != null) {
			this.state.passiveFollowState = (Boolean)value;
		}
		final Object value2 = stateHolder2.value;
		if (value2 != null) {
			this.state.hasNotificationState = (Boolean)value2;
		}
	}

	/**
	 * Copies both flags from the first container into the second; swapping the arguments would
	 * overwrite the source instead.
	 */
	@Override
	public final void copyState(final StateContainer stateContainer, final StateContainer stateContainer2) {
		final VideoHomeFollowVideosState state = (VideoHomeFollowVideosState)stateContainer2;
		final VideoHomeFollowVideosState state2 = (VideoHomeFollowVideosState)stateContainer;
		state.passiveFollowState = state2.passiveFollowState;
		state.hasNotificationState = state2.hasNotificationState;
	}

	/**
	 * A new empty VideoHomeFollowVideosState is attached so the copy holds its own flags rather
	 * than whatever super.makeCopy left in state.
	 */
	@Override
	public final Component makeCopy() {
		final VideoHomeFollowVideosComponent videoHomeFollowVideosComponent = (VideoHomeFollowVideosComponent)super.makeCopy();
		videoHomeFollowVideosComponent.state = new VideoHomeFollowVideosState();
		return videoHomeFollowVideosComponent;
	}

	@Override
	public final StateContainer getStateContainer() {
		return this.state;
	}

	/**
	 * Routes by handler id: -2117445764 is the notification button, -1701021801 the follow button,
	 * and -1048037474 forwards an ErrorEvent; any other id returns null.
	 */
	@Override
	public final Object handleEvent(final EventHandler eventHandler, final Object o) {
		final int id = eventHandler.id;
		if (id != -2117445764) {
			if (id != -1701021801) {
				if (id == -1048037474) {
					EventHandlerFactory.dispatchEvent((ComponentContext)eventHandler.params[0], (ErrorEvent)o);
				}
				return null;
			}
			// Props are read from the dispatching instance, while services are fetched through
			// this instance's injector.
			final ComponentInstance componentInstance = eventHandler.dispatcher;
			final ComponentContext componentContext = (ComponentContext)eventHandler.params[0];
			final VideoHomeFollowVideosComponent videoHomeFollowVideosComponent = (VideoHomeFollowVideosComponent)componentInstance;
			final String channelId = videoHomeFollowVideosComponent.channelId;
			final String ownerId = videoHomeFollowVideosComponent.ownerId;
			final String channelName = videoHomeFollowVideosComponent.channelName;
			final String sourceTag = videoHomeFollowVideosComponent.sourceTag;
			final LiveExperienceManager liveExperienceManager = (LiveExperienceManager)ServiceLocator2.getService(2, 16441, this.injector);
			// When the state's follow flag is false the channel is followed by channelName; when
			// it is true followWithName is called with sourceTag instead.
			if (!videoHomeFollowVideosComponent.state.passiveFollowState) {
				liveExperienceManager.follow(channelId, channelName, ownerId, null);
			}
			else {
				liveExperienceManager.followWithName(channelId, sourceTag, ownerId, null);
			}
			// With no state container nothing is queued; otherwise StateUpdate(0) is requested
			// under the updateFollowed label.
			if (componentContext.stateContainer == null) {
				return null;
			}
			componentContext.updateState(new StateUpdate(0), "updateState:VideoHomeFollowVideosComponent.updateFollowed");
		}
		else {
			final ComponentInstance componentInstance2 = eventHandler.dispatcher;
			final ComponentContext componentContext2 = (ComponentContext)eventHandler.params[0];
			final VideoHomeFollowVideosComponent videoHomeFollowVideosComponent2 = (VideoHomeFollowVideosComponent)componentInstance2;
			final String channelId2 = videoHomeFollowVideosComponent2.channelId;
			final Integer notificationMode = videoHomeFollowVideosComponent2.notificationMode;
			final String followAnalyticsId = videoHomeFollowVideosComponent2.followAnalyticsId;
			final String unfollowAnalyticsId = videoHomeFollowVideosComponent2.unfollowAnalyticsId;
			final GraphQLVideoHomeNotificationSubscriptionStatus subscriptionStatus = videoHomeFollowVideosComponent2.subscriptionStatus;
			final String followSource = videoHomeFollowVideosComponent2.followSource;
			final LiveExperienceManager liveExperienceManager2 = (LiveExperienceManager)ServiceLocator2.getService(2, 16441, this.injector);
			final FollowAnalyticsLogger followAnalyticsLogger = (FollowAnalyticsLogger)ServiceLocator2.getService(3, 25492, this.injector);
			// Mode 2 toggles this flag: false gives newSubscribed true, so subscribe runs with
			// followAnalyticsId and the logger records true.
			final Boolean subscribed = videoHomeFollowVideosComponent2.state.hasNotificationState;
			switch (notificationMode.intValue()) {
				// Mode 1 makes no service call but still reaches the subscription state update
				// below.
				case 1: {
					break;
				}
				case 2: {
					final boolean newSubscribed = !subscribed;
					if (newSubscribed) {
						liveExperienceManager2.subscribe(channelId2, followAnalyticsId);
					}
					else {
						liveExperienceManager2.unsubscribe(channelId2, unfollowAnalyticsId);
					}
					followAnalyticsLogger.logFollowStateChange(channelId2, followAnalyticsId, newSubscribed);
					break;
				}
				case 3: {
					// Mode 3 hands off to the settings dialog and returns before any state update,
					// as do modes not listed.
					VideoHomeNotificationSettingFragment.showDialog(componentContext2.androidContext, channelId2, subscriptionStatus, followAnalyticsId, followSource);
					return null;
				}
				default: {
					return null;
				}
			}
			// Reached only from modes 1 and 2; queues StateUpdate(1) when a state container
			// exists.
			if (componentContext2.stateContainer == null) {
				return null;
			}
			componentContext2.updateState(new StateUpdate(1), "updateState:VideoHomeFollowVideosComponent.updateSubscribed");
		}
		return null;
	}

	@Override
	public final boolean isReconcilable() {
		return true;
	}
}
