package app.feed;

import java.util.concurrent.atomic.AtomicReference;

/** A thread view style that follows the thread's theme: the palette holds the theme in force (color -1 for none). */
public class ThemedMessageMeasurer extends DefaultThreadViewStyle {
    public final AtomicReference<ThreadKey2> palette = new AtomicReference<>(new ThreadKey2(-1));

    @Override
    public int stateOf(android.content.Context context, ListItem item) {
        int color = palette.get().color;
        return item.sent && color != -1 ? color : super.stateOf(context, item);
    }
}
