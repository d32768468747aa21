/*
 * Litho component that wraps one child, built from the props stored under 32, and attaches up to
 * two optional event handlers made from the callbacks stored under 55 and 56. buildComponent
 * creates the child and the handlers. handleEvent later receives those handler ids and calls the
 * callback that was packed into each handler's arguments.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;

public final class NthScrollChildComponent extends BaseComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentProps2 childProps;
    /**
     * The same cache key is passed both to the child build and to both callback lookups.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CacheKey2 childContext;

    public NthScrollChildComponent() {
        super("NTHScrollChildComponent");
    }

    @Override
    public final BaseComponent buildComponent(ComponentContext2 componentContext) {
        ComponentProps2 componentProps2 = this.childProps;
        CacheKey2 cacheKey2 = this.childContext;
        ComponentProps2 childProps = componentProps2.getChildProps(32);
        // Without child props the method returns null before any builder is made, so the callbacks
        // are never looked up.
        if (childProps == null) {
            return null;
        }
        BaseComponent component = ComponentTreeHelper.buildChild(childProps, cacheKey2, componentContext);
        ComponentCallback callback = ComponentTreeHelper.getCallback(componentProps2, 55, cacheKey2);
        ComponentCallback callback2 = ComponentTreeHelper.getCallback(componentProps2, 56, cacheKey2);
        ComponentBuilderCBuilderShape0_0S0200000 newComponentBuilder = ComponentBuilderFactory.create(componentContext);
        newComponentBuilder.ACj(component);
        // Each handler is attached only when its callback exists, and the callback rides in
        // args[1] so that handleEvent can invoke it.
        if (callback != null) {
            newComponentBuilder.A1V(ComponentEventDispatcher.newEventHandler(NthScrollChildComponent.class, componentContext, 1785121639, new Object[]{componentContext, callback}));
        }
        if (callback2 != null) {
            newComponentBuilder.A1W(ComponentEventDispatcher.newEventHandler(NthScrollChildComponent.class, componentContext, -546900318, new Object[]{componentContext, callback2}));
        }
        return newComponentBuilder.ACX();
    }

    @Override
    public final Object handleEvent(ComponentEvent componentEvent, Object obj) {
        // Both handler ids share one branch that invokes args[1]. Id -1048037474 forwards args[0]
        // as the context, along with the event object, to dispatchEvent. Any other id is ignored,
        // and every path returns null.
        switch (componentEvent.id) {
            case -1048037474:
                ComponentEventDispatcher.dispatchEvent((ComponentContext2) componentEvent.args[0], (ComponentEvent2) obj);
                return null;
            case -546900318:
            case 1785121639:
                ((ComponentCallback) componentEvent.args[1]).invoke();
                return null;
            default:
                return null;
        }
    }
}
