/*
 * Reacts to source-set events by showing or hiding the plugin's seek bar and heatmap together, but
 * only while the broadcast status is not active. Sources with ordinal 0 make both visible,
 * ordinals 1 through 4 hide them, and any other ordinal leaves them unchanged.
 */
package app.feed;

import android.view.View;

import com.facebook.feed.video.fullscreen.FacecastSeekBarPlugin;

public final class SeekBarVisibilitySubscriber extends BaseSaverSwitch
{
   public final FacecastSeekBarPlugin plugin;
   public SeekBarVisibilitySubscriber(FacecastSeekBarPlugin paramFacecastSeekBarPlugin)
   {
     this.plugin = paramFacecastSeekBarPlugin;
   }

	@Override
    public final Class getEventClass()
	{
		return ThreadListSourceSet.class;
	}
	 @Override
	 public final void onEvent(Event paramEvent)
	 {
		ThreadListSourceSet localThreadListSourceSet=(ThreadListSourceSet)paramEvent;
		FacecastSeekBarPlugin localFacecastSeekBarPlugin = plugin;
		 // While the broadcast is active, the event changes nothing.
		 if (!BroadcastHelper.isActive(localFacecastSeekBarPlugin.broadcastStatus))
		 {
			 int i;
			 View seekBar;
			 // The values are View constants: 0 is VISIBLE and 8 is GONE. Unlisted ordinals return
			 // before any view is touched.
			 switch (localThreadListSourceSet.inboxSource.ordinal())
			 {
			 default:
				 return;
			 case 0:
				 i = 0;
				 seekBar = localFacecastSeekBarPlugin.seekBar2;
				 break;
			 case 1:
			 case 2:
			 case 3:
			 case 4:
				 i = 8;
				 seekBar = localFacecastSeekBarPlugin.seekBar2;
				 break;
			 }
			 seekBar.setVisibility(i);
			 // The heatmap follows the seek bar's visibility only when it exists.
			 View localObject2 = plugin.heatmapView;
			 if (localObject2 != null) {
				 localObject2.setVisibility(i);
			 }
		 }
	 }
}
