package app.feed;

/** Drawable holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required props hint and textChangeEventHandler). */
public class DrawableHolder extends Component {
}
