package com.facebook.graphservice.modelutil;

import app.feed.GraphServiceTree;

/** Readers of graph-service trees that may be null. */
public final class GSTModelShapeUtil {
    private GSTModelShapeUtil() {
    }

    /** The string in slot of the tree; null when the tree or the string is absent. */
    public static String getString(GraphServiceTree tree, int slot) {
        return tree == null ? null : tree.getStringValue(slot);
    }
}
