/*
 * Opens the living room player's overflow menu. It logs the click, closes any menu already
 * showing, builds an action sheet with up to three items and shows it in a new dialog stored on
 * the plugin. The items are a feedback entry from the video's negative feedback actions, a
 * copy-link entry when the story has a link, and a comment translation toggle whenever a video
 * model exists. Each item's listener holds the plugin.
 */
package app.feed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.facebook.facecast.livingroom.player.overflowmenu.LivingRoomOverflowMenuPlugin;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;

import java.util.Iterator;

public final class OverflowMenuClickListener implements View.OnClickListener {
    public final LivingRoomOverflowMenuPlugin plugin;

    public OverflowMenuClickListener(LivingRoomOverflowMenuPlugin livingRoomOverflowMenuPlugin) {
        this.plugin = livingRoomOverflowMenuPlugin;
    }

    @Override
    public final void onClick(View v) {
        ((ImpressionLogger) ServiceLocator2.lookup(0, 16980, this.plugin.injector)).logOverflowMenuClick();
        LivingRoomOverflowMenuPlugin menuPlugin = this.plugin;
        Dialog dialog = menuPlugin.menuDialog;
        // Dismissing first keeps only one menu dialog open; the field is overwritten below with
        // the new one.
        if (dialog != null && dialog.isShowing()) {
            menuPlugin.menuDialog.dismiss();
        }
        ScopedProvider2 injector = menuPlugin.injector;
        ActionSheet actionSheet = ((APAProviderShape0S0000000) ServiceLocator2.lookup(9, 42193, injector)).A0J((Context) ServiceLocator2.lookup(1, 8222, injector));
        Object videoModel = menuPlugin.videoModel;
        // The feedback item needs the video model, its A1O(…, 8) model and that model's AHr(78)
        // list; if any is null the loop is skipped.
        if (videoModel != null && GSTModelShape1S0000000.A1O((ModelValue) videoModel, 8) != null
                && GSTModelShape1S0000000.A1O((ModelValue) menuPlugin.videoModel, 8).AHr(78) != null) {
            Object feedbackActions = GSTModelShape1S0000000.A1O((ModelValue) menuPlugin.videoModel, 8).AHr(78);
            // The list and each edge may be either a GSTModelShape1S0000000 or a
            // GQLTypeModelWTreeShape1S0000000, so A3i picks the matching accessor before each
            // read.
            Iterator iterator = (GSTModelShape1S0000000.A3i(feedbackActions, 1310367369)
                    ? ((GSTModelShape1S0000000) feedbackActions).A04(96356950, GSTModelShape1S0000000.class, -2034625337)
                    : ((GQLTypeModelWTreeShape1S0000000) feedbackActions).AFM(108)).iterator();
            while (iterator.hasNext()) {
                Object actionEdge = iterator.next();
                ModelValue action;
                if (GSTModelShape1S0000000.A3i(actionEdge, -2034625337)) {
                    action = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) actionEdge)
                            .A01(3386882, GSTModelShape1S0000000.class, -1093946318);
                } else {
                    action = ((GQLTypeModelWTreeShape1S0000000) actionEdge).AFK(430);
                }
                // Actions whose type is neither the chevron feedback entry point nor resolve
                // problem are skipped.
                if (GSTModelShape1S0000000.A0Z(action) != GraphQLNegativeFeedbackActionType.CHEVRON_FEEDBACK_ENTRYPOINT
                        && GSTModelShape1S0000000.A0Z(action) != GraphQLNegativeFeedbackActionType.RESOLVE_PROBLEM) {
                    continue;
                }
                // A matching action without a title adds no item, yet the loop still ends after
                // it.
                if ((GSTModelShape1S0000000.A3i(action, -1093946318) ? ((GSTModelShape1S0000000) action).A5E(7)
                        : ((GQLTypeModelWTreeShape1S0000000) action).AFF(265)) != null) {
                    ActionItem add = actionSheet.add((GSTModelShape1S0000000.A3i(action, -1093946318) ? ((GSTModelShape1S0000000) action).A5E(7)
                            : ((GQLTypeModelWTreeShape1S0000000) action).AFF(265)).B4S());
                    if (GSTModelShape1S0000000.A0f(action) != null) {
                        add.setSubtitle(GSTModelShape1S0000000.A0f(action).B4S());
                    }
                    add.setIcon(R.drawable.fb_ic_feedback_24);
                    // Tapping the item runs ChevronMenuItemClickListener for this plugin.
                    add.clickListener = new ChevronMenuItemClickListener(menuPlugin);
                }
                // Only the first feedback or resolve-problem action gets a menu item
                break;
            }
        }
        Object storyModel = menuPlugin.videoModel;
        // The copy-link item appears only when AHs(501) returns a link; that string is captured
        // now for the listener.
        if (storyModel != null && GSTModelShape1S0000000.A1O((ModelValue) storyModel, 8) != null
                && GSTModelShape1S0000000.A1O((ModelValue) menuPlugin.videoModel, 8).AHs(501) != null) {
            String storyLink = GSTModelShape1S0000000.A1O((ModelValue) menuPlugin.videoModel, 8).AHs(501);
            ActionItem add2 = actionSheet.add(R.string.facecast_display_feed_copy_story_link);
            add2.setIcon(R.drawable.fb_ic_link_24);
            add2.clickListener = new CopyStoryLinkClickListener(menuPlugin, storyLink);
        }
        if (menuPlugin.videoModel != null) {
            // The gate's value picks both the title and the subtitle text of the translation item.
            boolean enabled = ((LiveCommentsGate) ServiceLocator2.lookup(6, 16708, menuPlugin.injector)).isEnabled();
            ActionItem add3 = actionSheet.add(CommentTranslationAnnouncer.getTitle((Context) ServiceLocator2.lookup(1, 8222, menuPlugin.injector), enabled));
            CommentTranslationAnnouncer.bindSubtitle(add3, (Context) ServiceLocator2.lookup(1, 8222, menuPlugin.injector), enabled);
            add3.setIcon(R.drawable.fb_ic_internet_24);
            add3.clickListener = new ToggleClickListener(menuPlugin);
        }
        menuPlugin.menuDialog = new NotifDialog((Context) ServiceLocator2.lookup(1, 8222, menuPlugin.injector), actionSheet);
        if (menuPlugin.menuDialog.getWindow() != null) {
            // Passing the same value as flags and mask turns on just that bit and leaves other
            // window flags unchanged.
            menuPlugin.menuDialog.getWindow().setFlags(1024, 1024);
        }
        menuPlugin.menuDialog.show(true);
    }
}
