/*
 * Turns a tree of components into Android views. Each overridable hook is a chain of methods that
 * each hand off to the next. Casting links narrow the context, state container or event type, and
 * give null or do nothing when the argument is not of that type, so a subclass that overrides any
 * link takes over the rest of the chain. mountTree drives a mount: it scopes a context, reads tree
 * props and restores state. It then takes a host view, else mount content, else the component the
 * layout chain returns, which it mounts recursively, and last applies the builder-set props to the
 * view in applyProps.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.core.view.AccessibilityDelegateCompat;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of every component. A component describes a piece of UI: its layout method returns another
 * component (often a row or column of children), and {@link #mountTree} turns the tree into
 * Android views. Subclasses name the same methods differently; each name below defaults to the
 * next, so whichever one a subclass overrides is the one that runs.
 */
public class Component implements ComponentInstance, Cloneable {
    /**
     * Marker for an unset pixel value, so that 0 stays a real value; pick and the checks in
     * applyProps and applyParentRelativeProps compare against it.
     */
    public static final int UNSET = Integer.MIN_VALUE;
    /**
     * Shared counter behind id; being atomic, components built on different threads still get
     * distinct ids.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    public final String simpleName;
    /**
     * Taken from NEXT_ID at construction, so the first component gets 1; getKey falls back to
     * simpleName followed by this number. A copy from A18 keeps the same id, since clone copies
     * the field.
     */
    public int id = NEXT_ID.incrementAndGet();
    public String key;
    public ComponentNodeInfo nodeInfo;

    // Layout props that builders set, in pixels; padding and margin are left, top, right, bottom.
    public int[] paddingPx = {UNSET, UNSET, UNSET, UNSET};
    /**
     * Zeros rather than UNSET because applyProps adds these to the layout params' existing
     * margins.
     */
    public int[] marginPx = new int[4];
    /** Insets of an absolutely positioned component from its container's edges (left, top, right, bottom). */
    public int[] positionPx = {UNSET, UNSET, UNSET, UNSET};
    /** How far beyond its bounds the component still takes touches (left, top, right, bottom). */
    public int[] touchExpansionPx = new int[4];
    /**
     * UNSET leaves the params' width as it is, unless widthPercent is 100 or more, which gives
     * MATCH_PARENT.
     */
    public int widthPx = UNSET;
    public int heightPx = UNSET;
    /**
     * Applied to the view only when positive.
     */
    public int minWidthPx;
    public int minHeightPx;
    /**
     * Becomes the view tag only if the view has no tag yet; a viewTag set on this component is
     * applied later and takes its place.
     */
    public String testKey;
    public String transitionKey;
    /** Where the transition key is looked up (keys are global in this tree). */
    public TransitionKeyScope transitionKeyScope = TransitionKeyScope.GLOBAL;
    /**
     * Dispatched with a LongPressEvent; the long click counts as handled only when the dispatch
     * returns Boolean.TRUE.
     */
    public ComponentEvent longClickEvent;
    public ComponentEvent accessibilityNodeEvent;
    /**
     * Set as the view's foreground, so it is drawn over the content.
     */
    public android.graphics.drawable.Drawable border;
    public Component backgroundComponent;
    public float[] positionPercent;
    public boolean selected;
    /**
     * Applied with View.setTag(key, value), which on Android needs each key to be a resource id.
     */
    public android.util.SparseArray<Object> viewTags;
    /**
     * -1 means unset; applyProps turns 100 or more into MATCH_PARENT and otherwise keeps the
     * params' width.
     */
    public float widthPercent = -1;
    public float heightPercent = -1;
    /** Margins in percent of the parent's width (left, top, right, bottom); null when unset. */
    public float[] marginPercent;
    /**
     * Checked after layout in applyParentRelativeProps: a view laid out wider than this gets this
     * width in its params.
     */
    public int maxWidthPx = UNSET;
    /** Width over height; with a set width it gives the height. */
    public float aspectRatio;
    public int maxHeightPx = UNSET;
    /**
     * A positive value becomes the LinearLayout weight of the view's params.
     */
    public float flexGrow;
    /** The size along the container's main axis before growing (px); UNSET for none. */
    public int flexBasisPx = UNSET;
    public float flexShrink = 1f;
    /** Set as the mounted view's tag (views are found by it). */
    public Object viewTag;
    public PositionType positionType;
    /**
     * Its gravity becomes the gravity of the view's layout params.
     */
    public Alignment2 alignSelf;
    public Drawable background;
    public ComponentEvent clickEvent;
    public ComponentEvent touchEvent;
    public ComponentEvent interceptTouchEvent;
    public ComponentEvent visibleEvent;
    public ComponentEvent invisibleEvent;
    /** Hears the share of the mounted view that shows (VisibilityChangedEvent) as its LithoView reports it. */
    public ComponentEvent visibilityChangedEvent;
    public CharSequence contentDescription;
    /**
     * Reported to accessibility services as the node's class name.
     */
    public String accessibilityRole;
    public int defStyleRes;
    /**
     * Applied only when it differs from 1.
     */
    public float alpha = 1f;
    /** Values the mounted view follows without a new layout, by property (DYNAMIC_ALPHA, DYNAMIC_SCALE, DYNAMIC_TRANSLATION_Y). */
    public android.util.SparseArray<DynamicValue> dynamicProps;
    /**
     * Keys of dynamicProps; bindDynamicValue does nothing for any other key.
     */
    public static final int DYNAMIC_ALPHA = 1;
    public static final int DYNAMIC_SCALE = 2;
    public static final int DYNAMIC_TRANSLATION_Y = 3;
    /** The mounted view's elevation, in pixels (0: none). */
    public float elevationPx;
    /** The shape of the mounted view's shadow; null for its background's. */
    public android.view.ViewOutlineProvider outlineProvider;
    /**
     * Only false is applied, and only when the view is a ViewGroup.
     */
    public boolean clipChildren = true;
    public boolean enabled = true;
    /**
     * false makes the view INVISIBLE, which keeps its space in the layout, rather than GONE.
     */
    public boolean visible = true;
    public boolean focusable;
    /**
     * 0 is the Android auto setting, and leaves the view's own value in place.
     */
    public int importantForAccessibility;

