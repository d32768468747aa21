/*
 * Builds the menu for a story set by adding one host item for each negative-feedback action in the
 * set's tree, then the base class items. Actions whose type is outside the host's
 * negative-feedback set are skipped.
 */
package app.feed;

import android.view.Menu;
import android.view.View;

import com.facebook.graphql.model.GraphQLStorySet;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import java.util.Iterator;

public final class StorySetFeedbackMenu extends BaseFeedStoryMenuHelper {
    public final FeedMenuHost host;

    public StorySetFeedbackMenu(FeedMenuHost feedMenuHost) {
        super(feedMenuHost);
        this.host = feedMenuHost;
    }

    @Override
    public final void addReportIssueMenuItem(Menu menu, StoryHolder storyHolder, View view) {
        GQLTypeModelWTreeShape1S0000000 setTree = ((GraphQLStorySet) storyHolder.feedUnit).getSetTree();
        // A null tree or an empty action list adds nothing here, but the base items are still
        // added below.
        if (!(setTree == null || setTree.getList(108).isEmpty())) {
            Iterator it = setTree.getList(108).iterator();
            while (it.hasNext()) {
                GQLTypeModelWTreeShape1S0000000 feedbackAction = (GQLTypeModelWTreeShape1S0000000) it.next();
                // Each matching action becomes its own item, in list order, with null for the last
                // two arguments.
                if (FeedMenuHost.negativeFeedbackActionTypes.contains(feedbackAction.getObject(430).getActionType())) {
                    this.host.addMenuItem(menu, storyHolder, feedbackAction, view, null, null);
                }
            }
        }
        super.addReportIssueMenuItem(menu, storyHolder, view);
    }
}
