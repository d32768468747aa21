/*
 * Turns the music query's result into a column: a loading line before any result, an error line
 * when the data is not a tree, an empty-list line when the tree has no songs, and otherwise the
 * songs.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.lasso.R;
import com.facebook.timeline.music.MusicFullListActivity;

import java.util.List;

/** The full music list's rows: each of the profile's songs with its artist, once they are in. */
public final class MusicListViewCallback implements ComponentFactory7 {
    public final MusicFullListActivity activity;

    public MusicListViewCallback(MusicFullListActivity activity) {
        this.activity = activity;
    }

    @Override
    public Component createEmptyComponent(ComponentContext2 c) {
        return column(c, activity.getString(R.string.group_members_loading));
    }

    @Override
    public Component createComponent(ComponentContext2 c, Object result) {
        // A null result and a result whose data isn't a TreeJNI both fall through to the error
        // line.
        Object user = result == null ? null : ((GraphQLResult) result).data;
        if (!(user instanceof TreeJNI)) {
            return column(c, activity.getString(R.string.music_full_list_error));
        }
        List<GSTModelShape1S0000000> songs =
                ((TreeJNI) user).getTreeList(TreeJNI.keyOf("songs"), GSTModelShape1S0000000.class, 0);
        // Set only once usable data has arrived, including an empty song list; the error path
        // leaves it untouched.
        activity.hasLoaded = true;
        if (songs.isEmpty()) {
            return column(c, activity.getString(R.string.music_full_list_empty));
        }
        ContainerBuilder list = Column.create(c);
        // Each song adds two rows, its name and then its artist in the artist size, so three songs
        // give six children.
        for (GSTModelShape1S0000000 song : songs) {
            list.child(text(song.getStringValue(TreeJNI.keyOf("name")), R.dimen.music_song_title_size));
            list.child(text(song.getStringValue(TreeJNI.keyOf("artist")), R.dimen.music_song_artist_size));
        }
        return list.component;
    }

    private Component column(ComponentContext2 c, String line) {
        ContainerBuilder column = Column.create(c);
        column.child(text(line, R.dimen.music_song_artist_size));
        return column.component;
    }

    private Component text(String value, int sizeRes) {
        TextComponentBuilder text = new TextComponentBuilder();
        text.text = value;
        // Resolves the dimension resource to whole pixels for the text size.
        text.textSize = activity.getResources().getDimensionPixelSize(sizeRes);
        return text;
    }
}
