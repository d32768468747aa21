// Stand-in for the camera core's frame processor: something that works on each preview frame
// (an effect), active or not.
package app.feed;

public interface FrameProcessor {
    boolean isActive();
}
