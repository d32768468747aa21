/*
 * Creates a LeadGenConditionalAnswerView for a context and serves as that class's shared FACTORY.
 */
package app.feed;

import android.content.Context;
import android.view.View;

public final class LeadGenConditionalAnswerViewFactory implements LeadGenFieldViewFactory {
    @Override
    public final View createView(final Context context) {
        return new LeadGenConditionalAnswerView(context);
    }
}
