package app.feed;

/** Builder of a TintedIconComponent. */
public class TintedIconBuilder extends ComponentUtils2 {
    /** Tints the icon in the colour of a usage (its light-mode colour). */
    public TintedIconBuilder setColorUsage(ColorUsage usage) {
        ((TintedIconComponent) target).color = usage.lightModeFallBackColorInt;
        return this;
    }
}
