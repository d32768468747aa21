package app.feed;

/** Hears that a carousel's surface is ready and has the screen. */
public abstract class FocusListener extends EventSubscriber<FocusListener.SurfaceReady> {
  public static final class SurfaceReady implements Event {
  }

  @Override
  public Class<SurfaceReady> getEventClass() {
    return SurfaceReady.class;
  }
}
