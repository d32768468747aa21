/*
 * Base for a tree of controllers run through initialize, load, reload and runAll, each timed by a
 * performance marker tagged with getTag. A controller holds its params and a set of child
 * controllers, which get the same params after its own hook has run. It also holds event
 * subscribers, which initialize registers on the event bus and runAll unregisters. isLoaded tracks
 * whether params are set; reload requires it, and runAll clears it.
 */
package app.feed;

import android.content.Context;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SocialPlayerController implements ChannelsInitializer {
    public Object params;
    public ScopedProvider2 scope;
    public final List listeners;
    public final List children;

    /**
     * Called from finally blocks, so the marker closes even when a hook or a child throws.
     */
    private void endMarker(int i) {
        ((QuickPerformanceLogger) ServiceLocator2.lookup(0, 8690, this.scope)).markerEnd(i, (short) 2);
    }

    public abstract String getTag();

    private void startMarker(int i) {
        ((QuickPerformanceLogger) ServiceLocator2.lookup(0, 8690, this.scope)).markerStart(i, "controller", getTag());
    }

    /**
     * Throws NullPointerException when the controller is unloaded, so callers can rely on a
     * non-null result.
     */
    public final Object getParams() {
        Object obj = this.params;
        Preconditions.checkNotNull(obj);
        return obj;
    }

    /**
     * Reverses initialize: subscribers are unregistered and children torn down before this
     * controller's onRunAll, and params are cleared last. The listeners list is kept, so a later
     * initialize registers the same subscribers again.
     */
    public final void runAll() {
        startMarker(21561347);
        try {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((EventBus7) ServiceLocator2.lookup(1, 25471, this.scope)).unregister((VisibilityEventSubscriberBase) it.next());
            }
            // Iterate over a copy so children may change the list while unloading.
            Iterator it2 = ImmutableStrings.copyOf(this.children).iterator();
            while (it2.hasNext()) {
                ((SocialPlayerController) it2.next()).runAll();
            }
            onRunAll();
            this.params = null;
        } finally {
            endMarker(21561347);
        }
    }

    public final boolean isLoaded() {
        return this.params != null;
    }

    public final void postEvent(SimpleNamedObject simpleNamedObject) {
        ((EventBus7) ServiceLocator2.lookup(1, 25471, this.scope)).post(simpleNamedObject);
    }

    /**
     * An added subscriber takes effect at the next initialize; load and reload never register
     * subscribers.
     */
    public final void addListener(VisibilityEventSubscriberBase visibilityEventSubscriber) {
        this.listeners.add(visibilityEventSubscriber);
    }

    public void onInitialize(Object obj) {
    }

    /**
     * The null check comes before any state change. Subscribers are registered last, after the
     * hook and every child have run.
     */
    public final void initialize(Object obj) {
        startMarker(21561345);
        try {
            Preconditions.checkNotNull(obj, "Social Player controller cannot be initialized with null params.");
            this.params = obj;
            onInitialize(obj);
            Iterator it = this.children.iterator();
            while (it.hasNext()) {
                ((SocialPlayerController) it.next()).initialize(getParams());
            }
            Iterator it2 = this.listeners.iterator();
            while (it2.hasNext()) {
                ((EventBus7) ServiceLocator2.lookup(1, 25471, this.scope)).register((VisibilityEventSubscriberBase) it2.next());
            }
        } finally {
            endMarker(21561345);
        }
    }

    public void onLoad(Object obj) {
    }

    /**
     * Like initialize, but without registering subscribers.
     */
    public final void load(Object obj) {
        startMarker(21561348);
        try {
            Preconditions.checkNotNull(obj, "Social Player controller cannot be initialized with null params.");
            this.params = obj;
            onLoad(obj);
            Iterator it = this.children.iterator();
            while (it.hasNext()) {
                ((SocialPlayerController) it.next()).load(getParams());
            }
        } finally {
            endMarker(21561348);
        }
    }

    public void onReload(Object obj, Object obj2) {
    }

    public final void reload(Object obj) {
        startMarker(21561346);
        try {
            // Read before the null check, so reloading an unloaded controller throws. The hook
            // gets the old params and then the new ones, e.g. load(a) then reload(b) calls
            // onReload(a, b).
            Object params = getParams();
            Preconditions.checkNotNull(obj, "Social Player controller cannot be reloaded with null params. Use unload() instead.");
            this.params = obj;
            onReload(params, obj);
            Iterator it = this.children.iterator();
            while (it.hasNext()) {
                ((SocialPlayerController) it.next()).reload(getParams());
            }
        } finally {
            endMarker(21561346);
        }
    }

    public void onRunAll() {
    }

    public SocialPlayerController(Context context) {
        InjectorContext beanFactory = ServiceLocator2.get(context);
        this.scope = new ScopedProvider2(2, beanFactory);
        this.listeners = new ArrayList();
        this.children = new ArrayList();
    }
}
