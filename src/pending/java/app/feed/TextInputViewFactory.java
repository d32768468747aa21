/*
 * Creates a new LeadGenTextInputView for the given context on each createView call.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.leadgen.input.LeadGenTextInputView;

public final class TextInputViewFactory implements LeadGenFieldViewFactory {
    @Override
    public final View createView(Context context) {
        return new LeadGenTextInputView(context);
    }
}
