/*
 * Binds a story's feedback row to a lazily inflated LithoView showing a StoryInfoComponent. bind
 * resolves the parent story and the feedback from the holder, and renders or hides through
 * bindStory. On the first eligible bind it also asks StoryFetcher to fetch the story.
 * StoryListener calls bindStory again when a fetched story changes.
 */
package app.feed;

import android.view.ViewStub;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.LithoView;

import java.util.BitSet;

public final class StoryViewBinder implements DataBinder {
    /**
     * Makes the story fetch happen at most once for each binder instance. It is never reset.
     */
    public boolean loggedImpression;
    public ScopedProvider2 provider;
    public LithoView lithoView;
    public ViewStub stub;

    @Override
    public final void bind(Object dataModel) {
        StoryHolder holder = (StoryHolder) dataModel;
        GraphQLFeedback feedback = null;
        StoryHolder parent;
        Object parentValue;
        GraphQLStory story;
        // The story comes from the holder's parent, and only when that parent's value is a
        // GraphQLStory. Otherwise it is null.
        if (holder != null && (parent = holder.parent) != null && (parentValue = parent.value) instanceof GraphQLStory) {
            story = (GraphQLStory) parentValue;
        } else {
            story = null;
        }
        if (holder != null) {
            feedback = (GraphQLFeedback) holder.value;
        }
        bindStory(this, story, feedback);
        // The eligibility test is the same as in bindStory, so a fetch is requested only when the
        // view would be shown.
        if (!loggedImpression) {
            boolean z = true;
            if (feedback == null || feedback.AE1() || feedback.AE4() || !StoryInfoComponent.isSupported(story)) {
                z = false;
            }
            if (z) {
                ((StoryFetcher) ServiceLocator2.resolve(0, 33460, this.provider)).fetchStory(story, false);
                loggedImpression = true;
            }
        }
    }

    public StoryViewBinder(InjectorContext injector) {
        this.provider = new ScopedProvider2(1, injector);
    }

    /**
     * The view is shown only when feedback is non-null, neither AE1 nor AE4 is true, and
     * StoryInfoComponent supports the story. In every other case it is set to GONE (8), if it
     * exists.
     */
    public static void bindStory(StoryViewBinder binder, GraphQLStory story, GraphQLFeedback feedback) {
        boolean z = true;
        if (feedback != null && !feedback.AE1() && !feedback.AE4()) {
            if (!StoryInfoComponent.isSupported(story)) {
                z = false;
            }
        } else {
            z = false;
        }
        if (!z) {
            LithoView lithoView = binder.lithoView;
            if (lithoView != null) {
                lithoView.setVisibility(8);
                return;
            }
            return;
        }
        // The stub is inflated at most once. A ViewStub leaves its parent when inflated, so a null
        // parent means it is already gone.
        if (binder.lithoView == null) {
            ViewStub viewStub = binder.stub;
            if (viewStub != null && viewStub.getParent() != null) {
                binder.lithoView = (LithoView) binder.stub.inflate();
            }
        }
        LithoView lithoView2 = binder.lithoView;
        if (lithoView2 != null) {
            ComponentContext2 c = lithoView2.componentContext;
            // Bit 0 marks the required story prop as set, and checkArgs checks that the single
            // required arg is present.
            ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(483);
            ComponentBuilderCBuilderShape4_0S0400000.A7f(builder, c, new StoryInfoComponent(c.androidContext));
            ((StoryInfoComponent) builder.A03).story = story;
            ((BitSet) builder.A00).set(0);
            builder.A1x(IdGenerator.next().toString());
            BuilderValidator.checkArgs(1, (BitSet) builder.A00, (String[]) builder.A01);
            // The component is swapped in without reconciliation, and only then is the view made
            // VISIBLE (0).
            lithoView2.setComponentWithoutReconciliation((StoryInfoComponent) builder.A03);
            binder.lithoView.setVisibility(0);
        }
    }
}
