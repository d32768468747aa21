package app.feed;

/**
 * The text component of ComponentBuilderCBuilderShape1_0S0400000 (id 23; required prop: text);
 * app.feed.Text makes its builders.
 */
public class DefaultLayoutBuilder extends TextComponentBuilder {
}
