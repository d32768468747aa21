package app.feed;

/** The render info builder under the name some sections give it. */
public class RenderInfoBuilder extends ComponentResultBuilder {
}
