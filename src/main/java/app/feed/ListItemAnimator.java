package app.feed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/** Animates a list's rows as they move, come and go; changed rows keep their view (no cross-fade). */
public final class ListItemAnimator extends DefaultItemAnimator {
    public ListItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
