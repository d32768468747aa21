/*
 * Wraps one MibMessageRenderingRegistry, exposed through the final field state.
 */
package app.feed;

public final class ProfileHolder {
  public final MibMessageRenderingRegistry state;

  public ProfileHolder(MibMessageRenderingRegistry renderingRegistry) {
    this.state = renderingRegistry;
  }
}
