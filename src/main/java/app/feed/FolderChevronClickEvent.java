package app.feed;

/** The camera roll header's folder chevron was tapped: whether folder selection now shows. */
public final class FolderChevronClickEvent {
    public boolean showing;
}
