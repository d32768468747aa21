/*
 * Event handler base whose onBind hands the bind marker to autoplayInternal with cancelOnStop set
 * to true; subclasses supply both autoplay entry points.
 */
package app.feed;

public abstract class AutoplayTarget extends EventHandler2 {

    public AutoplayTarget(final String name) {
        super(name);
    }

    @Override
    public void onBind(final Object bindMarker) {
        autoplayInternal(bindMarker, true);
    }

    public abstract void autoplay(Object keyBind);

    public abstract void autoplayInternal(Object event, boolean cancelOnStop);
}
