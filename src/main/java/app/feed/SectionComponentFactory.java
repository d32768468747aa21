package app.feed;

/** What a surface shows for the state of its props' fetch (none yet: a fresh state). */
public interface SectionComponentFactory {
    RenderComponent getComponent(RenderContext renderContext, Object fetchState);

    RenderComponent getComponent(RenderContext renderContext);
}
