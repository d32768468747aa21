/*
 * Holds the ComponentKey that VideoAdsActionComponent keeps as state; visit applies no state
 * updates.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class VideoAdsActionState extends StateContainer {
    @Comparable(type = 13)
    public ComponentKey model;

    @Override
    public final void visit(StateUpdate mutation) {
    }
}
