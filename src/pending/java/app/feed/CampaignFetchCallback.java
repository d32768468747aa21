/*
 * Handles the result of the campaign request started by
 * DelightsActiveCampaignManager.fetchCampaigns. On success it clears the pending request under the
 * manager's lock and converts each campaign node into a model. It then replaces the manager's
 * campaign map, schedules RegexCacheRunnable to compile patterns on the executor, and recomputes
 * the keyword word-count and length maxima. Success and failure both end with dispatchUpdate, so a
 * waiting highlight task can run again.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CampaignFetchCallback implements ResultCallback {
    /**
     * The owning manager; its own clickListeners field holds the campaign map.
     */
    public final DelightsActiveCampaignManager clickListeners;

    public CampaignFetchCallback(DelightsActiveCampaignManager delightsActiveCampaignManager) {
        this.clickListeners = delightsActiveCampaignManager;
    }

    @Override
    public final void onSuccess(Object obj) {
        OperationResult graphQLResult = (GraphQLResult) obj;
        // Clearing pendingFetch first lets fetchCampaigns start a new request. It is done under
        // the same lock that fetchCampaigns uses to check it.
        synchronized (this.clickListeners.lock) {
            this.clickListeners.pendingFetch = null;
        }
        DelightsActiveCampaignManager delightsActiveCampaignManager = this.clickListeners;
        // The whole update is skipped when any level of the result is null or the node list is
        // empty, so the previous map and maxima stay in place.
        if (graphQLResult != null && graphQLResult.data != null && ((GSTModelShape1S0000000) graphQLResult.data).AHd(2069) != null && ((GSTModelShape1S0000000) graphQLResult.data).AHd(2069).AHd(7) != null && ((GSTModelShape1S0000000) graphQLResult.data).AHd(2069).AHd(7).AHq(246) != null && !((GSTModelShape1S0000000) graphQLResult.data).AHd(2069).AHd(7).AHq(246).isEmpty()) {
            List campaignNodes = ((GSTModelShape1S0000000) graphQLResult.data).AHd(2069).AHd(7).AHq(246);
            ImmutableList.Builder builder = new ImmutableList.Builder();
            // Null nodes are dropped, so the built list can be shorter than the response list.
            for (GSTModelShape1S0000000 node : (List<GSTModelShape1S0000000>) campaignNodes) {
                if (node != null) {
                    GQLTypeModelWTreeShape1S0000000 converted;
                    if (node == null) {
                        converted = null;
                    } else {
                        GQLTypeModelMBuilderShape0S0000000 modelBuilder = GQLTypeModelWTreeShape1S0000000.ADF(16);
                        modelBuilder.A1J(node.AHs(199), 155);
                        modelBuilder.A1G(ModelConverter.convertModel(node.AHr(117)), 12);
                        modelBuilder.A1I(ModelConverter.convertList(node.AHq(342)), 16);
                        modelBuilder.A1G(ModelConverter.convertModel(node.AHr(10)), 1);
                        modelBuilder.A1I(ModelConverter.convertList(node.AHq(52)), 3);
                        modelBuilder.A1K(node.A08(1709788056), 14);
                        modelBuilder.A1I(node.A03(523149226), 10);
                        converted = modelBuilder.A0r(45);
                    }
                    builder.add(converted);
                }
            }
            ImmutableList build = builder.build();
            // A new synchronized map replaces the old one instead of clearing it. When two
            // campaigns share the same AFN(478) value, the later one wins.
            delightsActiveCampaignManager.clickListeners = Collections.synchronizedMap(new CompactMap<>());
            int size = build.size();
            for (int i = 0; i < size; i++) {
                GQLTypeModelWTreeShape1S0000000 campaign = (GQLTypeModelWTreeShape1S0000000) build.get(i);
                delightsActiveCampaignManager.clickListeners.put(campaign.AFN(478), campaign);
            }
            if (build != null && !build.isEmpty()) {
                // Pattern compilation runs as a separate task on the manager's executor, not
                // inside this callback.
                delightsActiveCampaignManager.executor.execute(new RegexCacheRunnable(delightsActiveCampaignManager, build));
            }
            // Largest number of words in any keyword, at least 4 spaces' worth.
            int i2 = 4;
            int wordCount;
            if (build == null) {
                wordCount = 4;
            } else {
                // Counts the spaces in each keyword and then adds one. For example, keywords
                // "free" and "buy one get one" give max(4, 0, 3) = 4, so maxWordCount is 5;
                // because of the floor of 4 it is never below 5.
                Pattern compile = Pattern.compile(" ");
                Iterator it = build.iterator();
                while (it.hasNext()) {
                    GQLTypeModelWTreeShape1S0000000 campaign = (GQLTypeModelWTreeShape1S0000000) it.next();
                    if (campaign != null && campaign.AFM(208) != null) {
                        Iterator keywords = campaign.AFM(208).iterator();
                        while (keywords.hasNext()) {
                            // Each keyword must be non-null, since Pattern.matcher throws
                            // NullPointerException on null input.
                            Matcher matcher = compile.matcher((String) keywords.next());
                            int i3 = 0;
                            while (matcher.find()) {
                                i3++;
                            }
                            i2 = Math.max(i2, i3);
                        }
                    }
                }
                wordCount = i2 + 1;
            }
            delightsActiveCampaignManager.maxWordCount = wordCount;
            // Length of the longest keyword.
            int i4 = 0;
            if (build != null) {
                Iterator it2 = build.iterator();
                while (it2.hasNext()) {
                    GQLTypeModelWTreeShape1S0000000 campaign = (GQLTypeModelWTreeShape1S0000000) it2.next();
                    // For example, keywords "free" and "buy one get one" give maxKeywordLength 15.
                    if (campaign.AFM(208) != null) {
                        Iterator keywords = campaign.AFM(208).iterator();
                        while (keywords.hasNext()) {
                            String str2 = (String) keywords.next();
                            i4 = Math.max(str2.length(), i4);
                        }
                    }
                }
            }
            delightsActiveCampaignManager.maxKeywordLength = i4;
        }
        // Runs whether or not the result was usable, so a waiting task is notified even when
        // nothing changed.
        DelightsActiveCampaignManager.dispatchUpdate(this.clickListeners);
    }

    /**
     * Only clears the pending request so that the next fetchCampaigns can retry; existing
     * campaigns and maxima are left untouched.
     */
    @Override
    public final void onFailure(Throwable th) {
        synchronized (this.clickListeners.lock) {
            this.clickListeners.pendingFetch = null;
        }
        DelightsActiveCampaignManager.dispatchUpdate(this.clickListeners);
    }
}
