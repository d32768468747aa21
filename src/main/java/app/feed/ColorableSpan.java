package app.feed;

/** A span drawn in a colour set after it is made. */
public abstract class ColorableSpan {
    public int color;

    public void setColor(int color) {
        this.color = color;
    }
}
