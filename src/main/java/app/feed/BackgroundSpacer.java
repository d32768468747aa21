/*
 * Builds a plain view as a vertical gap, tinted from a theme colour attribute when one is given.
 */
package app.feed;

import android.view.View;

/** An 8dp gap in the colour of a theme attribute. */
public final class BackgroundSpacer extends Component {
    public final Integer colorAttr;

    public BackgroundSpacer(Integer colorAttr) {
        super("BackgroundSpacer");
        this.colorAttr = colorAttr;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        View gap = new View(c.androidContext);
        // A null attribute leaves the view with no background, so whatever lies behind it shows
        // through.
        if (colorAttr != null) {
            gap.setBackgroundColor(c.resourceResolver.resolveColorAttr(colorAttr));
        }
        heightPx = c.resourceResolver.dipsToPixels(8f);
        return gap;
    }
}
