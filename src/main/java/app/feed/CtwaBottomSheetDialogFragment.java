/*
 * Shows a bottom sheet dialog whose content is a Litho container component filled from the
 * fragment arguments "page", "onFeedMessages" and "adId". It also logs a render event when the
 * sheet is built and a dismiss event when it closes. onCreateDialog creates a fresh renderId and
 * both events carry it, so onCreateDialog has to run before onDismiss or the dismiss event sends a
 * null id. Both events are skipped unless adId and the page description are present.
 */
package app.feed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.enums.GraphQLMessengerAdsOnFeedMessageMessageType;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.LithoView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.BitSet;
import java.util.Iterator;

public final class CtwaBottomSheetDialogFragment extends BottomSheetDialogFragment {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.appdestinationad.ctwa.CtwaOnFeedBottomSheetDialogFragment";
    public final CtwaOnFeedLogger presenter;
    /**
     * A new UUID string is made on every onCreateDialog call and read again by onDismiss. It stays
     * null until the dialog has been created once.
     */
    public String renderId;

    /**
     * The presenter's injectorHolder is used to look up the analytics logger for both events.
     */
    public CtwaBottomSheetDialogFragment(CtwaOnFeedLogger presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        GQLTypeModelWTreeShape1S0000000 graphQLMessengerAdsOnFeedMessage;
        Dialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        this.renderId = UuidGenerator.generate().toString();
        Context context = dialog.getContext();
        // A missing arguments bundle or key leaves page null; every later read of page is
        // null-guarded.
        GraphQLPage page = (GraphQLPage) IntentExtras.get(getArguments(), "page");
        String profileImageUri = null;
        // The URI is taken only when both the page and its profile image exist, otherwise it stays
        // null.
        if (!(page == null || page.getProfileImage() == null)) {
            profileImageUri = page.getProfileImage().getUri();
        }
        GQLTypeModelWTreeShape1S0000000 onFeedMessages = (GQLTypeModelWTreeShape1S0000000) IntentExtras.get(getArguments(), "onFeedMessages");
        // A null arguments bundle gives a null adId instead of throwing.
        String adId = getArguments() != null ? getArguments().getString("adId") : null;
        String adTopLine = page != null ? page.getDescription() : null;
        ComponentContext2 componentContext = new ComponentContext2(context);
        LithoView lithoView = new LithoView(componentContext);
        ComponentBuilderCBuilderShape2_0S0400000 containerBuilder = new ComponentBuilderCBuilderShape2_0S0400000(66);
        ComponentBuilderCBuilderShape2_0S0400000.A16(containerBuilder, componentContext, new CtwaOnFeedContainerComponent(componentContext.androidContext));
        if (onFeedMessages != null) {
            // Takes the first non-null node whose message_type is REGULAR. A missing type falls
            // back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE and never matches. For the list [null, node
            // of another type, REGULAR node] the result is the third node. If nothing matches, or
            // onFeedMessages is null, storyModel becomes null.
            Iterator it = onFeedMessages.getListField(226).iterator();
            while (true) {
                if (!it.hasNext()) {
                    graphQLMessengerAdsOnFeedMessage = null;
                    break;
                }
                GQLTypeModelWTreeShape1S0000000 node = (GQLTypeModelWTreeShape1S0000000) it.next();
                if (node != null && node.getEnumField(TreeJNI.keyOf("message_type"), GraphQLMessengerAdsOnFeedMessageMessageType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE).equals(GraphQLMessengerAdsOnFeedMessageMessageType.REGULAR)) {
                    graphQLMessengerAdsOnFeedMessage = node;
                    break;
                }
            }
        } else {
            graphQLMessengerAdsOnFeedMessage = null;
        }
        // Each bit marks a required prop of the component as set.
        ((CtwaOnFeedContainerComponent) containerBuilder.A03).storyModel = graphQLMessengerAdsOnFeedMessage;
        ((BitSet) containerBuilder.A00).set(3);
        ((CtwaOnFeedContainerComponent) containerBuilder.A03).profilePicUri = profileImageUri;
        ((BitSet) containerBuilder.A00).set(5);
        ((CtwaOnFeedContainerComponent) containerBuilder.A03).userName = page != null ? page.getWebsite() : null;
        ((BitSet) containerBuilder.A00).set(2);
        ((CtwaOnFeedContainerComponent) containerBuilder.A03).subtitle = onFeedMessages != null ? onFeedMessages.getString(449) : null;
        ((BitSet) containerBuilder.A00).set(1);
        ((CtwaOnFeedContainerComponent) containerBuilder.A03).adId = adId;
        ((BitSet) containerBuilder.A00).set(0);
        ((CtwaOnFeedContainerComponent) containerBuilder.A03).threadId = adTopLine;
        ((BitSet) containerBuilder.A00).set(4);
        ((CtwaOnFeedContainerComponent) containerBuilder.A03).trackingCode = this.renderId;
        ((BitSet) containerBuilder.A00).set(6);
        // Bits 0 through 6 are all set above, which matches the count of 7 passed here. Dropping
        // one of the setters together with its bit would leave that index unset.
        ComponentUtils2.checkRequiredProps(7, (BitSet) containerBuilder.A00, (String[]) containerBuilder.A01);
        lithoView.setComponentAsyncWithoutReconciliation((CtwaOnFeedContainerComponent) containerBuilder.A03);
        dialog.setContentView(lithoView);
        // This runs after setContentView, because only then does the LithoView have the sheet
        // container as its parent. BottomSheetBehavior.from needs that container's layout params
        // to carry a BottomSheetBehavior. The sheet opens fully expanded and not at peek height.
        BottomSheetBehavior.from((View) lithoView.getParent()).setState(BottomSheetBehavior.STATE_EXPANDED);
        // The container gets a transparent background, so only the component's own drawing shows.
        ViewUtils.setBackground((View) lithoView.getParent(), new ColorDrawable(ColorResolver.getColor(context, android.R.color.transparent)));
        // The arguments are read again instead of reusing the values above. The render event is
        // logged only when both adId and the page description are non-null.
        String adId2 = getArguments() != null ? getArguments().getString("adId") : null;
        GraphQLPage graphQLPage = (GraphQLPage) IntentExtras.get(getArguments(), "page");
        String pageTopLine = graphQLPage != null ? graphQLPage.getDescription() : null;
        if (!(adId2 == null || pageTopLine == null)) {
            CtwaOnFeedLogger ctwaBottomSheetArgs = this.presenter;
            String currentRenderId = this.renderId;
            AnalyticsEvent5 createEvent = ((AnalyticsLogger6) ServiceLocator2.get(0, 8610, ctwaBottomSheetArgs.injectorHolder)).createEvent("on_feed_messages_render");
            USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(createEvent);
            // Fields are attached and log() is called only for sampled events; unsampled ones are
            // dropped.
            if (event.isSampled()) {
                // Both strings must be decimal longs. For example, "123" gives 123L, but a
                // non-numeric description makes Long.parseLong throw NumberFormatException out of
                // onCreateDialog.
                USLEBaseShape0S0000000 loggedEvent = event.withLong(Long.parseLong(adId2), 0).withLong(Long.parseLong(pageTopLine), 49);
                loggedEvent.withString(currentRenderId, 380);
                loggedEvent.log();
            }
        }
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // This uses the same guard, parsing and renderId as the render event, under the name
        // "on_feed_messages_dismiss". The renderId is whichever one the latest onCreateDialog
        // produced.
        super.onDismiss(dialog);
        String adId = getArguments() != null ? getArguments().getString("adId") : null;
        GraphQLPage graphQLPage = (GraphQLPage) IntentExtras.get(getArguments(), "page");
        String pageTopLine = graphQLPage != null ? graphQLPage.getDescription() : null;
        if (!(adId == null || pageTopLine == null)) {
            CtwaOnFeedLogger ctwaBottomSheetArgs = this.presenter;
            String currentRenderId = this.renderId;
            AnalyticsEvent5 createEvent = ((AnalyticsLogger6) ServiceLocator2.get(0, 8610, ctwaBottomSheetArgs.injectorHolder)).createEvent("on_feed_messages_dismiss");
            USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(createEvent);
            if (event.isSampled()) {
                USLEBaseShape0S0000000 loggedEvent = event.withLong(Long.parseLong(adId), 0).withLong(Long.parseLong(pageTopLine), 49);
                loggedEvent.withString(currentRenderId, 380);
                loggedEvent.log();
            }
        }
    }
}
