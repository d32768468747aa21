/*
 * Builds a full-size music picker tray and routes its user events to a shared picker controller.
 * onCreateLayout reads the props and the state held in `state` (a selected flag, the typed search
 * text and a visibility flag). From these it stacks an optional header, an optional search bar and
 * one results section: either the configured trending section or a search section built from the
 * typed text. Each child gets event handlers tagged with numeric ids. dispatchOnEvent matches
 * those ids to either post state updates, which trigger a new layout, or to drive the controller's
 * playback, download and selection logic.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.musicpicker.models.MusicDataSource;
import com.facebook.musicpicker.player.MusicPickerPlayerConfig;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.BitSet;
import java.util.Set;

public final class MusicPickerTrayComponent extends Component {
    /**
     * The props below are read by onCreateLayout and forwarded into each results section.
     * controller, trayConfig, dismissListener and searchListener are also read back from
     * eventHandler.instance when events are dispatched.
     */
    @Comparable(type = 13)
    public PickerCallbacks callbacks;
    @Comparable(type = 13)
    public AudioAsset selectedTrack;
    @Comparable(type = 13)
    public MusicPickerControllerHolder controller;
    @Comparable(type = 13)
    public MusicPickerDismissListener dismissListener;
    @Comparable(type = 13)
    public MusicPickerCategoryItemListener tabSelector;
    @Comparable(type = 13)
    public PickerHandlerHolder searchListener;
    @Comparable(type = 13)
    public MusicPickerResultListener resultListener;
    @Comparable(type = 13)
    public Integer minHeight;
    @Comparable(type = 13)
    public Integer maxHeight;
    @Comparable(type = 13)
    public String query;
    @Comparable(type = 5)
    public Set filters;
    @Comparable(type = 13)
    public MusicPickerTrayConfig trayConfig;
    /**
     * Built in the constructor from the context's service locator; the focus handler in
     * dispatchOnEvent resolves the input method manager through it.
     */
    public ScopedProvider2 scope;
    /**
     * State container holding isSelected, text and isVisible; getStateContainer returns it,
     * copyState carries all three fields over, and makeShallowCopy replaces it with a fresh one.
     */
    @Comparable(type = 14)
    public PlaceQuestionActionItemComponent state;

    public MusicPickerTrayComponent(Context context) {
        super("MusicPickerTrayComponent");
        this.scope = new ScopedProvider2(1, ServiceLocator2.get(context));
        this.state = new PlaceQuestionActionItemComponent();
    }

    /**
     * Wraps one results section in a styled container. Every prop assignment is followed by
     * flags.set with that prop's index, and validate(14, ...) then checks that all of them were
     * set. The fourteen indices used here are 0 through 13, each once, so dropping any assignment
     * fails validation. selected is true for the trending section and false for search results.
     * The song-selected, song-play and touch-intercept handlers are tagged with this class and c2r
     * so dispatchOnEvent can find them by id.
     */
    public static ComponentBuilderCBuilderShape0_0S0400000 buildResultsSection(ComponentContext2 c2r, boolean z, MusicPickerCategoryItemListener musicPickerCategoryItemListener, MusicPickerSection sectionState, MusicPickerTrayConfig musicPickerTrayConfig, AudioAsset audioAsset, Integer num, Integer num2, Set set, PickerCallbacks pickerCallbacks) {
        ComponentBuilderCBuilderShape0_0S0400000 create = ComponentFactory5.create(c2r);
        create.AD4(true, 2);
        create.A1m(Edge.HORIZONTAL, R.dimen.abc_floating_window_z);
        ComponentContext3 c2r2 = new ComponentContext3(c2r);
        SectionComponentBuilder sectionComponentBuilder = new SectionComponentBuilder();
        SectionComponentBuilder.init(sectionComponentBuilder, c2r2, new SectionDependencies(c2r2.context));
        sectionComponentBuilder.component.selected = z;
        sectionComponentBuilder.flags.set(8);
        sectionComponentBuilder.component.categoryLists = musicPickerTrayConfig.tabConfig;
        sectionComponentBuilder.flags.set(13);
        sectionComponentBuilder.component.tabSelector = musicPickerCategoryItemListener;
        sectionComponentBuilder.flags.set(12);
        sectionComponentBuilder.component.query = sectionState.text;
        sectionComponentBuilder.flags.set(1);
        sectionComponentBuilder.component.request = sectionState.request;
        sectionComponentBuilder.flags.set(7);
        sectionComponentBuilder.component.style = sectionState.style;
        sectionComponentBuilder.flags.set(9);
        Component component = musicPickerTrayConfig.actionButton;
        // The section gets a shallow copy of the configured action button, not the instance stored
        // in the config; a null button stays null.
        sectionComponentBuilder.component.actionButton = component != null ? component.makeShallowCopy() : null;
        sectionComponentBuilder.flags.set(0);
        sectionComponentBuilder.component.selectedTrack = audioAsset;
        sectionComponentBuilder.flags.set(4);
        sectionComponentBuilder.component.maxHeight = num;
        sectionComponentBuilder.flags.set(5);
        sectionComponentBuilder.component.minHeight = num2;
        sectionComponentBuilder.flags.set(3);
        sectionComponentBuilder.component.filters = set;
        sectionComponentBuilder.flags.set(2);
        sectionComponentBuilder.component.callbacks = pickerCallbacks;
        sectionComponentBuilder.flags.set(6);
        // The ids here must match the case labels in dispatchOnEvent (1664152143 for selection,
        // -50916038 for play); params[0] carries the context back to the handler.
        ComponentEvent createEventHandler = ComponentEventDispatcher.createEventHandler(MusicPickerTrayComponent.class, c2r, 1664152143, new Object[]{c2r});
        sectionComponentBuilder.component.onSongSelected = createEventHandler;
        sectionComponentBuilder.flags.set(11);
        ComponentEvent createEventHandler2 = ComponentEventDispatcher.createEventHandler(MusicPickerTrayComponent.class, c2r, -50916038, new Object[]{c2r});
        sectionComponentBuilder.component.onSongPlay = createEventHandler2;
        sectionComponentBuilder.flags.set(10);
        ComponentBuilder2.validate(14, sectionComponentBuilder.flags, sectionComponentBuilder.propNames);
        create.ACx(sectionComponentBuilder.component);
        // Routed to case -1336101728, which always returns false.
        ComponentEvent createEventHandler3 = ComponentEventDispatcher.createEventHandler(MusicPickerTrayComponent.class, c2r, -1336101728, new Object[]{c2r});
        ((ComponentFactory5) create.A03).interceptTouchEvent = createEventHandler3;
        create.A0j(1.0f);
        // The two-line empty-result message is built only in empty-result mode; otherwise slot 3
        // gets an EmptyComponent, so the slot is always filled.
        SearchHint searchHint = musicPickerTrayConfig.searchHint;
        Component emptyResult;
        if (searchHint != null && searchHint.showEmptyResult) {
            ContainerBuilder container = ContainerFactory.create(c2r);
            ComponentBuilderCBuilderShape1_0S0400000 primaryText = Text.create(c2r, R.style.TextAppearance_Fig_XLargeSize_PrimaryColor_Bold);
            primaryText.ADb(false, 1);
            primaryText.AD8(TextUtils.TruncateAt.END);
            Resources resources = c2r.getResources();
            primaryText.ADX(resources.getString(R.string.music_search_empty_result_primary_text), 2);
            container.addChild(primaryText.ACg());
            ComponentBuilderCBuilderShape1_0S0400000 secondaryText = Text.create(c2r, R.style.TextAppearance_Fig_LargeSize_SecondaryColor);
            secondaryText.ADb(false, 1);
            secondaryText.AD8(TextUtils.TruncateAt.END);
            secondaryText.ADX(resources.getString(R.string.music_search_empty_result_secondary_text), 2);
            container.addChild(secondaryText.ACg());
            container.setAlignItems(Alignment2.CENTER);
            emptyResult = container.component;
        } else {
            emptyResult = new EmptyComponent();
        }
        create.ACv(emptyResult, 3);
        return create;
    }

    @Override
    public final Component onCreateLayout(ComponentContext2 c2r) {
        PickerCallbacks pickerCallbacks = this.callbacks;
        AudioAsset audioAsset = this.selectedTrack;
        Integer num = this.maxHeight;
        Integer num2 = this.minHeight;
        MusicPickerTrayConfig musicPickerTrayConfig = this.trayConfig;
        Set set = this.filters;
        MusicPickerCategoryItemListener musicPickerCategoryItemListener = this.tabSelector;
        String str = this.query;
        PlaceQuestionActionItemComponent placeQuestionActionItemComponent = this.state;
        boolean z = placeQuestionActionItemComponent.isSelected;
        String str2 = placeQuestionActionItemComponent.text;
        boolean z2 = placeQuestionActionItemComponent.isVisible;
        ContainerBuilder create = ContainerFactory.create(c2r);
        create.setBackgroundRes(musicPickerTrayConfig.backgroundRes);
        create.setWidthPercent(100.0f);
        create.setHeightPercent(100.0f);
        if (z2) {
            Component component = musicPickerTrayConfig.header;
            if (component != null) {
                create.addChild(component);
            }
            SearchHint searchHint = musicPickerTrayConfig.searchHint;
            if (searchHint != null && searchHint.showHint) {
                String str3 = searchHint.hint;
                // A hint shown to the user must be non-empty; an empty or null hint makes Guava's
                // checkState throw IllegalStateException during layout.
                Preconditions.checkState(!StringUtil.isEmpty(str3));
                ColumnBuilder create2 = RowComponent.create(c2r);
                create2.paddingRes(Edge.RIGHT, R.dimen.abc_floating_window_z);
                // Left and top padding switch with showEmptyResult, because in that mode a back
                // button sits left of the search bar.
                create2.paddingRes(Edge.LEFT, musicPickerTrayConfig.searchHint.showEmptyResult ? R.dimen.abc_action_bar_elevation_material : R.dimen.abc_floating_window_z);
                create2.paddingRes(Edge.TOP, musicPickerTrayConfig.searchHint.showEmptyResult ? R.dimen.abc_button_padding_horizontal_material : R.dimen.abc_action_bar_elevation_material);
                create2.paddingRes(Edge.BOTTOM, R.dimen.action_button_optional_padding_right);
                // The back button's click handler (316148272) calls dismissListener.dismiss() when
                // a listener is set.
                if (musicPickerTrayConfig.searchHint.showEmptyResult) {
                    ComponentBuilderCBuilderShape1_0S0200000 backButton = IconBuilder5.create(c2r);
                    backButton.A1w("android.widget.Button");
                    backButton.A15(R.string.generic_go_back);
                    backButton.ACb(R.drawable.fb_ic_arrow_left_filled_20, 9);
                    backButton.ACb(R.attr.fds_usage_primary_icon, 4);
                    backButton.A1d(Alignment2.CENTER);
                    backButton.A1o(Edge.ALL, R.dimen.action_button_optional_padding_right);
                    backButton.A1o(Edge.END, 0);
                    backButton.A14(R.drawable.music_default_button_bg_with_pressed_state);
                    backButton.ACU(ComponentEventDispatcher.createEventHandler(MusicPickerTrayComponent.class, c2r, 316148272, new Object[]{c2r}));
                    create2.addChild((IconBuilder5) backButton.A01);
                }
                // Each search bar prop sets its own bit, 0 through 4. checkArgs(5, ...) then
                // checks all five are present, so hint, showBackButton, showEmptyResult,
                // onTextChange and onFocus are all required.
                ComponentBuilderCBuilderShape2_0S0400000 searchBar = new ComponentBuilderCBuilderShape2_0S0400000(162);
                ComponentBuilderCBuilderShape2_0S0400000.A2d(searchBar, c2r, new SearchBarProps(c2r.context));
                ((SearchBarProps) searchBar.A03).hint = str3;
                ((BitSet) searchBar.A00).set(1);
                boolean showBackButton = musicPickerTrayConfig.searchHint.showEmptyResult;
                ((SearchBarProps) searchBar.A03).showBackButton = showBackButton;
                ((BitSet) searchBar.A00).set(2);
                boolean showEmptyResult = musicPickerTrayConfig.searchHint.showEmptyResult;
                ((SearchBarProps) searchBar.A03).showEmptyResult = showEmptyResult;
                ((BitSet) searchBar.A00).set(3);
                // Text changes post an async state update carrying the new text, which feeds the
                // search branch below on the next layout; focus opens the keyboard and the search
                // page.
                ComponentEvent onTextChange = ComponentEventDispatcher.createEventHandler(MusicPickerTrayComponent.class, c2r, 609316320, new Object[]{c2r});
                ((SearchBarProps) searchBar.A03).onTextChange = onTextChange;
                ((BitSet) searchBar.A00).set(4);
                ComponentEvent onFocus = ComponentEventDispatcher.createEventHandler(MusicPickerTrayComponent.class, c2r, 730897235, new Object[]{c2r});
                ((SearchBarProps) searchBar.A03).onFocus = onFocus;
                ((BitSet) searchBar.A00).set(0);
                searchBar.A0j(1.0f);
                PropsValidator.checkArgs(5, (BitSet) searchBar.A00, (String[]) searchBar.A01);
                create2.addChild((SearchBarProps) searchBar.A03);
                create.addChild(create2.component);
            }
            // Empty or null search text shows the trending section, unless empty-result mode is
            // on, in which case no section is added. Any typed text switches to a search section
            // built from that text.
            if (str2 == null || str2.isEmpty()) {
                SearchHint searchHint2 = musicPickerTrayConfig.searchHint;
                if (searchHint2 == null || !searchHint2.showEmptyResult) {
                    // While isSelected is true, the child is null and no trending list is shown.
                    create.child(z ? null : buildResultsSection(c2r, true, musicPickerCategoryItemListener, musicPickerTrayConfig.section, musicPickerTrayConfig, audioAsset, num, num2, set, pickerCallbacks));
                }
            } else {
                // Search results reuse the trending section's album and style with the typed title
                MusicPickerRequest request = new MusicPickerRequestHolder(str, musicPickerTrayConfig.source).mRequest;
                // Style and extra are cleared and the typed text becomes the title. For example,
                // typing "jazz" requests the POPULAR genre titled "jazz" with the trending
                // section's album.
                request.mGenre = "POPULAR";
                SearchHint searchHint3 = musicPickerTrayConfig.searchHint;
                request.mStyle = null;
                request.mExtra = null;
                request.mTitle = str2;
                MusicPickerSection trendingSection = musicPickerTrayConfig.section;
                request.mAlbum = trendingSection.request.mAlbum;
                // Search results are added only when the config has a search hint; with no hint
                // the tray shows no section while text is present.
                if (searchHint3 != null) {
                    MusicPickerSection sectionState = new MusicPickerSectionHolder().section;
                    // The section text is blank and the section is built with selected = false,
                    // unlike the trending section.
                    sectionState.text = "";
                    sectionState.request = request;
                    sectionState.style = trendingSection.style;
                    create.child(buildResultsSection(c2r, false, musicPickerCategoryItemListener, sectionState, musicPickerTrayConfig, audioAsset, num, num2, set, pickerCallbacks));
                }
            }
        }
        // Becoming invisible posts an async update with false and becoming visible posts one with
        // true, both under the tray-visibility label; these drive the isVisible check above.
        create.invisibleHandler(ComponentEventDispatcher.createEventHandler(MusicPickerTrayComponent.class, c2r, -1932591986, new Object[]{c2r}));
        create.visibleHandler(ComponentEventDispatcher.createEventHandler(MusicPickerTrayComponent.class, c2r, 1803022739, new Object[]{c2r}));
        return create.component;
    }

    @Override
    public final void copyState(StateContainer2 stateContainer2, StateContainer2 stateContainer22) {
        PlaceQuestionActionItemComponent placeQuestionActionItemComponent = (PlaceQuestionActionItemComponent) stateContainer2;
        PlaceQuestionActionItemComponent placeQuestionActionItemComponent2 = (PlaceQuestionActionItemComponent) stateContainer22;
        placeQuestionActionItemComponent2.isSelected = placeQuestionActionItemComponent.isSelected;
        placeQuestionActionItemComponent2.isVisible = placeQuestionActionItemComponent.isVisible;
        placeQuestionActionItemComponent2.text = placeQuestionActionItemComponent.text;
    }

    @Override
    public final Component makeShallowCopy() {
        MusicPickerTrayComponent musicPickerTrayComponent = (MusicPickerTrayComponent) super.makeShallowCopy();
        musicPickerTrayComponent.state = new PlaceQuestionActionItemComponent();
        return musicPickerTrayComponent;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.state;
    }

    @Override
    public final Object dispatchOnEvent(ComponentEvent eventHandler, Object obj) {
        StateUpdate stateUpdate;
        String str;
        switch (eventHandler.id) {
            case -1932591986: {
                ComponentContext2 c2r = (ComponentContext2) eventHandler.params[0];
                // With no component scope there is nothing to update, so the event is dropped.
                if (c2r.componentScope == null) {
                    return null;
                }
                stateUpdate = new StateUpdate(1, false);
                str = "updateState:MusicPickerTrayComponent.updateIsTrayVisibleState";
                c2r.updateStateAsync(stateUpdate, str);
                return null;
            }
            case -1336101728: {
                // Only a LinearLayoutManager is asked for its first fully shown row. This handler always returns false.
                RecyclerView.LayoutManager layoutManager = ((RecyclerView) ((TouchEventInput) obj).view).getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                }
                return false;
            }
            // Forwards the event unchanged through the dispatcher using the stored context.
            case -1048037474:
                ComponentEventDispatcher.dispatchEvent((ComponentContext2) eventHandler.params[0], (ComponentEvent2) obj);
                return null;
            case -777351416: {
                SearchFocusEvent searchFocusEvent = (SearchFocusEvent) obj;
                ComponentContext2 c2r2 = (ComponentContext2) eventHandler.params[0];
                boolean z = searchFocusEvent.value;
                if (c2r2.componentScope == null) {
                    return null;
                }
                // Focus changes update state synchronously with the focus value, while text and
                // visibility changes use the async variant.
                c2r2.updateState(new StateUpdate(0, z), "updateState:MusicPickerTrayComponent.updateIsSearchOpen");
                return null;
            }
            case -379258200: {
                ComponentContext2 c2r3 = (ComponentContext2) eventHandler.params[0];
                if (c2r3.componentScope == null) {
                    return null;
                }
                // Resets the same state slot to false, under the same label as the focus update.
                c2r3.updateState(new StateUpdate(0, false), "updateState:MusicPickerTrayComponent.updateIsSearchOpen");
                return null;
            }
            // Play and stop requests from a row. A per-source feature check picks the mode. When
            // enabled, the track is previewed through the player handle. When disabled, it is
            // downloaded through the stash cache. Sources not named below always take the download
            // path.
            case -50916038: {
                SongAction songAction = (SongAction) obj;
                MusicPickerTrayComponent musicPickerTrayComponent = (MusicPickerTrayComponent) eventHandler.instance;
                AudioAsset audioAsset = songAction.song;
                Number number = songAction.index;
                MusicPickerControllerHolder musicPickerControllerHolder = musicPickerTrayComponent.controller;
                MusicPickerTrayConfig musicPickerTrayConfig = musicPickerTrayComponent.trayConfig;
                String str2 = musicPickerTrayComponent.state.text;
                MusicPickerSettings musicPickerSettings = (MusicPickerSettings) ServiceLocator2.getService(0, 24792, musicPickerControllerHolder.controller.scope);
                String str3 = musicPickerTrayConfig.source;
                // Whether the source previews tracks through the player instead of downloading them
                boolean z2 = false;
                // Each source name reads a different feature check; the flag stays false for any
                // other source.
                if ("FB_CAMERA".equals(str3) || "FB_LASSO_BLUE".equals(str3)) {
                    z2 = ((GatekeeperStore) ServiceLocator2.getService(0, 41690, musicPickerSettings.scope)).isEnabled(288458593541964L);
                } else if (str3.equals("KOTOTORO")) {
                    z2 = ((GatekeeperStore3) ServiceLocator2.getService(1, 8227, musicPickerSettings.scope)).getBoolean(804, false);
                } else if (str3.equals("FB_PROFILE")) {
                    z2 = ((GatekeeperStore) ServiceLocator2.getService(0, 41690, musicPickerSettings.scope)).isEnabled(285675454731095L);
                }
                if (z2) {
                    MusicPickerController musicPickerController = musicPickerControllerHolder.controller;
                    // The controller is given this tray's config, and its current state is read
                    // before resetIfNeeded, so the idle check below uses the pre-reset state.
                    musicPickerController.trayConfig = musicPickerTrayConfig;
                    Integer currentState = musicPickerController.getCurrentState();
                    musicPickerControllerHolder.controller.resetIfNeeded();
                    // Requests are ignored while the controller is loading or when the index is
                    // NO_INDEX.
                    if (musicPickerController.loading.get() || number.equals(Constants.NO_INDEX)) {
                        return null;
                    }
                    boolean z3 = musicPickerController.getSelectedSong() != null && audioAsset.id.equals(musicPickerController.getSelectedSong().id);
                    // Tapping the already-selected song while the controller is idle does nothing.
                    if (z3 && currentState.equals(Constants.STATE_IDLE)) {
                        return null;
                    }
                    int intValue = number.intValue();
                    // Values 0 and 3 stop current playback, select the song, and start a preview.
                    // Value 1 stops playback and keeps the song selected with default values. Any
                    // other value is ignored.
                    if (intValue == 0 || intValue == 3) {
                        MusicPickerController.getPlayerHandle(musicPickerController).stop();
                        MusicPickerController.setSelection(musicPickerController, audioAsset, Constants.NO_INDEX, Constants.DEFAULT);
                        PlayerHandle playerHandle = MusicPickerController.getPlayerHandle(musicPickerController);
                        MusicDataSource musicDataSource = new MusicDataSource(audioAsset.id, audioAsset.downloadUri.toString());
                        MusicPickerPlayerConfig createPlayerConfig = MusicPickerController.createPlayerConfig(audioAsset, (MusicPickerSettings) ServiceLocator2.getService(0, 24792, musicPickerController.scope));
                        // The preview listener is created once and reused for later previews.
                        if (musicPickerController.previewListener == null) {
                            musicPickerController.previewListener = new PreviewPlaybackListener(musicPickerController);
                        }
                        PreviewCallbacks previewPlaybackListener = musicPickerController.previewListener;
                        // Without streaming, the data source's local file must exist (checkNotNull
                        // fails otherwise) and is played directly. With streaming, the preview
                        // listener is attached before play starts.
                        if (!playerHandle.useStreamingPlayer) {
                            File file = musicDataSource.file;
                            Preconditions6.checkNotNull(file);
                            ((MusicPlayer) ServiceLocator2.getService(0, 25142, playerHandle.scope)).play(new MusicDataSource(file), createPlayerConfig);
                            return null;
                        }
                        MusicPlayer streamingMusicPlayer = (MusicPlayer) ServiceLocator2.getService(0, 25142, playerHandle.scope);
                        streamingMusicPlayer.listener = previewPlaybackListener;
                        streamingMusicPlayer.play(musicDataSource, createPlayerConfig);
                        return null;
                    } else if (intValue != 1) {
                        return null;
                    } else {
                        MusicPickerController.getPlayerHandle(musicPickerController).stop();
                        Integer integer = Constants.DEFAULT;
                        MusicPickerController.setSelection(musicPickerController, audioAsset, integer, integer);
                        return null;
                    }
                } else {
                    // Download path: same guards as above, but values 0 and 3 start a download
                    // whose listener receives the typed search text.
                    MusicPickerController musicPickerController5 = musicPickerControllerHolder.controller;
                    PickerCallbacks pickerCallbacks = musicPickerController5.callbacks;
                    MusicPickerResultListener musicPickerResultListener = musicPickerController5.resultListener;
                    ScopedProvider2 scopedProvider2 = musicPickerController5.scope;
                    MusicPickerSettings musicPickerSettings2 = (MusicPickerSettings) ServiceLocator2.getService(0, 24792, scopedProvider2);
                    MusicPickerStashCache musicPickerStashCache = (MusicPickerStashCache) ServiceLocator2.getService(2, 25148, scopedProvider2);
                    Integer currentState2 = musicPickerController5.getCurrentState();
                    musicPickerControllerHolder.controller.resetIfNeeded();
                    if (musicPickerController5.loading.get() || number.equals(Constants.NO_INDEX)) {
                        return null;
                    }
                    boolean z4 = musicPickerController5.getSelectedSong() != null && audioAsset.id.equals(musicPickerController5.getSelectedSong().id);
                    if (z4 && currentState2.equals(Constants.STATE_IDLE)) {
                        return null;
                    }
                    int intValue2 = number.intValue();
                    if (intValue2 == 0 || intValue2 == 3) {
                        MusicPickerController.getPlayerHandle(musicPickerController5).stop();
                        MusicPickerController.setSelection(musicPickerController5, audioAsset, Constants.NO_INDEX, Constants.DEFAULT);
                        musicPickerStashCache.downloadFile(audioAsset.id, audioAsset.downloadUri.toString(), new MusicDownloadListener(musicPickerController5, audioAsset, true, musicPickerTrayConfig, musicPickerSettings2, musicPickerResultListener, str2, pickerCallbacks, null, musicPickerStashCache));
                        return null;
                    } else if (intValue2 != 1) {
                        return null;
                    } else {
                        MusicPickerController.getPlayerHandle(musicPickerController5).stop();
                        Integer integer2 = Constants.DEFAULT;
                        // Unlike the preview path, value 1 here clears the selection entirely.
                        MusicPickerController.setSelection(musicPickerController5, null, integer2, integer2);
                        return null;
                    }
                }
            }
            case 316148272: {
                // Back-button click; a missing dismiss listener makes it a no-op.
                MusicPickerDismissListener musicPickerDismissListener = ((MusicPickerTrayComponent) eventHandler.instance).dismissListener;
                if (musicPickerDismissListener == null) {
                    return null;
                }
                musicPickerDismissListener.dismiss();
                return null;
            }
            case 609316320: {
                TextChangedEvent textChangeEvent = (TextChangedEvent) obj;
                ComponentContext2 c2r4 = (ComponentContext2) eventHandler.params[0];
                String str4 = textChangeEvent.text;
                if (c2r4.componentScope == null) {
                    return null;
                }
                c2r4.updateStateAsync(new StateUpdate(2, str4), "updateState:MusicPickerTrayComponent.updateSearchString");
                return null;
            }
            case 730897235: {
                // In empty-result mode focus does nothing. Otherwise it shows the soft keyboard
                // and, if a search listener exists, navigates its controller to the search page
                // once; later focuses are skipped while that page is shown.
                ViewEvent viewEvent = (ViewEvent) obj;
                MusicPickerTrayComponent musicPickerTrayComponent2 = (MusicPickerTrayComponent) eventHandler.instance;
                View view = viewEvent.view;
                MusicPickerTrayConfig musicPickerTrayConfig2 = musicPickerTrayComponent2.trayConfig;
                PickerHandlerHolder pickerHandlerHolder = musicPickerTrayComponent2.searchListener;
                InputMethodManager inputMethodManager = (InputMethodManager) ServiceLocator2.getService(0, 8322, this.scope);
                SearchHint searchHint = musicPickerTrayConfig2.searchHint;
                if (searchHint != null && searchHint.showEmptyResult) {
                    return null;
                }
                inputMethodManager.showSoftInput(view, 0);
                if (pickerHandlerHolder == null) {
                    return null;
                }
                MusicPickerController musicPickerController6 = pickerHandlerHolder.handler;
                if (musicPickerController6.searchPageShown) {
                    return null;
                }
                MusicPickerController.navigateTo(musicPickerController6, MusicPickerPage.SEARCH_PAGE, false, true);
                return null;
            }
            case 1664152143: {
                // Row selection. One source with its feature check on takes the second branch
                // below. Every other case takes the first branch.
                SongSelectionState songSelectionState = (SongSelectionState) obj;
                MusicPickerTrayComponent musicPickerTrayComponent3 = (MusicPickerTrayComponent) eventHandler.instance;
                Number number2 = songSelectionState.index;
                AudioAsset audioAsset2 = songSelectionState.song;
                MusicPickerControllerHolder musicPickerControllerHolder2 = musicPickerTrayComponent3.controller;
                MusicPickerTrayConfig musicPickerTrayConfig3 = musicPickerTrayComponent3.trayConfig;
                String str5 = musicPickerTrayComponent3.state.text;
                MusicPickerController musicPickerController7 = musicPickerControllerHolder2.controller;
                if (!"FB_CAMERA".equals(musicPickerTrayConfig3.source) || !((GatekeeperStore) ServiceLocator2.getService(0, 41690, ((MusicPickerSettings) ServiceLocator2.getService(0, 24792, musicPickerController7.scope)).scope)).isEnabled(288458593541964L)) {
                    MusicPickerController musicPickerController8 = musicPickerControllerHolder2.controller;
                    PickerCallbacks pickerCallbacks2 = musicPickerController8.callbacks;
                    TrackSelectionListener trackSelectionListener = musicPickerController8.trackSelectionListener;
                    MusicPickerResultListener musicPickerResultListener2 = musicPickerController8.resultListener;
                    String str6 = musicPickerController8.query;
                    ScopedProvider2 scopedProvider22 = musicPickerController8.scope;
                    MusicPickerSettings musicPickerSettings3 = (MusicPickerSettings) ServiceLocator2.getService(0, 24792, scopedProvider22);
                    MusicPickerStashCache musicPickerStashCache2 = (MusicPickerStashCache) ServiceLocator2.getService(2, 25148, scopedProvider22);
                    MusicPickerSongSelector musicPickerSongSelector = (MusicPickerSongSelector) ServiceLocator2.getService(3, 25146, scopedProvider22);
                    musicPickerController8.getCurrentState();
                    musicPickerControllerHolder2.controller.resetIfNeeded();
                    // Only values 0 and 2 act, and nothing happens while loading.
                    if (!musicPickerController8.loading.get()) {
                        int intValue3 = number2.intValue();
                        if (intValue3 == 0 || intValue3 == 2) {
                            MusicPickerController.getPlayerHandle(musicPickerController8).stop();
                            // Without trending, the song is selected as idle and downloaded, and
                            // the listener reports the result. With trending, the track listener
                            // is told directly. In both cases the selection is then sent with the
                            // controller's query.
                            if (musicPickerTrayConfig3 == null || !musicPickerTrayConfig3.showTrending) {
                                MusicPickerController.setSelection(musicPickerController8, audioAsset2, Constants.DEFAULT, Constants.STATE_IDLE);
                                musicPickerStashCache2.downloadFile(audioAsset2.id, audioAsset2.downloadUri.toString(), new MusicDownloadListener(musicPickerController8, audioAsset2, false, musicPickerTrayConfig3, musicPickerSettings3, musicPickerResultListener2, str5, pickerCallbacks2, trackSelectionListener, musicPickerStashCache2));
                            } else if (trackSelectionListener != null) {
                                trackSelectionListener.onTrackSelected(audioAsset2);
                            }
                            musicPickerSongSelector.sendSongSelection(audioAsset2, musicPickerTrayConfig3.source, str6);
                            return null;
                        }
                    }
                    return null;
                }
                // No download happens in this branch. Library tracks with settings enabled are
                // fetched through fetchLibrary, and the callback reports to both listeners. Any
                // other track is reported straight away: result listener with its id and the typed
                // text, then the track listener.
                MusicPickerController musicPickerController9 = musicPickerControllerHolder2.controller;
                TrackSelectionListener trackSelectionListener2 = musicPickerController9.trackSelectionListener;
                MusicPickerResultListener musicPickerResultListener3 = musicPickerController9.resultListener;
                String str7 = musicPickerController9.query;
                ScopedProvider2 scopedProvider23 = musicPickerController9.scope;
                MusicPickerSettings musicPickerSettings4 = (MusicPickerSettings) ServiceLocator2.getService(0, 24792, scopedProvider23);
                MusicPickerStashCache musicPickerStashCache3 = (MusicPickerStashCache) ServiceLocator2.getService(2, 25148, scopedProvider23);
                MusicPickerSongSelector musicPickerSongSelector2 = (MusicPickerSongSelector) ServiceLocator2.getService(3, 25146, scopedProvider23);
                musicPickerController9.getCurrentState();
                musicPickerControllerHolder2.controller.resetIfNeeded();
                if (musicPickerController9.loading.get()) {
                    return null;
                }
                int intValue4 = number2.intValue();
                if (intValue4 == 0 || intValue4 == 2) {
                    MusicPickerController.getPlayerHandle(musicPickerController9).stop();
                    MusicPickerCategoryItemModel createCategoryItem = MusicPickerController.createCategoryItemModel(musicPickerTrayConfig3);
                    musicPickerSongSelector2.sendSongSelection(audioAsset2, musicPickerTrayConfig3.source, str7);
                    if (!musicPickerSettings4.isEnabled() || !audioAsset2.isFromLibrary) {
                        if (musicPickerResultListener3 != null) {
                            musicPickerResultListener3.onResult(audioAsset2.id, str5);
                        }
                        if (trackSelectionListener2 == null) {
                            return null;
                        }
                        trackSelectionListener2.onTrackSelected(audioAsset2);
                        return null;
                    }
                    musicPickerStashCache3.fetchLibrary(audioAsset2.id, new TrackDownloadCallback(audioAsset2, trackSelectionListener2, musicPickerResultListener3, str5, createCategoryItem));
                    return null;
                }
                return null;
            }
            case 1803022739: {
                ComponentContext2 c2r5 = (ComponentContext2) eventHandler.params[0];
                if (c2r5.componentScope == null) {
                    return null;
                }
                stateUpdate = new StateUpdate(1, true);
                str = "updateState:MusicPickerTrayComponent.updateIsTrayVisibleState";
                c2r5.updateStateAsync(stateUpdate, str);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final boolean canPreallocate() {
        return true;
    }
}
