package app.feed;

/** Builds an ImageButton: its icon, then the common props (click handler, description, background). */
public final class ImageButtonBuilder extends ComponentUtils2 {
    public ImageButtonBuilder image(IconComponent image) {
        ((ImageButton) build()).image = image;
        return this;
    }
}
