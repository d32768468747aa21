/*
 * Static lookup tables from notification client action types to drawable resources and to IconName
 * values, plus static helpers that pick an option's display text and decide whether options and
 * their option sets are shown. Visibility combines the story's seen state, a non-empty title, and
 * a match against NotificationOptionSets by display-style names. The class also has a lazily
 * created per-scope singleton that holds a ScopedProvider2.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputShape;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLNotifOptionClientActionType;
import com.facebook.graphql.enums.GraphQLNotifOptionRowDisplayStyle;
import com.facebook.graphql.enums.GraphQLNotifOptionRowSetDisplayStyle;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableCollection;
import java.util.HashMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class NotificationActionIcons {
    public static SingletonHolder sInstanceHolder;
    /**
     * Filled once in the static block. Several action types share a drawable, and a type with no
     * entry gives null from get.
     */
    public static final Map ICON_BY_ACTION = new HashMap();
    /**
     * Parallel to ICON_BY_ACTION, with the same 16 action types mapped to IconName values instead
     * of drawables.
     */
    public static final Map STYLE_BY_ACTION = new HashMap();
    public ScopedProvider2 mInjectionContext;

    static {
        ICON_BY_ACTION.put(GraphQLNotifOptionClientActionType.HIDE, R.drawable.fb_ic_hide_24);
        ICON_BY_ACTION.put(GraphQLNotifOptionClientActionType.UNSUB, R.drawable.fb_ic_unfollow_24);
        ICON_BY_ACTION.put(GraphQLNotifOptionClientActionType.MARK_AS_READ, R.drawable.fb_ic_envelope_open_24);
        ICON_BY_ACTION.put(GraphQLNotifOptionClientActionType.MARK_AS_UNREAD, R.drawable.fb_ic_envelope_24);
        ICON_BY_ACTION.put(GraphQLNotifOptionClientActionType.SHOW_MORE, R.drawable.fb_ic_navicon_24);
        ICON_BY_ACTION.put(GraphQLNotifOptionClientActionType.OPEN_ACTION_SHEET, R.drawable.fb_ic_navicon_24);
        ICON_BY_ACTION.put(GraphQLNotifOptionClientActionType.SAVE_ITEM, R.drawable.fb_ic_bookmark_24);
        ICON_BY_ACTION.put(GraphQLNotifOptionClientActionType.UNSAVE_ITEM, R.drawable.fb_ic_cross_24);
        ICON_BY_ACTION.put(GraphQLNotifOptionClientActionType.PIN_TO_NEW, R.drawable.fb_ic_pushpin_24);
        ICON_BY_ACTION.put(GraphQLNotifOptionClientActionType.SNOOZE, R.drawable.fb_ic_clock_24);
        ICON_BY_ACTION.put(GraphQLNotifOptionClientActionType.OPEN_NOTIF_SETTINGS, R.drawable.fb_ic_unfollow_24);
        ICON_BY_ACTION.put(GraphQLNotifOptionClientActionType.REPORT_BUG, R.drawable.fb_ic_feedback_24);
        ICON_BY_ACTION.put(GraphQLNotifOptionClientActionType.REPORT_USER, R.drawable.fb_ic_feedback_24);
        ICON_BY_ACTION.put(GraphQLNotifOptionClientActionType.OPEN_IN_DEBUG_VIEWER, R.drawable.fb_ic_unfollow_24);
        ICON_BY_ACTION.put(GraphQLNotifOptionClientActionType.TOGGLE_ACTIVE, R.drawable.fb_ic_unfollow_24);
        ICON_BY_ACTION.put(GraphQLNotifOptionClientActionType.NT_ACTION, R.drawable.fb_ic_bell_outline_24);
        STYLE_BY_ACTION.put(GraphQLNotifOptionClientActionType.HIDE, IconName.HIDE);
        STYLE_BY_ACTION.put(GraphQLNotifOptionClientActionType.UNSUB, IconName.UNFOLLOW);
        STYLE_BY_ACTION.put(GraphQLNotifOptionClientActionType.MARK_AS_READ, IconName.ENVELOPE_OPEN);
        STYLE_BY_ACTION.put(GraphQLNotifOptionClientActionType.MARK_AS_UNREAD, IconName.ENVELOPE);
        STYLE_BY_ACTION.put(GraphQLNotifOptionClientActionType.SHOW_MORE, IconName.NAVICON);
        STYLE_BY_ACTION.put(GraphQLNotifOptionClientActionType.OPEN_ACTION_SHEET, IconName.NAVICON);
        STYLE_BY_ACTION.put(GraphQLNotifOptionClientActionType.SAVE_ITEM, IconName.BOOKMARK);
        STYLE_BY_ACTION.put(GraphQLNotifOptionClientActionType.UNSAVE_ITEM, IconName.CROSS);
        STYLE_BY_ACTION.put(GraphQLNotifOptionClientActionType.PIN_TO_NEW, IconName.PUSHPIN);
        STYLE_BY_ACTION.put(GraphQLNotifOptionClientActionType.SNOOZE, IconName.CLOCK);
        STYLE_BY_ACTION.put(GraphQLNotifOptionClientActionType.OPEN_NOTIF_SETTINGS, IconName.UNFOLLOW);
        STYLE_BY_ACTION.put(GraphQLNotifOptionClientActionType.REPORT_BUG, IconName.FEEDBACK);
        STYLE_BY_ACTION.put(GraphQLNotifOptionClientActionType.REPORT_USER, IconName.FEEDBACK);
        STYLE_BY_ACTION.put(GraphQLNotifOptionClientActionType.OPEN_IN_DEBUG_VIEWER, IconName.UNFOLLOW);
        STYLE_BY_ACTION.put(GraphQLNotifOptionClientActionType.TOGGLE_ACTIVE, IconName.UNFOLLOW);
        STYLE_BY_ACTION.put(GraphQLNotifOptionClientActionType.NT_ACTION, IconName.BELL);
    }

    public NotificationActionIcons(InjectorContext injectorContext) {
        this.mInjectionContext = new ScopedProvider2(3, injectorContext);
    }

    // Returns the scoped singleton, creating it when the holder asks for it.
    public static final NotificationActionIcons getInstance(InjectorContext injectorContext) {
        NotificationActionIcons notificationActionIcons;
        synchronized (NotificationActionIcons.class) {
            sInstanceHolder = SingletonHolder.wrap(sInstanceHolder);
            try {
                if (sInstanceHolder.needsCreate(injectorContext)) {
                    // Unlike NotificationActionStore, this passes the holder's get() result to the
                    // constructor as the injector context.
                    sInstanceHolder.A00 = new NotificationActionIcons((InjectorContext) sInstanceHolder.get());
                }
                notificationActionIcons = (NotificationActionIcons) sInstanceHolder.A00;
            } finally {
                sInstanceHolder.unlock();
            }
        }
        return notificationActionIcons;
    }

    /**
     * Two-state subscription actions whose flag 66 is true take their text from the nested
     * subscription state. All other options fall back to the title text, field 6 of sub-model
     * 1204. In the subscription branch, a missing nested state returns null rather than falling
     * back to the title.
     */
    public static String getActionText(GSTModelShape option) {
        String str = null;
        GSTModelShape clientAction = option != null ? option.getModel(240) : null;
        if (!(clientAction == null || !clientAction.getBoolean(66) || !StringUtil.isEqual("SubscriptionTwoStateClientAction", clientAction.getTypeName()))) {
            // Re-reads the same model the condition just checked, so clientAction is unchanged.
            clientAction = option != null ? option.getModel(240) : null;
            GSTModelShape subscriptionState = (clientAction == null || clientAction.getModel(1601) == null) ? null : clientAction.getModel(1601).getModel(1205);
            if (!(subscriptionState == null || subscriptionState.getModel(1813) == null)) {
                str = subscriptionState.getModel(1813).getString(461);
            }
            return str;
        } else if (option != null && option.getModel(1204) != null && option.getModel(1204).getTextWithEntities(6) != null) {
            return option.getModel(1204).getTextWithEntities(6).getText();
        } else {
            return str;
        }
    }

    /**
     * Gives the same text that getActionText uses as its fallback, or null when any level is
     * missing.
     */
    public static String getTitle(GSTModelShape option) {
        if (option == null || option.getModel(1204) == null || option.getModel(1204).getTextWithEntities(6) == null) {
            return null;
        }
        return option.getModel(1204).getTextWithEntities(6).getText();
    }

    /**
     * An option is shown only if it passes every filter below in order: the read-state checks, a
     * non-empty title, and a match against a known option set. The option must be non-null,
     * because its model is read without a check.
     */
    public static boolean shouldShowOption(GraphQLNotifOptionRowSetDisplayStyle rowSetDisplayStyle, GSTModelShape option, StoryData storyData) {
        // MARK_AS_READ appears only while the story is unread (SEEN_BUT_UNREAD or
        // UNSEEN_AND_UNREAD). A null storyData hides it.
        if (option.getModel(240) != null && option.getModel(240).getClientActionType() == GraphQLNotifOptionClientActionType.MARK_AS_READ && !(storyData != null && (storyData.getSeenState() == GraphQLStorySeenState.SEEN_BUT_UNREAD || storyData.getSeenState() == GraphQLStorySeenState.UNSEEN_AND_UNREAD))) {
            return false;
        }
        // MARK_AS_UNREAD appears only when the story is SEEN_AND_READ. A null storyData hides it.
        if (!(option.getModel(240) == null || option.getModel(240).getClientActionType() != GraphQLNotifOptionClientActionType.MARK_AS_UNREAD || (storyData != null && storyData.getSeenState() == GraphQLStorySeenState.SEEN_AND_READ))) {
            return false;
        }
        if (StringUtil.isEmpty(getTitle(option))) {
            return false;
        }
        // Sub-model 1204 is non-null here, because the title check above would otherwise have
        // returned false. An unrecognized style falls back to the enum's unset value.
        GraphQLNotifOptionRowDisplayStyle rowDisplayStyle = (GraphQLNotifOptionRowDisplayStyle) option.getModel(1204).getEnum(109780401, GraphQLNotifOptionRowDisplayStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        Iterator it = NotificationOptionSets.getOptionSets().iterator();
        while (it.hasNext()) {
            GraphQlCallInput graphQlCallInput = (GQLCallInputShape) it.next();
            // Both names must match the same option set: the set's style equals the row-set style,
            // and its list of row styles contains this row's style.
            if (((String) graphQlCallInput.getParams().get("option_set_display_style")).equals(rowSetDisplayStyle.name())
                    && ((List) graphQlCallInput.getParams().get("option_display_styles")).contains(rowDisplayStyle.name())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only when the sub-item collection is non-null, every sub-item has a non-empty
     * list 311 under model 1181, and every sub-item's row-set style names a known option set. A
     * non-null empty collection passes both loops and returns true.
     */
    public static boolean hasAllOptionSets(StoryData storyData) {
        ImmutableCollection subItems = storyData.getSubItems();
        boolean allHaveOptions = false;
        if (subItems != null) {
            allHaveOptions = true;
            Iterator it = subItems.iterator();
            while (it.hasNext()) {
                GSTModelShape subItem = (GSTModelShape) it.next();
                // Stops at the first sub-item without options. The second pass then never runs.
                if (subItem.getModel(1181) == null || subItem.getModel(1181).getList(311) == null || subItem.getModel(1181).getList(311).isEmpty()) {
                    allHaveOptions = false;
                    break;
                }
            }
        }
        if (allHaveOptions) {
            Iterator it2 = subItems.iterator();
            while (it2.hasNext()) {
                GSTModelShape subItem = (GSTModelShape) it2.next();
                GraphQLNotifOptionRowSetDisplayStyle rowSetDisplayStyle;
                // A missing object 100 gives a null style, and the method then returns false
                // immediately.
                if (subItem != null && subItem.getObject(100) != null) {
                    rowSetDisplayStyle = (GraphQLNotifOptionRowSetDisplayStyle) ((GSTModelShape) subItem.getObject(100)).getEnum(109780401, GraphQLNotifOptionRowSetDisplayStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                } else {
                    rowSetDisplayStyle = null;
                }
                if (rowSetDisplayStyle == null) {
                    return false;
                }
                boolean knownStyle = false;
                // Scans the option sets for each sub-item and stops at the first one whose set
                // style name matches.
                Iterator it3 = NotificationOptionSets.getOptionSets().iterator();
                while (it3.hasNext()) {
                    if (((String) ((GQLCallInputShape) it3.next()).getParams().get("option_set_display_style")).equals(rowSetDisplayStyle.name())) {
                        knownStyle = true;
                        break;
                    }
                }
                if (!knownStyle) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
