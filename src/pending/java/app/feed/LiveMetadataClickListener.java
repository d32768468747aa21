/*
 * Handles a tap on the live metadata view by opening either a video tab or a profile for the
 * story's actor. The actor is resolved and converted, then PageTabRouter is asked whether the
 * story has a video tab in the fullscreen video context. If it does and the actor has an A2X
 * value, a video-tab intent is launched. Otherwise ActorProfileLauncher opens the profile.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.facecast.display.livecontext.LiveMetadataView;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

public final class LiveMetadataClickListener implements View.OnClickListener {
   public final LiveMetadataView metadataView;
   public final GraphQLStory story;

   public LiveMetadataClickListener(LiveMetadataView metadataView, GraphQLStory story) {
      this.metadataView = metadataView;
      this.story = story;
   }

   @Override
   public final void onClick(View view) {
      if(ActorResolver.resolve(this.story) != null) {
         Object actor = ActorNameHelper.convert(ActorResolver.resolve(this.story));
         if(actor != null) {
            FeedType4 videoContext = FullscreenVideoContextProvider.INSTANCE.getVideoContext();
            boolean hasVideoTab;
            // When BFL() is true, the video tab is ruled out no matter what the router says.
            if(!this.story.BFL() && ((PageTabRouter)ServiceLocator2.get(3, 25849, this.metadataView.A06)).hasVideoTab(this.story, videoContext)) {
               hasVideoTab = true;
            } else {
               hasVideoTab = false;
            }

            if(hasVideoTab && GSTModelShape1S0000000.A2X((ModelValue)actor) != null) {
               Context context = view.getContext();
               // Long.parseLong throws NumberFormatException if the A2X value is not a decimal
               // long. The context enum's toString is passed along with it.
               Intent intent = VideoTabIntentFactory.create(context, Long.parseLong(GSTModelShape1S0000000.A2X((ModelValue)actor)), videoContext.toString());
               intent.putExtra("initial_tab", "tab_videos");
               IntentLauncher.startActivity(intent, context);
            } else {
               // The profile path also needs A2X; without it the click does nothing. The profile
               // name is A3E of A1s when A1s exists, and null otherwise.
               ActorProfileLauncher profileLauncher = (ActorProfileLauncher)ServiceLocator2.get(2, 25053, this.metadataView.A06);
               if(GSTModelShape1S0000000.A2X((ModelValue)actor) != null) {
                  String profileName;
                  if(GSTModelShape1S0000000.A1s((ModelValue)actor) != null) {
                     profileName = GSTModelShape1S0000000.A3E((ModelValue)GSTModelShape1S0000000.A1s((ModelValue)actor));
                  } else {
                     profileName = null;
                  }

                  profileLauncher.openProfile(TreeJNI.A05((ModelValue)actor), GSTModelShape1S0000000.A2X((ModelValue)actor), profileName, GSTModelShape1S0000000.A2r((ModelValue)actor), view);
               }
            }
         }
      }

   }
}
