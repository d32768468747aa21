/*
 * Shows one reaction as the background drawable of a plain View. prepare asks the reaction for a
 * drawable and keeps it in background; onMount sets it on the view and, if it is animated,
 * restarts it from the beginning, and onUnmount pauses it. makeShallowCopy clears background on
 * the copy, and transferState copies it from another instance, so a copy has a drawable only
 * through transferState or a new prepare. Two instances count as equivalent if they share an id or
 * hold equal reactions.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class ReactionComponent3 extends BaseComponent {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ReactionNode reaction;

    public Drawable background;

    public ReactionComponent3() {
        super("AfterPartyReactionComponent");
    }

    @Override
    public final Integer getTypeId() {
        return Constants.REACTION_TYPE_ID;
    }

    @Override
    public final Object onCreateMountContent(Context context) {
        return new View(context);
    }

    @Override
    public final void prepare(ComponentContext2 c) {
        // The drawable goes through a StateHolder2 and is read back from its value, so
        // reaction.createDrawable runs once per prepare.
        StateHolder2 h = new StateHolder2();
        h.set(this.reaction.createDrawable());
        this.background = (Drawable) h.value;
    }

    @Override
    public final void onMount(ComponentContext2 c, Object mounted) {
        View v = (View) mounted;
        Drawable d = this.background;
        v.setBackgroundDrawable(d);
        // Reset before start makes an animated reaction play from its first frame on every mount,
        // even when the same drawable was mounted before.
        if (d instanceof AnimatedDrawable2) {
            AnimatedDrawable2 ad = (AnimatedDrawable2) d;
            ad.reset();
            ad.start();
        }
    }

    @Override
    public final void onUnmount(ComponentContext2 c, Object mounted) {
        Drawable d = this.background;
        if (d instanceof AnimatedDrawable2) {
            ((AnimatedDrawable2) d).pause();
        }
    }

    @Override
    public final BaseComponent makeShallowCopy() {
        ReactionComponent3 copy = (ReactionComponent3) super.makeShallowCopy();
        // The copy starts without a drawable so it does not share the animated drawable with the
        // original unless transferState hands it over.
        copy.background = null;
        return copy;
    }

    @Override
    public final void transferState(BaseComponent c) {
        ReactionComponent3 other = (ReactionComponent3) c;
        this.background = other.background;
    }

    @Override
    public final boolean isEquivalentTo(BaseComponent other) {
        if (this == other) return true;
        if (other == null) return false;
        if (getClass() != other.getClass()) return false;
        ReactionComponent3 o = (ReactionComponent3) other;
        // A matching id makes the instances equivalent without comparing reactions; otherwise the
        // reactions are compared with equals, and two null reactions also match.
        if (super.id == o.id) return true;
        Object mine = this.reaction;
        Object theirs = o.reaction;
        if (mine == null) {
            return theirs == null;
        }
        return mine.equals(theirs);
    }

    @Override
    public final boolean isEqualTo(Object other) {
        // The argument is cast to BaseComponent, so passing an object of another type throws
        // ClassCastException instead of returning false.
        return isEquivalentTo((BaseComponent) other);
    }

    @Override
    public final int getReactionViewType() {
        return 3;
    }

    @Override
    public final boolean canPreallocate() {
        return false;
    }

}