    /**
     * A null name makes the constructor below use the class's simple name.
     */
    public Component() {
        this(null);
    }

    public Component(String simpleName) {
        this.simpleName = simpleName != null ? simpleName : getClass().getSimpleName();
    }

    public String getKey() {
        // Example: a component named Row with id 5 and no key gives Row5.
        return key != null ? key : simpleName + id;
    }

    public String getGlobalKey() { return getKey(); }

    // Layout: one chain over the names subclasses use.
    public Component onCreateLayout(ComponentContext2 c) { return createLayout(c); }
    public Component createLayout(ComponentContext2 c) { return render(c); }
    public Component render(ComponentContext2 c) { return buildLayout(c); }
    public Component buildLayout(ComponentContext2 c) { return buildComponent(c); }
    public Component buildComponent(ComponentContext2 c) { return buildComponentTree(c); }
    public Component buildComponentTree(ComponentContext2 c) { return A10(c); }
    public Component A10(ComponentContext2 c) {
        return c instanceof ComponentContext ? onCreateLayout((ComponentContext) c) : null;
    }
    public Component onCreateLayout(ComponentContext c) { return createLayout(c); }
    public Component createLayout(ComponentContext c) { return render(c); }
    public Component render(ComponentContext c) { return buildLayout(c); }
    public Component buildLayout(ComponentContext c) { return buildComponent(c); }
    public Component buildComponent(ComponentContext c) { return A10(c); }
    public Component A10(ComponentContext c) { return onCreateComponent(c); }
    public Component onCreateComponent(ComponentContext c) {
        return c instanceof LayoutContext ? onCreateLayout((LayoutContext) c) : null;
    }
    public Component onCreateLayout(LayoutContext c) {
        return c instanceof RenderContext ? onCreateLayout((RenderContext) c) : null;
    }
    public Component onCreateLayout(RenderContext c) {
        return c instanceof ComponentContext3 ? onCreateLayout((ComponentContext3) c) : null;
    }
    public Component onCreateLayout(ComponentContext3 c) { return buildComponentTree(c); }
    public Component buildComponentTree(ComponentContext3 c) {
        return c instanceof SectionContext ? onCreateLayout((SectionContext) c) : null;
    }
    public Component onCreateLayout(SectionContext c) { return render(c); }
    public Component render(SectionContext c) { return createChildren(c); }
    public Component createChildren(SectionContext c) {
        return c instanceof BuildContext ? onCreateLayout((BuildContext) c) : null;
    }
    public Component onCreateLayout(BuildContext c) { return null; }

    /** A component that is itself a layout (row, column) resolves to itself. */
    public Component resolve(ComponentContext2 c) { return onCreateLayout(c); }
    public boolean hasLayout() { return false; }
    public boolean isEventHandler() { return false; }
    public boolean isMemoizable() { return false; }
    /** The transition of the components under this one that carry its transition key; none by default. */
    public TransitionSpec buildTransition(ComponentContext2 c) { return null; }

