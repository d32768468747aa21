package app.feed;

import androidx.recyclerview.widget.PagerSnapHelper;

/** Snaps the logged-out feed's list to one whole item per fling, as pages. */
public final class ItemSnapHelper extends PagerSnapHelper {
}
