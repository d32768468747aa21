package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of every component. A component describes a piece of UI: its layout method returns another
 * component (often a row or column of children), and {@link #mountTree} turns the tree into
 * Android views. Subclasses name the same methods differently; each name below defaults to the
 * next, so whichever one a subclass overrides is the one that runs.
 */
public class Component implements ComponentInstance, Cloneable {
    public static final int UNSET = Integer.MIN_VALUE;
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    public final String simpleName;
    public int id = NEXT_ID.incrementAndGet();
    public String key;
    public ComponentNodeInfo nodeInfo;

    // Layout props that builders set, in pixels; padding and margin are left, top, right, bottom.
    public int[] paddingPx = {UNSET, UNSET, UNSET, UNSET};
    public int[] marginPx = new int[4];
    public int widthPx = UNSET;
    public int heightPx = UNSET;
    public float widthPercent = -1;
    public float heightPercent = -1;
    public float flexGrow;
    public float flexShrink = 1f;
    public PositionType positionType;
    public Alignment2 alignSelf;
    public Drawable background;
    public ComponentEvent clickEvent;
    public CharSequence contentDescription;
    public String accessibilityRole;
    public int defStyleRes;
    public float alpha = 1f;
    public boolean clipChildren = true;
    public boolean enabled = true;

    public Component() {
        this(null);
    }

    public Component(String simpleName) {
        this.simpleName = simpleName != null ? simpleName : getClass().getSimpleName();
    }

    public String getKey() {
        return key != null ? key : simpleName + id;
    }

    // Layout: one chain over the names subclasses use.
    public Component onCreateLayout(ComponentContext2 c) { return createLayout(c); }
    public Component createLayout(ComponentContext2 c) { return render(c); }
    public Component render(ComponentContext2 c) { return buildLayout(c); }
    public Component buildLayout(ComponentContext2 c) { return buildComponent(c); }
    public Component buildComponent(ComponentContext2 c) { return A10(c); }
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
    public Component createChildren(SectionContext c) { return null; }

    /** A component that is itself a layout (row, column) resolves to itself. */
    public Component resolve(ComponentContext2 c) { return onCreateLayout(c); }
    public boolean hasLayout() { return false; }

    // State: hasState/isStateful, the container and its first values or the ones carried over.
    public boolean hasState() { return isStateful(); }
    public boolean isStateful() { return A15(); }
    public boolean A15() { return false; }
    public StateContainer2 getStateContainer() { return getState(); }
    public StateContainer2 getState() { return A1B(); }
    public StateContainer2 A1B() { return null; }
    public void initState(ComponentContext2 c) { createInitialState(c); }
    public void createInitialState(ComponentContext2 c) { onCreateInitialState(c); }
    public void onCreateInitialState(ComponentContext2 c) { populateState(c); }
    public void populateState(ComponentContext2 c) { A12(c); }
    public void A12(ComponentContext2 c) {
        if (c instanceof ComponentContext) {
            initState((ComponentContext) c);
        }
    }
    public void initState(ComponentContext c) { createInitialState(c); }
    public void createInitialState(ComponentContext c) { onCreateInitialState(c); }
    public void onCreateInitialState(ComponentContext c) { populateState(c); }
    public void populateState(ComponentContext c) {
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
    public void transferState(StateContainer2 previous, StateContainer2 next) { copyState(previous, next); }
    public void copyState(StateContainer2 previous, StateContainer2 next) { A13(previous, next); }
    public void A13(StateContainer2 previous, StateContainer2 next) {
        if (previous instanceof StateContainer && next instanceof StateContainer) {
            transferState((StateContainer) previous, (StateContainer) next);
        } else if (previous instanceof ComponentState && next instanceof ComponentState) {
            transferState((ComponentState) previous, (ComponentState) next);
        } else if (previous instanceof ComponentStateContainer && next instanceof ComponentStateContainer) {
            transferState((ComponentStateContainer) previous, (ComponentStateContainer) next);
        }
    }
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
    public Object handleAction(ComponentEvent e, Object data) { return AYf(e, data); }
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
    public Object dispatchOnEvent(ComponentEventHandler e, Object data) { return null; }

    // Mounted content (a view or drawable the component makes itself) and its measuring.
    public Object createMountContent(Context c) { return createContent(c); }
    public Object createContent(Context c) { return A0V(c); }
    public Object A0V(Context c) { return onCreateMountContent(c); }
    public Object onCreateMountContent(Context c) { return createView(c); }
    public Object createView(Context c) { return null; }
    public void onMount(ComponentContext2 c, Object content) { onBind(c, content); }
    public void onBind(ComponentContext2 c, Object content) { A0j(c, content); }
    public void A0j(ComponentContext2 c, Object content) {
        if (c instanceof ComponentContext) {
            onMount((ComponentContext) c, content);
        }
    }
    public void onMount(ComponentContext c, Object content) { onBind(c, content); }
    public void onBind(ComponentContext c, Object content) { }
    public void onUnmount(ComponentContext2 c, Object content) { A0h(c, content); }
    public void A0h(ComponentContext2 c, Object content) {
        if (c instanceof ComponentContext) {
            onUnmount((ComponentContext) c, content);
        }
    }
    public void onUnmount(ComponentContext c, Object content) { }
    public boolean canMeasure() { return false; }
    public void onMeasure(ComponentContext2 c, ComponentLayout layout, int widthSpec, int heightSpec, ComponentOutput size) {
        if (c instanceof ComponentContext) {
            onMeasure((ComponentContext) c, layout, widthSpec, heightSpec, size);
        }
    }
    public void onMeasure(ComponentContext c, ComponentLayout layout, int widthSpec, int heightSpec, ComponentOutput size) { }

    // What the layout engine would cache or reuse by; every render here lays out afresh.
    public boolean isPureRender() { return A0o(); }
    public boolean A0o() { return false; }
    public boolean isCacheable() { return false; }
    public boolean canPreallocate() { return false; }
    public boolean isHostComponent() { return false; }
    public boolean isReusable() { return false; }
    public boolean canPreload() { return false; }
    public Integer getComponentType() { return getTypeId(); }
    public boolean isMountSizeDependent() { return false; }
    public boolean shouldUpdate(Component previous, Component next) { return true; }
    public int getMountType() { return A0M(); }
    public int A0M() { return 0; }
    public Integer getTypeId() { return A0T(); }
    public Integer A0T() { return null; }

    // Copies: a shallow clone with its own layout arrays.
    public Component makeShallowCopy() { return A18(); }
    public Component A18() {
        try {
            Component copy = (Component) super.clone();
            copy.paddingPx = paddingPx.clone();
            copy.marginPx = marginPx.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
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
        return null;
    }

    /**
     * Mounts the component: its state is set up or carried over, its layout is asked for, and the
     * result (or its own view) becomes an Android view carrying the props the builders set.
     */
    public View mountTree(ComponentContext2 parent, String key) {
        ComponentContext2 c = parent.scope(this, key);
        if (hasState() && c.componentTree != null) {
            c.componentTree.restoreState(key, this, c);
        }
        View view = createHostView(c);
        Object content = view == null ? createMountContent(c.androidContext) : null;
        if (content != null) {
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
        if (view == null) {
            Component layout = onCreateLayout(c);
            view = layout != null && layout != this ? layout.mountTree(c, key + "/" + layout.simpleName)
                    : new View(c.androidContext);
        }
        applyProps(view);
        return view;
    }

    private void applyProps(View view) {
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
        if (!clipChildren && view instanceof ViewGroup) {
            ((ViewGroup) view).setClipChildren(false);
        }
        if (alpha != 1f) {
            view.setAlpha(alpha);
        }
        LinearLayout.LayoutParams lp = view.getLayoutParams() instanceof LinearLayout.LayoutParams
                ? (LinearLayout.LayoutParams) view.getLayoutParams()
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = widthPx != UNSET ? widthPx : widthPercent >= 100 ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width;
        lp.height = heightPx != UNSET ? heightPx : heightPercent >= 100 ? ViewGroup.LayoutParams.MATCH_PARENT : lp.height;
        lp.weight = flexGrow > 0 ? flexGrow : lp.weight;
        lp.gravity = alignSelf != null ? alignSelf.gravity : lp.gravity;
        lp.setMargins(lp.leftMargin + marginPx[0], lp.topMargin + marginPx[1], lp.rightMargin + marginPx[2],
                lp.bottomMargin + marginPx[3]);
        view.setLayoutParams(lp);
        final ComponentEvent click = clickEvent;
        if (click != null) {
            view.setOnClickListener(v -> click.dispatch(new ViewEvent(v)));
        }
    }

    private static int pick(int value, int fallback) {
        return value != UNSET ? value : fallback;
    }
}
