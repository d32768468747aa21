/*
 * Creates a DefaultFooterView, the same view type that BaseFooterComponent builds in A0V and binds
 * in A0i.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.feedplugins.base.footer.ui.DefaultFooterView;

public final class FooterViewFactory extends ViewFactory2 {
    @Override
    public final View createView(Context context) {
        return new DefaultFooterView(context);
    }
}
