/*
 * Click handler for a group header the viewer is not connected to. On click, it asks the
 * GroupJoinHandler from the plugin's injector to join the profile's group with the default
 * callback. It passes the profile's id, name, visibility and viewer join state, the source
 * groups_engage_tab, and screen intent 13 from the template model when there is one.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.model.GraphQLNativeTemplateScreenIntent;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.groups.feedplugins.GroupsUnconnectedContentContextHeaderPlugin;

public final class UnconnectedHeaderClickListener implements View.OnClickListener {
   public final GroupsUnconnectedContentContextHeaderPlugin plugin;
   public final GraphQLProfile profile;
   public final FeedComponentContext componentContext;

   public UnconnectedHeaderClickListener(GroupsUnconnectedContentContextHeaderPlugin plugin, GraphQLProfile profile, FeedComponentContext componentContext) {
      this.plugin = plugin;
      this.profile = profile;
      this.componentContext = componentContext;
   }

   @Override
   public final void onClick(View view) {
      GraphQLNativeTemplateScreenIntent templateScreenIntent = null;
      // The intent stays null when there is no template model or it has no intent for 13. The join
      // request is still sent.
      if (profile.getTemplateModel() != null && profile.getTemplateModel().getScreenIntent(13) != null) {
         templateScreenIntent = profile.getTemplateModel().getScreenIntent(13);
      }

      ((GroupJoinHandler) ServiceLocator2.getService(1, 41814, plugin.injector)).joinGroupWithDefaultCallback(componentContext.androidContext, profile.getId(), profile.getName(), profile.getVisibility(), "groups_engage_tab", templateScreenIntent, profile.getViewerJoinState());
   }
}
