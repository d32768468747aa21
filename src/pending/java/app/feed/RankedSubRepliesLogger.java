/*
 * Logs whether ranked sub-reply grouping holds for the trailing comments that one feedback has
 * beyond another. logGrouping snapshots the comments of both feedbacks with collectComments and
 * keeps only the extra tail of the first list. For each adjacent pair in that tail, it logs a
 * valid or invalid event holding both snapshots and the caller's source string. All of this runs
 * only when a gatekeeper is on, and event fields are written only for sampled events.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShapeMerged;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class RankedSubRepliesLogger {
    public ScopedProvider2 analyticsLogger;

    /**
     * Appends one snapshot for each comment in the overview's tree list under key 264. A null
     * feedback or overview adds nothing.
     */
    public static void collectComments(GraphQLFeedback graphQLFeedback, List<CommentSnapshot> list) {
        if (graphQLFeedback != null && graphQLFeedback.getOverview() != null) {
            Iterator iterator = graphQLFeedback.getOverview().getTreeList(264).iterator();
            while (iterator.hasNext()) {
                GraphQLComment edge = (GraphQLComment) iterator.next();
                list.add(new CommentSnapshot(edge));
            }
        }
    }

    public final void logGrouping(GraphQLFeedback graphQLFeedback, GraphQLFeedback graphQLFeedback2, String str) {
        AnalyticsEvent5 analyticsEvent5;
        if ((((GatekeeperStore) ServiceLocator2.get(0, 41690, this.analyticsLogger)).getBoolean(287049844332870L))) {
            List arrayList = new ArrayList();
            List arrayList2 = new ArrayList();
            collectComments(graphQLFeedback, arrayList);
            collectComments(graphQLFeedback2, arrayList2);
            int i = 0;
            // Only the trailing entries of the first list beyond the second list's length are
            // checked. For example, 7 against 4 comments keeps entries 4 to 6 and checks the pairs
            // (4,5) and (5,6). A difference of 1 or less leaves no pair.
            int size = arrayList.size() - arrayList2.size();
            if (size > 1) {
                arrayList = arrayList.subList(arrayList.size() - size, arrayList.size());
            } else {
                arrayList = Collections.emptyList();
            }
            while (i < arrayList.size() - 1) {
                int i2 = i + 1;
                CommentSnapshot commentSnapshot = (CommentSnapshot) arrayList.get(i);
                CommentSnapshot commentSnapshot2 = (CommentSnapshot) arrayList.get(i2);
                // Given the snapshot fields, a pair is valid when depth does not increase. It is
                // also valid when depth increases by exactly 1 and the second comment's parent id
                // equals the first comment's id. Anything else is logged as invalid.
                if (commentSnapshot.commentId >= commentSnapshot2.commentId) {
                    analyticsEvent5 = ((AnalyticsLogger6) ServiceLocator2.get(1, 8610, this.analyticsLogger)).getEvent("ranked_sub_replies_grouping_valid_client");
                } else if (commentSnapshot2.commentId - commentSnapshot.commentId == 1 && commentSnapshot2.authorName != null && commentSnapshot2.authorName.equals(commentSnapshot.body)) {
                    analyticsEvent5 = ((AnalyticsLogger6) ServiceLocator2.get(1, 8610, this.analyticsLogger)).getEvent("ranked_sub_replies_grouping_valid_client");
                } else {
                    analyticsEvent5 = ((AnalyticsLogger6) ServiceLocator2.get(1, 8610, this.analyticsLogger)).getEvent("ranked_sub_replies_grouping_invalid_client");
                }
                USLEBaseShapeMerged event = new USLEBaseShapeMerged(analyticsEvent5);
                if (event.isSampled()) {
                    String str2;
                    String str3 = "";
                    USLEBaseShapeMerged withFirstBody = event.setString(commentSnapshot.body, 361);
                    USLEBaseShapeMerged withSecondBody = withFirstBody.setString(commentSnapshot2.body, 362);
                    // Null source and parent values are written as empty strings.
                    if (str == null) {
                        str2 = "";
                    } else {
                        str2 = str;
                    }
                    USLEBaseShapeMerged withSource = withSecondBody.setString(str2, 166);
                    if (commentSnapshot2.authorName != null) {
                        str3 = commentSnapshot2.authorName;
                    }
                    withSource.setString(str3, 363).setLong(commentSnapshot.commentId, 26).setLong(commentSnapshot2.commentId, 27).log();
                }
                i = i2;
            }
        }
    }

    public RankedSubRepliesLogger(InjectorContext injectorLike) {
        this.analyticsLogger = new ScopedProvider2(2, injectorLike);
    }
}
