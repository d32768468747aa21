package app.feed;

import android.view.View;

/**
 * Holds its owner strongly, keeping it reachable while the listener is attached.
 */
public final class PlaceholderClickListenerOne implements View.OnClickListener
{
	public final PlaceholderOwner owner;
	
	public PlaceholderClickListenerOne(PlaceholderOwner owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View view)
	{
		throw null;
	}
}
