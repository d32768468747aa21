/*
 * On a menu-item click, logs the hide-ad action for the helper's surface. It then builds a
 * negative-feedback model of type HIDE_AD from the helper's tree node and asks the feed story menu
 * helper to fetch the hide action for the helper's story and anchor view. Returns true so the
 * click counts as handled.
 */
package app.feed;

import android.view.MenuItem;
import android.view.View;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;

public final class HideAdMenuItemListener
    implements MenuItem.OnMenuItemClickListener
{

    public HideAdMenuItemListener(HideAdDialogHelper hideaddialoghelper)
    {
        owner = hideaddialoghelper;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuitem)
    {
        HideAdDialogHelper helper = owner;
        ((GemActionLogger) ServiceLocator2.getInstance(2, 34113, helper.dependencies.scope)).logAction(helper.surfaceName, Constants.TYPE_LOG);
        GQLTypeModelMBuilderShape0S0000000 modelBuilder = GQLTypeModelMBuilderShape0S0000000.A0F(owner.tree.getTreeNode(430), 3);
        HideAdDialogHelper helper1 = owner;
        FeedStoryMenuHelper feedstorymenuhelper = helper1.dependencies.menuHelper;
        StoryHolder storyholder = helper1.story;
        View view = helper1.anchorView;
        modelBuilder.A0x(GraphQLNegativeFeedbackActionType.HIDE_AD);
        feedstorymenuhelper.fetchHideAction(storyholder, view, modelBuilder.A0r(20), null);
        return true;
    }

    public final HideAdDialogHelper owner;
}
