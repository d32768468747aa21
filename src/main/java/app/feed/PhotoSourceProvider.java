package app.feed;

/** Gives the thumbnail that the Sutro photo viewer animates from and back into (null: none now). */
public interface PhotoSourceProvider {
    PhotoSource getSource();
}
