package app.feed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Every payments form controller of the scope (one per scope, in sSingletonHolder). */
public final class PaymentsFormControllers {
    public static SingletonHolder sSingletonHolder;
    public final Set<FormController> controllers = new LinkedHashSet<>();

    public PaymentsFormControllers(InjectorContext injector) {
        controllers.add(NoteFormController.getInstance(injector));
        controllers.add(ShippingMethodFormController.getInstance(injector));
    }
}
