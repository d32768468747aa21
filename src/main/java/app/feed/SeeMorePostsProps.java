/*
 * Lays out the footer button's label as a single text component, built from text and isSeeFirst,
 * which the caller sets before layout.
 */
package app.feed;

import android.content.Context;
import android.graphics.Typeface;

/** Label of the "see more posts" footer button; bold when the actor is one the viewer sees first. */
public final class SeeMorePostsProps extends Component {
    public final Context context;
    public String text;
    public boolean isSeeFirst;

    public SeeMorePostsProps(Context context) {
        super("SeeMorePostsFooterButtonContent");
        this.context = context;
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        TextComponentBuilder label = new TextComponentBuilder();
        label.text = text;
        // The bold style is the only difference in the label for a see-first actor.
        label.textStyle = isSeeFirst ? Typeface.BOLD : Typeface.NORMAL;
        label.textColor = ColorResolver.resolve(c.androidContext, ColorUsage.SECONDARY_TEXT);
        // Indices 1 and 3 get 12dp and indices 0 and 2 get 16dp, each converted to pixels by the
        // context's resource resolver.
        label.paddingPx[1] = label.paddingPx[3] = c.resourceResolver.dipsToPixels(12);
        label.paddingPx[0] = label.paddingPx[2] = c.resourceResolver.dipsToPixels(16);
        return label;
    }
}
