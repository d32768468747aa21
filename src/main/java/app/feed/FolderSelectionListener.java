package app.feed;

/** Hears the camera roll's folder picker, handed to it by the camera roll. */
public interface FolderSelectionListener {
}
