/*
 * Row factory tied to StubItem keys, because getKeyClass returns StubItem.class.
 * createRowComponent first looks up a static service through the component context holder, then
 * validates the given ComponentContext.
 */
package app.feed;

public final class ProxyComponentFactory implements RowSpecFactory {
    public ComponentContextHolder injection;

    public ProxyComponentFactory(InjectorContext injectorLike) {
        this.injection = new ComponentContextHolder(0, injectorLike);
    }

    @Override
    public final Component createRowComponent(ComponentContext componentContext, ListItemKey listItemKey) {
        ServiceLocator2.getStaticService(16773, this.injection);
        ComponentHelper.validate(componentContext);
        throw null;
    }

    @Override
    public final Class getKeyClass() {
        return StubItem.class;
    }
}
