package app.feed;

/**
 * A section: a part of a list. Here a section is a component whose layout is its children (rows
 * or other sections), so a list mounts as a column of its rows.
 */
public abstract class Section extends Component {
    public Section() {
    }

    public Section(String simpleName) {
        super(simpleName);
    }

    // The names sections give the layout steps for a section context, routed into one chain that
    // ends in Component's createChildren(SectionContext).
    @Override
    public Component onCreateLayout(ComponentContext3 c) {
        context = c;
        scopedContext = c;
        return render(c);
    }
    public Component render(ComponentContext3 c) { return createLayout(c); }
    public Component createLayout(ComponentContext3 c) { return buildLayout(c); }
    public Component buildLayout(ComponentContext3 c) { return buildComponent(c); }
    public Component buildComponent(ComponentContext3 c) { return createChildren(c); }
    public Component createChildren(ComponentContext3 c) { return buildComponentTree(c); }

    @Override
    public void createInitialState(ComponentContext3 c) { initState(c); }
    public void initState(ComponentContext3 c) { super.createInitialState(c); }

    /** Runs again on a section that kept its state when its props may have changed. */
    public void rebindState(ComponentContext3 c) { }

    /** Hears which of the section's items the list shows (first and last, of count; fully shown ones). */
    public void onViewportChanged(ComponentContext3 c, int firstVisible, int lastVisible, int count, int firstFullyVisible, int lastFullyVisible) {
    }

    /** Hears that the list rendered the section's data (under the names sections override). */
    public void onDataRendered(ComponentContext3 c, boolean dataChanged, boolean mounted, long time, int firstVisible, int lastVisible, ComponentCallbacks changes, int offset) {
        onBindComplete(c, dataChanged, mounted, time, firstVisible, lastVisible, changes, offset);
    }
    public void onBindComplete(ComponentContext3 c, boolean dataChanged, boolean mounted, long time, int firstVisible, int lastVisible, ComponentCallbacks changes, int offset) {
        onVisibleChanged(c, dataChanged, mounted, time, firstVisible, lastVisible, changes, offset);
    }
    public void onVisibleChanged(ComponentContext3 c, boolean dataChanged, boolean mounted, long time, int firstVisible, int lastVisible, ComponentCallbacks changes, int offset) {
        onDataBound(c, dataChanged, mounted, time, firstVisible, lastVisible, changes, offset);
    }
    public void onDataBound(ComponentContext3 c, boolean dataChanged, boolean mounted, long time, int firstVisible, int lastVisible, ComponentCallbacks changes, int offset) {
    }

    /** The section's state container. */
    public StateContainer2 createStateContainer() { return getStateContainer(); }

    public boolean matchesSection(Object other) { return isEquivalentTo(other); }

    public Section makeCopy(boolean deep) { return makeShallowCopy(deep); }
    public Section makeShallowCopy(boolean deep) { return (Section) makeShallowCopy(); }

    @Override
    public boolean isEquivalentTo(Component other) {
        return other instanceof Section ? isEquivalentTo((Section) other) : super.isEquivalentTo(other);
    }
    public boolean isEquivalentTo(Section other) { return isSameSection(other); }
    public boolean isSameSection(Section other) { return isSameComponent(other); }
    public boolean isSameComponent(Section other) { return isEqual(other); }
    public boolean isEqual(Section other) { return super.isEquivalentTo(other); }

    // A section in its tree: its key, the node info its handles (triggers) are keyed by, and the
    // context it was laid out in.
    public String globalKey;
    public ComponentNodeInfo stateKey;
    public ComponentContext3 context;
    public ComponentContext3 scopedContext;

    /** Whether next must be laid out again in place of previous (sections here always are). */
    public boolean isSameComponent(Section previous, Section next) { return canUpdateWith(previous, next); }
    public boolean canUpdateWith(Section previous, Section next) { return true; }

    /** Takes the values its tree hands down (the surface's props, the viewer). */
    public void bindProps(StateContainer treeProps) { injectDependencies(treeProps); }
    public void injectDependencies(StateContainer treeProps) { }

    /** The values a section resolves once per layout, before its children. */
    @Override
    public void prepare(ComponentContext2 c) {
        if (c instanceof ComponentContext3) {
            prepare((ComponentContext3) c);
        }
    }
    public void prepare(ComponentContext3 c) { }

    /** Registers the section's handles with its tree, and runs a fired one. */
    @Override
    public void A1K(EventTriggersContainer triggers) { collectResults(triggers); }
    public void collectResults(EventTriggersContainer triggers) { registerHandlers(triggers); }
    public void registerHandlers(EventTriggersContainer triggers) { }
    @Override
    public Object AMq(EventTrigger trigger, Object event, Object[] params) {
        return trigger instanceof BridgeHolder ? handleCacheEvent((BridgeHolder) trigger, event, params) : null;
    }
    public Object handleCacheEvent(BridgeHolder trigger, Object event, Object[] params) { return onMountEvent(trigger, event, params); }
    public Object onMountEvent(BridgeHolder trigger, Object event, Object[] params) { return null; }

    /** Hears which of its items the list shows, and when its items were bound to views. */
    public void onVisibleRangeChanged(ComponentContext3 c, int firstVisible, int lastVisible, int count, int firstFullyVisible, int lastFullyVisible) { }

    @Override
    public boolean isEquivalent(Object other) { return matchesOther(other); }
    public boolean matchesOther(Object other) { return this == other; }
}
