package app.feed;

/** Hears the camera roll's header (its close and action buttons), handed to the header by the camera roll. */
public interface HeaderListener {
}
