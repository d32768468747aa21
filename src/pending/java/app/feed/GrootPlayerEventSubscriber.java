/*
 * Completion-event subscriber that casts each event to CompleteEvent and hands it to the
 * listener's onCompleteEvent.
 */
package app.feed;

public final class GrootPlayerEventSubscriber extends EventSubscriber {
  public EffectCallbacks eventListener;
  
  public GrootPlayerEventSubscriber(final EffectCallbacks eventListener){
    super();
    this.eventListener=eventListener;
  }
  
  @Override public final Class getEventType(){
    return CompleteEvent.class;
  }
  
  @Override public final void onEvent(final PlayerEvent event){
    CompleteEvent completeEvent=(CompleteEvent) event;
    this.eventListener.onCompleteEvent(completeEvent);
  }
}