    // State: hasState/isStateful, the container and its first values or the ones carried over.
    public boolean hasState() { return isStateful(); }
    public boolean isStateful() { return A15(); }
    public boolean A15() { return isStatefulComponent(); }
    public boolean isStatefulComponent() { return false; }
    public StateContainer2 getStateContainer() { return getState(); }
    public StateContainer2 getState() { return A1B(); }
    public StateContainer2 A1B() { return getStateHolder(); }
    public StateContainer2 getStateHolder() { return getStateObject(); }
    public StateContainer2 getStateObject() { return null; }
    /**
     * Initial-state chain: each step goes on only when the context is an instance of the next,
     * narrower type, and otherwise stops without setting anything. mountTree does not call it;
     * state reaches a component through the componentTree's restoreState.
     */
    public void initState(ComponentContext2 c) { createInitialState(c); }
    public void createInitialState(ComponentContext2 c) { onCreateInitialState(c); }
    public void onCreateInitialState(ComponentContext2 c) { populateState(c); }
    public void populateState(ComponentContext2 c) { bindState(c); }
    public void bindState(ComponentContext2 c) { A12(c); }
    public void A12(ComponentContext2 c) {
        if (c instanceof ComponentContext) {
            initState((ComponentContext) c);
        }
    }
    public void initState(ComponentContext c) { createInitialState(c); }
    public void createInitialState(ComponentContext c) { onCreateInitialState(c); }
    public void onCreateInitialState(ComponentContext c) { populateState(c); }
    public void populateState(ComponentContext c) { restoreState(c); }
    public void restoreState(ComponentContext c) {
        if (c instanceof LayoutContext) {
            createInitialState((LayoutContext) c);
        }
    }
    public void createInitialState(LayoutContext c) {
        if (c instanceof RenderContext) {
            createInitialState((RenderContext) c);
        }
    }
    public void createInitialState(RenderContext c) {
        if (c instanceof ComponentContext3) {
            createInitialState((ComponentContext3) c);
        }
    }
    public void createInitialState(ComponentContext3 c) {
        if (c instanceof SectionContext) {
            createInitialState((SectionContext) c);
        }
    }
    public void createInitialState(SectionContext c) { populateState(c); }
    public void populateState(RenderContext c) { }
    /**
     * Carries state from a previous container to the next. A13 takes the first pair of matching
     * types (StateContainer, then ComponentState, then ComponentStateContainer), and mixed or
     * other types fall through to copyInternalState and onUpdateState. Every default end does
     * nothing, so state moves only where a subclass overrides a link.
     */
    public void transferState(StateContainer2 previous, StateContainer2 next) { copyState(previous, next); }
    public void copyState(StateContainer2 previous, StateContainer2 next) { A13(previous, next); }
    public void A13(StateContainer2 previous, StateContainer2 next) {
        if (previous instanceof StateContainer && next instanceof StateContainer) {
            transferState((StateContainer) previous, (StateContainer) next);
        } else if (previous instanceof ComponentState && next instanceof ComponentState) {
            transferState((ComponentState) previous, (ComponentState) next);
        } else if (previous instanceof ComponentStateContainer && next instanceof ComponentStateContainer) {
            transferState((ComponentStateContainer) previous, (ComponentStateContainer) next);
        } else {
            copyInternalState(previous, next);
        }
    }
    public void copyInternalState(StateContainer2 previous, StateContainer2 next) { onUpdateState(previous, next); }
    public void onUpdateState(StateContainer2 previous, StateContainer2 next) { }
    public void transferState(ComponentState previous, ComponentState next) { }
    public void transferState(ComponentStateContainer previous, ComponentStateContainer next) { copyState(previous, next); }
    public void copyState(ComponentStateContainer previous, ComponentStateContainer next) { }
    public void transferState(StateContainer previous, StateContainer next) { copyState(previous, next); }
    public void copyState(StateContainer previous, StateContainer next) { }

