package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import com.facebook.litho.LithoView;

/**
 * The context a component is laid out in: the Android context (under the several names callers
 * read), the component whose layout runs in it (componentScope) and the view that hosts the tree
 * (componentTree). State updates go through it to the scope's state container and re-render.
 */
public class ComponentContext2 implements Cloneable, X.LithoComponentContext {
    /** What a layout returns when it was interrupted; nothing is mounted for it. */
    public static final ComponentLayout NULL_LAYOUT = null;

    public final Context androidContext;
    public final Context context;
    public final Context baseContext;
    public final Context mAndroidContext;
    public final Context scopedContext;
    public final Context serviceContext;
    public final Context themeContext;
    public Component componentScope;
    // The scope under the other names callers read, and its state container.
    public Component scope;
    public Component component;
    public StateContainer2 stateContainer;
    public StateContainer2 stateHolder;
    public final ResourceResolver resourceResolver;
    public final ResourceResolver sizeResolver;
    public LithoView componentTree;
    public LithoView tree;
    public String stateKey;
    public LayoutPolicy layoutPolicy;
    /** Values handed down the tree by the components above (Component.attachState). */
    public TreeProps2 treeProps;
    /** Values the tree works out once and its contexts share (a section's cached cell layout). */
    private java.util.Map<Object, Object> cachedValues = new java.util.HashMap<>();

    public ComponentContext2(Context context) {
        this.androidContext = context;
        this.context = context;
        this.baseContext = context;
        this.mAndroidContext = context;
        this.scopedContext = context;
        this.serviceContext = context;
        this.themeContext = context;
        this.resourceResolver = new ResourceResolver(context);
        this.sizeResolver = resourceResolver;
    }

    public ComponentContext2(ComponentContext2 other) {
        this(other.androidContext);
        setScope(other.componentScope);
        this.componentTree = other.componentTree;
        this.tree = other.tree;
        this.stateKey = other.stateKey;
        this.treeProps = other.treeProps;
        this.cachedValues = other.cachedValues;
    }

    public Object getCachedValue(Object key) {
        return cachedValues.get(key);
    }

    public void putCachedValue(Object key, Object value) {
        cachedValues.put(key, value);
    }

    /** The context for the layout of component, found under key in the hosting view's state. */
    public ComponentContext scope(Component component, String key) {
        SectionContext scoped = new BuildContext(this);
        scoped.setScope(component);
        scoped.stateKey = key;
        return scoped;
    }

    public void setScope(Component component) {
        componentScope = component;
        scope = component;
        this.component = component;
        stateContainer = component != null ? component.getStateContainer() : null;
        stateHolder = stateContainer;
    }

    public Component getScope() {
        return componentScope;
    }

    public Context getAndroidContext() {
        return androidContext;
    }

    public Resources getResources() {
        return androidContext.getResources();
    }

    public int getColor(int resId) {
        return resourceResolver.resolveColorRes(resId);
    }

    public String getString(int resId) {
        return androidContext.getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return androidContext.getString(resId, formatArgs);
    }

    public String getStringRes(int resId) { return getString(resId); }
    public String resolveString(int resId) { return getString(resId); }
    public String getFormattedString(int resId, Object... formatArgs) { return getString(resId, formatArgs); }

    public String formatString(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public BridgeHolder createBridgeHolder(String key, int id, ComponentNodeInfo nodeInfo) {
        return new BridgeHolder(key, id, nodeInfo);
    }
    public BridgeHolder createRef(String key, int id, ComponentNodeInfo nodeInfo) { return createBridgeHolder(key, id, nodeInfo); }
    public BridgeHolder resolveRef(String key, int id, ComponentNodeInfo nodeInfo) { return createBridgeHolder(key, id, nodeInfo); }

    public boolean isLayoutInterrupted() {
        return false;
    }

    public StateContainer2 getStateContainer() {
        return componentScope.getStateContainer();
    }

    /** Applies update to the scope's state now and lays the tree out again. */
    public void updateStateSync(StateUpdate update, String attribution) {
        componentScope.getStateContainer().applyStateUpdate(update);
        if (componentTree != null) {
            componentTree.rerender();
        }
    }

    public void updateState(StateUpdate update, String attribution) {
        updateStateSync(update, attribution);
    }

    public void updateStateWithDescription(StateUpdate update, String attribution) {
        updateStateSync(update, attribution);
    }

    /** Applies update to the scope's state without laying the tree out again. */
    public void updateStateLazy(StateUpdate update, String attribution) {
        componentScope.getStateContainer().applyStateUpdate(update);
    }

    public void updateState(StateUpdate update) {
        updateStateSync(update, null);
    }

    public void enqueueStateUpdate(StateUpdate update) {
        updateStateLazy(update, null);
    }

    public void updateStateLazy(StateUpdate update) {
        updateStateLazy(update, null);
    }

    public void updateStateSync(StateUpdate update) {
        updateStateSync(update, null);
    }

    /**
     * Brings container up to the lazy state updates that wait for it. Here a lazy update is
     * applied to the scope's state at once (updateStateLazy), so a container copied from that state
     * already holds them and none wait.
     */
    public void applyLazyStateUpdatesForContainer(StateContainer2 container) {
    }

    /** The same as updateStateSync, run later on the main thread. */
    public void updateStateAsync(StateUpdate update, String attribution) {
        new Handler(Looper.getMainLooper()).post(() -> updateStateSync(update, attribution));
    }

    /** The section this context lays out; null when it lays out no section. */
    public Section getScopedSection() {
        return componentScope instanceof Section ? (Section) componentScope : null;
    }

    /** A handle (trigger) of the component with this key, node info and trigger id. */
    public BridgeHolder newTrigger(String key, int id, ComponentNodeInfo nodeInfo) {
        return new BridgeHolder(key, id, nodeInfo);
    }

    public BridgeHolder getOrCreateRef(String key, int id, ComponentNodeInfo nodeInfo) {
        return newTrigger(key, id, nodeInfo);
    }
}
