package app;

import java.util.Stack;

/** The instant articles open in the app, the one on top last (binding 33761, one per application). */
public final class ActivityStack {
    public final Stack<Object> stack = new Stack<>();

    public boolean isOnTop(Object document) {
        return !stack.isEmpty() && stack.peek() == document;
    }
}
