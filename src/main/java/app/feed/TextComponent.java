package app.feed;

/** The text component under its other name (TextComponent.create makes the same builder). */
public class TextComponent extends TextComponentBuilder {
}
