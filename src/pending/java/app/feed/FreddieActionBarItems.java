/*
 * Builds the list of action bar items for a thread, or returns null when none should be shown.
 * createItems reads the shared FeatureState2 from the registry and resolves its enabled or
 * disabled status once, from the plugin gate or a default value. It then branches on whether the
 * params describe a group thread. Group threads get an optional add item, then a mute or unmute
 * item and the open-in-messenger item. Other threads get a view-profile item in place of the add
 * item. The three static factories each wrap an action in a ComponentEvent with a localized
 * description and an icon.
 */
package app.feed;

import android.content.Context;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList.Builder;

import java.util.AbstractCollection;
import java.util.HashSet;

public final class FreddieActionBarItems {
    public final ActionBarRegistry provider;

    public FreddieActionBarItems(ActionBarRegistry myProvider) {
        this.provider = myProvider;
    }

    /**
     * Returns null for any style other than "mib_style_unset" and when the status resolves to
     * DISABLED. Otherwise it returns an immutable list of two or three items in a fixed order.
     * renderContext.muted is unboxed, so it must not be null.
     */
    public final ImmutableList createItems(String style, FreddieMessengerParams freddieMessengerParams, RenderContext renderContext, ActionBarCallbacks actionBarCallbacks) {
        FeatureState2 featureState = provider.view;
        // The shared counter is bumped on every call, including calls that later return null.
        FeatureStatus.counter.getAndIncrement();
        FeatureState2.ensureInitialized(featureState);
        if (style.equals("mib_style_unset")) {
            // The status is resolved only while it is null; later calls reuse the stored ENABLED
            // or DISABLED value, so a later change in the gate or the default is not seen by this
            // state.
            if (featureState.status == null) {
                FeatureState2.ensureInitialized(featureState);
                FeatureStatus.counter.getAndIncrement();
                try {
                    PluginGate gate = featureState.gate;
                    Boolean needed;
                    if (gate == null) {
                        needed = null;
                    } else {
                        needed = gate.isNeeded("com.facebook.messaginginblue.threadview.features.navigationbar.plugins.defaultplugin.DefaultKillSwitch");
                    }
                    boolean enabled;
                    // A non-null answer from the gate takes precedence; a missing gate or a null
                    // answer falls back to KillSwitchDefault.
                    if (needed != null) {
                        enabled = needed;
                    } else {
                        // No override from the gate: use the default value
                        Boolean cached = KillSwitchDefault.cached;
                        // Uses the cached default if present, otherwise calls load().
                        enabled = cached != null ? cached.booleanValue() : KillSwitchDefault.load();
                    }
                    if (enabled) {
                        featureState.status = FeatureStatus.ENABLED;
                    } else {
                        featureState.status = FeatureStatus.DISABLED;
                    }
                } catch (Exception e) {
                    // A failed check leaves the plugin disabled
                    featureState.status = FeatureStatus.DISABLED;
                    // The failure is recorded as DISABLED before rethrowing, so the caller still
                    // sees the exception and later calls on the same state return null without
                    // checking again.
                    throw e;
                }
            }
            if (featureState.status == FeatureStatus.DISABLED) {
                return null;
            }
            FeatureStatus.counter.getAndIncrement();
            ComponentContext2 componentContext = featureState.componentContext;
            ViewerIdResolver viewerIdResolver = (ViewerIdResolver) ServiceLocator2.getInstance(0, 25784, featureState.injection);
            if (freddieMessengerParams.A0B.isGroupThread()) {
                Context context = componentContext.androidContext;
                Builder builder = ImmutableList.builder();
                AbstractCollection memberIds = renderContext.memberIds;
                boolean isMember;
                if (freddieMessengerParams != null && !freddieMessengerParams.A0B.isGroupThread() || memberIds.isEmpty()) {
                    isMember = false;
                } else {
                    String viewerId = viewerIdResolver.resolve(freddieMessengerParams);
                    // Membership is a set lookup of the resolved viewer id among memberIds; an
                    // empty memberIds skips resolution and counts as not a member.
                    isMember = new HashSet<>(memberIds).contains(viewerId);
                }
                boolean showsAdd = freddieMessengerParams.A0B.isGroupThread();
                int status = renderContext.status;
                // The add item appears for members or when renderContext.status is 0; for example,
                // empty memberIds with status 2 gives no add item and a two-item list.
                if (showsAdd && (isMember || status == 0)) {
                    ActionBarItemData actionBarItemData = new ActionBarItemData(new ComponentEvent(new AddFriendAction(actionBarCallbacks, renderContext), -1, null), context.getString(R.string.action_bar_item_desc_add), IconName.FRIEND_ADD);
                    builder.add(new ActionBarItem(actionBarItemData));
                }
                // Exactly one of mute or unmute is added, chosen by the current muted flag.
                builder.add(renderContext.muted.booleanValue() ? createUnmuteItem(renderContext, freddieMessengerParams, context, actionBarCallbacks)
                        : createMuteItem(renderContext, freddieMessengerParams, context, actionBarCallbacks));
                builder.add(createOpenInMessengerItem(freddieMessengerParams, context, actionBarCallbacks));
                return builder.build();
            }
            Context context = componentContext.androidContext;
            Builder builder = ImmutableList.builder();
            // Non-group threads start with the view-profile item, so their list always has three
            // items.
            ActionBarItemData actionBarItemData = new ActionBarItemData(new ComponentEvent(new ViewProfileAction(actionBarCallbacks, freddieMessengerParams, componentContext), -1, null), context.getString(R.string.action_bar_item_desc_open_view_profile), IconName.APP_FACEBOOK_CIRCLE);
            builder.add(new ActionBarItem(actionBarItemData));
            builder.add(renderContext.muted.booleanValue() ? createUnmuteItem(renderContext, freddieMessengerParams, context, actionBarCallbacks)
                    : createMuteItem(renderContext, freddieMessengerParams, context, actionBarCallbacks));
            builder.add(createOpenInMessengerItem(freddieMessengerParams, context, actionBarCallbacks));
            return builder.build();
        }
        return null;
    }

