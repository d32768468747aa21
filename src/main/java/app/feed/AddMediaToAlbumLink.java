/*
 * Holds a link handler and an album composer launcher, both built from one injector, plus the
 * add-media-to-album URL string.
 */
package app.feed;

public final class AddMediaToAlbumLink {
    public final LinkHandler mLinkHandler;
    public final AlbumComposerLauncher launcher;
    public static String ADD_MEDIA_TO_ALBUM_URL = "fb://" + "addmediatoalbum";

    public AddMediaToAlbumLink(InjectorContext injector) {
        this.mLinkHandler = new LinkHandler(injector);
        this.launcher = new AlbumComposerLauncher(injector);
    }
}
