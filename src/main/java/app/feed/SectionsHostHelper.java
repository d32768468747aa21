package app.feed;

import android.app.Activity;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

/**
 * A surface host for props that show their own data (they are their ComponentFactory7): set up
 * for a fragment with the props, it makes the fragment's LithoView.
 */
public class SectionsHostHelper extends ComponentBuilderProvider {
    public final APAProviderShape0S0000000 providerFactory;
    public final Activity activity;

    public SectionsHostHelper(APAProviderShape0S0000000 providerFactory, Activity activity) {
        super(providerFactory);
        this.providerFactory = providerFactory;
        this.activity = activity;
    }

    public void setup(Object owner, Component3 props, LoggingConfiguration configuration) {
        initialize(owner, props, configuration);
    }

    public LithoView createView(Activity activity) {
        if (context == null) {
            context = activity;
        }
        return createLithoView((ComponentFactory7) props);
    }
}
