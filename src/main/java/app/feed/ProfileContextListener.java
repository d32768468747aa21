package app.feed;

/** Told when a lead form's context text is shown in full, so its "see more" label can go. */
public interface ProfileContextListener {
    void onContextHidden();
}
