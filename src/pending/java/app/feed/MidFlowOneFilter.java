/*
 * Checks a trigger-based promotion against the experiment group of the page it fires on. The page
 * id comes from the trigger context's "current_page_id" value, and PageGroupLoader resolves that
 * page's group through a future that this call waits on. Only MID_FLOW_1 passes. A missing
 * trigger, context, page id or group fails, as does a failed or interrupted load.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLBizDefinitionMidConfidenceFlowQEGroup;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class MidFlowOneFilter extends QuickPromotionFilter {
    public final PageGroupLoader pageGroupLoader;

    public MidFlowOneFilter(InjectorContext injectorContext) {
        this.pageGroupLoader = new PageGroupLoader(injectorContext);
    }

    @Override
    public boolean isEligibleForTrigger(QuickPromotionDefinition qpDef, QuickPromotionDefinition$ContextualFilter contextualFilter, InterstitialTrigger interstitialTrigger) {
        InterstitialTriggerContext interstitialTriggerContext;
        // A null trigger or trigger context skips straight to the final false.
        if (!(interstitialTrigger == null || (interstitialTriggerContext = interstitialTrigger.A00) == null)) {
            String pageId = interstitialTriggerContext.getValue("current_page_id");
            if (pageId == null) {
                return false;
            }
            ListenableFuture groupFuture = this.pageGroupLoader.loadGroup(pageId);
            try {
                // Blocks until the page's flow group is known
                GraphQLBizDefinitionMidConfidenceFlowQEGroup grpName = (GraphQLBizDefinitionMidConfidenceFlowQEGroup) groupFuture.get();
                // A null group fails here, and any group other than MID_FLOW_1 falls through to
                // the final false.
                if (grpName != null && grpName.equals(GraphQLBizDefinitionMidConfidenceFlowQEGroup.MID_FLOW_1)) {
                    return true;
                }
            } catch (InterruptedException unused) {
                return false;
            } catch (ExecutionException unused2) {
                return false;
            }
        }
        return false;
    }
}