    // Events: the handler code of the component that made the event.
    public Object handleEvent(ComponentEvent e, Object data) { return onEvent(e, data); }
    public Object onEvent(ComponentEvent e, Object data) { return dispatchEvent(e, data); }
    public Object dispatchEvent(ComponentEvent e, Object data) { return dispatchOnEvent(e, data); }
    public Object dispatchOnEvent(ComponentEvent e, Object data) { return handleAction(e, data); }
    public Object handleAction(ComponentEvent e, Object data) { return handleFetchEvent(e, data); }
    public Object handleFetchEvent(ComponentEvent e, Object data) { return handleVisibilityEvent(e, data); }
    public Object handleVisibilityEvent(ComponentEvent e, Object data) { return AYf(e, data); }
    public Object AYf(ComponentEvent e, Object data) {
        return e instanceof EventHandler ? onEvent((EventHandler) e, data) : null;
    }
    public Object onEvent(EventHandler e, Object data) { return dispatchEvent(e, data); }
    public Object dispatchEvent(EventHandler e, Object data) { return dispatchOnEvent(e, data); }
    public Object dispatchOnEvent(EventHandler e, Object data) { return handleEvent(e, data); }
    public Object handleEvent(EventHandler e, Object data) { return AYf(e, data); }
    public Object AYf(EventHandler e, Object data) {
        return e instanceof ComponentEventHandler ? dispatchOnEvent((ComponentEventHandler) e, data) : null;
    }
    public Object dispatchOnEvent(ComponentEventHandler e, Object data) { return handleEvent(e, data); }
    public Object handleEvent(ComponentEventHandler e, Object data) { return dispatchAction(e, data); }
    public Object dispatchAction(EventHandler e, Object data) { return null; }

    // Mounted content (a view or drawable the component makes itself) and its measuring.
    public Object createMountContent(Context c) { return createContent(c); }
    public Object createContent(Context c) { return A0V(c); }
    public Object A0V(Context c) { return onCreateMountContent(c); }
    public Object onCreateMountContent(Context c) { return createView(c); }
    public Object createView(Context c) { return null; }
    /**
     * Bind chain, which mountTree calls right after the content is made and reported to the
     * componentTree; A0j passes it on only for a ComponentContext.
     */
    public void onMount(ComponentContext2 c, Object content) { onBind(c, content); }
    public void onBind(ComponentContext2 c, Object content) { onBindMountContent(c, content); }
    public void onBindMountContent(ComponentContext2 c, Object content) { A0j(c, content); }
    public void A0j(ComponentContext2 c, Object content) {
        if (c instanceof ComponentContext) {
            onMount((ComponentContext) c, content);
        }
    }
    public void onMount(ComponentContext c, Object content) { onBind(c, content); }
    public void onBind(ComponentContext c, Object content) { }
    /**
     * Counterpart of the bind chain for releasing content, likewise passed on only for a
     * ComponentContext.
     */
    public void onUnmount(ComponentContext2 c, Object content) { onUnmountContent(c, content); }
    public void onUnmountContent(ComponentContext2 c, Object content) { A0h(c, content); }
    public void A0h(ComponentContext2 c, Object content) {
        if (c instanceof ComponentContext) {
            onUnmount((ComponentContext) c, content);
        }
    }
    public void onUnmount(ComponentContext c, Object content) { }
    /**
     * When true, mountTree calls onMeasure once with a null layout and both specs 0, which as
     * MeasureSpec values mean UNSPECIFIED with size 0. It then uses the output's width and height
     * as LinearLayout params.
     */
    public boolean canMeasure() { return false; }
    public void onMeasure(ComponentContext2 c, ComponentLayout layout, int widthSpec, int heightSpec, ComponentOutput size) {
        if (c instanceof ComponentContext) {
            onMeasure((ComponentContext) c, layout, widthSpec, heightSpec, size);
        }
    }
    public void onMeasure(ComponentContext c, ComponentLayout layout, int widthSpec, int heightSpec, ComponentOutput size) { }

