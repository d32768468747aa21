/*
 * Litho mount component showing an AnimatedImagePlayButtonView whose state follows playState. The
 * view is measured as a fixed 60 dp square. onBind pushes the current playState and onUnbind sets
 * HIDDEN. hasPropsChanged and isEquivalentTo both compare instances by playState, with null
 * treated as an ordinary value.
 */
package app.feed;

import android.content.Context;

import com.facebook.gif.AnimatedImagePlayButtonView;
import com.google.common.base.Objects;

public final class GifPlayButtonComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerState2 playState;

    public GifPlayButtonComponent() {
        super("GIFPlayButton");
    }

    @Override
    public final Integer getTypeId() {
        return Constants.VIEW;
    }

    @Override
    public final Object createView(Context c) {
        return new AnimatedImagePlayButtonView(c);
    }

    @Override
    public final void onMeasure(ComponentContext c, ComponentLayout layout, int widthSpec, int heightSpec, ComponentOutput sizeOutput) {
        int buttonSize = DimensionUtil.dpToPx(c.androidContext, 60.0f);
        // The same pixel size is passed for width and height, so the requested shape is square;
        // the specs go to measureFixed with it.
        MeasureHelper.measureFixed(widthSpec, heightSpec, buttonSize, buttonSize, sizeOutput);
    }

    @Override
    public final void onUnbind(ComponentContext context, Object mountedContent) {
        ((AnimatedImagePlayButtonView) mountedContent).setState(PlayerState2.HIDDEN);
    }

    @Override
    public final void onBind(ComponentContext context, Object mountedContent) {
        AnimatedImagePlayButtonView v = (AnimatedImagePlayButtonView) mountedContent;
        v.setState(this.playState);
    }

    @Override
    public final boolean hasPropsChanged(Component previousInstance, Component nextInstance) {
        GifPlayButtonComponent previous = (GifPlayButtonComponent) previousInstance;
        GifPlayButtonComponent next = (GifPlayButtonComponent) nextInstance;
        // A null instance counts as a null playState, and Objects.equal treats two nulls as equal.
        // So a null previous instance and a next instance with no state report no change.
        NullablePair diff = new NullablePair(previous == null ? null : previous.playState, next != null ? next.playState : null);
        return !Objects.equal(diff.first, diff.second);
    }

    @Override
    public final boolean isEquivalentTo(Component cmp) {
        if (this == cmp) {
            return true;
        }
        if (cmp == null || getClass() != cmp.getClass()) {
            return false;
        }
        GifPlayButtonComponent other = (GifPlayButtonComponent) cmp;
        // Equal ids count as equivalent without looking at playState.
        if (this.id == other.id) {
            return true;
        }
        // Two null states match, but a null on one side only does not; non-null states are
        // compared with equals.
        if (this.playState != null) {
            if (this.playState.equals(other.playState)) {
                return true;
            }
        } else if (other.playState == null) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isEquivalentToObject(Object other) {
        return isEquivalentTo((Component) other);
    }

    @Override
    public final int getMountType() {
        return 3;
    }

    @Override
    public final boolean isCacheable() {
        return false;
    }

    @Override
    public final boolean canPreallocate() {
        return true;
    }

    @Override
    public final boolean isHostComponent() {
        return true;
    }
}