    /**
     * Each factory builds its event with -1 and null in the same positions and differs only in
     * action, description string and icon.
     */
    public static ActionBarItem createMuteItem(RenderContext renderContext, FreddieMessengerParams freddieMessengerParams, Context context, ActionBarCallbacks actionBarCallbacks) {
        ActionBarItemData actionBarItemData = new ActionBarItemData(new ComponentEvent(new MuteAction(actionBarCallbacks, renderContext, context, freddieMessengerParams), -1, null), context.getString (R.string.action_bar_item_desc_mute), IconName.BELL_NULL);
        return new ActionBarItem(actionBarItemData);
    }

    public static ActionBarItem createUnmuteItem(RenderContext renderContext, FreddieMessengerParams freddieMessengerParams, Context context, ActionBarCallbacks actionBarCallbacks) {
        ActionBarItemData actionBarItemData = new ActionBarItemData(new ComponentEvent(new UnmuteAction(actionBarCallbacks, renderContext, context, freddieMessengerParams), -1, null), context.getString(R.string.action_bar_item_desc_unmute), IconName.PUSH_NOTIFICATIONS_SLASH);
        return new ActionBarItem(actionBarItemData);
    }

    public static ActionBarItem createOpenInMessengerItem(FreddieMessengerParams freddieMessengerParams, Context context, ActionBarCallbacks actionBarCallbacks) {
        ActionBarItemData actionBarItemData = new ActionBarItemData(new ComponentEvent(new OpenInMessengerAction(actionBarCallbacks, context, freddieMessengerParams), -1, null), context.getString (R.string.action_bar_item_desc_open_in_messenger), IconName.APP_MESSENGER);
        return new ActionBarItem(actionBarItemData);
    }
}