    // What the layout engine would cache or reuse by; every render here lays out afresh.
    public boolean isPureRender() { return A0o(); }
    public boolean A0o() { return isPersistent(); }
    public boolean isPersistent() { return false; }
    public boolean isCacheable() { return false; }
    public boolean canPreallocate() { return false; }
    public boolean isHostComponent() { return false; }
    public boolean isReusable() { return false; }
    /** Whether the component's state is kept when it leaves the tree and comes back. */
    public boolean isRetainable() { return false; }
    public boolean canPreload() { return false; }
    /** Whether a new copy of this component may take over the layout of the one it replaces. */
    public boolean isReconcilable() { return false; }
    /** Whether error events of the children come back to this component. */
    public boolean hasOwnErrorHandler() { return false; }
    public Integer getComponentType() { return getTypeId(); }
    public boolean isMountSizeDependent() { return false; }
    /**
     * Always asks for an update: props are not compared here.
     */
    public boolean shouldUpdate(Component previous, Component next) { return true; }
    public int getMountType() { return A0M(); }
    public int A0M() { return getTypeMode(); }
    /**
     * A null from _internalGetMountType maps to 0.
     */
    public int getTypeMode() { Integer type = _internalGetMountType(); return type == null ? 0 : type; }
    public Integer _internalGetMountType() { return null; }
    /** How many mounted contents of this kind a pool may keep for reuse. */
    public int getPoolSize() { return 3; }
    public boolean canRemeasure() { return false; }
    /** Runs before the content is mounted: values the component resolves once per layout. */
    public void onPrepare(ComponentContext2 c) { prepare(c); }
    public void prepare(ComponentContext2 c) { }
    /** Takes over the values another copy of this component resolved in onPrepare. */
    public void copyFrom(Component other) { }
    public Integer getTypeId() { return A0T(); }
    public Integer A0T() { return null; }

    // Copies: a shallow clone with its own layout arrays.
    // Tree props under their other names (attachState/readProps).
    public void applyParentState(TreeProps2 props) { populateTreeProps(props); }
    public void populateTreeProps(TreeProps2 props) { applyTreeProps(props); }
    public void applyTreeProps(TreeProps2 props) { attachLifecycle(props); }
    public void attachLifecycle(TreeProps2 props) { updateFromState(props); }
    public void updateFromState(TreeProps2 props) { A14(props); }
    public void A14(TreeProps2 props) { populateFromContainer(props); }
    public void populateFromContainer(TreeProps2 props) { }
    /**
     * Tree props handed to the children. A11 passes the parent's props through unchanged unless
     * the context is a ComponentContext, and the default end updateState also returns them
     * unchanged, so children see the parent's props unless a subclass overrides a link.
     */
    public TreeProps2 createChildStateContainer(ComponentContext2 c, TreeProps2 parent) { return onCreateTransitionContext(c, parent); }
    public TreeProps2 onCreateTransitionContext(ComponentContext2 c, TreeProps2 parent) { return createChildContainer(c, parent); }
    public TreeProps2 createChildContainer(ComponentContext2 c, TreeProps2 parent) { return A11(c, parent); }
    public TreeProps2 A11(ComponentContext2 c, TreeProps2 parent) {
        return c instanceof ComponentContext ? getTreePropsForChildren((ComponentContext) c, parent) : parent;
    }
    public TreeProps2 getTreePropsForChildren(ComponentContext c, TreeProps2 parent) {
        return c instanceof RenderContext ? getTreePropsForChildren((RenderContext) c, parent) : fillTreeProps(c, parent);
    }
    public TreeProps2 getTreePropsForChildren(RenderContext c, TreeProps2 parent) { return fillTreeProps(c, parent); }
    public TreeProps2 fillTreeProps(ComponentContext c, TreeProps2 parent) { return updateState(c, parent); }
    public TreeProps2 updateState(ComponentContext c, TreeProps2 parent) { return parent; }
    /** The one component a wrapper lays out; null for others. */
    public Component getChildComponent() { return null; }

    /** The context this component was built in (set by its builder). */
    public ComponentContext2 A06;
    /** Registers the triggers this component serves (none by default). */
    public void A1K(EventTriggersContainer triggers) { }
    /** Runs the trigger code of trigger; components without triggers run none. */
    public Object AMq(EventTrigger trigger, Object event, Object[] params) { return null; }

    public Component makeShallowCopy() { return copy(); }
    public Component copy() { return A18(); }
    /**
     * super.clone copies each field by reference, so the four layout arrays are cloned, and a
     * builder writing to them on the copy leaves the original alone. Other arrays and objects,
     * such as marginPercent, dynamicProps, viewTags and the events, stay shared between the two.
     */
    public Component A18() {
        try {
            Component copy = (Component) super.clone();
            copy.paddingPx = paddingPx.clone();
            copy.positionPx = positionPx.clone();
            copy.touchExpansionPx = touchExpansionPx.clone();
            copy.marginPx = marginPx.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            // Component implements Cloneable, so clone cannot throw here.
            throw new AssertionError(e);
        }
    }
    public Component makeCopy() { return makeShallowCopy(); }

