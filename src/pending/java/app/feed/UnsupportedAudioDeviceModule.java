/*
 * A placeholder AudioDeviceModule. release and both mute setters throw
 * UnsupportedOperationException, so any caller that invokes them fails, and the native pointer is
 * reported as 0.
 */
package app.feed;

import org.webrtc.audio.AudioDeviceModule;

public final class UnsupportedAudioDeviceModule implements AudioDeviceModule {
  @Override
  public final void release() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void setMicrophoneMute(boolean mute) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void setSpeakerMute(boolean mute) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final long getNativeAudioDeviceModulePointer() {
    return 0;
  }
}
