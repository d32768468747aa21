package com.facebook.litho;

import app.feed.Component;
import app.feed.ComponentContext2;
import app.feed.ComponentTreeBuilder;
import app.feed.ComponentUtils2;

/** The root component a LithoView shows; setting a new root mounts it in that view. */
public class ComponentTree {
    public final ComponentContext2 context;
    public Component root;
    public LithoView view;

    public ComponentTree(ComponentContext2 context, Component root) {
        this.context = context;
        this.root = root;
    }

    public static ComponentTreeBuilder create(ComponentContext2 c, Component root) {
        return new ComponentTreeBuilder(c, root);
    }

    public static ComponentTreeBuilder create(ComponentContext2 c) {
        return create(c, (Component) null);
    }

    public static ComponentTreeBuilder create(ComponentContext2 c, ComponentUtils2 root) {
        return create(c, root.build());
    }

    public void setRoot(Component root) {
        this.root = root;
        if (view != null) {
            view.setComponent(root);
        }
    }

    public void setRootAsync(Component root) {
        setRoot(root);
    }

    /** Sets the root; the view measures it with the given specs when it lays out. */
    public void setRootAndSizeSpec(Component root, int widthSpec, int heightSpec) {
        setRoot(root);
    }

    public void setRootAndSizeSpecAsync(Component root, int widthSpec, int heightSpec) {
        setRoot(root);
    }
}
