/*
 * Checks a trigger-based promotion against the experiment group of the page it fires on, and
 * passes for either MID_FLOW_2 or MID_FLOW_3. It reads "current_page_id" from the trigger's
 * context, asks PageGroupLoader for that page's group, and blocks on the returned future. A null
 * trigger, context, page id or group fails, and so does an interrupted or failed load.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLBizDefinitionMidConfidenceFlowQEGroup;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class MidFlowTwoOrThreeFilter extends QuickPromotionFilter {
    public final PageGroupLoader pageGroupLoader;

    public MidFlowTwoOrThreeFilter(InjectorContext injectorContext) {
        this.pageGroupLoader = new PageGroupLoader(injectorContext);
    }

    @Override
    public boolean isEligibleForTrigger(QuickPromotionDefinition qpDef, QuickPromotionDefinition$ContextualFilter contextualFilter, InterstitialTrigger interstitialTrigger) {
        InterstitialTriggerContext interstitialTriggerContext;
        // Both the trigger and its context must be present, or the method returns false at the
        // end.
        if (interstitialTrigger != null && (interstitialTriggerContext = interstitialTrigger.A00) != null) {
            String pageId = interstitialTriggerContext.getValue("current_page_id");
            if (pageId == null) {
                return false;
            }
            ListenableFuture groupFuture = this.pageGroupLoader.loadGroup(pageId);
            try {
                // Blocks until the page's flow group is known
                GraphQLBizDefinitionMidConfidenceFlowQEGroup grpName = (GraphQLBizDefinitionMidConfidenceFlowQEGroup) groupFuture.get();
                // Example: MID_FLOW_3 passes, MID_FLOW_1 falls through to false, and a null group
                // never reaches equals.
                if (grpName != null && (grpName.equals(GraphQLBizDefinitionMidConfidenceFlowQEGroup.MID_FLOW_2) || grpName.equals(GraphQLBizDefinitionMidConfidenceFlowQEGroup.MID_FLOW_3))) {
                    return true;
                }
            } catch (InterruptedException unused) {
                return false;
            } catch (ExecutionException unused) {
                return false;
            }
        }
        return false;
    }
}
