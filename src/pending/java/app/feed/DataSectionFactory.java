/*
 * Supplies sections by passing the given context and the value 10 to the environment's section
 * factory, ignoring the event handler.
 */
package app.feed;

public final class DataSectionFactory implements ComponentFactory8 {
    public final LivingRoomEnvironment environment;

    public DataSectionFactory(LivingRoomEnvironment environment) {
        this.environment = environment;
    }

    @Override
    public final Section createSection(ComponentContext3 sectionContext, ComponentEvent eventHandler) {
        return this.environment.getSectionFactory().create(sectionContext, 10);
    }
}
