/*
 * Playback-error subscriber that forwards each error event to the listener. For a BLACKSCREEN
 * error, it also queues a state update on the component context keyed by the remount key. That
 * extra step needs a non-null remount key and the autofix remount experiment to be enabled.
 */
package app.feed;

public final class GrootAutofixSubscriber extends EventSubscriber {
  public EffectCallbacks listener;
  public ComponentContext2 componentContext;
  public FeatureFlags10 experimentConfig;
  public String remountKey;
  
  public GrootAutofixSubscriber(final EffectCallbacks listener,final ComponentContext2 c,final String remountKey,final FeatureFlags10 experimentConfig){
    super();
    this.listener=listener;
    this.componentContext=c;
    this.remountKey=remountKey;
    this.experimentConfig=experimentConfig;
  }
  
  @Override public final Class getEventType(){
    return PlaybackErrorEvent.class;
  }
  
  @Override public final void onEvent(final PlayerEvent event){
    PlaybackErrorEvent playbackErrorEvent=(PlaybackErrorEvent) event;
    this.listener.onPlaybackError(playbackErrorEvent);
    boolean BLACKSCREEN=playbackErrorEvent.errorCode == PlaybackErrorCode.BLACKSCREEN;
    if (BLACKSCREEN && this.remountKey != null && this.experimentConfig.isAutofixRemountEnabled()) {
      ComponentContext2 context=this.componentContext;
      String key=this.remountKey;
      // Without a scope there is no component to update, so the remount request is dropped after
      // the listener has already been told.
      if (context.scope == null) {
        return;
      }
      // Update type 1 carries the remount key as its only parameter.
      StateUpdate stateUpdate=new StateUpdate(1,key);
      context.updateState(stateUpdate,"updateState:GrootVideoComponent.updateGrootAutofixRemountState");
    }
  }
}
