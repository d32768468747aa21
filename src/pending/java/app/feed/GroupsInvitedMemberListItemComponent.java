/*
 * Renders one invited group member as a row with an image, a title and a subtitle. Its menu click
 * opens a popover of invite actions, and its row click opens the actor's profile. unwrapActor
 * picks the nested AHr(55) model when present, and all displayed values and the profile id are
 * read from that actor. onCreateLayout returns null unless the required values are present, then
 * builds either a gated ListItemContainer or a MemberRowComponent with a menu button, both wired
 * to handler ids that dispatchOnEvent routes.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

public final class GroupsInvitedMemberListItemComponent extends Component {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("GroupsInvitedMemberListItemComponentSpec");
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 member;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;
    /**
     * The layout looks up indexes 4 and 0 through this provider, the menu click 3, 1, 6, 2 and 5,
     * and the row click 5.
     */
    public ScopedProvider2 componentContext;

    public GroupsInvitedMemberListItemComponent(Context context) {
        super("GroupsInvitedMemberListItemComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        componentContext = new ScopedProvider2(7, serviceLocator);
    }

    /**
     * Returns the nested AHr(55) model when present and the member itself otherwise, so a non-null
     * member never yields null.
     */
    public static Object unwrapActor(GSTModelShape1S0000000 member) {
        if (member.AHr(55) != null) {
            return member.AHr(55);
        }
        return member;
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        boolean z;
        Object unwrapActor;
        GSTModelShape1S0000000 member2 = this.member;
        ScopedProvider2 provider = this.componentContext;
        ExperimentGate experimentGate = (GatekeeperStore) ServiceLocator2.lookup(4, 41690, provider);
        DraweeControllerBuilder draweeControllerBuilder = (DraweeControllerBuilder) ServiceLocator2.lookup(0, 9116, provider);
        // The row renders only if the member is non-null, AHs(199) is non-empty, AHt(165) is
        // false, and the actor's A3L values 12 and 34 are both non-empty. A3L 34 becomes the
        // title, and A3L 12 is what a row click opens as a profile. Any failing check returns
        // null; for example, a member whose AHt(165) is true shows nothing.
        if (member2 == null || StringUtil.isNullOrEmpty(member2.AHs(199)) || member2.AHt(165) || ((unwrapActor = unwrapActor(member2)) == null || StringUtil.isNullOrEmpty(GSTModelShape1S0000000.A3L((ModelValue) unwrapActor, 12)) || StringUtil.isNullOrEmpty(GSTModelShape1S0000000.A3L((ModelValue) unwrapActor, 34)))) {
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            return null;
        }
        // In the gated layout the whole item uses the menu-click id 350888706, so a tap opens the
        // menu and no profile-opening row click is attached.
        if (experimentGate.isEnabled(282497178928488L)) {
            ListItemContainerBuilder listItemBuilder = ListItemContainer.create(componentContext);
            listItemBuilder.clickHandler(ComponentEventDispatcher.newEventHandler(GroupsInvitedMemberListItemComponent.class, componentContext, 350888706, new Object[]{componentContext}));
            ProfileImageBuilder k = ProfileImage.create(componentContext);
            Object unwrapActor2 = unwrapActor(member2);
            // The image URI is the actor's A1O(28).AHs(500), or null when that model is missing;
            // the image is shown in actor mode at SIZE_40.
            listItemBuilder.icon(FriendsUnitFactory.createIcon(k.imageUri((unwrapActor2 != null && GSTModelShape1S0000000.A1O((ModelValue) unwrapActor2, 28) != null) ? GSTModelShape1S0000000.A1O((ModelValue) unwrapActor2, 28).AHs(500) : null).actorMode(ActorMode.ACTOR).size(ButtonSize2.SIZE_40)));
            unwrapActor2 = unwrapActor(member2);
            // The subtitle comes from A1O(4).AHs(461) and is null when that model is missing; the
            // fallback layout reads the same values.
            listItemBuilder.subtitle((unwrapActor2 != null && GSTModelShape1S0000000.A1O((ModelValue) unwrapActor2, 4) != null) ? GSTModelShape1S0000000.A1O((ModelValue) unwrapActor2, 4).AHs(461) : null);
            unwrapActor2 = unwrapActor(member2);
            listItemBuilder.title(unwrapActor2 == null ? null : GSTModelShape1S0000000.A3L((ModelValue) unwrapActor2, 34));
            return listItemBuilder.build(CALLER_CONTEXT);
        }
        // The fallback layout has an explicit image, the title and subtitle, a menu button, and a
        // row click.
        ComponentBuilderCBuilderShape1_0S0200000 memberRowBuilder = MemberRowComponent.create(componentContext);
        ComponentBuilderCBuilderShape1_0S0400000 imageBuilder = ImageComponent.create(componentContext);
        Object actor = unwrapActor(member2);
        // The URI and caller context are set on the looked-up drawee builder right before build,
        // so each layout supplies its own values.
        draweeControllerBuilder.setUri((actor != null && GSTModelShape1S0000000.A1O((ModelValue) actor, 28) != null) ? GSTModelShape1S0000000.A1O((ModelValue) actor, 28).AHs(500) : null);
        draweeControllerBuilder.setCallerContext(CALLER_CONTEXT);
        imageBuilder.ADF(draweeControllerBuilder.build());
        ((MemberRowComponent) memberRowBuilder.A01).icon = imageBuilder.ACX();
        actor = unwrapActor(member2);
        memberRowBuilder.ACm(actor == null ? null : GSTModelShape1S0000000.A3L((ModelValue) actor, 34), 2);
        actor = unwrapActor(member2);
        memberRowBuilder.ACm((actor != null && GSTModelShape1S0000000.A1O((ModelValue) actor, 4) != null) ? GSTModelShape1S0000000.A1O((ModelValue) actor, 4).AHs(461) : null, 0);
        ComponentBuilderCBuilderShape1_0S0400000 menuButtonBuilder = MenuButtonComponent.create(componentContext);
        menuButtonBuilder.AD4(11, 44);
        ((MenuButtonComponent) menuButtonBuilder.A03).iconRes = R.drawable.fb_ic_dots_3_horizontal_24;
        menuButtonBuilder.A15(R.string.member_list_more_button_text_description);
        // The menu button gets the same handler id as the gated item, 350888706, which opens the
        // popover menu.
        EventHandler menuClickHandler = ComponentEventDispatcher.newEventHandler(GroupsInvitedMemberListItemComponent.class, componentContext, 350888706, new Object[]{componentContext});
        ((MenuButtonComponent) menuButtonBuilder.A03).clickHandler = menuClickHandler;
        memberRowBuilder.ACl(menuButtonBuilder.ACm(), 0);
        // The row click uses id 2096925462, whose handler opens the actor's profile.
        memberRowBuilder.ACU(ComponentEventDispatcher.newEventHandler(GroupsInvitedMemberListItemComponent.class, componentContext, 2096925462, new Object[]{componentContext}));
        // The component held in memberRowBuilder.A01 is returned directly, without a build call.
        return (MemberRowComponent) memberRowBuilder.A01;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        int id = eventHandler.id;
        // -1048037474 is the error event, 350888706 the menu click, 2096925462 the row click
        if (id != -1048037474) {
            // On a menu click, the event's view supplies the resources and the context for the
            // popover window; a new menu is built on every click.
            if (id != 350888706) {
                // A row click opens the actor's profile with A3L 12 and does nothing when that
                // value is null; member comes from the dispatcher, while the lookup uses this
                // instance's provider.
                if (id == 2096925462) {
                    HasEventDispatcher dispatcher = eventHandler.dispatcher;
                    ComponentContext c = (ComponentContext) eventHandler.params[0];
                    GSTModelShape1S0000000 member2 = ((GroupsInvitedMemberListItemComponent) dispatcher).member;
                    ActionDispatcher actionDispatcher = (ActionDispatcher) ServiceLocator2.lookup(5, 42483, componentContext);
                    Context context = c.androidContext;
                    Object actor = unwrapActor(member2);
                    if (actor != null && GSTModelShape1S0000000.A3L((ModelValue) actor, 12) != null) {
                        actionDispatcher.openProfile(context, GSTModelShape1S0000000.A3L((ModelValue) actor, 12));
                    }
                }
                return null;
            }
            ViewEvent viewEvent = (ViewEvent) obj;
            HasEventDispatcher dispatcher = eventHandler.dispatcher;
            ComponentContext c = (ComponentContext) eventHandler.params[0];
            View view = viewEvent.view;
            GroupsInvitedMemberListItemComponent component = (GroupsInvitedMemberListItemComponent) dispatcher;
            GSTModelShape1S0000000 member2 = component.member;
            String str = component.groupId;
            ScopedProvider2 provider = componentContext;
            GroupInviteManager inviteManager = (GroupInviteManager) ServiceLocator2.lookup(3, 41420, provider);
            ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.lookup(1, 41602, provider);
            Toaster2 toaster = (Toaster2) ServiceLocator2.lookup(6, 8977, provider);
            APAProviderShape0S0000000 menuProvider = (APAProviderShape0S0000000) ServiceLocator2.lookup(2, 42193, provider);
            ActionDispatcher actionDispatcher = (ActionDispatcher) ServiceLocator2.lookup(5, 42483, provider);
            // AHt(36) decides whether item 2 offers a reminder or shows a disabled reminder-sent
            // entry. Item 2 exists either way, so the menu always has items 1 to 3.
            boolean canSendReminder = member2.AHt(36);
            PopoverMenu menu = menuProvider.A0J(c.androidContext);
            // Item clicks go to InvitedMemberMenuClickListener, which receives the group id, the
            // member and the looked-up services.
            InvitedMemberMenuClickListener listener = new InvitedMemberMenuClickListener(c, str, inviteManager, toaster, member2, errorReporter, actionDispatcher);
            Resources resources = view.getResources();
            PopoverMenuItem cancelItem = menu.createItem(menu, 1, 0, resources.getString(R.string.cancel_invite_action));
            menu.addItem(cancelItem);
            cancelItem.setIcon(R.drawable.fb_ic_trash_outline_24);
            if (canSendReminder) {
                PopoverMenuItem reminderItem = menu.createItem(menu, 2, 0, resources.getString(R.string.send_reminder_action));
                menu.addItem(reminderItem);
                reminderItem.setIcon(R.drawable.fb_ic_bell_null_ring_outline_24);
            } else {
                PopoverMenuItem reminderItem = menu.createItem(menu, 2, 0, resources.getString(R.string.reminder_sent));
                menu.addItem(reminderItem);
                reminderItem.setIcon(R.drawable.fb_ic_bell_null_outline_24);
                reminderItem.setEnabled(false);
            }
            PopoverMenuItem profileItem = menu.createItem(menu, 3, 0, resources.getString(R.string.view_profile_from_invite_tab));
            menu.addItem(profileItem);
            profileItem.setIcon(R.drawable.fb_ic_profile_outline_24);
            menu.setOnItemClickListener(listener);
            new PopoverMenuWindow(view.getContext(), menu).show();
            return null;
        }
        ComponentEventDispatcher.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
        return null;
    }
}
