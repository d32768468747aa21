package X;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.feed.Component3;
import app.feed.ComponentBuilderProvider;
import app.feed.ComponentFactory7;
import app.feed.InjectorContext;

import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

/**
 * A fragment's surface host set up in steps: init with the fragment's context, its lifecycle
 * listener added to the fragment (the fetch stops when the fragment goes), the logging
 * configuration, then the view of a section (props that fetch and show their own data).
 */
public class SectionsHelper extends ComponentBuilderProvider {
    public final LifecycleObserver lifecycleListener = new DefaultLifecycleObserver() {
        @Override
        public void onDestroy(LifecycleOwner owner) {
            cancelFetches();
        }
    };

    public SectionsHelper(InjectorContext injector) {
        super(injector);
    }

    public static SectionsHelper getInstance(InjectorContext injector) {
        return new SectionsHelper(injector);
    }

    public void init(Context context) {
        this.context = context;
    }

    public void configure(LoggingConfiguration configuration) {
        this.loggingConfiguration = configuration;
    }

    /** The sections list with root as its root section, to be set up and built. */
    public SectionsBuilder createSections(app.feed.Component root) {
        return new SectionsBuilder(root);
    }

    /** The section to show, built by build(). */
    public SectionBuilder createSection(Component3 section) {
        return new SectionBuilder(section);
    }

    /** A LithoView of the section (its own ComponentFactory7): empty first, then its data. */
    public LithoView createView(Component3 section) {
        this.props = section;
        return createLithoView((ComponentFactory7) section);
    }

    /** Hands the section on once its props are set. */
    public static final class SectionBuilder {
        public final Component3 section;

        public SectionBuilder(Component3 section) {
            this.section = section;
        }

        public Component3 build() {
            return section;
        }
    }
}
