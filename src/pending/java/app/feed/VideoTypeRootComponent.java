/*
 * Builds the screen for marking a show video as an episode and choosing its season, and reports
 * each choice back as an activity result. populateState copies props into VideoTypeState.
 * onCreateLayout reads that state to draw an episode toggle row and, when the toggle is on, a
 * titled list of season rows. dispatchOnEvent receives clicks by handler id, queues VideoTypeState
 * updates with the ACTION_ constants and, when a fragment is set, puts the current choice into an
 * Intent passed to setResult. makeShallowCopy and copyState give each copy its own state object
 * while carrying the values over.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.facebook.facecast.showpages.ShowListItemInfo;
import com.facebook.facecast.showpages.ShowPageVideoTypeSelectionFragment;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.ArrayList;

public final class VideoTypeRootComponent extends ComponentBase {

    @Comparable(type = 3)
    public boolean mIsEpisode;
    /**
     * When this is null, populateState keeps whatever selectedSeasonId the state already holds.
     */
    @Comparable(type = 13)
    public String mSelectedSeasonId;
    @Comparable(type = 5)
    public ArrayList<ShowListItemInfo> mSeasons;
    @Comparable(type = 13)
    public ShowPageVideoTypeSelectionFragment mFragment;

    /**
     * Holds the live values that event handlers change; makeShallowCopy gives each copy its own
     * instance.
     */
    @Comparable(type = 14)
    public VideoTypeState mState = new VideoTypeState();

    public VideoTypeRootComponent() {
        super("VideoTypeRootComponent");
    }

    /**
     * Seeds the state from props through value holders. A holder left with a null value leaves the
     * matching state field as it was.
     */
    @Override
    public final void populateState(LayoutContext context) {
        ValueHolder isEpisode = new SimpleValueHolder();
        ValueHolder selectedSeasonId = new SimpleValueHolder();

        isEpisode.set(mIsEpisode);
        selectedSeasonId.set(mSelectedSeasonId);

        if (isEpisode.value != null) {
            mState.isEpisode = (Boolean) isEpisode.value;
        }

        if (selectedSeasonId.value != null) {
            mState.selectedSeasonId = (String) selectedSeasonId.value;
        }

    }

    @Override
    public final ComponentBase onCreateLayout(LayoutContext c) {
        final ArrayList<ShowListItemInfo> showSeasons = mSeasons;
        // Both values come from state, which the event handlers update, not from the props.
        // isEpisode must be non-null here, because it is unboxed below.
        final Boolean isEpisode = mState.isEpisode;
        final String selectedSeasonId = mState.selectedSeasonId;

        final ComponentBuilderCBuilderShape1_0S0200000 mainRow = MemberRow.create(c);
        mainRow.ACb(R.string.make_an_episode_title, 18);
        ((MemberRow) mainRow.A01).body =
                ((ComponentBuilderBase) mainRow).resourceResolver.resolveString(R.string.make_an_episode_body);
        ((MemberRow) mainRow.A01).maxLines = 3;

        final ContainerBuilder listContainerBuilder = Container.create(c);
        listContainerBuilder.backgroundRes(R.attr.fds_usage_surface_background);

        final ComponentBuilderCBuilderShape1_0S0400000 menuButton = MenuButton.create(c);
        final boolean isEpisodeValue = isEpisode;
        ((MenuButton) menuButton.A03).isChecked = isEpisodeValue;
        // The id -872100841 must match the toggle case in dispatchOnEvent, and params[0] must be
        // the LayoutContext that case reads back.
        final ComponentEvent toggleEvent =
                EventHandlers.newEventHandler(VideoTypeRootComponent.class, c, -872100841, new Object[]{c});
        ((MenuButton) menuButton.A03).clickHandler = toggleEvent;
        menuButton.AD4(5, 44);
        mainRow.ACk(menuButton, 0);
        listContainerBuilder.child(mainRow);

        final ComponentBuilderCBuilderShape1_0S0400000 spacer = Spacer.create(c);
        spacer.AD4(0, 25);
        listContainerBuilder.child(spacer);

        // Seasons appear only when the toggle is on and the list is non-empty. For example, three
        // seasons give a divider, a title, and then three rows, each followed by a 1-pixel
        // divider.
        if (showSeasons != null && !showSeasons.isEmpty() && isEpisodeValue) {
            final ComponentBuilderCBuilderShape0_0S0400000 divider = Divider.create(c);
            divider.ACk(R.color.fds_gray_90, 3);
            divider.A0l(18.0F);
            listContainerBuilder.addChild(divider);

            final ComponentBuilderCBuilderShape0_0S0400000 titleText =
                    TextLabel.create(c, 0, R.style.TextAppearance_Fig_SmallSize_SecondaryColor);
            titleText.AD4(false, 1);
            titleText.ACk(R.string.seasons_title_text, 17);
            titleText.AD4(true, 3);
            titleText.ACp(TextUtils.TruncateAt.END);
            titleText.A14(R.color.fds_gray_90);
            titleText.A1g(LayoutEdge.START, 12.0F);
            titleText.A1g(LayoutEdge.END, 12.0F);
            titleText.A1g(LayoutEdge.TOP, 6.0F);
            titleText.A1g(LayoutEdge.BOTTOM, 6.0F);

            listContainerBuilder.addChild(titleText);

            for (int i = 0; i < showSeasons.size(); i++) {
                final ShowListItemInfo showSeason = showSeasons.get(i);
                final String showSeasonId = showSeason.seasonId;
                // A row is marked selected when its seasonId equals the selection stored in state.
                final boolean seasonIsSelected =
                        StringUtil.areEqual(selectedSeasonId, showSeasonId);

                final String title = showSeason.title;
                final String subtitle = showSeason.subtitle;
                // dispatchOnEvent reads these parameters back by position: context at 0, season id
                // at 1, title at 2.
                final ComponentEvent selectEvent = EventHandlers.newEventHandler(
                        VideoTypeRootComponent.class, c, -361873255, new Object[]{c, showSeasonId, title});
                final ComponentBuilderCBuilderShape1_0S0200000 seasonRow = MemberRow.create(c);
                seasonRow.ACm(title, 2);
                ((MemberRow) seasonRow.A01).subtitle = subtitle;

                final ComponentBuilderCBuilderShape1_0S0400000 seasonButton = MenuButton.create(c);
                seasonButton.A1x(showSeasonId);
                seasonButton.AD4(4, 44);
                final Boolean isSelected = seasonIsSelected;
                final MenuButton button = (MenuButton) seasonButton.A03;
                button.isSelected = isSelected;
                button.clickHandler = selectEvent;
                seasonRow.ACl(seasonButton.ACm(), 0);
                seasonRow.A1x(showSeasonId);
                seasonRow.A1x(showSeason.seasonId);
                listContainerBuilder.addChild(seasonRow);

                // Each season row is followed by its own divider, the last row included.
                final ComponentBuilderCBuilderShape0_0S0400000 rowDivider = Divider.create(c);
                rowDivider.ACk(R.attr.fds_usage_divider, 2);
                rowDivider.heightPx(1);
                listContainerBuilder.addChild(rowDivider);
            }
        }

        return listContainerBuilder.build();
    }

    // State update types handled by VideoTypeState.applyUpdate
    static final int ACTION_SELECT_SEASON = 0;
    static final int ACTION_MARK_AS_EPISODE = 1;

    @Override
    public final boolean isReusable() {
        return true;
    }

    /**
     * The copy gets a fresh VideoTypeState, so updates to one component's state cannot reach the
     * other's. copyState carries the values across.
     */
    @Override
    public final ComponentBase makeShallowCopy() {
        final VideoTypeRootComponent component = (VideoTypeRootComponent) super.makeShallowCopy();
        component.mState = new VideoTypeState();
        return component;
    }

    @Override
    public final StateBase getStateContainer() {
        return mState;
    }

    @Override
    public final void copyState(StateBase _src, StateBase _dst) {
        final VideoTypeState src = (VideoTypeState) _src;
        final VideoTypeState dst = (VideoTypeState) _dst;

        // Boolean and String are immutable, so copying the references keeps the two states
        // independent.
        dst.isEpisode = src.isEpisode;
        dst.selectedSeasonId = src.selectedSeasonId;
    }

    // Season selection and episode toggle both report the choice back to the fragment's activity.
    @Override
    public final Object dispatchOnEvent(ComponentEvent eventHandler, Object eventState) {
        Intent data;
        Activity activity;
        // The first two ids match the handlers created in onCreateLayout. The third is forwarded,
        // and any other id returns without setting a result.
        switch (eventHandler.id) {
            case -361873255: {
                final Object[] parameters = eventHandler.params;
                final LayoutContext context = (LayoutContext) parameters[0];
                final String seasonId = (String) parameters[1];
                final String seasonTitle = (String) parameters[2];
                final VideoTypeRootComponent component = (VideoTypeRootComponent) eventHandler.instance;
                // isEpisode is read before the queued update applies. It is unboxed below, so it
                // must be non-null.
                final Boolean isEpisode = component.mState.isEpisode;
                final Fragment fragment = component.mFragment;
                // Without a stateUpdater the update is skipped, but the result Intent is still
                // sent.
                if (context.stateUpdater != null) {
                    context.updateState(new PendingStateUpdate(ACTION_SELECT_SEASON, seasonId),
                            "updateState:VideoTypeRootComponent.updateSelectedId");
                }
                // With no fragment the state still changes, but no result reaches any activity.
                if (fragment == null) {
                    return null;
                }
                final boolean isEpisodeValue = isEpisode;
                data = new Intent();
                data.putExtra("show_page_is_episode", isEpisodeValue);
                data.putExtra("show_page_selected_season_id", seasonId);
                data.putExtra("show_page_selected_season_title", seasonTitle);
                activity = fragment.A0C();
                break;
            }
            case -872100841: {
                final ToggleEvent event = (ToggleEvent) eventState;
                final LayoutContext context = (LayoutContext) eventHandler.params[0];
                final boolean markAsEpisode = event.checked;
                final VideoTypeRootComponent component = (VideoTypeRootComponent) eventHandler.instance;
                // The selected id is captured before the clearing update below is queued, so the
                // Intent carries the id held at click time.
                final String selectedSeasonId = component.mState.selectedSeasonId;
                final Fragment fragment = component.mFragment;
                if (context.stateUpdater != null) {
                    context.updateState(new PendingStateUpdate(ACTION_MARK_AS_EPISODE, markAsEpisode),
                            "updateState:VideoTypeRootComponent.updateMarkAsEpisode");
                }
                // Switching the episode flag also clears the season selection. The one-element
                // array makes params[0] null in VideoTypeState.applyUpdate.
                if (context.stateUpdater != null) {
                    context.updateState(new PendingStateUpdate(ACTION_SELECT_SEASON, new Object[]{null}),
                            "updateState:VideoTypeRootComponent.updateSelectedId");
                }
                if (fragment == null) {
                    return null;
                }
                data = new Intent();
                data.putExtra("show_page_is_episode", markAsEpisode);
                data.putExtra("show_page_selected_season_id", selectedSeasonId);
                data.putExtra("show_page_selected_season_title", (String) null);
                activity = fragment.A0C();
                break;
            }
            // This id is forwarded to EventHandlers.handleEvent with the first handler parameter
            // as context, and no activity result is set.
            case -1048037474: {
                EventHandlers.handleEvent((LayoutContext) eventHandler.params[0], (EventData) eventState);
                return null;
            }
            default:
                return null;
        }
        // Both click cases end here and hand the Intent with RESULT_OK to the Activity returned by
        // the fragment.
        activity.setResult(Activity.RESULT_OK, data);
        return null;
    }
}
