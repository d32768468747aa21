/*
 * Litho mount component that shows a GlyphButton view whose background is a drawable tinted with
 * one colour. The framework builds the view in createView and sizes it in onMeasure. onBind then
 * tints the drawable and sets it as the background. isEquivalentTo compares two instances by id
 * first, then by tint colour and drawable.
 */
package app.feed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.fbui.widget.glyph.GlyphButton;

public final class GlyphButtonComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Drawable drawable;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int tintColor;

    public GlyphButtonComponent() {
        super("GlyphButton");
    }

    @Override
    public final Integer getTypeId() {
        return Constants.VIEW;
    }

    @Override
    public final Object createView(Context c) {
        return new GlyphButton(c);
    }

    @Override
    public final void onMeasure(ComponentContext c, ComponentLayout layout, int widthSpec, int heightSpec, ComponentOutput sizeOutput) {
        // UNSPECIFIED gives a 15px default. Any other mode takes the spec size as it stands,
        // AT_MOST included.
        if (View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.UNSPECIFIED) {
            sizeOutput.width = 15;
        } else {
            sizeOutput.width = View.MeasureSpec.getSize(widthSpec);
        }
        if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.UNSPECIFIED) {
            sizeOutput.height = 15;
        } else {
            sizeOutput.height = View.MeasureSpec.getSize(heightSpec);
        }
    }

    @Override
    public final void onBind(ComponentContext context, Object mountedContent) {
        GlyphButton glyphButton = (GlyphButton) mountedContent;
        Drawable drawable = this.drawable;
        // setColorFilter changes the drawable object itself, so every view sharing this drawable
        // shows the new tint. SRC_IN keeps the drawable's alpha shape and fills it with tintColor;
        // drawable must be non-null here.
        drawable.setColorFilter(this.tintColor, PorterDuff.Mode.SRC_IN);
        glyphButton.setBackground(drawable);
    }

    @Override
    public final boolean isEquivalentTo(Component cmp) {
        if (this == cmp) {
            return true;
        }
        if (cmp == null || getClass() != cmp.getClass()) {
            return false;
        }
        GlyphButtonComponent other = (GlyphButtonComponent) cmp;
        // Equal ids count as equivalent without looking at the props.
        if (super.id == other.id) {
            return true;
        }
        if (this.tintColor != other.tintColor) {
            return false;
        }
        // Drawables are matched with equals and two nulls match, but a null on one side only does
        // not.
        if (this.drawable != null) {
            if (!this.drawable.equals(other.drawable)) {
                return false;
            }
        } else if (other.drawable != null) {
            return false;
        }
        return true;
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
