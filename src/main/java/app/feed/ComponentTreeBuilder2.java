package app.feed;

/** Builder of a root query section (ComponentTree3); its setters go by the several names callers use. */
public class ComponentTreeBuilder2 extends ComponentBuilder2 {
    public ComponentTree3 section;

    @Override
    public void init(ComponentContext2 c, Section section) {
        super.init(c, section);
        this.section = (ComponentTree3) section;
    }

    public ComponentTreeBuilder2 setQuery(GraphQLQueryBase query) {
        section.query = query;
        return this;
    }

    public ComponentTreeBuilder2 setFetchPolicy(FetchPolicy2 fetchPolicy) {
        section.fetchPolicy = fetchPolicy;
        return this;
    }

    /** The handler that turns the query's state and result (a ComponentTask) into the children. */
    public ComponentTreeBuilder2 setRenderEventHandler(ComponentEvent handler) {
        section.renderEventHandler = handler;
        return this;
    }

    public ComponentTreeBuilder2 setCacheKey(String cacheKey) {
        section.cacheKey = cacheKey;
        return this;
    }

    @Override
    public ComponentTree3 build() {
        return section;
    }

    // The same setters under the names other callers use.
    public ComponentTreeBuilder2 query(GraphQLQueryBase query) { return setQuery(query); }
    public ComponentTreeBuilder2 fetchPolicy(FetchPolicy2 fetchPolicy) { return setFetchPolicy(fetchPolicy); }
    public ComponentTreeBuilder2 setOnDataRender(ComponentEvent handler) { return setRenderEventHandler(handler); }
    public ComponentTreeBuilder2 setResultHandler(ComponentEvent handler) { return setRenderEventHandler(handler); }
    public ComponentTreeBuilder2 setCompleteHandler(ComponentEvent handler) { return setRenderEventHandler(handler); }
    public ComponentTreeBuilder2 placeholder(ComponentEvent handler) { return setRenderEventHandler(handler); }
    public ComponentTree3 buildQuerySection() { return build(); }
}
