package app.feed;

import android.graphics.drawable.Drawable;

/** Image holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop glyph). */
public class ImageHolder extends Component {
    public Drawable placeholder;
}
