package app.feed;

/** The status data of a thread whose content is still loading behind an overlay: the line it shows. */
public class ThreadHeaderData {
    public String message;
}
