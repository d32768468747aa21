/*
 * Reacts to peer connection callbacks for one session. An added stream attaches its first video
 * track to the shared video sink and stores its first audio track. Removing a stream undoes this.
 * A FAILED connection is logged and reported as PEER_CONNECTION_CLOSED. A remote data channel is
 * looked up by label in the ChannelManager's channelTypes. Type ordinal 0 becomes the tick channel
 * with a ChannelController and ChannelTickObserver. Ordinal 1 becomes the event channel with a
 * DataChannelController and ChannelStateObserver. The controllers are stored on the manager, where
 * those observers read them later. The remaining callbacks do nothing.
 */
package app.feed;


import com.facebook.inject.APAProviderShape0S0000000;
import java.util.HashMap;

import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.VideoTrack;

public final class PeerConnectionObserver implements PeerConnection.Observer {
  public final SessionHolder2 session;

  public PeerConnectionObserver(SessionHolder2 sessionHolder) {
    this.session = sessionHolder;
  }

  @Override
  public final void onAddStream(MediaStream mediaStream) {
    SessionHolder2 sessionHolder = this.session;
    MediaTrackHolder mediaTrackHolder = sessionHolder.sessionContext.mediaTrackHolder;
    // ADD_MEDIA_STREAM is dispatched before the tracks are checked, so it fires even for a stream
    // with no tracks.
    mediaTrackHolder.eventDispatcher.dispatch(SessionEvent.ADD_MEDIA_STREAM);
    if (ListUtils.isNotEmpty(mediaStream.videoTracks)) {
      // Only the first video track is used. Any further video tracks in the stream are ignored.
      mediaTrackHolder.videoTrack = (VideoTrack) mediaStream.videoTracks.get(0);
      mediaTrackHolder.videoTrack.addSink(mediaTrackHolder.videoSink);
      mediaTrackHolder.eventDispatcher.dispatch(SessionEvent.ADD_VIDEO_TRACK);
    }
    if (ListUtils.isNotEmpty(mediaStream.audioTracks)) {
      mediaTrackHolder.audioTrack = (AudioTrack) mediaStream.audioTracks.get(0);
      mediaTrackHolder.eventDispatcher.dispatch(SessionEvent.ADD_AUDIO_TRACK);
    }
    // Media ready is cleared on each new stream. ChannelTickObserver sets it back to true only
    // when a gameReady message arrives.
    SessionHolder2.setMediaReady(sessionHolder, false);
  }

  @Override
  public final void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] streams) {}

  @Override
  public final void onConnectionChange(PeerConnection.PeerConnectionState peerConnectionState) {
    // Only FAILED is acted on. Every other connection state returns here without any effect.
    if (peerConnectionState != PeerConnection.PeerConnectionState.FAILED) {
      return;
    }
    SessionHolder2 sessionHolder = this.session;
    // The SessionException is only attached to the log entry; it is not thrown.
    Logger2.e("WebrtcMediaSession", "Peer Connection failed.",
        new SessionException("RTC connection closed by server."));
    sessionHolder.sessionContext.lifecycleTracker.notifyListener(
        SessionEvent.PEER_CONNECTION_CLOSED);
  }

  @Override
  public final void onDataChannel(DataChannel dataChannel) {
    ChannelManager dataChannelManager = this.session.sessionContext.channelManager;
    ChannelType forLabel =
        (ChannelType) dataChannelManager.channelTypes.get(dataChannel.label());
    // A label missing from channelTypes is logged, and the channel is neither stored nor observed.
    if (forLabel == null) {
      Logger2.w("DataChannelManager", "Trying to set an unacceptable data channel. Ignore. Channel name: %s",
          dataChannel.label());
      return;
    }
    switch (forLabel.ordinal()) {
      case 0:
        dataChannelManager.tickChannel = dataChannel;
        HashMap hashMap = new HashMap();
        hashMap.put("channel_label", dataChannel.label());
        APAProviderShape0S0000000 provider = dataChannelManager.channelControllerProvider;
        GameEventListener gameEventListener = dataChannelManager.gameEventListener;
        EventDispatcher2 eventDispatcher = dataChannelManager.eventDispatcher;
        ChannelConfig channelConfig = dataChannelManager.channelConfig;
        // The controller must be stored before the observer is registered, because
        // ChannelTickObserver reads channelManager.channelController when the channel opens and
        // when messages arrive.
        dataChannelManager.channelController = new ChannelController(
            provider, dataChannel, gameEventListener, eventDispatcher, channelConfig);
        // The map holding channel_label goes with the observer and is sent as the params of its
        // open and close events.
        dataChannel.registerObserver(new ChannelTickObserver(dataChannelManager, dataChannel, hashMap));
        return;
      case 1:
        dataChannelManager.eventChannel = dataChannel;
        HashMap hashMap2 = new HashMap();
        hashMap2.put("channel_label", dataChannel.label());
        APAProviderShape0S0000000 provider2 = dataChannelManager.dataChannelControllerProvider;
        int keepaliveIntervalMs = dataChannelManager.intervalMs;
        int maxFailures = dataChannelManager.retryLimit;
        GameEventListener listener = dataChannelManager.gameEventListener;
        EventDispatcher2 eventDispatcher2 = dataChannelManager.eventDispatcher;
        ChannelConfig channelConfig2 = dataChannelManager.channelConfig;
        // The keepalive interval and retry limit come from the manager's intervalMs and
        // retryLimit.
        dataChannelManager.dataChannelController =
            new DataChannelController(
                provider2,
                dataChannel,
                keepaliveIntervalMs,
                maxFailures,
                listener,
                eventDispatcher2,
                channelConfig2);
        // ChannelStateObserver stops this controller when the channel closes, so the controller
        // has to be in place first.
        dataChannel.registerObserver(
            new ChannelStateObserver(dataChannelManager, dataChannel, hashMap2));
        return;
      default:
        return;
    }
  }

  @Override
  public final void onIceCandidate(IceCandidate iceCandidate) {}

  @Override
  public final void onIceCandidatesRemoved(IceCandidate[] candidates) {}

  @Override
  public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {}

  @Override
  public final void onIceConnectionReceivingChange(boolean receiving) {}

  @Override
  public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {}

  @Override
  public final void onRemoveStream(MediaStream mediaStream) {
    MediaTrackHolder mediaTrackHolder = this.session.sessionContext.mediaTrackHolder;
    // This mirrors onAddStream: the stream's first video track is detached from the shared sink,
    // and the stored tracks are cleared.
    if (ListUtils.isNotEmpty(mediaStream.videoTracks)) {
      ((VideoTrack) mediaStream.videoTracks.get(0)).removeSink(mediaTrackHolder.videoSink);
      mediaTrackHolder.videoTrack = null;
    }
    if (ListUtils.isNotEmpty(mediaStream.audioTracks)) {
      mediaTrackHolder.audioTrack = null;
    }
  }

  @Override
  public final void onRenegotiationNeeded() {}

  @Override
  public final void onSignalingChange(PeerConnection.SignalingState signalingState) {}

  @Override
  public final void onTrack(RtpTransceiver rtpTransceiver) {}
}
