/*
 * Creates a PillsBlingBarView for the given context, passing null as its second argument.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.feedback.reactions.ui.PillsBlingBarView;

public final class PillsBlingBarViewFactory extends ViewFactory2 {
    @Override
    public final View createView(Context context) {
        return new PillsBlingBarView(context, null);
    }
}
