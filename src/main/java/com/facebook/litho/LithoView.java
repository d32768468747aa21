package com.facebook.litho;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.feed.Component;
import app.feed.ComponentContext;
import app.feed.ComponentContext2;
import app.feed.StateContainer2;

import java.util.HashMap;
import java.util.Map;

/**
 * Hosts a component tree: the root component is mounted as Android views, and mounted again
 * whenever a component in it updates its state. The state containers of the tree are kept by
 * their place in it, so a component made anew by its parent's layout carries its state over.
 */
public class LithoView extends FrameLayout {
    public final ComponentContext2 componentContext;
    private final Map<String, StateContainer2> states = new HashMap<>();
    private Component component;
    public ComponentTree componentTree;
    private final java.util.List<Object[]> mounted = new java.util.ArrayList<>();
    /** Mounted views whose components hear their visible share: {view, handler, last percent}. */
    private final java.util.List<Object[]> visibilityWatched = new java.util.ArrayList<>();

    public LithoView(Context context) {
        this(new ComponentContext(context));
    }

    /** Inflated from a layout: shows nothing until a component is set. */
    public LithoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.componentContext = new ComponentContext(context);
    }

    public LithoView(ComponentContext2 componentContext) {
        super(componentContext.androidContext);
        this.componentContext = componentContext;
    }

    public static LithoView create(ComponentContext2 c, Component component) {
        LithoView view = new LithoView(c);
        view.setComponent(component);
        return view;
    }

    public static LithoView create(Context context, Component component) {
        return create(new ComponentContext(context), component);
    }

    /** Shows the tree's root; the tree mounts later roots here. A null tree clears the view. */
    public void setComponentTree(ComponentTree tree) {
        if (componentTree != null) {
            componentTree.view = null;
        }
        componentTree = tree;
        if (tree != null) {
            tree.view = this;
        }
        setComponent(tree != null ? tree.root : null);
    }

    public Component getComponent() {
        return component;
    }

    public void setComponent(Component component) {
        this.component = component;
        rerender();
    }

    public void setComponentAsync(Component component) {
        setComponent(component);
    }

    public void setComponentWithoutReconciliation(Component component) {
        setComponent(component);
    }

    public void setComponentAsyncWithoutReconciliation(Component component) {
        setComponent(component);
    }

    /** Mounts the tree again from the root, with the state each component holds now. */
    public void rerender() {
        for (Object[] entry : mounted) {
            ((Component) entry[0]).onUnmount((ComponentContext2) entry[1], entry[2]);
        }
        mounted.clear();
        visibilityWatched.clear();
        removeAllViews();
        if (component == null) {
            return;
        }
        ComponentContext2 c = new ComponentContext2(componentContext);
        c.componentTree = this;
        c.tree = this;
        View root = component.mountTree(c, component.simpleName);
        root.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        addView(root);
    }

    /** Lets go of the component (its dialog closed): its content is unmounted and the view emptied. */
    public void release() {
        for (Object[] entry : mounted) {
            ((Component) entry[0]).onUnmount((ComponentContext2) entry[1], entry[2]);
        }
        mounted.clear();
        visibilityWatched.clear();
        removeAllViews();
        component = null;
    }

    /** Once laid out, the components that hear their visible share learn it (and again at each layout). */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        notifyVisibleBoundsChanged();
    }

    /** Reports view's visible share to handler from now on (see notifyVisibleBoundsChanged). */
    public void watchVisibility(View view, app.feed.ComponentEvent handler) {
        visibilityWatched.add(new Object[] {view, handler, -1f});
    }

    /**
     * Tells the components that hear their visible share how much of their view shows on the
     * screen now, each when its share changed.
     */
    public void notifyVisibleBoundsChanged() {
        for (Object[] entry : new java.util.ArrayList<>(visibilityWatched)) {
            View view = (View) entry[0];
            float percent = 0f;
            android.graphics.Rect shown = new android.graphics.Rect();
            if (view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(shown)) {
                percent = 100f * shown.width() * shown.height() / ((float) view.getWidth() * view.getHeight());
            }
            dispatchVisibility(entry, percent);
        }
    }

    /**
     * A hint from the view's host (a pager page scrolled away): false tells each component that
     * hears its visible share that none of it shows; true measures the shares again.
     */
    public void setVisibilityHint(boolean visible) {
        if (visible) {
            notifyVisibleBoundsChanged();
            return;
        }
        for (Object[] entry : new java.util.ArrayList<>(visibilityWatched)) {
            dispatchVisibility(entry, 0f);
        }
    }

    private static void dispatchVisibility(Object[] entry, float percent) {
        if (percent == (Float) entry[2]) {
            return;
        }
        entry[2] = percent;
        app.feed.VisibilityChangedEvent event = new app.feed.VisibilityChangedEvent();
        event.percentVisible = percent;
        event.visible = percent > 0f;
        ((app.feed.ComponentEvent) entry[1]).dispatch(event);
    }

    /** Records content that component mounted, so it is unmounted before the next mount. */
    public void mounted(Component component, ComponentContext2 c, Object content) {
        mounted.add(new Object[] {component, c, content});
    }

    /**
     * Gives component the state it had at key: carried over from the container of the last
     * mount, or made by its initState the first time.
     */
    public void restoreState(String key, Component component, ComponentContext2 c) {
        StateContainer2 current = component.getStateContainer();
        StateContainer2 previous = states.get(key);
        if (previous == null) {
            component.initState(c);
        } else if (previous != current) {
            component.transferState(previous, current);
        }
        component.A1K(app.feed.EventTriggersContainer.of(c));
        states.put(key, current);
    }
}
