/*
 * Holds a ControllerImpl constructed from the given injector context.
 */
package app.feed;

public final class ControllerHolder3 {
    public final ControllerImpl controller;

    public ControllerHolder3(InjectorContext injector) {
        controller = new ControllerImpl(injector);
    }
}
