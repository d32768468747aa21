/*
 * Resets the edit controller and pauses the music picker player if it is playing. The sink, store
 * and argument are not used.
 */
package app.feed;

public final class StoryRefreshHandler extends Action {
	public final EditController feedDispatcher;
	public ScopedProvider2 provider;

	@Override
	public final void handle(ActionSink sink, ActionContext context, AttributeStore attributeStore, Object arg) {
		this.feedDispatcher.getController().reset();
		MusicPickerPlayer player = (MusicPickerPlayer)ServiceLocator2.getInstance(25141, this.provider);
		// The check means pause is only called on a player that is currently playing.
		if(player.isPlaying()) {
			player.pause();
		}

	}

	public StoryRefreshHandler(InjectorContext context, EditController feedDispatcher) {
		this.provider = new ScopedProvider2(0, context);
		this.feedDispatcher = feedDispatcher;
	}
}
