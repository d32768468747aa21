/*
 * Wraps one child component and gives it a logging context. createInitialState builds a
 * ComponentKey, either as a fresh root with its own LogContextHandler or as a child of a key
 * inherited from an ancestor, and stores it with the json prop in LoggingComponentState.
 * createChildStateContainer tags that key with a TrackingNode from typeCode and typeName, then
 * publishes it to descendants through tree props, along with QuickPromotionDeps unless enabled is
 * set. applyParentState is how a nested LoggingComponent picks up the key published by an outer
 * one. createLayout re-tags the key when json has changed and renders the component held in
 * parent.
 */
package app.feed;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.fasterxml.jackson.databind.JsonNode;

public final class LoggingComponent extends Component {
    @Comparable(type = 10)
    public Component parent;
    @Comparable(type = 13)
    public ComponentKey state;
    @Comparable(type = 14)
    public LoggingComponentState componentState;
    @Comparable(type = 13)
    public JsonNode json;
    @Comparable(type = 3)
    public boolean visible;
    @Comparable(type = 3)
    public boolean enabled;
    @Comparable(type = 13)
    public String typeName;
    @Comparable(type = 13)
    public Integer typeCode;
    /**
     * The lookups in createChildStateContainer and createInitialState resolve slots 0 and 1 of
     * this provider.
     */
    public ScopedProvider2 injectorHolder;

    public LoggingComponent(Context context) {
        super("LoggingComponent");
        InjectorContext instance = ServiceLocator2.get(context);
        this.injectorHolder = new ScopedProvider2(3, instance);
        this.componentState = new LoggingComponentState();
    }

    @Override
    public boolean hasState() {
        return true;
    }

    public static ComponentBuilderCBuilderShape1_0S0400000 createBuilder(ComponentContext2 pk) {
        ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000 = new ComponentBuilderCBuilderShape1_0S0400000(0);
        // Each builder starts from a new LoggingComponent made from the context's Android context,
        // so it also gets a fresh LoggingComponentState.
        ComponentBuilderCBuilderShape1_0S0400000.A0D(componentBuilderCBuilderShape1_0S0400000, pk, new LoggingComponent(pk.androidContext));
        return componentBuilderCBuilderShape1_0S0400000;
    }

    @Override
    public Component createLayout(ComponentContext2 pk) {
        Component component = this.parent;
        JsonNode jsonNode = this.json;
        LoggingComponentState pmVar = this.componentState;
        ComponentKey lc = pmVar.node;
        JsonNode jsonNode2 = pmVar.graphNode;
        // Re-tags only when a log context exists and the current json differs by reference from
        // the node recorded at initial state. A distinct JsonNode with equal content still
        // triggers a re-tag.
        if (!(lc == null || jsonNode2 == jsonNode)) {
            lc.setTrackingNode(jsonNode);
        }
        ComponentBuilderCBuilderShape0_0S0200000 componentBuilderCBuilderShape0_0S0200000 = ComponentBuilderFactory.create(pk);
        // The component held in parent becomes the single child, so getChildComponent and this
        // layout agree.
        componentBuilderCBuilderShape0_0S0200000.ACj(component);
        return componentBuilderCBuilderShape0_0S0200000.ACZ();
    }

    @Override
    public TreeProps2 createChildStateContainer(ComponentContext2 pk, TreeProps2 en) {
        TrackingNode trackingNode;
        TreeProps2 childContainer = TreeProps2.copyOf(en);
        Integer num = this.typeCode;
        String str = this.typeName;
        ComponentKey lc = this.componentState.node;
        // Tagging needs both typeCode and a log context. Without them no tag is written, but the
        // key, even if null, is still published below.
        if (num != null && lc != null) {
            int intValue = num.intValue();
            if (lc != null) {
                // Only type 340 carries the type name
                if (intValue == 340) {
                    trackingNode = new TrackingNode(intValue, -2, str);
                } else {
                    trackingNode = new TrackingNode(intValue, -2, null);
                }
                lc.putObject("type", trackingNode);
            }
        }
        // Descendant LoggingComponents read this entry in applyParentState, which lets
        // createInitialState build their context as a child of this one.
        childContainer.put(ComponentKey.class, lc);
        QuickPromotionDeps deps = (QuickPromotionDeps) ServiceLocator2.resolve(0, 17530, this.injectorHolder);
        // When enabled is true, descendants receive null for QuickPromotionDeps. The lookup above
        // runs either way.
        QuickPromotionDeps quickPromotionDeps = this.enabled ? null : deps;
        childContainer.put(QuickPromotionDeps.class, quickPromotionDeps);
        return childContainer;
    }

    @Override
    public void createInitialState(ComponentContext2 pk) {
        // Two holders stage the json prop and the new log context before their values are copied
        // into componentState at the end.
        StateHolder2 stateHolderImpl = new StateHolderImpl();
        StateHolder2 stateHolderImpl2 = new StateHolderImpl();
        JsonNode jsonNode = this.json;
        boolean z = this.visible;
        ComponentKey newLogContext;
        AnalyticsStore analyticsStore = (AnalyticsStore) ServiceLocator2.resolve(1, 16657, this.injectorHolder);
        ComponentKey lc = this.state;
        stateHolderImpl.set(jsonNode);
        // An inherited key that has no value is treated the same as having no key.
        if (lc == null || !lc.hasValue()) {
            lc = null;
        }
        // Example: with no usable inherited key, or with visible true, a new root "LC" context is
        // built over the analytics store. Otherwise an "LC" child is created under the inherited
        // key.
        if (lc == null || z) {
            newLogContext = new ComponentKey(null, "LC", jsonNode, new LogContextHandler(analyticsStore));
        } else {
            newLogContext = ComponentKey.createChild(lc, "LC");
        }
        newLogContext.setTrackingNode(jsonNode);
        stateHolderImpl2.set(newLogContext);
        Object graphNodeValue;
        // A null json leaves graphNode at its previous value.
        if ((graphNodeValue = stateHolderImpl.value) != null) {
            this.componentState.graphNode = (JsonNode) graphNodeValue;
        }
        Object logContextValue;
        if ((logContextValue = stateHolderImpl2.value) != null) {
            this.componentState.node = (ComponentKey) logContextValue;
        }
    }

    @Override
    public void transferState(StateContainer2 pm, StateContainer2 pm2) {
        LoggingComponentState pmVar = (LoggingComponentState) pm;
        LoggingComponentState pmVar2 = (LoggingComponentState) pm2;
        // Carrying node and graphNode into the new container keeps the same logging context across
        // updates, so createLayout compares against the original json.
        pmVar2.node = pmVar.node;
        pmVar2.graphNode = pmVar.graphNode;
    }

    @Override
    public void applyParentState(TreeProps2 en) {
        if (en != null) {
            // A null tree-props argument leaves the inherited key as it was.
            this.state = en.get(ComponentKey.class);
        }
    }

    @Override
    public StateContainer2 getStateContainer() {
        return this.componentState;
    }

    @Override
    public Component makeShallowCopy() {
        LoggingComponent loggingComponent = (LoggingComponent) super.makeShallowCopy();
        Component component = loggingComponent.parent;
        // The child is shallow-copied too, so the copy and the original do not share one child
        // instance.
        loggingComponent.parent = component != null ? component.makeShallowCopy() : null;
        // The copy starts with empty state, so node and graphNode stay null until state is created
        // or transferred into it.
        loggingComponent.componentState = new LoggingComponentState();
        return loggingComponent;
    }

    @Override
    public Component getChildComponent() {
        return this.parent;
    }
}