    // Equality of props, under the names subclasses override.
    public boolean isEquivalentTo(Component other) { return isSameComponent(other); }
    public boolean isSameComponent(Component other) { return A1N(other); }
    public boolean A1N(Component other) { return isEqualTo(other); }
    public boolean isEqualTo(Component other) { return isEquivalentComponent(other); }
    public boolean isEquivalentComponent(Component other) { return isEquivalentTo((Object) other); }
    public boolean isEquivalentTo(Object other) { return isEqualTo(other); }
    public boolean isEqualTo(Object other) { return BCY(other); }
    public boolean BCY(Object other) { return isEquivalentToObject(other); }
    public boolean isEquivalentToObject(Object other) { return isEquivalent(other); }
    public boolean isEquivalent(Object other) { return this == other; }

    /**
     * Android view of this component for a content kind (text, image, a flex container); null for
     * a component that only lays out other components.
     */
    public View createHostView(ComponentContext2 c) {
        // A null here makes mountTree try mount content next, and then the layout.
        return null;
    }

    /**
     * Mounts the component: its state is set up or carried over, its layout is asked for, and the
     * result (or its own view) becomes an Android view carrying the props the builders set.
     */
    /** Sets the view's property to the value now and again on each new value. */
    private static void bindDynamicValue(final View view, final int property, DynamicValue value) {
        // A value that is not a Number is applied as 0; for example, a null value sets alpha to 0.
        DynamicValue.Listener apply = changed -> {
            float v = changed.get() instanceof Number ? ((Number) changed.get()).floatValue() : 0f;
            if (property == DYNAMIC_ALPHA) {
                view.setAlpha(v);
            } else if (property == DYNAMIC_SCALE) {
                view.setScaleX(v);
                view.setScaleY(v);
            } else if (property == DYNAMIC_TRANSLATION_Y) {
                view.setTranslationY(v);
            }
        };
        // Applied once before listening, so the view starts at the current value instead of
        // waiting for the first change.
        apply.onValueChanged(value);
        value.addListener(apply);
    }

