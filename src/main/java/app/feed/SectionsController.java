package app.feed;

/** What controls a screen's sections: renders them again once what they show has changed. */
public interface SectionsController {
    void refresh();
}
