/*
 * Opens the friend-list view for one profile on click. It formats the profile id into a faceweb
 * URI and passes that URI, with the context, to the owner's GraphQL helper for navigation.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;

public final class FriendListClickListener implements View.OnClickListener {
   public final FriendRequestManager owner;
   public final long profileId;
   public final Context context;

   public FriendListClickListener(FriendRequestManager owner, long profileId, Context context) {
      this.owner = owner;
      this.profileId = profileId;
      this.context = context;
   }

   @Override
   public final void onClick(View view) {
      // A profile id of 42 yields a query ending in profile_id=42.
      String uri = StringFormatUtil.formatStrLocaleSafe("fb://faceweb/f?href=/timeline/friend_list_view/?profile_id=%s", Long.valueOf(this.profileId));
      this.owner.graphQlHelper.navigate(this.context, uri);
   }
}
