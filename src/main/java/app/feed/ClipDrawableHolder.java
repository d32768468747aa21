package app.feed;

import android.graphics.drawable.Drawable;

/** Clip drawable holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required props drawable, environment, id and scope). */
public class ClipDrawableHolder extends Component {
    public Drawable drawable;
    public AdBreakSection placeholder;
    public String text;
    public ActorFeedUnit animation;
    public int radius;
}
