package app.feed;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.annotations.Comparable;

/** The videos made with a song (of the music library, or a Lasso soundtrack), one screen each. */
public final class MusicChainingSection extends ProfileChainingListSection {
    @Comparable(type = 13)
    public String profileType;

    public MusicChainingSection(Context context) {
        super("FbShortsMusicVideoChainingSection", context);
    }

    @Override
    protected GSTModelShape1S0000000 profileOfKind(GSTModelShape1S0000000 profile) {
        return profile.getLibraryMusic();
    }

    @Override
    protected String profileType() {
        return profileType;
    }
}
