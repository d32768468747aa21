/*
 * Handles a tap on a feed call-to-action by finding the FragmentActivity behind the view and then,
 * by a gatekeeper check, either showing a bottom-sheet dialog fragment filled from the
 * attachment's first action link or opening that link's URL. After either branch it logs a click
 * event and an ads event when the attachment has a tracking id. onClick forwards to onCtaClicked
 * with no component key, so the tracking node then comes from the attachment. Every service used
 * during a click is resolved through the provider built in the constructor.
 */
package app.feed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.lasso.R;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class CtwaOnFeedClickListener extends ChainedClickListener implements View.OnClickListener {
    public final StoryHolder storyAttachment;
    public final Integer ctaType;
    public ScopedProvider2 injector;

    public CtwaOnFeedClickListener(
            InjectorContext injectorContext,
            StoryHolder storyAttachment,
            Integer ctaType) {
        this.injector = new ScopedProvider2(0x6, injectorContext);
        this.storyAttachment = storyAttachment;
        this.ctaType = ctaType;
    }

    @Override
    public final void onClick(View view) {
        onCtaClicked(view, null);
    }

    @Override
    public final void onCtaClicked(View view, ComponentKey componentKey) {
        // With no FragmentActivity found, or a null storyAttachment, the click does nothing at
        // all, not even logging.
        FragmentActivity activity = ContextUtil.findContextOfType(view.getContext(), FragmentActivity.class);
        if (activity != null) {
            if (this.storyAttachment != null) {
                // The logging step below reads the same gatekeeper id, so the bottom-sheet path
                // and the ads-log surface are chosen by the same flag.
                if (((GatekeeperStore2) ServiceLocator2.getInstance(4, 41690, injector)).isEnabled(2306127301689019846L)) {
                    StoryHolder feedProps = this.storyAttachment;
                    CtwaOnFeedLogger bottomSheetArgs = (CtwaOnFeedLogger) ServiceLocator2.getInstance(0, 26020, injector);
                    Bundle bundle = new Bundle();
                    // hasPage needs every step of the chain: a value, a non-null non-empty
                    // action-link list, and a page on the first link; when it fails the fragment
                    // still opens, but with an empty Bundle.
                    boolean hasPage = feedProps != null && feedProps.value != null && ((GraphQLStoryAttachment) feedProps.value).getActionLinks() != null && !((GraphQLStoryAttachment) feedProps.value).getActionLinks().isEmpty() && ((GraphQLStoryActionLink) ((GraphQLStoryAttachment) feedProps.value).getActionLinks().get(0)).getPage() != null;
                    if (hasPage) {
                        GraphQLStoryActionLink actionLink = (GraphQLStoryActionLink) ((GraphQLStoryAttachment) feedProps.value).getActionLinks().get(0);
                        BundleUtil.putObject(bundle, "page", actionLink.getPage());
                        BundleUtil.putObject(bundle, "onFeedMessages", actionLink.getOnFeedMessages());
                        // adId is stored as null when the link carries no ad info.
                        bundle.putString("adId", actionLink.getAdInfo() == null ? null : actionLink.getAdInfo().getStringValue(475));
                    }
                    Fragment fragment = new CtwaBottomSheetDialogFragment(bottomSheetArgs);
                    fragment.setArguments(bundle);
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // A dialog already shown under the same tag is removed in the same transaction
                    // before the new one is added, so repeated taps leave a single sheet under
                    // that tag.
                    CtwaBottomSheetDialogFragment bottomSheetDialogFragment = (CtwaBottomSheetDialogFragment) fragmentManager.findFragmentByTag("CtwaOnFeedBottomSheetDialogFragment");
                    if (bottomSheetDialogFragment != null) {
                        transaction.remove(bottomSheetDialogFragment);
                    }

                    transaction.add(fragment, "CtwaOnFeedBottomSheetDialogFragment");
                    transaction.commit();
                } else if (this.storyAttachment != null && this.storyAttachment.value != null && ((GraphQLStoryAttachment) this.storyAttachment.value).getActionLinks() != null
                        && !((GraphQLStoryAttachment) this.storyAttachment.value).getActionLinks().isEmpty()) {
                    // Only the first action link's URL is used; a null or empty URL opens nothing,
                    // yet the click is still logged below.
                    String url = ((GraphQLStoryActionLink) ((GraphQLStoryAttachment) this.storyAttachment.value).getActionLinks().get(0)).getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        ((MessengerLinkOpener) ServiceLocator2.getInstance(5, 25782, injector)).openLink(activity, url, null);
                    }
                }

                // Logging runs after both branches and depends on the attachment's tracking id;
                // without one nothing is logged.
                String id = this.storyAttachment.value == null ? null : ((GraphQLStoryAttachment) this.storyAttachment.value).getTrackingId();
                if (id != null) {
                    Object tag;
                    // The component key's tracking node wins only when the key has tracking data
                    // and that node is an ArrayNode; otherwise nodes are taken from the
                    // attachment, which is always the path for onClick because its key is null.
                    ArrayNode jsonNode = componentKey != null && ActionDispatcher4.hasTrackingData(componentKey) && componentKey.getTrackingNode() instanceof ArrayNode ? (ArrayNode) componentKey.getTrackingNode() : JsonNodeHelper.getTrackingNodes(this.storyAttachment);
                    if (view != null) {
                        tag = view.getTag(R.id.call_to_action_click_tag);
                    } else {
                        tag = null;
                    }

                    String clickTag = (String) tag;
                    // equals is called on the constant, so a null ctaType simply yields false.
                    boolean isImpressionFetch = ComponentTypes.DEFAULT.equals(this.ctaType);

                    String sectionName = null;
                    AnalyticsEvent analyticsEvent = CtaClickEvents.create(id, true, jsonNode, clickTag, isImpressionFetch, sectionName);
                    ((ActionDispatcher4) ServiceLocator2.getInstance(3, 16656, injector)).logClick(componentKey, analyticsEvent, id);
                    // id is reused as the second argument to the ads logger, after the click event
                    // has already been sent with the tracking id.
                    id = "native_newsfeed";
                    String surface = null;
                    String previousSurface = null;
                    // surface stays null unless the gatekeeper is enabled.
                    if (((GatekeeperStore2) ServiceLocator2.getInstance(4, 41690, injector)).isEnabled(2306127301689019846L)) {
                        surface = "ctm_ads_on_feed_messages";
                    }
                    ((AdsLogger2) ServiceLocator2.getInstance(1, 8628, injector)).logEvent(previousSurface, id, surface, (String) null);
                }
            }
        }
    }
}
