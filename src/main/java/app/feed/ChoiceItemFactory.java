package app.feed;

import android.view.View;

/** Makes the choices of a picker sheet. */
public final class ChoiceItemFactory {
    private ChoiceItemFactory() {
    }

    public static ChoiceItemBuilder create(String title, View.OnClickListener listener) {
        return new ChoiceItemBuilder(title, listener);
    }
}
