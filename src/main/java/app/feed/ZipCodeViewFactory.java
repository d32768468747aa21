/*
 * Creates a new ZipCodeInputView for the given context on each call.
 */
package app.feed;

import android.content.Context;
import android.view.View;

public final class ZipCodeViewFactory implements LeadGenFieldViewFactory {
    @Override
    public final View createView(Context context) {
        return new ZipCodeInputView(context);
    }
}
