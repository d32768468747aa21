/*
 * Reacts to volume change events: when the volume becomes 0 it shows the plugin's heatmap view and
 * posts that view's hide runnable to run 2000 ms later.
 */
package app.feed;

import com.facebook.facecast.display.heatmap.HeatmapView;
import com.facebook.feed.video.fullscreen.FacecastSeekBarPlugin;

public final class SeekBarHeatmapSubscriber extends EventSubscriber
{
    public final FacecastSeekBarPlugin plugin;
	public SeekBarHeatmapSubscriber(FacecastSeekBarPlugin paramFacecastSeekBarPlugin)
	{
		plugin = paramFacecastSeekBarPlugin;
	}

	@Override
	public final Class getEventClass()
	{
		return VolumeChangeEvent.class;
	}
	@Override
	public final void onEvent(Event paramEvent)
	{
		VolumeChangeEvent localVolumeChangeEvent=(VolumeChangeEvent)paramEvent;
		// intValue unboxes the Integer, so a null volume would throw NullPointerException.
		if (localVolumeChangeEvent.volume.intValue() == 0)
		{
			HeatmapView localObject2 = plugin.heatmapView;
			
			// The heatmap view may be absent, in which case the event is ignored.
			if ( localObject2 != null)
			{
				localObject2.show();
			      localObject2.postDelayed(localObject2.hideRunnable, 2000L);
			}
		}

	}
}
