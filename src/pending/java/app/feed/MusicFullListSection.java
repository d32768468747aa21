/*
 * Renders a list of songs from the query in renderParams as a diffing section, with an optional
 * header row and one row per song that carries a menu button. createInitialState copies the
 * query's song list into the shared state container and registers a song-list update handler on
 * the injected action store; later updates reach dispatchOnEvent, which passes them to a state
 * update, and onRender prefers the state list over the query list. onRender wires a comparator and
 * a renderer through EventHandlerFactory ids, and dispatchOnEvent routes those ids back to
 * handleSong, the two menu builders, the full-view launcher and the state update. handleSong picks
 * the owner or visitor menu from isSelf, and showHeader turns either menu into a plain MenuHelper
 * call.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.timeline.songfullview.util.SongFullViewFragmentParams;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class MusicFullListSection extends Section {
    /**
     * Holds the query result in data. Both onRender and createInitialState read the song list from
     * its AHd(1965).AHd(1536).AHq(274) chain, and isEquivalentTo compares it with equals.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RenderParams renderParams;
    /**
     * dispatchOnEvent clears this owner's loading flag on every song list update, and the pin,
     * unpin and delete listeners all receive it.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedOwner ownerKey;
    /**
     * Used as the first argument of every logged click event and as a mandatory full-view
     * parameter: onShowSongContextMenu throws when it is null.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String profileId;
    /**
     * Set as the target id of logged clicks and handed to every menu listener; handleSong wraps it
     * in an AtomicReference for the song component.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String viewerId;
    /**
     * Controls the header row in onRender and also the menu path: while true, both menu handlers
     * call MenuHelper.show instead of building a picker. handleSong also passes it on as
     * isFetchedFromRender.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showHeader;
    /**
     * Chooses the owner menu (clickSongContextMenu) over the visitor menu (clickMenuButton) when
     * handleSong builds each row's menu button.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isSelf;
    /**
     * Provider for every ServiceLocator2.getInjected lookup in this class; it is left out of
     * isEquivalentTo.
     */
    public ScopedProvider2 scope;
    /**
     * Its items list is null until createInitialState runs. Once set, onRender uses it instead of
     * the query list, getStateContainer returns this container and transferState copies its items
     * forward.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public ChannelFeedListComponent state;

    public MusicFullListSection(Context context) {
        super("MusicFullListSection");
        // The scope is built from the injector of the given context, so all later service lookups
        // resolve against that injector.
        InjectorContext fbInjector = ServiceLocator2.get(context);
        this.scope = new ScopedProvider2(12, fbInjector);
        this.state = new ChannelFeedListComponent();
    }

    /**
     * Each getter returns null as soon as any link in the chain is missing. Artist values come
     * only from the first list element; others are ignored.
     */
    public static String getArtistName(GSTModelShape1S0000000 song) {
        // The guard repeats the whole chain for each link. Example: a song whose AHq(365) list is
        // empty returns null instead of throwing on get(0).
        if (song != null && song.AHd(111) != null && song.AHd(111).AHd(109) != null && song.AHd(111).AHd(109).AHd(377) != null && song.AHd(111).AHd(109).AHd(377).AHq(365) != null && !song.AHd(111).AHd(109).AHd(377).AHq(365).isEmpty() && song.AHd(111).AHd(109).AHd(377).AHq(365).get(0) != null && ((GSTModelShape1S0000000) song.AHd(111).AHd(109).AHd(377).AHq(365).get(0)).AHd(415) != null) {
            return ((GSTModelShape1S0000000) song.AHd(111).AHd(109).AHd(377).AHq(365).get(0)).AHd(415).AHs(199);
        }
        return null;
    }

    public static String getArtistType(GSTModelShape1S0000000 song) {
        // Same guard as getArtistName, but returns the type name of the AHd(415) object instead of
        // its AHs(199) string.
        if (song != null && song.AHd(111) != null && song.AHd(111).AHd(109) != null && song.AHd(111).AHd(109).AHd(377) != null && song.AHd(111).AHd(109).AHd(377).AHq(365) != null && !song.AHd(111).AHd(109).AHd(377).AHq(365).isEmpty() && song.AHd(111).AHd(109).AHd(377).AHq(365).get(0) != null && ((GSTModelShape1S0000000) song.AHd(111).AHd(109).AHd(377).AHq(365).get(0)).AHd(415) != null) {
            return ((GSTModelShape1S0000000) song.AHd(111).AHd(109).AHd(377).AHq(365).get(0)).AHd(415).getTypeName();
        }
        return null;
    }

    /**
     * handleSong passes the same AHd(111).AHd(109).AHs(199) value to the visitor menu as its audio
     * asset id.
     */
    public static String getAudioAssetId(GSTModelShape1S0000000 song) {
        // Needs only two links, so it can return a value for songs whose artist chain is missing.
        if (song != null && song.AHd(111) != null && song.AHd(111).AHd(109) != null) {
            return song.AHd(111).AHd(109).AHs(199);
        }
        return null;
    }

    public static String getAlbumTitle(GSTModelShape1S0000000 song) {
        // Returns null when any link up to AHs(461) is missing; onShowSongContextMenu turns that
        // null into an empty string.
        if (song != null && song.AHd(111) != null && song.AHd(111).AHd(109) != null && song.AHd(111).AHd(109).AHd(377) != null && song.AHd(111).AHd(109).AHd(377).AHs(461) != null) {
            return song.AHd(111).AHd(109).AHd(377).AHs(461);
        }
        return null;
    }

    @Override
    public final ComponentLayout2 onRender(SectionContext sectionContext) {
        // Props and state are read once into locals. cl.layout is returned on both paths and
        // carries no section when the guard below fails.
        RenderParams params = renderParams;
        boolean showHeader = this.showHeader;
        List items = state.items;
        ComponentLayoutBuilder cl = ComponentLayout2.builder();
        if (params != null) {
            Object data = params.data;
            // Builds nothing unless the query carries a non-empty song list. It also builds
            // nothing when the state list is set but empty, so deleting the last song clears the
            // section even though the query still has songs.
            if (data != null && ((GSTModelShape1S0000000) data).AHd(1965) != null
                    && ((GSTModelShape1S0000000) params.data).AHd(1965).AHd(1536) != null
                    && ((GSTModelShape1S0000000) params.data).AHd(1965).AHd(1536).AHq(274) != null
                    && !((GSTModelShape1S0000000) params.data).AHd(1965).AHd(1536).AHq(274).isEmpty()
                    && (items == null || !items.isEmpty())) {
                GSTModelShape1S0000000 profileLoadQuery = (GSTModelShape1S0000000) params.data;
                Row header;
                if (showHeader) {
                    // The header row wraps a MusicHeaderComponent with a null title and sets a
                    // divider below it; its tag is a fixed string.
                    RowBuilder rowBuilder = Row.create(sectionContext);
                    ComponentBuilderCBuilderShape4_0S0400000 headerBuilder = new ComponentBuilderCBuilderShape4_0S0400000(664);
                    ComponentBuilderCBuilderShape4_0S0400000.AAZ(headerBuilder, sectionContext, new MusicHeaderComponent());
                    ((MusicHeaderComponent) headerBuilder.A00).title = null;
                    ((BitSet) headerBuilder.A03).set(0);
                    rowBuilder.setComponent(headerBuilder);
                    rowBuilder.setTag("music_view_as_header");
                    Boolean belowDivider = true;
                    rowBuilder.row.belowDivider = belowDivider;
                    header = rowBuilder.build();
                } else {
                    header = null;
                }
                // With showHeader false a null header is set, so only the diff section is added.
                cl.setHeader(header);
                // The diff section gets its data, comparator and renderer before it is added to
                // the layout.
                DiffSectionBuilder diff = DiffSectionBuilderFactory.create(sectionContext);
                // Once state items are set they replace the query list; until then a copy of the
                // query list is used. ImmutableList.copyOf throws on null elements.
                diff.setDiffs(items == null ? ImmutableList.copyOf(profileLoadQuery.AHd(1965).AHd(1536).AHq(274)) : items);
                // Id 947264300 is handled in dispatchOnEvent: two rows count as the same item when
                // their AHs(199) values are equal, so diffing keys on that value rather than on
                // object identity.
                diff.setComparator(EventHandlerFactory.create(sectionContext, 947264300, new Object[]{sectionContext}));
                // Id 239257522 routes to handleSong, which reads the second array entry as the
                // pinned song id. It is null when the query has no AHd(1354).
                diff.setRenderer(EventHandlerFactory.create(sectionContext, 239257522,
                        new Object[]{sectionContext,
                        profileLoadQuery.AHd(1965).AHd(1354) != null
                        ? profileLoadQuery.AHd(1965).AHd(1354).AHs(199) : null}));
                cl.addSection(diff);
                return cl.layout;
            }
        }
        return cl.layout;
    }

    @Override
    public final void transferState(StateContainer previous, StateContainer next) {
        // Only the song list is carried over, so updates received through the action store survive
        // a section rebuild.
        ChannelFeedListComponent previousState = (ChannelFeedListComponent) previous;
        ((ChannelFeedListComponent) next).items = previousState.items;
    }

    @Override
    public final void createInitialState(SectionContext sectionContext) {
        // If the query list is missing or empty, set is never called on songs, and state.items
        // takes whatever value songs holds without it.
        StateValue songs = new SimpleStateValue();
        RenderParams params = renderParams;
        // The action store is a shared injected instance, so the handler assigned below is visible
        // to whoever sends song list updates through it.
        NotificationActionStore actionStore = (NotificationActionStore) ServiceLocator2.getInjected(1, 42046, scope);
        if (params != null) {
            Object data = params.data;
            if (data != null && ((GSTModelShape1S0000000) data).AHd(1965) != null
                    && ((GSTModelShape1S0000000) params.data).AHd(1965).AHd(1536) != null
                    && ((GSTModelShape1S0000000) params.data).AHd(1965).AHd(1536).AHq(274) != null
                    && !((GSTModelShape1S0000000) params.data).AHd(1965).AHd(1536).AHq(274).isEmpty()) {
                // A copy is stored, so later changes to state do not touch the query model's list.
                songs.set(ImmutableList.copyOf(((GSTModelShape1S0000000) params.data).AHd(1965).AHd(1536).AHq(274)));
            }
        }
        // Assigning the handler replaces whatever handler the shared action store held before, so
        // only the latest section receives song list updates.
        actionStore.songListUpdateHandler = EventHandlerFactory.create(sectionContext, 1663273705, new Object[]{sectionContext});
        // Written straight into the state container that getStateContainer returns.
        state.items = (List) songs.value;
    }

    @Override
    public final StateContainer getStateContainer() {
        return state;
    }

    @Override
    public final Section makeShallowCopy(boolean keepState) {
        // The superclass makes the copy, so every prop field, scope included, is shared with this
        // section.
        MusicFullListSection copy = (MusicFullListSection) super.makeShallowCopy(keepState);
        // Without keepState the copy gets a fresh state container, so any songs received from list
        // updates are not carried into it.
        if (!keepState) {
            copy.state = new ChannelFeedListComponent();
        }
        return copy;
    }

    @Override
    public final boolean isEquivalentTo(Section other) {
        // Checks run in this order: identity, class, the two booleans, then ownerKey, profileId,
        // renderParams and viewerId with null-safe equals, and finally the state items.
        if (this != other) {
            if (other != null && getClass() == other.getClass()) {
                MusicFullListSection section = (MusicFullListSection) other;
                if (showHeader == section.showHeader && isSelf == section.isSelf) {
                    FeedOwner owner = ownerKey;
                    if (owner != null) {
                        if (!owner.equals(section.ownerKey)) {
                            return false;
                        }
                    } else if (section.ownerKey != null) {
                        return false;
                    }
                    String profile = profileId;
                    if (profile != null) {
                        if (!profile.equals(section.profileId)) {
                            return false;
                        }
                    } else if (section.profileId != null) {
                        return false;
                    }
                    RenderParams params = renderParams;
                    if (params != null) {
                        if (!params.equals(section.renderParams)) {
                            return false;
                        }
                    } else if (section.renderParams != null) {
                        return false;
                    }
                    String viewer = viewerId;
                    if (viewer != null) {
                        if (!viewer.equals(section.viewerId)) {
                            return false;
                        }
                    } else if (section.viewerId != null) {
                        return false;
                    }
                    // State items take part in equivalence, so a changed song list forces a
                    // re-render even when every prop matches. scope is not compared.
                    List items = state.items;
                    if (items != null) {
                        if (!items.equals(section.state.items)) {
                            return false;
                        }
                        return true;
                    }
                    // Two null item lists count as equal; a null list here against a non-null list
                    // there does not.
                    return section.state.items == null;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Routes on the id given to EventHandlerFactory.create: 947264300 and 239257522 come from
        // onRender, 1663273705 comes from createInitialState, and the other three come from
        // handleSong. The menu and tap cases return null, as does any unknown id.
        switch (eventHandler.id) {
            case -1581138432:
                clickSongContextMenu(eventHandler);
                return null;
            case -696568049:
                clickMenuButton(eventHandler);
                return null;
            case 44485107:
                onShowSongContextMenu(eventHandler);
                return null;
            case 239257522:
                return handleSong(eventHandler, event);
            case 947264300:
                {
                    // Both models are cast without null checks, so the comparator expects non-null
                    // rows on both sides.
                    CompareEvent compareEvent = (CompareEvent) event;
                    GSTModelShape1S0000000 next = (GSTModelShape1S0000000) compareEvent.next;
                    GSTModelShape1S0000000 previous = (GSTModelShape1S0000000) compareEvent.previous;
                    // Objects.equal is null-safe, so two songs that both lack AHs(199) compare as
                    // the same item.
                    return Objects.equal(next.AHs(199), previous.AHs(199));
                }
            case 1663273705:
                {
                    // Reached through the handler stored on the action store in
                    // createInitialState; its params[0] is the section context stored there.
                    SongListEvent songListEvent = (SongListEvent) event;
                    SectionContext sectionContext = (SectionContext) eventHandler.params[0];
                    List newSongs = songListEvent.songs;
                    ((MusicFullListSection) eventHandler.dispatcher).ownerKey.setLoading(false);
                    // With no component tree the new list is dropped. State then keeps its
                    // previous items until the next update arrives.
                    if (sectionContext.getComponentTree() != null) {
                        // The new list goes into a state update under a named label; the update
                        // runs only while the context has a component tree.
                        sectionContext.updateState(new StateUpdate(0, newSongs), "updateState:MusicFullListSection.updateProfileSongListState");
                        return null;
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Opens the full song view when a row is tapped. Its params come from handleSong: the context
     * first, then the tapped song.
     */
    private void onShowSongContextMenu(EventHandler eventHandler) {
        Object[] params = eventHandler.params;
        SectionContext sectionContext = (SectionContext) params[0];
        GSTModelShape1S0000000 song = (GSTModelShape1S0000000) params[1];
        MusicFullListSection section = (MusicFullListSection) eventHandler.dispatcher;
        boolean isSelf = section.isSelf;
        String viewerId = section.viewerId;
        String profileId = section.profileId;
        boolean showHeader = section.showHeader;
        // The launcher is looked up from this instance's scope, while the other values come from
        // the dispatching section.
        SongFullViewLauncher launcher = (SongFullViewLauncher) ServiceLocator2.getInjected(10, 42520, scope);
        Context context = sectionContext.androidContext;
        SongFullViewParamsBuilder paramsBuilder = new SongFullViewParamsBuilder();
        paramsBuilder.viewerId = viewerId;
        // The entry point is always the fixed profile value, whichever menu the row uses.
        paramsBuilder.entryPoint = "profile_entry_point";
        // songId, profileId and audioAssetId are mandatory. A song missing any of them throws here
        // instead of opening the full view.
        Preconditions6.checkNotNull(paramsBuilder.songId = song.AHs(199), "songId");
        paramsBuilder.profileId = profileId;
        Preconditions6.checkNotNull(profileId, "profileId");
        Preconditions6.checkNotNull(paramsBuilder.audioAssetId = getAudioAssetId(song), "audioAssetId");
        // Absent subtitle, album and artist values become empty strings; title is passed through
        // as-is, null included.
        paramsBuilder.subtitle = ModelTextHelper.extractNestedText(song) == null ? "" : ModelTextHelper.extractNestedText(song);
        paramsBuilder.albumTitle = getAlbumTitle(song) == null ? "" : getAlbumTitle(song);
        // Unlike subtitle and album, title is not defaulted and may be null.
        paramsBuilder.title = ModelTextHelper.extractTitleText(song);
        paramsBuilder.isSelf = isSelf;
        // The full view receives showHeader under the isFetchedFromRender name, the same mapping
        // handleSong uses for the row.
        paramsBuilder.isFetchedFromRender = showHeader;
        paramsBuilder.artistType = getArtistType(song) == null ? "" : getArtistType(song);
        paramsBuilder.artistName = getArtistName(song) != null ? getArtistName(song) : "";
        launcher.showFullScreenSongInfoView(context, new SongFullViewFragmentParams(paramsBuilder));
    }

    // Menu shown on the profile owner's own songs: pin/unpin, share and delete.
    private void clickSongContextMenu(EventHandler eventHandler) {
        // Reads the eight-entry array that handleSong builds for owners; the indices here must
        // stay in step with that array.
        Object[] params = eventHandler.params;
        SectionContext componentContext = (SectionContext) params[0];
        String menuTitle = (String) params[1];
        String songId = (String) params[2];
        String artistType = (String) params[3];
        String artistName = (String) params[4];
        String pinnedMusicId = (String) params[5];
        GSTModelShape1S0000000 song = (GSTModelShape1S0000000) params[6];
        boolean showHeader = (Boolean) params[7];
        MusicFullListSection section = (MusicFullListSection) eventHandler.dispatcher;
        String viewerId = section.viewerId;
        FeedOwner ownerKey = section.ownerKey;
        String profileId = section.profileId;
        ScopedProvider2 scope = this.scope;
        // All services are looked up before the showHeader check, so they are fetched even when
        // that path returns early.
        SongMutationHandler songMutationHandler = (SongMutationHandler) ServiceLocator2.getInjected(7, 42047, scope);
        ExecutorService executorService = (ExecutorService) ServiceLocator2.getInjected(11, 8293, scope);
        NotificationActionStore actionStore = (NotificationActionStore) ServiceLocator2.getInjected(1, 42046, scope);
        EntityLauncher entityLauncher = (EntityLauncher) ServiceLocator2.getInjected(9, 42053, scope);
        EventLoggerProvider eventLoggerProvider = (EventLoggerProvider) ServiceLocator2.getInjected(6, 42040, scope);
        ShareFeatureGate shareFeatureGate = (ShareFeatureGate) ServiceLocator2.getInjected(8, 24792, scope);
        StoryShareHelper storyShareHelper = (StoryShareHelper) ServiceLocator2.getInjected(5, 42038, scope);
        ComposerLauncher2 composerLauncher = (ComposerLauncher2) ServiceLocator2.getInjected(2, 25177, scope);
        // While the header is shown, the generic menu helper is used instead of this menu, and no
        // click is logged.
        if (showHeader) {
            MenuHelper.show(componentContext.androidContext);
            return;
        }

        // Logs one click with profileId first and viewerId as the target before the picker is
        // built.
        EventBuilder2 event = eventLoggerProvider.provider.create(profileId, "click", "music", "timeline");

        event.setTargetId(viewerId);
        event.setComponent("music_list_menu");
        event.log();

        ImmutableList.Builder builder2 = new ImmutableList.Builder();
        if (!StringUtil.isEmpty(artistType) && !StringUtil.isEmpty(artistName)) {
            ChoiceItemBuilder.create(componentContext.androidContext.getString(R.string.view_artist_page_option), new SelfArtistPageListener(eventLoggerProvider, profileId, viewerId, entityLauncher, artistType, artistName));
        }
        // Example: pinnedMusicId "a" with songId "a" gives the unpin entry and CROSS_CIRCLE icon;
        // any other songId, or a null pinned id, gives the pin entry and PUSHPIN icon.
        ChoiceItem pinItem;
        IconName pinIcon;
        // pinnedMusicId may be null when the query has no pinned song. songId is non-null because
        // handleSong only renders songs with an AHs(199) id.
        if (pinnedMusicId != null && songId.equals(pinnedMusicId)) {
            pinItem = ChoiceItemBuilder.create(componentContext.androidContext.getString(R.string.unpin_from_profile_option),
                    new UnpinSongListener(componentContext, songMutationHandler, eventLoggerProvider, songId, viewerId, executorService, ownerKey));
            pinIcon = IconName.CROSS_CIRCLE;
        }
        else {
            pinItem = ChoiceItemBuilder.create(componentContext.androidContext.getString(R.string.pin_to_top_of_profile_option),
                    new PinSongListener(componentContext, songMutationHandler, eventLoggerProvider, songId, viewerId, executorService, ownerKey));
            pinIcon = IconName.PUSHPIN;
        }
        pinItem.iconType = pinIcon;
        // The pin entry is always added first, before share and delete.
        builder2.add(pinItem.build());
        // Resulting item order: pin or unpin, share only when the feature gate allows it, then
        // delete last.
        if (shareFeatureGate.isShareEnabled()) {
            // The share listener gets the full song model and the menu title, which is the
            // AHs(461) value of the song's AHd(1882) link.
            ChoiceItem shareItem = ChoiceItemBuilder.create(componentContext.androidContext.getString(R.string.share_to_story_option),
                    new ShareSongToStoryListener(eventLoggerProvider, viewerId, composerLauncher, storyShareHelper, song, menuTitle));
            shareItem.iconType = IconName.PLUS_CIRCLE;
            builder2.add(shareItem.build());
        }
        // Of these listeners, only the delete listener receives the action store, the same store
        // that holds the song-list handler registered in createInitialState.
        ChoiceItem deleteItem = ChoiceItemBuilder.create(componentContext.androidContext.getString(R.string.delete_song_option),
                new DeleteSongListener(componentContext, songMutationHandler, eventLoggerProvider, songId, viewerId, executorService, actionStore, ownerKey));
        deleteItem.iconType = IconName.TRASH;
        builder2.add(deleteItem.build());
        // The picker gets the built, immutable item list and shows the menu title as its heading.
        Picker picker = PickerFactory.create(componentContext.androidContext, builder2.build());
        picker.title = PickerTitleBuilder.create(menuTitle).build();
        picker.build().show(true);
    }

    // Menu shown on another person's songs: view artist page and add to own profile.
    private void clickMenuButton(EventHandler eventHandler) {
        // Reads the seven-entry array that handleSong builds for visitors: the audio asset id at 2
        // and the current user at 3.
        Object[] params = eventHandler.params;
        SectionContext componentContext = (SectionContext) params[0];
        String title = (String) params[1];
        String audioAssetId = (String) params[2];
        String currentUserId = (String) params[3];
        String artistType = (String) params[4];
        String artistName = (String) params[5];
        boolean showHeader = (Boolean) params[6];
        MusicFullListSection section = (MusicFullListSection) eventHandler.dispatcher;
        String viewerId = section.viewerId;
        String profileId = section.profileId;
        ScopedProvider2 scope = this.scope;
        EntityLauncher entityLauncher = (EntityLauncher) ServiceLocator2.getInjected(9, 42053, scope);
        SongMutationHandler songMutationHandler = (SongMutationHandler) ServiceLocator2.getInjected(7, 42047, scope);
        ExecutorService executorService = (ExecutorService) ServiceLocator2.getInjected(11, 8293, scope);
        EventLoggerProvider eventLoggerProvider = (EventLoggerProvider) ServiceLocator2.getInjected(6, 42040, scope);
        // Same header short-circuit as the owner menu: no logging and no picker.
        if (showHeader) {
            MenuHelper.show(componentContext.androidContext);
            return;
        }

        EventBuilder2 event = eventLoggerProvider.provider.create(profileId, "click", "music", "timeline");

        event.setTargetId(viewerId);
        event.setComponent("music_list_menu");
        event.log();

        ImmutableList.Builder builder = new ImmutableList.Builder();
        // The artist page entry is offered only when both artist type and name are non-empty;
        // add-to-profile is always present.
        if (!StringUtil.isEmpty(artistType) && !StringUtil.isEmpty(artistName)) {
            ChoiceItem artistPageItem = ChoiceItemBuilder.create(componentContext.androidContext.getString(R.string.view_artist_page_option), new ArtistPageListener(eventLoggerProvider, profileId, viewerId, entityLauncher, artistType, artistName));
            artistPageItem.iconType = IconName.APP_PAGES;
            builder.add(artistPageItem.build());
        }
        // Add-to-profile uses the audio asset id and current user id from the row parameters, not
        // from the dispatching section.
        ChoiceItem choiceItem = ChoiceItemBuilder.create(
                componentContext.androidContext.getString(R.string.add_song_to_your_profile_option),
                new AddSongToProfileListener(songMutationHandler, audioAssetId, currentUserId, eventLoggerProvider, profileId, viewerId, title, componentContext, executorService));
        choiceItem.iconType = IconName.MUSIC;
        builder.add(choiceItem.build());

        // At most two entries reach the picker: the optional artist page, then add-to-profile.
        Picker picker = PickerFactory.create(componentContext.androidContext, builder.build());
        picker.title = PickerTitleBuilder.create(title).build();
        picker.build().show(true);
    }

    /**
     * Runs once for each diff row and returns either a song row or an empty component.
     * pinnedSongId is the second parameter fixed in onRender, so it is the same for every row of
     * one render.
     */
    private Object handleSong(EventHandler eventHandler, Object event) {
        RenderEvent renderEvent = (RenderEvent) event;
        Object[] params = eventHandler.params;
        SectionContext componentContext = (SectionContext) params[0];
        String pinnedSongId = (String) params[1];
        GSTModelShape1S0000000 song = (GSTModelShape1S0000000) renderEvent.model;
        MusicFullListSection section = (MusicFullListSection) eventHandler.dispatcher;
        boolean isSelf = section.isSelf;
        String viewerId = section.viewerId;
        boolean showHeader = section.showHeader;
        String profileId = section.profileId;
        // The current user id comes from injection, not from the section props; only the visitor
        // menu uses it.
        String currentUserId = (String) ServiceLocator2.getInjected(3, 8855, scope);
        ImageModel image = null;

        // The image needs the AHd(1882).AHs(461) title to exist; other image fields may still be
        // null.
        if (song != null && song.AHd(111) != null && song.AHd(111).AHd(109) != null
                && song.AHd(111).AHd(109).AHd(1882) != null && song.AHd(111).AHd(109).AHd(1882).AHs(461) != null) {
            GSTModelShape1S0000000 audio = song.AHd(111).AHd(109);
            // Without an AHd(301).AHs(500) value all three image URIs are parsed from an empty
            // string.
            ImageRequestBuilder request = new ImageRequestBuilder(Uri.parse(audio.AHd(301) != null && audio.AHd(301).AHs(500) != null
                    ? audio.AHd(301).AHs(500) : ""));
            // This repeats the outer check, so with the guard above it always holds the non-null
            // title.
            request.title = audio.AHd(1882) != null ? audio.AHd(1882).AHs(461) : null;
            request.thumbnailUri = ImageUriFactory.parse(audio.AHd(301) != null ? audio.AHd(301).AHs(500) : "");
            request.fallbackUri = ImageUriFactory.parse(audio.AHd(301) != null ? audio.AHd(301).AHs(500) : "");
            request.albumTitle = audio.AHd(377) != null ? audio.AHd(377).AHs(461) : null;
            // The artist name for the image comes from AHq(419) index 0 and AHs(283), a different
            // source from getArtistName.
            request.artistName = audio.AHq(419) != null && !audio.AHq(419).isEmpty() && audio.AHq(419).get(0) != null
                    ? ((GSTModelShape1S0000000) audio.AHq(419).get(0)).AHs(283) : null;
            image = new ImageModel(request);
        }

        // Renders an empty component unless the song has an AHs(199) id and an image was built.
        // Since image exists only when the AHd(111).AHd(109).AHd(1882) chain does, the menu
        // parameter arrays below can dereference that chain without null checks.
        if (song != null && song.AHs(199) != null && song.AHd(111) != null && song.AHd(111).AHd(109) != null
                && song.AHd(111).AHd(109).AHd(1882) != null && image != null) {
            RenderBuilder component = ComponentFactory4.create();
            ComponentBuilderCBuilderShape4_0S0400000 songBuilder = new ComponentBuilderCBuilderShape4_0S0400000(637);
            ComponentBuilderCBuilderShape4_0S0400000.AA8(songBuilder, componentContext, new SongComponent(componentContext.androidContext));
            ((SongComponent) songBuilder.A00).image = image;
            ((BitSet) songBuilder.A03).set(3);
            // The same AHs(199) id is the diff comparator's key, the row's songId and the owner
            // menu's songId.
            String songId = song.AHs(199);
            ((SongComponent) songBuilder.A00).songId = songId;
            // Each row gets its own AtomicReference holding the section's viewerId at render time.
            AtomicReference viewerIdRef = new AtomicReference<>(viewerId);
            SongComponent songComponent = (SongComponent) songBuilder.A00;
            songComponent.viewerIdRef = viewerIdRef;
            songComponent.profileId = profileId;
            String audioAssetId = getAudioAssetId(song);
            SongComponent songComponent2 = (SongComponent) songBuilder.A00;
            songComponent2.audioAssetId = audioAssetId;
            songComponent2.isSelf = isSelf;
            songComponent2.isFetchedFromRender = showHeader;
            String artistType = getArtistType(song);
            ((SongComponent) songBuilder.A00).artistType = artistType;
            ((BitSet) songBuilder.A03).set(1);
            String artistName = getArtistName(song);
            ((SongComponent) songBuilder.A00).artistName = artistName;
            ((BitSet) songBuilder.A03).set(0);
            boolean hasPermalink;
            // hasPermalink is true only when AHs(115) is non-null.
            if (song.AHd(111) != null && song.AHd(111).AHd(109) != null) {
                String permalink = song.AHd(111).AHd(109).AHs(115);
                hasPermalink = true;
                if (permalink == null) {
                    hasPermalink = false;
                }
            } else {
                hasPermalink = false;
            }
            SongComponent songComponent3 = (SongComponent) songBuilder.A00;
            songComponent3.hasPermalink = hasPermalink;
            // Every rendered row is marked clickable; its tap handler is attached below.
            songComponent3.isClickable = true;
            ((BitSet) songBuilder.A03).set(2);
            // Builds the three-dot button with end padding, an icon, a Button accessibility class
            // and a content description before its click handler is set.
            ComponentBuilderCBuilderShape1_0S0200000 menuButton = AdminIconComponent.create(componentContext);
            menuButton.A1m(YogaEdge.END, R.dimen.abc_select_dialog_padding_start_material);
            menuButton.ACb(R.drawable.fb_ic_dots_3_horizontal_outline_24, 9);
            menuButton.ACb(R.attr.fds_usage_primary_icon, 4);
            menuButton.A1w("android.widget.Button");
            menuButton.A15(R.string.three_dot_button_content_description);
            Object[] menuParams;
            int menuEventId;
            // Owner and visitor menus take different parameter arrays. The element order must
            // match the indices read in clickSongContextMenu (8 entries, pinned id at 5,
            // showHeader at 7) and clickMenuButton (7 entries, current user at 3, showHeader at
            // 6).
            if (isSelf) {
                menuParams = new Object[]{componentContext, song.AHd(111).AHd(109).AHd(1882).AHs(461), song.AHs(199), getArtistType(song),
                        getArtistName(song), pinnedSongId, song, showHeader};
                menuEventId = -1581138432;
            } else {
                menuParams = new Object[]{componentContext, song.AHd(111).AHd(109).AHd(1882).AHs(461),
                        song.AHd(111).AHd(109).AHs(199), currentUserId, getArtistType(song), getArtistName(song), showHeader};
                menuEventId = -696568049;
            }
            // The chosen id and parameter array become the button's click handler, which
            // dispatchOnEvent sends to one of the two menu methods.
            menuButton.ACU(EventHandlerFactory.create(componentContext, menuEventId, menuParams));
            ((SongComponent) songBuilder.A00).menuButton = menuButton == null ? null : menuButton.ACX();
            // Tapping the row itself raises 44485107 with the context and the song, which
            // dispatchOnEvent sends to onShowSongContextMenu.
            songBuilder.ACU(EventHandlerFactory.create(componentContext, 44485107, new Object[]{componentContext, song}));
            // Sets a fixed value of 60 on the row builder.
            songBuilder.A0l(60.0F);
            // Each BitSet set() above marks one of the four required props as supplied.
            // checkRequired checks bits 0 to 3, so dropping any of those set() calls makes the
            // build fail here.
            PropChecks.checkRequired(4, (BitSet) songBuilder.A03, (String[]) songBuilder.A01);
            component.component = (SongComponent) songBuilder.A00;
            // Each non-empty row is a SongComponent wrapped by the render builder.
            return component.build();
        }
        // Rows without an id or image render nothing but stay in the diff list.
        return ComponentFactory4.createEmpty();
    }

    @Override
    public final boolean isEquivalentTo(Object other) {
        // Casts and delegates to the Section overload, so an argument that is not a Section throws
        // ClassCastException.
        return isEquivalentTo((Section) other);
    }
}
