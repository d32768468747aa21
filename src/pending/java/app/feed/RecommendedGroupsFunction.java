/*
 * Turns a GraphQL result into a NullStateResult of group suggestions. It walks a fixed chain of
 * nested trees down to an edge list and builds a GroupSuggestion for each node that has both an id
 * and a name. A node missing either is reported through the error reporter and skipped, so the
 * rest of the batch still goes through. The result carries the input's freshness and client time,
 * and its list is empty when the tree chain or the edge list is absent.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.util.StringLocaleUtil;
import com.facebook.graphql.executor.GraphQLResult;
import app.feed.TreeModel;
import com.facebook.lasso.R;
import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class RecommendedGroupsFunction implements Function {
    public final NullStateSupplierHolder holder;

    public RecommendedGroupsFunction(NullStateSupplierHolder nullStateSupplierHolder) {
        this.holder = nullStateSupplierHolder;
    }

    @Override
    public final Object apply(Object obj) {
        ImmutableList immutableList;
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        ImmutableList of = ImmutableList.of();
        // Every level of the path has to be present. Any missing level falls through to the empty
        // result at the end.
        if (graphQLResult != null && graphQLResult.data != null && ((TreeModel) graphQLResult.data).getTree(2142) != null && ((TreeModel) graphQLResult.data).getTree(2142).getTree(656) != null && ((TreeModel) graphQLResult.data).getTree(2142).getTree(656).getTree(657) != null) {
            // Resolved once, outside the loop, and used for its Context and its error reporter.
            GroupDiscoveryHolder groupDiscoveryHolder = (GroupDiscoveryHolder) ServiceLocator2.getInstance(2, 33199, this.holder.injector);
            // Edge nodes are read as a typed list of TreeModel. A null list gives an empty result
            // below.
            ImmutableCollection edges = ((TreeModel) graphQLResult.data).getTree(2142).getTree(656).getTree(657).getTreeList(104993457, TreeModel.class, -1134371837);
            if (edges != null) {
                ImmutableList.Builder builder = ImmutableList.builder();
                Iterator it2 = edges.iterator();
                while (it2.hasNext()) {
                    TreeModel groupNode = (TreeModel) it2.next();
                    try {
                        // A null node throws NullPointerException here. The SuggestionException
                        // catch does not cover it, so it propagates out of apply.
                        Preconditions.checkNotNull(groupNode);
                        String groupId = groupNode.getString(199);
                        // The id is checked before the name, so a node with neither is reported as
                        // missing its id.
                        if (!Strings.isNullOrEmpty(groupId)) {
                            // Example: a node with id 12 and an empty name is reported as Missing
                            // name for group with id 12 and left out of the list.
                            if (Strings.isNullOrEmpty(groupNode.getString(283))) {
                                throw new SuggestionException("BAD_SUGGESTION", new StringBuilder("Missing name for group with id ").append(groupId).toString());
                            }
                            GroupSuggestionData groupSuggestionData = new GroupSuggestionData();
                            groupSuggestionData.id = groupId;
                            // Every suggestion gets the same fixed category string.
                            groupSuggestionData.category = "GroupDiscoveryCategory";
                            groupSuggestionData.name = groupNode.getString(283);
                            StringLocaleUtil.A00(((Context) ServiceLocator2.getInstance(1, 8222, groupDiscoveryHolder.injector)).getResources().getString(R.string.search_nullstate_recommended_groups_subtext), groupNode.getString(283));
                            // The uri is set only when the nested tree exists. Otherwise it keeps
                            // its default.
                            if (groupNode.getTree(307) != null) {
                                groupSuggestionData.uri = Uri.parse(groupNode.getTree(307).getString(500));
                            }
                            SuggestionBuilder suggestionBuilder = new SuggestionBuilder();
                            suggestionBuilder.suggestion = new GroupSuggestion(groupSuggestionData);
                            // Only nodes that pass both checks reach the builder, in the order the
                            // edges arrive.
                            builder.add(new SuggestionEntry(suggestionBuilder));
                        } else {
                            throw new SuggestionException("BAD_SUGGESTION", "Missing id for group");
                        }
                    } catch (SuggestionException e) {
                        ((ErrorReporter7) ServiceLocator2.getInstance(0, 25046, groupDiscoveryHolder.injector)).reportError(e);
                    }
                }
                // Built after the loop, so reported nodes are simply absent and the others keep
                // their order.
                immutableList = builder.build();
                return new NullStateResult(immutableList, graphQLResult.freshness, graphQLResult.clientTimeMs);
            }
            immutableList = of;
            return new NullStateResult(immutableList, graphQLResult.freshness, graphQLResult.clientTimeMs);
        }
        immutableList = of;
        return new NullStateResult(immutableList, graphQLResult.freshness, graphQLResult.clientTimeMs);
    }
}
