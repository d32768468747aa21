package app.feed;

/** How the photos of a thread are styled; made for the thread view controller whose photos it styles. */
public class PhotoStyle {
    public final RecyclerOwner recyclerOwner;

    public PhotoStyle(RecyclerOwner recyclerOwner) {
        this.recyclerOwner = recyclerOwner;
    }
}
