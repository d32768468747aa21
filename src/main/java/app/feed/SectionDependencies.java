/*
 * Lays out the music tray's songs from state. A layout with no songs yet starts a GraphQL query
 * and shows only the title. The query's answer, or an empty list on failure, comes back as state
 * update 0, which stores the songs and clears the loading flag so the next layout builds a row per
 * song. The Songs object holding songs and the loading flag is carried to the containers of later
 * layouts by copyState, so they see both a load under way and the songs already loaded.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.musicpicker.models.MusicDataSource;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The music tray's song section: the songs its request finds (root field music_picker_songs of the
 * back end, asked with the request's filters), under the section's title, one row each. Tapping a
 * row reports the song to onSongSelected (index 0); the row's button previews it.
 */
public final class SectionDependencies extends Section {
    public boolean selected;
    public MusicPickerCategoryLists categoryLists;
    public MusicPickerCategoryItemListener tabSelector;
    public String query;
    public MusicPickerRequest request;
    public SectionStyle style;
    public Component actionButton;
    public AudioAsset selectedTrack;
    public Integer maxHeight;
    public Integer minHeight;
    public Set filters;
    public PickerCallbacks callbacks;
    public ComponentEvent onSongSelected;
    public ComponentEvent onSongPlay;
    public SongsState state = new SongsState();

    /** The songs loaded so far (null until the first answer) and whether a load runs. */
    public static final class Songs {
        /**
         * Null means no answer yet and makes the layout load. An empty list means an answer with
         * no songs or a failed query, and loads nothing more.
         */
        public List<AudioAsset> songs;
        public boolean loading;
    }

    /** The section's songs; the containers of later layouts share the one Songs. */
    public static final class SongsState extends StateContainer2 {
        public Songs loaded = new Songs();

        @Override
        public void updateState(StateUpdate update) {
            // Only update type 0 is handled, with the song list as its first parameter; any other
            // type is ignored.
            if (update.type == 0) {
                loaded.songs = (List<AudioAsset>) update.params[0];
                loaded.loading = false;
            }
        }
    }

    public SectionDependencies(Context context) {
        super("MusicPickerSongSection");
    }

    @Override
    public StateContainer2 getStateObject() {
        return state;
    }

    @Override
    public boolean isStatefulComponent() {
        return true;
    }

    /** The songs loaded (and a load under way) carry over to the section of the next layout. */
    @Override
    public void copyState(StateContainer2 previous, StateContainer2 next) {
        ((SongsState) next).loaded = ((SongsState) previous).loaded;
    }

    @Override
    public Component makeShallowCopy() {
        // The copy gets its own container instead of sharing this one's; the Songs it ends up with
        // are the ones copyState carries over.
        SectionDependencies copy = (SectionDependencies) super.makeShallowCopy();
        copy.state = new SongsState();
        return copy;
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        ContainerFactory column = new ContainerFactory("Column");
        // The title row is added only for a non-null, non-empty query.
        if (query != null && !query.isEmpty()) {
            TextComponentBuilder title = new TextComponentBuilder();
            title.text = query;
            column.nestedTrees.add(title);
        }
        // Until songs arrive, the column holds at most the title; the action button also waits for
        // the songs.
        if (state.loaded.songs == null) {
            load(c);
            return column;
        }
        for (AudioAsset song : state.loaded.songs) {
            // Songs whose id is in filters get no row. For example, filters {"a"} over songs a and
            // b leaves only b's row.
            if (filters != null && filters.contains(song.id)) {
                continue;
            }
            column.nestedTrees.add(row(c, song));
        }
        if (actionButton != null) {
            column.nestedTrees.add(actionButton);
        }
        return column;
    }

    private Component row(ComponentContext2 c, AudioAsset song) {
        MusicTrack track = new MusicTrack(new MusicDataSource(song.id, song.downloadUri == null ? null : song.downloadUri.toString()));
        track.title = song.title;
        track.artist = song.artistName;
        track.albumArtUri = song.artworkUri;
        track.isExplicit = song.isExplicit;
        track.startOffsets = song.allHighlightTimesInMs;
        SmartMusicPickerTrackComponent row = new SmartMusicPickerTrackComponent(c.androidContext);
        row.track = track;
        row.shouldDownload = false;
        row.lyricsAvailable = false;
        // The ready track is not used. The selection always carries this row's song and index 0,
        // and onSongSelected is read when the song is ready, not when the row is built.
        row.songReadyListener = readyTrack -> {
            if (onSongSelected != null) {
                SongSelectionState selection = new SongSelectionState();
                selection.song = song;
                selection.index = 0;
                onSongSelected.dispatch(selection);
            }
        };
        return row;
    }

    private void load(ComponentContext2 c) {
        // The shared loading flag stops layouts made while a query runs from starting another.
        if (state.loaded.loading) {
            return;
        }
        state.loaded.loading = true;
        GraphQlQuery songsQuery = new GraphQlQuery();
        songsQuery.queryName = "MusicPickerSongsQuery";
        songsQuery.rootField = "music_picker_songs";
        if (request != null) {
            songsQuery.putString("genre", request.mGenre);
            songsQuery.putString("title", request.mTitle);
            songsQuery.putString("artist", request.mArtist);
            songsQuery.putString("album", request.mAlbum);
            songsQuery.putString("style", request.mStyle);
            songsQuery.putString("cursor", request.mCursor);
        }
        // The callbacks run on the thread that completes the future and hand the result back
        // through an async state update rather than writing the state directly.
        Futures.addCallback(GraphQLService2.toListenable(GraphQLService2.getInstance(ServiceLocator2.get(c.androidContext))
                .execute(GraphQLRequest2.create(songsQuery))), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                List<AudioAsset> songs = new ArrayList<>();
                if (result instanceof List) {
                    for (Object node : (List<?>) result) {
                        if (node instanceof TreeJNI) {
                            songs.add(toAudioAsset((TreeJNI) node));
                        }
                    }
                }
                if (c.componentScope != null) {
                    c.updateStateAsync(new StateUpdate(0, songs), "updateState:MusicPickerSongSection.updateSongs");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // The update is posted only while the context still has a component scope. A
                // failure stores an empty list, so the section shows no rows and, the list being
                // non-null, does not query again.
                if (c.componentScope != null) {
                    c.updateStateAsync(new StateUpdate(0, new ArrayList<AudioAsset>()), "updateState:MusicPickerSongSection.updateSongs");
                }
            }
        }, MoreExecutors.directExecutor());
    }

    private static AudioAsset toAudioAsset(TreeJNI node) {
        AudioAsset song = new AudioAsset();
        // Only id, name, artist and download URL are read. A null URL leaves downloadUri null, and
        // the row's data source then gets a null string.
        song.id = node.getStringValue(TreeJNI.keyOf("id"));
        song.title = node.getStringValue(TreeJNI.keyOf("name"));
        song.artistName = node.getStringValue(TreeJNI.keyOf("artist"));
        String url = node.getStringValue(TreeJNI.keyOf("progressive_download_url"));
        song.downloadUri = url == null ? null : Uri.parse(url);
        return song;
    }
}
