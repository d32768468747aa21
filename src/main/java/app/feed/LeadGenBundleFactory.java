/*
 * Packs a lead form's arguments into a Bundle and reads them back. The two static builders store
 * the adapter's form data plus either an action link or a story model under fixed keys. create
 * rebuilds the callback from the form-data and single-page entries and builds a StoryActionState
 * from whichever model is present.
 */
package app.feed;

import android.os.Bundle;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.inject.APAProviderShape0S0000000;

/**
 * A lead form's arguments: its action link (or story model) with what the click handed on (the
 * form's data, whether its page link is used), and back into the form's state.
 */
public final class LeadGenBundleFactory {
    public static final String ARG_ACTION_LINK = "lead_gen_action_link";
    public static final String ARG_STORY_MODEL = "lead_gen_story_model";
    public static final String ARG_FORM_DATA = "lead_gen_form_data";
    public static final String ARG_SINGLE_PAGE = "lead_gen_single_page";

    public final InjectorContext injector;

    public LeadGenBundleFactory(InjectorContext injector) {
        this.injector = injector;
    }

    public static Bundle forState(GraphQLStoryActionLink link, ActionLinkAdapter linkAdapter) {
        Bundle args = forLink(linkAdapter);
        BundleUtil.putModel(args, ARG_ACTION_LINK, link);
        return args;
    }

    public static Bundle forModel(GSTModelShape model, ActionLinkAdapter linkAdapter) {
        Bundle args = forLink(linkAdapter);
        BundleUtil.putModel(args, ARG_STORY_MODEL, model);
        return args;
    }

    private static Bundle forLink(ActionLinkAdapter linkAdapter) {
        Bundle args = new Bundle();
        // With a null adapter no form data is stored, and create then reads a null bundle.
        if (linkAdapter != null) {
            args.putBundle(ARG_FORM_DATA, linkAdapter.formData);
        }
        return args;
    }

    /** The form's state from its arguments, with its link adapter made. */
    public StoryActionState create(Bundle args) {
        // The builders shown never write ARG_SINGLE_PAGE, and getBoolean reads a missing key as
        // false.
        ActionLinkCallback callback = new ActionLinkCallback(args.getBundle(ARG_FORM_DATA), null, null, args.getBoolean(ARG_SINGLE_PAGE));
        FeatureGate featureGate = FeatureGate.getInstance(this.injector);
        StoryAttachmentHelper attachmentHelper = StoryAttachmentHelper.getInstance(this.injector);
        LeadGenLogger logger = LeadGenLogger.getInstance(this.injector);
        APAProviderShape0S0000000 provider = new APAProviderShape0S0000000(this.injector, 533);
        // The story model is checked first. If it is absent or is not a GSTModelShape, the
        // action-link entry is cast instead; a null link passes the cast.
        Object model = BundleUtil.getModel(args, ARG_STORY_MODEL);
        StoryActionState state = model instanceof GSTModelShape
                ? new StoryActionState(featureGate, attachmentHelper, logger, provider, callback, (GSTModelShape) model)
                : new StoryActionState(featureGate, attachmentHelper, logger, provider, callback, (GraphQLStoryActionLink) BundleUtil.getModel(args, ARG_ACTION_LINK));
        // The returned adapter is not kept; the call is made so the state has its adapter before
        // it is returned.
        StoryActionState.getLinkAdapter(state);
        return state;
    }
}
