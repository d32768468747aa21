package app.feed;

/** Component builder base under its other name. */
public abstract class BaseComponentBuilder extends ComponentBuilderBase {
}
