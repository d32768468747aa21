/*
 * Mount component that creates a MusicAlbumArtView and, on bind, hands it the albumArt drawable.
 * Equivalence decides whether two instances count as the same: the same instance, or the same
 * class with either the same componentId or equal drawables.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class MusicAlbumArtComponent extends ComponentBase {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Drawable albumArt;

    public MusicAlbumArtComponent() {
        super("ShortFormVideoViewerMusicAlbumArtComponent");
    }

    @Override
    public Object onCreateMountContent(Context context) {

        return new MusicAlbumArtView(context);
    }

    @Override
    public void onBind(LayoutContext componentContext, Object mountedContent) {
        MusicAlbumArtView musicAlbumArtView = (MusicAlbumArtView) mountedContent;
        musicAlbumArtView.setImageDrawable(albumArt);
    }

    @Override
    public boolean isEquivalentTo(ComponentBase other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        MusicAlbumArtComponent that = (MusicAlbumArtComponent) other;
        // A matching componentId counts as equivalent before the drawable is compared at all.
        if (componentId == that.componentId) {
            return true;
        }
        // Two null drawables are equivalent; a null one and a set one are not.
        if (albumArt == null) {
            return that.albumArt == null;
        } else {
            return albumArt.equals(that.albumArt);
        }
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public boolean isMeasurable()
    {
        return false;
    }

    @Override
    public boolean isEquivalent(Object oth) {
        // Any argument that is not a ComponentBase throws ClassCastException.
        return isEquivalentTo((ComponentBase) oth);
    }

    @Override
    public Integer getType() {
        return Constants.ALBUM_ART;
    }
}
