package app.feed;

/** The event handler maker under the name the Ctwa components call it by. */
public class ComponentBuilderCutPoint extends ComponentEventDispatcher {
    protected ComponentBuilderCutPoint() {
    }
}
