package app.feed;

/** The lead-ad form's event bus (binding 33339, one per application): its pages and views talk through it. */
public class LeadGenEventBus extends EventBus4 {
    public static LeadGenEventBus getInstance(InjectorContext injector) {
        return ServiceLocator2.getService(0, 33339, injector);
    }

    public static LeadGenEventBus get(InjectorContext injector) {
        return getInstance(injector);
    }
}
