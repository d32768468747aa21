/*
 * Builds the friend list's empty-state view: a people icon with a title chosen from whether there
 * were results and from the tab, and, for tabs with ordinals 0 to 3 when there are no results, a
 * suggestions button. buildComponent reads the four props, fills a state builder and wraps it in a
 * white container. The button is bound to an event whose id dispatchEvent matches, and
 * dispatchEvent then logs the tap through the logger that the helper provider, made in the
 * constructor, supplies.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.annotations.Comparable;

public final class FriendListEmptyStateComponent extends Component {
    /**
     * Shared caller context passed to every build of the state builder, in both the early return
     * and the normal path.
     */
    public static final CallerContext callerContext = CallerContext.A09("FriendListEmptyStateComponentSpec");
    @Comparable(type = 13)
    public FriendTab emptyStateType;
    @Comparable(type = 3)
    public boolean hasResults;
    public ScopedProvider2 helper;
    @Comparable(type = 3)
    public boolean privacyEnabled;
    @Comparable(type = 13)
    public String userName;

    public FriendListEmptyStateComponent(Context context) {
        super("FriendListEmptyStateComponent");
        // The helper provider is built from the service locator for this context, and
        // dispatchEvent later fetches the logger through it.
        this.helper = new ScopedProvider2(1, ServiceLocator2.get(context));
    }

    public static ComponentBuilderCBuilderShape2_0S0400000 create(ComponentContext2 componentContext) {
        ComponentBuilderCBuilderShape2_0S0400000 componentBuilderCBuilderShape2_0S0400000 = new ComponentBuilderCBuilderShape2_0S0400000(115);
        ComponentBuilderCBuilderShape2_0S0400000.A1t(componentBuilderCBuilderShape2_0S0400000, componentContext, new FriendListEmptyStateComponent(componentContext.androidContext));
        return componentBuilderCBuilderShape2_0S0400000;
    }

    public static ComponentEvent createPymkAction(ComponentContext2 componentContext) {
        // The id here must equal the first case in dispatchEvent, or the button tap would fall
        // through to the default and not be logged.
        return EventHandlerFactory.create(FriendListEmptyStateComponent.class, componentContext, -1306401257, new Object[]{componentContext});
    }

    @Override
    public final Component buildComponent(ComponentContext2 componentContext) {
        FriendTab friendTab = this.emptyStateType;
        boolean hasResults = this.hasResults;
        String userName = this.userName;
        boolean privacyEnabled = this.privacyEnabled;
        ComponentBuilder4 stateBuilder = new ComponentBuilder4(componentContext);
        stateBuilder.icon = (ActionIconType) stateBuilder.resolveIcon(ActionIconType.PEOPLE);
        // With hasResults true the tab is ignored: only the no-result title is set and no action
        // button is added.
        if (hasResults) {
            stateBuilder.title = ((ComponentUtils2) stateBuilder).mContext.resolveString(R.string.friendlist_no_result_found_state_text);
        } else {
            int textRes;
            String string;
            // emptyStateType must be non-null, since ordinal() is called on it; ordinals 0 to 3
            // each set a title and a button label and then leave the switch to attach the button.
            switch (friendTab.ordinal()) {
                case 0:
                    stateBuilder.title = componentContext.getString(R.string.friendlist_blank_state_text);
                    // The subtitle names the user only when privacy is on and the name is
                    // non-empty; for example, privacyEnabled true with a null userName gives an
                    // empty subtitle.
                    stateBuilder.subtitle = privacyEnabled && !StringUtil.isEmpty(userName) ? componentContext.formatString(R.string.friendlist_privacy_enable_subtitle, userName) : "";
                    string = componentContext.getResources().getString(R.string.friendlist_empty_see_friend_suggestions_button);
                    break;
                case 1:
                    textRes = R.string.friendlist_mutual_empty_state_text;
                    stateBuilder.title = componentContext.getString(textRes);
                    string = componentContext.getString(R.string.friendlist_empty_see_friend_suggestions_button);
                    break;
                case 2:
                    textRes = R.string.friendlist_recently_added_empty_state_text;
                    stateBuilder.title = componentContext.getString(textRes);
                    string = componentContext.getString(R.string.friendlist_empty_see_friend_suggestions_button);
                    break;
                case 3:
                    textRes = R.string.friendlist_suggestions_empty_state_text;
                    stateBuilder.title = componentContext.getString(textRes);
                    string = componentContext.getString(R.string.friendlist_empty_see_friend_suggestions_button);
                    break;
                default:
                    {
                        // Other tabs show the empty state without an action button
                        ContainerBuilder container = ContainerFactory.create(componentContext);
                        // -1 is the ARGB int 0xFFFFFFFF, an opaque white background, the same as
                        // the normal path uses.
                        container.setBackgroundColor(-1);
                        container.setChild(stateBuilder.build(callerContext));
                        return container.component;
                    }
            }
            // The event carries the context as its only argument, and the button gets the label
            // chosen in the switch.
            ComponentEvent pymkAction = createPymkAction(componentContext);
            stateBuilder.setActionButton(new ActionButton2(string, pymkAction));
        }
        ContainerBuilder container = ContainerFactory.create(componentContext);
        container.setBackgroundColor(-1);
        container.setChild(stateBuilder.build(callerContext));
        return container.component;
    }

    @Override
    public final Object dispatchEvent(ComponentEvent componentEvent, Object obj) {
        switch (componentEvent.id) {
            // A suggestions tap only logs the empty-state event through the injected logger and
            // returns null.
            case -1306401257:
                ((FriendListLogger) ServiceLocator2.getService(0, 25699, this.helper)).logEvent("FRIENDLIST_EMPTY_STATE", "PYMK");
                return null;
            // This id forwards the passed event object to the dispatcher, using the context stored
            // in args[0].
            case -1048037474:
                EventHandlerFactory.dispatch((ComponentContext2) componentEvent.args[0], (ComponentEvent2) obj);
                return null;
            default:
                return null;
        }
    }
}
