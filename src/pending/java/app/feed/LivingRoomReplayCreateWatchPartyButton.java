/*
 * Builds a replay watch-party button from a WatchPartyButtonComponent with icon, tint and a
 * centered text label. Fields are written straight onto the builder's component held in A03. A
 * click comes back through onEvent under the handler id set in the layout, and starts a
 * VideoFetchTask whose ReplayWatchPartyCallback receives a generated UUID, the room's video id and
 * the room extra.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

import java.util.BitSet;

public final class LivingRoomReplayCreateWatchPartyButton extends BaseComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ReplayWatchPartyHolder replayWatchPartyHolder;

    public LivingRoomReplayCreateWatchPartyButton() {
        super("LivingRoomReplayCreateWatchPartyButton");
    }

    @Override
    public final BaseComponent onCreateLayout(ComponentContext2 componentContext) {
        ComponentBuilderCBuilderShape1_0S0400000 buttonBuilder = WatchPartyButtonComponent.create(componentContext);
        buttonBuilder.A1o(Edge.ALL, R.dimen.action_button_optional_padding_right);
        ((WatchPartyButtonComponent) buttonBuilder.A03).iconPadding = ((ComponentUtils2) buttonBuilder).resourceResolver.resolveDimenSize(R.dimen.abc_button_padding_horizontal_material);
        WatchPartyButtonComponent button = (WatchPartyButtonComponent) buttonBuilder.A03;
        button.iconRes = R.drawable.fb_ic_watch_party_filled_16;
        button.tintColor = ((ComponentUtils2) buttonBuilder).resourceResolver.resolveColor(R.color.living_room_replay_create_watch_party_button_tint);
        ComponentBuilderCBuilderShape0_0S0400000 textBuilder = TextComponentBuilder.create(componentContext);
        textBuilder.ACk(R.string.living_room_replay_create_watch_party_button_text, 17);
        textBuilder.ACk(R.dimen.abc_text_size_menu_header_material, 19);
        textBuilder.ACk(R.color.living_room_replay_create_watch_party_button_tint, 16);
        textBuilder.A1d(Alignment2.CENTER);
        // The label is stored as a makeCopy copy, and a null label stays null; bit 0 of the
        // builder's BitSet is then set so the one required prop is marked present.
        BaseComponent label = textBuilder.ACd();
        ((WatchPartyButtonComponent) buttonBuilder.A03).label = label == null ? null : label.makeCopy();
        ((BitSet) buttonBuilder.A00).set(0);
        buttonBuilder.A15(R.string.living_room_replay_create_watch_party_button_accessibility_text);
        // Handler id -1351902487 is the one onEvent matches, and params[0] holds componentContext.
        buttonBuilder.ACU(ComponentEventDispatcher.newHandler(LivingRoomReplayCreateWatchPartyButton.class, componentContext, -1351902487, new Object[]{componentContext}));
        // checkRequiredProps is given a count of 1, matching the single bit set above.
        ComponentUtils2.checkRequiredProps(1, (BitSet) buttonBuilder.A00, (String[]) buttonBuilder.A01);
        return (WatchPartyButtonComponent) buttonBuilder.A03;
    }

    @Override
    public final Object onEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1351902487:
                // The room is read from the holder's player params at click time, not at layout
                // time.
                ReplayWatchPartyHolder replayWatchPartyHolder = ((LivingRoomReplayCreateWatchPartyButton) eventHandler.component).replayWatchPartyHolder;
                Object extra = replayWatchPartyHolder.playerParams.getExtra("LivingRoomKey");
                // Nothing is fetched when the room extra or its field 17 string is null, or when
                // VideoUtils finds no video id.
                if (!(extra == null || GSTModelShape1S0000000.A3L((ModelValue) extra, 17) == null)) {
                    String livingRoomVideoId = VideoUtils.getLivingRoomVideoId(extra);
                    if (livingRoomVideoId != null) {
                        // A UUID is generated on each click and handed to that click's callback.
                        String uuid = UuidGenerator.generate().toString();
                        ReplayWatchPartyPlugin replayWatchPartyPlugin = replayWatchPartyHolder.plugin;
                        APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator2.get(2, 42268, replayWatchPartyPlugin.injector);
                        ReplayWatchPartyCallback replayWatchPartyCallback = new ReplayWatchPartyCallback(replayWatchPartyHolder, uuid, livingRoomVideoId, extra);
                        // The fetch is keyed by the same field 17 string checked above, and its
                        // result goes to ReplayWatchPartyCallback.
                        new VideoFetchTask(provider, replayWatchPartyCallback).fetch(GSTModelShape1S0000000.A3L((ModelValue) extra, 17));
                    }
                }
                break;
            // Events under -1048037474 go to ComponentEventDispatcher with the context from
            // params[0]; unknown ids fall through to return null.
            case -1048037474:
                ComponentEventDispatcher.dispatch((ComponentContext2) eventHandler.params[0], (ComponentEvent2) obj);
                break;
        }
        return null;
    }
}
