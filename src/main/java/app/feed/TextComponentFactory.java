package app.feed;

/** The text component under its other name (TextComponentFactory.create makes the same builder). */
public class TextComponentFactory extends TextComponentBuilder {
}
