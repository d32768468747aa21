package app.feed;

import android.view.ViewGroup;

/** Builds a view tree in code: the root's size, then its children in order. */
public class RootLayoutBuilder {
    public final ViewGroup view;

    public RootLayoutBuilder(ViewGroup root) {
        this.view = root;
    }

    public void setLayoutSize(int width, int height) {
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
    }

    public void addChild(ViewWrapper child) {
        view.addView(child.view);
    }
}