    /**
     * key is this component's path in the tree, and the one component its layout returns is
     * mounted under key + "/" + that component's simpleName, e.g. root/Column.
     */
    public View mountTree(ComponentContext2 parent, String key) {
        // Restoring state, making the host view and making mount content all use this scoped
        // context, while tree props are read from the parent's.
        ComponentContext2 c = parent.scope(this, key);
        // Read before layout so that this component's layout can use the parent's tree props.
        readProps(parent.treeProps);
        // State is restored only when the context has a componentTree.
        if (hasState() && c.componentTree != null) {
            c.componentTree.restoreState(key, this, c);
        }
        // Three sources, tried in order: a host view, else mount content, else the layout.
        // onPrepare runs only when there is no host view.
        View view = createHostView(c);
        if (view == null) {
            onPrepare(c);
        }
        Object content = view == null ? createMountContent(c.androidContext) : null;
        if (content != null) {
            // Content that is not a View gets a plain View to carry it, and a Drawable becomes
            // that view's background.
            view = content instanceof View ? (View) content : new View(c.androidContext);
            if (content instanceof Drawable) {
                view.setBackground((Drawable) content);
            }
            if (c.componentTree != null) {
                c.componentTree.mounted(this, c, content);
            }
            onMount(c, content);
            if (canMeasure()) {
                ComponentOutput size = new ComponentOutput();
                onMeasure(c, null, 0, 0, size);
                view.setLayoutParams(new LinearLayout.LayoutParams(size.width, size.height));
            }
        }
        // Still no view, so this component is laid out by another. Tree props for the children are
        // computed first, so the layout and its subtree read them from c.
        if (view == null) {
            c.treeProps = attachState(c, parent.treeProps);
            Component layout = onCreateLayout(c);
            // A null layout, or a layout that returns this component itself, mounts as an empty
            // View, which also keeps a self-returning layout from recursing forever.
            view = layout != null && layout != this ? layout.mountTree(c, key + "/" + layout.simpleName)
                    : new View(c.androidContext);
        }
        // Props go on whichever view came out. For a layout-only component they land on its
        // child's root view after the child's own props, so additive ones sum: a child margin of 4
        // and a parent margin of 8 give 12.
        applyProps(view);
        // The visibility share is watched only through a componentTree.
        if (visibilityChangedEvent != null && c.componentTree != null) {
            c.componentTree.watchVisibility(view, visibilityChangedEvent);
        }
        // Attach callbacks need a ComponentContext; the listener keeps that context and calls
        // onAttached and onDetached on every attach and detach of the view.
        if (hasAttachDetachCallback() && c instanceof ComponentContext) {
            final ComponentContext lifecycleContext = (ComponentContext) c;
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    onAttached(lifecycleContext);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    onDetached(lifecycleContext);
                }
            });
        }
        return view;
    }

    /** Whether the component hears its view join (onAttached) and leave (onDetached) the screen. */
    public boolean hasAttachDetachCallback() { return false; }
    public void onAttached(ComponentContext c) { }
    public void onDetached(ComponentContext c) { }

    // Tree props: values a component hands down to every component below it.
    public TreeProps2 attachState(ComponentContext2 c, TreeProps2 parentProps) { return createChildStateContainer(c, parentProps); }
    public void readProps(TreeProps2 props) { applyParentState(props); }

    /** Percent margins and size caps need the laid-out sizes: applied once the view has them. */
    private void applyParentRelativeProps(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (marginPercent != null && params instanceof ViewGroup.MarginLayoutParams && view.getParent() instanceof View) {
            int parentWidth = ((View) view.getParent()).getWidth();
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) params;
            lp.setMargins(lp.leftMargin + (int) (parentWidth * marginPercent[0] / 100), lp.topMargin + (int) (parentWidth * marginPercent[1] / 100),
                    lp.rightMargin + (int) (parentWidth * marginPercent[2] / 100), lp.bottomMargin + (int) (parentWidth * marginPercent[3] / 100));
        }
        // Only a view laid out wider than maxWidthPx is capped; a narrower one keeps its params.
        if (maxWidthPx != UNSET && view.getWidth() > maxWidthPx) {
            params.width = maxWidthPx;
        }
        if (maxHeightPx != UNSET && view.getHeight() > maxHeightPx) {
            params.height = maxHeightPx;
        }
        // Set even when nothing changed, and setting layout params requests a new layout.
        view.setLayoutParams(params);
    }

    /**
     * Most props change the view only when they differ from their default, so a default value
     * leaves what the view already has; the layout params are always written.
     */
    private void applyProps(View view) {
        // If any side is set, all four are written, and each unset side keeps the view's current
        // padding: {8, UNSET, UNSET, UNSET} changes only the left padding to 8.
        if (paddingPx[0] != UNSET || paddingPx[1] != UNSET || paddingPx[2] != UNSET || paddingPx[3] != UNSET) {
            view.setPadding(pick(paddingPx[0], view.getPaddingLeft()), pick(paddingPx[1], view.getPaddingTop()),
                    pick(paddingPx[2], view.getPaddingRight()), pick(paddingPx[3], view.getPaddingBottom()));
        }
        if (background != null) {
            view.setBackground(background);
        }
        if (contentDescription != null) {
            view.setContentDescription(contentDescription);
        }
        final String role = accessibilityRole;
        if (role != null) {
            // The role is set after the default fill. If accessibilityNodeEvent is also set, the
            // compat delegate further down replaces this delegate on the view.
            view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, android.view.accessibility.AccessibilityNodeInfo info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    info.setClassName(role);
                }
            });
        }
        if (!enabled) {
            view.setEnabled(false);
        }
        if (focusable) {
            view.setFocusable(true);
        }
        if (importantForAccessibility != 0) {
            view.setImportantForAccessibility(importantForAccessibility);
        }
        if (!visible) {
            view.setVisibility(View.INVISIBLE);
        }
        final int[] expansion = touchExpansionPx;
        if (expansion[0] != 0 || expansion[1] != 0 || expansion[2] != 0 || expansion[3] != 0) {
            // Once laid out, the parent hands touches in the enlarged rectangle to the view.
            view.post(() -> {
                // Example: a 40 x 40 hit rect at (10, 10) with expansion {8, 8, 8, 8} becomes (2,
                // 2) to (58, 58) in the parent's coordinates. A parent holds one TouchDelegate, so
                // the last child whose task runs is the one it keeps.
                if (view.getParent() instanceof View) {
                    Rect bounds = new Rect();
                    view.getHitRect(bounds);
                    bounds.set(bounds.left - expansion[0], bounds.top - expansion[1], bounds.right + expansion[2],
                            bounds.bottom + expansion[3]);
                    ((View) view.getParent()).setTouchDelegate(new TouchDelegate(bounds, view));
                }
            });
        }
        if (!clipChildren && view instanceof ViewGroup) {
            ((ViewGroup) view).setClipChildren(false);
        }
        if (alpha != 1f) {
            view.setAlpha(alpha);
        }
        if (elevationPx != 0) {
            view.setElevation(elevationPx);
        }
        if (outlineProvider != null) {
            view.setOutlineProvider(outlineProvider);
        }
        if (dynamicProps != null) {
            for (int i = 0; i < dynamicProps.size(); i++) {
                // Each entry is bound by its key; see bindDynamicValue for the keys it handles.
                bindDynamicValue(view, dynamicProps.keyAt(i), dynamicProps.valueAt(i));
            }
        }
        if (border != null) view.setForeground(border);
        if (selected) view.setSelected(true);
        if (testKey != null && view.getTag() == null) view.setTag(testKey);
        final ComponentEvent longClick = longClickEvent;
        if (longClick != null) {
            view.setOnLongClickListener(v -> Boolean.TRUE.equals(longClick.dispatch(new LongPressEvent(v))));
        }
        final ComponentEvent nodeInfo = accessibilityNodeEvent;
        if (nodeInfo != null) {
            // The handler gets this plain delegate in the event, because the override below does
            // not call super, and the node info holds only what the handler puts in it.
            final AccessibilityDelegateCompat base = new AccessibilityDelegateCompat();
            androidx.core.view.ViewCompat.setAccessibilityDelegate(view, new androidx.core.view.AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, androidx.core.view.accessibility.AccessibilityNodeInfoCompat info) {
                    nodeInfo.dispatch(new AccessibilityNodeInfoEvent(host, info, base));
                }
            });
        }
        if (minWidthPx > 0) view.setMinimumWidth(minWidthPx);
        if (minHeightPx > 0) view.setMinimumHeight(minHeightPx);
        if (viewTags != null) {
            for (int i = 0; i < viewTags.size(); i++) view.setTag(viewTags.keyAt(i), viewTags.valueAt(i));
        }
        if (viewTag != null) {
            view.setTag(viewTag);
        }
        // Existing LinearLayout params, such as the ones set after onMeasure, are edited in place;
        // any other kind is replaced by wrap-content params, and its size and margins are dropped.
        LinearLayout.LayoutParams lp = view.getLayoutParams() instanceof LinearLayout.LayoutParams
                ? (LinearLayout.LayoutParams) view.getLayoutParams()
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width order: widthPx, then MATCH_PARENT for widthPercent of 100 or more, then the
        // params' current width.
        lp.width = widthPx != UNSET ? widthPx : widthPercent >= 100 ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width;
        // Height order: heightPx, then widthPx divided by aspectRatio when both are set (300 with
        // a ratio of 1.5 gives 200), then MATCH_PARENT for heightPercent of 100 or more, then the
        // current height.
        lp.height = heightPx != UNSET ? heightPx : aspectRatio > 0 && widthPx != UNSET ? (int) (widthPx / aspectRatio) : heightPercent >= 100 ? ViewGroup.LayoutParams.MATCH_PARENT : lp.height;
        lp.weight = flexGrow > 0 ? flexGrow : lp.weight;
        lp.gravity = alignSelf != null ? alignSelf.gravity : lp.gravity;
        // Margins are added to the params' margins rather than replacing them, which is why
        // marginPx defaults to zeros.
        lp.setMargins(lp.leftMargin + marginPx[0], lp.topMargin + marginPx[1], lp.rightMargin + marginPx[2],
                lp.bottomMargin + marginPx[3]);
        view.setLayoutParams(lp);
        // These need the parent's width and the laid-out size, so they wait for a posted task.
        if (marginPercent != null || maxWidthPx != UNSET || maxHeightPx != UNSET) {
            view.post(() -> applyParentRelativeProps(view));
        }
        final ComponentEvent click = clickEvent;
        if (click != null) {
            // The handler's return value is ignored for clicks.
            view.setOnClickListener(v -> click.dispatch(new ViewEvent(v)));
        }
        final ComponentEvent touch = touchEvent;
        if (touch != null) {
            // The touch counts as consumed only when the handler returns Boolean.TRUE.
            view.setOnTouchListener((v, e) -> Boolean.TRUE.equals(touch.dispatch(new TouchEventInput(v, e))));
        }
        final ComponentEvent visible = visibleEvent;
        final ComponentEvent invisible = invisibleEvent;
        if (visible != null || invisible != null) {
            // The visible and invisible events follow the view being attached to and detached from
            // a window, not what shows on screen.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (visible != null) {
                        visible.dispatch(new ViewEvent(v));
                    }
                }
                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (invisible != null) {
                        invisible.dispatch(new ViewEvent(v));
                    }
                }
            });
        }
    }

    /**
     * Keeps an UNSET side at the fallback, which applyProps passes in as the view's current
     * padding.
     */
    private static int pick(int value, int fallback) {
        return value != UNSET ? value : fallback;
    }
}
