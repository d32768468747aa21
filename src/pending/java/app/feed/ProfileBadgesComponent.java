/*
 * Builds a sheet that lists five profile badges, each as a row with an icon, a title and a toggle,
 * followed by a line of criteria text. The badgeStates map drives the rows: a key that is present
 * makes its badge available, and a value of ON lights it. Each toggle's click handler carries an
 * event id that handleEvent matches to one badge. handleEvent flips that badge's map entry in
 * place and then queues a state update, which flips BadgeToggleState.enabled so the framework
 * rebuilds the sheet from the changed map.
 */
package app.feed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.google.common.base.Strings;

import java.util.HashMap;

public final class ProfileBadgesComponent extends Component {

    /**
     * The state container that getStateContainer returns; its enabled flag is the only state this
     * component keeps.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public BadgeToggleState badgeToggleState;

    /**
     * Maps BadgeReward names to BadgeRewardState values. It must be set before buildComponent,
     * which reads it without a null check, and handleEvent writes to it directly.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public HashMap badgeStates;

    /**
     * The same name appears in the state update key that onToggleChanged builds.
     */
    public ProfileBadgesComponent() {
        super("ProfileBadgesPermissionComponent");
        this.badgeToggleState = new BadgeToggleState();
    }

    @Override
    public final Component buildComponent(final ComponentContext2 componentContext) {
        final HashMap hashMap = this.badgeStates;

        final ContainerBuilder containerF =
                ContainerFactory.create(componentContext);
        // -1 is 0xFFFFFFFF, which is opaque white as an ARGB color int.
        containerF.backgroundColor(-1);

        final ComponentBuilderCBuilderShape0_0S0400000 titleBuilder =
                TextComponentBuilder.create(componentContext);
        titleBuilder.ACk(R.string.profile_badges_sheet_title,
                17);
        titleBuilder.A1d(Alignment2.CENTER);
        titleBuilder.ACk(
                R.dimen.abc_select_dialog_padding_start_material,
                19);
        titleBuilder.ACm(
                Typeface.DEFAULT_BOLD);
        titleBuilder.A1m(Edge.TOP,
                R.dimen.change_pin_margin_top);

        containerF.child(titleBuilder.ACd());
        // The wrapper adds a bottom margin and holds the container of badge rows built below.
        final ComponentBuilderCBuilderShape0_0S0400000 wrapperBuilder =
                ComponentWrapper.create(componentContext);
        wrapperBuilder.A1m(Edge.BOTTOM,
                R.dimen.change_pin_margin_top);

        final ContainerBuilder rowMediaContent = ContainerFactory.create(componentContext);
        // Each row is lit when the map holds ON for its badge and is available when the key is
        // present at all. For example, badgeStates = {MOTIVATOR: OFF} gives a motivator row that
        // is available but unlit, while the other four rows are unavailable. The event id given to
        // each handler must match a case in handleEvent, or clicks on that row do nothing.
        final Component motivatorRow = createBadgeRow(componentContext, hashMap.get(BadgeReward.MOTIVATOR) == BadgeRewardState.ON, hashMap.containsKey(BadgeReward.MOTIVATOR), R.drawable.lasso_icons_heart_5_filled_20, R.string.badges_motivator_title,
                ComponentEventDispatcher.newEventHandler(ProfileBadgesComponent.class, componentContext, -829824710, new Object[]{componentContext})).component;
        rowMediaContent.child(motivatorRow);
        // The criteria text follows its row and is greyed when the badge key is absent;
        // createCriteriaText may return null for a badge that has no text.
        rowMediaContent.child(createCriteriaText(componentContext, BadgeReward.MOTIVATOR, hashMap.containsKey(BadgeReward.MOTIVATOR)));
        final Component supporterRow = createBadgeRow(componentContext, hashMap.get(BadgeReward.SUPPORTER) == BadgeRewardState.ON, hashMap.containsKey(BadgeReward.SUPPORTER), R.drawable.lasso_icons_badge_person_filled_20, R.string.badges_supporter_title,
                ComponentEventDispatcher.newEventHandler(ProfileBadgesComponent.class, componentContext, -326504781, new Object[]{componentContext})).component;
        rowMediaContent.child(supporterRow);
        rowMediaContent.child(createCriteriaText(componentContext, BadgeReward.SUPPORTER, hashMap.containsKey(BadgeReward.SUPPORTER)));
        final Component commentRow = createBadgeRow(componentContext, hashMap.get(BadgeReward.COMMENT_MASTER) == BadgeRewardState.ON, hashMap.containsKey(BadgeReward.COMMENT_MASTER), R.drawable.lasso_icons_megaphone_filled_20, R.string.badges_comment_master_title,
                ComponentEventDispatcher.newEventHandler(ProfileBadgesComponent.class, componentContext, -548753874, new Object[]{componentContext})).component;
        rowMediaContent.child(commentRow);
        rowMediaContent.child(createCriteriaText(componentContext, BadgeReward.COMMENT_MASTER, hashMap.containsKey(BadgeReward.COMMENT_MASTER)));
        final Component risingStarRow = createBadgeRow(componentContext, hashMap.get(BadgeReward.RISING_STAR) == BadgeRewardState.ON, hashMap.containsKey(BadgeReward.RISING_STAR), R.drawable.lasso_icons_star_rising_filled_20, R.string.badges_rising_star_title,
                ComponentEventDispatcher.newEventHandler(ProfileBadgesComponent.class, componentContext, -1818239463, new Object[]{componentContext})).component;
        rowMediaContent.child(risingStarRow);
        rowMediaContent.child(createCriteriaText(componentContext, BadgeReward.RISING_STAR, hashMap.containsKey(BadgeReward.RISING_STAR)));
        final Component mixMasterRow = createBadgeRow(componentContext, hashMap.get(BadgeReward.MIX_MASTER) == BadgeRewardState.ON, hashMap.containsKey(BadgeReward.MIX_MASTER), R.drawable.lasso_icons_mix_filled_20, R.string.badges_mix_master_title,
                ComponentEventDispatcher.newEventHandler(ProfileBadgesComponent.class, componentContext, 371381329, new Object[]{componentContext})).component;
        rowMediaContent.child(mixMasterRow);
        rowMediaContent.child(createCriteriaText(componentContext, BadgeReward.MIX_MASTER, hashMap.containsKey(BadgeReward.MIX_MASTER)));


        // A flex-grow spacer after the last criteria text takes up any space left in the
        // container.
        final ColumnBuilder spacer = RowComponent.create(componentContext);
        spacer.flexGrow(1f);
        Component spacerComponent;
        spacerComponent = spacer.component;
        rowMediaContent.child(spacerComponent);

        wrapperBuilder.ACu(rowMediaContent, 0);
        final Component badgesAndWrapper = wrapperBuilder.ACf();
        containerF.child(badgesAndWrapper);

        return containerF.component;
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final void initState(final ComponentContext2 componentContext) {
        // Each new instance starts with enabled false, before any toggle has been clicked.
        final StateHolder2 flippedStateHolder = new StateHolderImpl();
        flippedStateHolder.set(false);
        this.badgeToggleState.enabled = (Boolean) flippedStateHolder.value;
    }

    @Override
    public final void transferState(StateContainer2 stateContainer, StateContainer2 stateContainer2) {
        // Copies enabled from the first container into the second; both must be BadgeToggleState,
        // or the casts throw ClassCastException.
        BadgeToggleState source = (BadgeToggleState) stateContainer;
        BadgeToggleState target = (BadgeToggleState) stateContainer2;
        target.enabled = source.enabled;
    }

    @Override
    public final Component makeCopy() {
        // A fresh container keeps the copy from sharing the original's BadgeToggleState, so
        // updating one does not change the other. badgeStates is not replaced here.
        final ProfileBadgesComponent componentCopy = (ProfileBadgesComponent) super.makeCopy();
        componentCopy.badgeToggleState = new BadgeToggleState();
        return componentCopy;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.badgeToggleState;
    }

    @Override
    public final Object handleEvent(final ComponentEvent componentEvent,
                                    final Object obj) {
        // The ids match those given to the handlers in buildComponent: -829824710 is motivator,
        // -326504781 supporter, -548753874 comment master, -1818239463 rising star and 371381329
        // mix master. Any other id returns null and does nothing.
        switch (componentEvent.id) {
            case -1818239463:
                final ComponentInstance componentInstance = componentEvent.component;
                final ComponentContext2 componentContext = (ComponentContext2) componentEvent.params[0];
                HashMap hashMap = ((ProfileBadgesComponent) componentInstance).badgeStates;
                String badgeReward = BadgeReward.RISING_STAR;
                Object badgeState = hashMap.get(badgeReward);
                // Any value other than the ON constant, including null for a missing key, becomes
                // ON, and ON becomes OFF. For example, a RISING_STAR entry of OFF is replaced by
                // ON, and then onToggleChanged queues the rebuild.
                String val = badgeState == BadgeRewardState.ON ? BadgeRewardState.OFF : BadgeRewardState.ON;
                ((ProfileBadgesComponent) componentInstance).badgeStates.put(badgeReward, val);
                onToggleChanged(componentContext);
                return null;

            // Forwards obj as an event through the dispatcher, using the context carried in the
            // event's first parameter; no toggle changes.
            case -1048037474:
                ComponentEventDispatcher.dispatch(
                        (ComponentContext2) componentEvent.params[0], (ComponentEvent2) obj);
                return null;

            case -548753874:
                final ComponentInstance componentInstance2 = componentEvent.component;
                final ComponentContext2 componentContext2 = (ComponentContext2) componentEvent.params[0];
                HashMap hashMap2 = ((ProfileBadgesComponent) componentInstance2).badgeStates;
                badgeReward = BadgeReward.COMMENT_MASTER;
                badgeState = hashMap2.get(badgeReward);
                val = badgeState == BadgeRewardState.ON ? BadgeRewardState.OFF : BadgeRewardState.ON;
                ((ProfileBadgesComponent) componentInstance2).badgeStates.put(badgeReward, val);
                onToggleChanged(componentContext2);
                return null;

            case -829824710:
                final ComponentInstance componentInstance3 = componentEvent.component;
                final ComponentContext2 componentContext3 = (ComponentContext2) componentEvent.params[0];
                HashMap hashMap3 = ((ProfileBadgesComponent) componentInstance3).badgeStates;
                badgeReward = BadgeReward.MOTIVATOR;
                badgeState = hashMap3.get(badgeReward);
                val = badgeState == BadgeRewardState.ON ? BadgeRewardState.OFF : BadgeRewardState.ON;
                ((ProfileBadgesComponent) componentInstance3).badgeStates.put(badgeReward, val);
                onToggleChanged(componentContext3);
                return null;

            case -326504781:
                final ComponentInstance componentInstance4 = componentEvent.component;
                final ComponentContext2 componentContext4 = (ComponentContext2) componentEvent.params[0];
                HashMap hashMap4 = ((ProfileBadgesComponent) componentInstance4).badgeStates;
                badgeReward = BadgeReward.SUPPORTER;
                badgeState = hashMap4.get(badgeReward);
                val = badgeState == BadgeRewardState.ON ? BadgeRewardState.OFF : BadgeRewardState.ON;
                ((ProfileBadgesComponent) componentInstance4).badgeStates.put(badgeReward, val);
                onToggleChanged(componentContext4);
                return null;

            case 371381329:
                final ComponentInstance componentInstance5 = componentEvent.component;
                final ComponentContext2 componentContext5 = (ComponentContext2) componentEvent.params[0];
                HashMap hashMap5 = ((ProfileBadgesComponent) componentInstance5).badgeStates;
                badgeReward = BadgeReward.MIX_MASTER;
                badgeState = hashMap5.get(badgeReward);
                val = badgeState == BadgeRewardState.ON ? BadgeRewardState.OFF : BadgeRewardState.ON;
                ((ProfileBadgesComponent) componentInstance5).badgeStates.put(badgeReward, val);
                onToggleChanged(componentContext5);
                return null;

            default:
                return null;
        }
    }

    /**
     * Queues an asynchronous state update of type 0, which BadgeToggleState.update handles by
     * flipping enabled; in Litho a state update makes the component rebuild and reread the map. If
     * the context has no scoped component, it returns early and queues no update.
     */
    public static void onToggleChanged(final ComponentContext2 componentContext) {
        if (componentContext.scopedComponent == null) {
            return;
        }
        componentContext.updateStateAsync(new StateUpdate(0), "updateState:ProfileBadgesPermissionComponent.updateHasAnyToggleFlippedState");
    }

    /**
     * Builds one badge row: first a group that grows to fill the row and holds an icon with a
     * rounded border and a title, then a toggle. lit sets whether the toggle is checked, and
     * available sets whether it is enabled and which colors are used. onClickEvent becomes the
     * toggle's click handler.
     */
    public static ColumnBuilder createBadgeRow(
            final ComponentContext2 componentContext,
            final boolean lit,
            final boolean available,
            final int iconResId,
            final int titleResId,
            final ComponentEvent onClickEvent) {
        // There are three outcomes: available and lit gives visible purple, available and unlit
        // gives invisible purple, and unavailable gives the not-yet-earned color whatever lit is.
        final int iconColor = available
                ? (lit ? R.color.kototoro_badge_visible_purple : R.color.kototoro_badge_invisible_purple)
                : R.color.kototoro_badge_not_yet_earned;
        // The outer row takes its top, left and right margins from dimension resources.
        final ColumnBuilder rowF = RowComponent.create(componentContext);
        rowF.marginRes(Edge.TOP,
                R.dimen.abc_select_dialog_padding_start_material);
        rowF.marginRes(Edge.LEFT,
                R.dimen.abc_floating_window_z);
        rowF.marginRes(Edge.RIGHT,
                R.dimen.abc_floating_window_z);

        final ColumnBuilder rowMediaContent = RowComponent.create(componentContext);
        rowMediaContent.flexGrow(1f);

        final ComponentBuilderCBuilderShape1_0S0200000 iconWrapper =
                ComponentBuilder5.create(
                        componentContext);
        iconWrapper.ACb(iconResId, 11);

        iconWrapper.ACb(iconColor, 5);
        final BorderSpecBuilder borderBuilder =
                BorderBuilder.create(componentContext);
        // The border uses the same color as the icon, so it follows the badge state.
        borderBuilder.radius(30f);
        borderBuilder.color(
                Edge.ALL, iconColor);
        borderBuilder.width(Edge.ALL, 1f);
        iconWrapper.A1P(borderBuilder.build());
        rowMediaContent.child((ComponentBuilder5) iconWrapper.A00);

        final ComponentBuilderCBuilderShape0_0S0400000 titleBuilder =
                TextComponentBuilder.create(componentContext);
        // The title is black for an available badge and greyed otherwise.
        titleBuilder.ACk(available
                        ? R.color.black
                        : R.color.kototoro_badge_not_yet_earned,
                16);
        titleBuilder.ACk(titleResId,
                17);
        titleBuilder.ACk(
                R.dimen.abc_floating_window_z,
                19);
        titleBuilder.A1o(Edge.LEFT,
                R.dimen.abc_button_padding_horizontal_material);

        rowMediaContent.child(titleBuilder.ACd());
        rowF.child(rowMediaContent.component);

        final ComponentBuilderCBuilderShape1_0S0200000 iconButton =
                IconBuilder4.create(
                        componentContext);
        final IconBuilder4 toggle = (IconBuilder4) iconButton.A01;
        // checked mirrors the map's ON value and enabled mirrors whether the key is present,
        // matching the icon and title colors chosen above.
        toggle.checked = lit;
        toggle.clickHandler = onClickEvent;
        toggle.enabled = available;

        final Resources resources = componentContext.getResources();
        // Both tint lists are built from the visible purple, whatever the badge state is.
        final ColorStateList buttonTintList =
                ColorStateListHelper.createTintList(resources, ColorResolver.getColor(componentContext.androidContext,
                        R.color.kototoro_badge_visible_purple));
        ((IconBuilder4) iconButton.A01).tintList = buttonTintList;

        final ColorStateList buttonIconTintList =
                ColorStateListHelper.createIconTintList(resources, ColorResolver.getColor(componentContext.androidContext,
                        R.color.kototoro_badge_visible_purple));
        final IconBuilder4 tintedToggle = (IconBuilder4) iconButton.A01;
        tintedToggle.iconTintList = buttonIconTintList;

        rowF.child(tintedToggle);

        return rowF;
    }

    /**
     * Returns a text component holding the badge's criteria string, in the regular description
     * color when isVisible is true and greyed otherwise.
     */
    public static Component createCriteriaText(final ComponentContext2 componentContext, String badgeReward, boolean isVisible) {
        String message = "";
        // A switch on a String compares with equals, so a name outside the five constants leaves
        // message empty, and a null name throws NullPointerException.
        switch (badgeReward) {
            case BadgeReward.MOTIVATOR:
                message = componentContext.getResources().getString(R.string.motivator_badge_criteria);
                break;
            case BadgeReward.SUPPORTER:
                message = componentContext.getResources().getString(R.string.supporter_badge_criteria);
                break;
            case BadgeReward.COMMENT_MASTER:
                message = componentContext.getResources().getString(R.string.comment_master_badge_criteria);
                break;
            case BadgeReward.RISING_STAR:
                message = componentContext.getResources().getString(R.string.rising_star_badge_criteria);
                break;
            case BadgeReward.MIX_MASTER:
                message = componentContext.getResources().getString(R.string.mix_master_badge_criteria);
                break;
        }

        // An unknown badge or an empty string resource yields null instead of a text component.
        if (Strings.isNullOrEmpty(message)) {
            return null;
        }

        final ComponentBuilderCBuilderShape0_0S0400000 textBuilder =
                TextComponentBuilder.create(componentContext);
        textBuilder.AD1(message);
        textBuilder.ACk(isVisible
                        ? R.color.kototoro_badge_regular_description_text
                        : R.color.kototoro_badge_not_yet_earned,
                16);
        textBuilder.ACk(
                R.dimen.action_button_optional_padding_right,
                19);
        textBuilder.A1o(Edge.LEFT,
                R.dimen.abc_action_bar_stacked_max_height);
        Component textBox = textBuilder.ACd();
        return textBox;
    }

    /**
     * These are the badge keys used in badgeStates; buildComponent lays out the rows in the order
     * listed here.
     */
    @interface BadgeReward {
        String MOTIVATOR = "MOTIVATOR";
        String SUPPORTER = "SUPPORTER";
        String COMMENT_MASTER = "COMMENT_MASTER";
        String RISING_STAR = "RISING_STAR";
        String MIX_MASTER = "MIX_MASTER";
    }

    /**
     * These are the values stored in badgeStates; only ON lights a row, and handleEvent writes
     * only these two.
     */
    @interface BadgeRewardState {
        String ON = "ON";
        String OFF = "OFF";
    }
}
