/*
 * Holds, as comparable state, the drawables for entering and exiting fullscreen and a click
 * listener.
 */
package app.feed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.litho.annotations.Comparable;

public final class FacecastSeekBarState extends StateBundle {

	@Comparable(type = 13)
	public Drawable enterFullscreenIcon;

	@Comparable(type = 13)
	public Drawable exitFullscreenIcon;

	@Comparable(type = 13)
	public View.OnClickListener clickListener;

	@Override
	public final void collectChanges(StateChange stateUpdate) {
	}
}
