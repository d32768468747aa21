/*
 * Turns each LiveWithGuestEvent into an action on the live-with-guest plugin, chosen by the
 * ordinal of the event's subtitleTrack. The actions are: flip the camera, hang up, handle back,
 * refresh the paused overlay, decline an invitation, or accept it. Declining drives the call
 * controller's state machine through LEAVE and can send the reason to the remote user as a data
 * message. Accepting builds or reuses the camera controller and attaches the layout. It then
 * drives ACCEPT, starts audio and video, binds the remote renderer and arranges the video and
 * overlay views. All shared state lives in fields on the plugin and its controllers.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.app.Activity;
import android.content.res.Resources;
import android.media.AudioManager;
import android.view.View;
import android.view.WindowManager;

import com.facebook.feed.video.livewithplugins.LiveWithGuestPlugin;
import com.facebook.lasso.R;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.webrtc.models.FbWebrtcDataMessage;
import com.facebook.webrtc.models.FbWebrtcDataMessageHeader;
import com.facebook.webrtc.models.FbWebrtcGenericDataMessage;
import com.facebook.webrtc.models.FbWebrtcParticipantInfo;

import java.nio.charset.Charset;
import java.util.AbstractCollection;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles LiveWithGuestEvents for LiveWithGuestPlugin.
 */
public final class LiveWithGuestEventHandler extends EventSubscriber2 {
  /**
   * Every branch reads and mutates this plugin's fields; the handler keeps no state of its own.
   */
  public final LiveWithGuestPlugin plugin;

  public LiveWithGuestEventHandler(LiveWithGuestPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public final Class getEventClass() {
    // Only LiveWithGuestEvent instances are routed here, which is what lets handleEvent cast
    // without a check.
    return LiveWithGuestEvent.class;
  }

  @Override
  public final void handleEvent(Event event) {
    LiveWithGuestEvent pluginEvent = (LiveWithGuestEvent) event;
    // Logged before dispatch, so every event leaves a trace, including ordinals that the switch
    // ignores.
    LiveWithGuestPlugin.logEvent(this.plugin, "HandleEvent: %s", pluginEvent.subtitleTrack);
    // Dispatch is by enum ordinal, so reordering the enum's constants reroutes events; any ordinal
    // not listed falls to default and does nothing.
    switch (pluginEvent.subtitleTrack.ordinal()) {
      case 0:
        LiveWithGuestPlugin liveWithGuestPlugin = this.plugin;
        LiveWithGuestPlugin.logEvent(liveWithGuestPlugin, "onClickedPipRotateButton");
        // Without a camera controller there is no camera to flip, and the event is dropped.
        LiveWithCameraController liveWithCameraController = liveWithGuestPlugin.previewManager;
        if (liveWithCameraController != null) {
            LiveWithCameraController.log(liveWithCameraController, "switchCamera");
            // XOR with 1 toggles between 0 and 1 (0 becomes 1, 1 becomes 0). The stored value is
            // reused when the camera is next opened in the accept path.
            liveWithCameraController.facing = 1 ^ liveWithCameraController.facing;
            liveWithCameraController.cameraCapture.flipCamera();
            return;
        }
        return;
      case 3:
      case 16:
        // Both ordinals share the plain hang-up path.
        LiveWithGuestPlugin.hangUp(this.plugin);
        return;
      case 1:
        LiveWithGuestPlugin liveWithGuestPlugin2 = this.plugin;
        // While the layout state is active, back goes to the plugin's own back handling; only an
        // absent or inactive layout state ends the call.
        if (liveWithGuestPlugin2.layoutState != null && liveWithGuestPlugin2.layoutState.active) {
          liveWithGuestPlugin2.onBackPressed();
          return;
        }
        LiveWithGuestPlugin.hangUp(this.plugin);
        return;
      case 5:
        // The paused overlay exists only once the accept path has inflated the host layout, so
        // before that the event is ignored.
        LiveWithPipLayout liveWithPipLayout = this.plugin.hostLayout;
        if (liveWithPipLayout != null) {
            liveWithPipLayout.updatePausedOverlay();
            return;
        }
        return;
      case 8:
        LiveWithGuestPlugin liveWithGuestPlugin3 = this.plugin;
        // Optional decline reason. Null means no reason was chosen; the value decides whether a
        // message is sent and which log label is used.
        String str = pluginEvent.subtitleText;
        LiveWithGuestPlugin.logEvent(liveWithGuestPlugin3, "rejectCall");
        LiveWithGuestController liveWithGuestController2 = liveWithGuestPlugin3.liveWithController;
        // With no controller, nothing is declined or logged.
        if (liveWithGuestController2 != null) {
            Activity activity = liveWithGuestPlugin3.activity;
            // callActive is set unless the activity's simple class name equals this string;
            // LiveEndedHandler clears it when playback completes.
            if (activity != null && !activity.getClass().getSimpleName().equals("DeprecatedFullscreenVideoPlayerActivity")) {
                liveWithGuestPlugin3.callActive = true;
            }
            liveWithGuestController2.log("LiveWithGuestController", "ignoreCall() state %s", liveWithGuestController2.stateMachine.state);
            // The state machine guards the leave. An invalid transition skips both the reason
            // message and leaving the session, but the decline is still logged below.
            TransitionResult leave = liveWithGuestController2.stateMachine.transition(GuestAction.LEAVE);
            if (leave != TransitionResult.INVALID_TRANSITION) {
              if (str != null) {
                // A one-element set holding the remote user id, or null when the controller is
                // local-only.
                AbstractCollection<String> recipients = new HashSet<>();
                recipients.add(liveWithGuestController2.isLocalOnly ? null : liveWithGuestController2.callSession.remoteUserId);
                FbWebrtcDataMessageHeader header = new FbWebrtcDataMessageHeader(recipients, null);
                String command;
                try {
                  // The reason is wrapped as JSON under one key; for example, reason "x" becomes
                  // {"RTC_REMOTE_COMMAND":"x"}.
                  command = new JSONObject().put("RTC_REMOTE_COMMAND", str).toString();
                } catch (JSONException e) {
                  Logger2.error("RtcDataChannelConstants", e.getMessage(), e);
                  // If the JSON cannot be built, command becomes null and an empty payload is
                  // sent, so the decline message still goes out.
                  command = null;
                }
                byte[] bytes = command == null ? new byte[0] : command.getBytes(Charset.forName("UTF-8"));
                LiveRtcClient rtcClient = liveWithGuestController2.rtcClient;
                FbWebrtcGenericDataMessage message = new FbWebrtcGenericDataMessage("live_with_decline_call", bytes);
                rtcClient.sendDataMessage(new FbWebrtcDataMessage(header, message));
              }
              liveWithGuestController2.log("LiveWithGuestController", "ignoreCall() new state %s", leave);
              liveWithGuestController2.log("LiveWithGuestController", "leave %s", "Guest ignored incoming call");
              // Runs only after a valid LEAVE transition, and after any reason message has already
              // been sent.
              liveWithGuestController2.rtcClient.leave(0, "Guest ignored incoming call");
            }
            // The raw reason has already been sent, so str is reused for a log label. Parsed
            // values 1 to 5 each get their own label; any other value gets the default.
            if (str != null) {
               switch (DeclineReasonParser.parse(str).intValue()) {
                   case 1:
                     str = "decline_response_bad_connection";
                     break;
                   case 2:
                     str = "decline_response_uncomfortable";
                     break;
                   case 3:
                     str = "decline_response_try_again";
                     break;
                   case 4:
                     str = "decline_response_refuse_going_live";
                     break;
                   case 5:
                     str = "decline_no_response";
                     break;
                   default:
                     str = "decline_response_too_loud";
                     break;
               }
               LiveWithGuestPlugin.logFacecastEvent(liveWithGuestPlugin3, "facecastwith_declined_invitation", str);
            } else {
              LiveWithGuestPlugin.logFacecastEvent(liveWithGuestPlugin3, "facecastwith_declined_invitation", null);
            }
            ((LiveWithLogger) ServiceLocator2.get(8, 34480, liveWithGuestPlugin3.componentContext)).logEvent("decline_invite");
            return;
        }
        return;
      case 7:
        LiveWithGuestPlugin liveWithGuestPlugin5 = this.plugin;
        LiveWithGuestPlugin.logEvent(liveWithGuestPlugin5, "acceptCall");
        // Both the controller and the layout state are required; if either is missing, the branch
        // skips to dispatching CALL_CANCELLED.
        if (liveWithGuestPlugin5.liveWithController != null && liveWithGuestPlugin5.layoutState != null) {
            LiveWithGuestPlugin.logEvent(liveWithGuestPlugin5, "inflateLiveWithView");
            // The host layout is created once and reused by later accepts; its overlay becomes the
            // camera preview target.
            if (liveWithGuestPlugin5.hostLayout == null) {
                liveWithGuestPlugin5.hostLayout = new LiveWithPipLayout(liveWithGuestPlugin5.getContext());
            }
            PreviewView caller = liveWithGuestPlugin5.hostLayout.overlay;
            LiveWithCameraController liveWithCameraController3 = liveWithGuestPlugin5.previewManager;
            // On the first accept the camera controller is built; on later accepts only its
            // preview view is repointed at the current overlay.
            if (liveWithCameraController3 == null) {
                // The preview size is read from config, keyed by display orientation.
                LiveWithCameraControllerFactory controllerFactory = (LiveWithCameraControllerFactory) ServiceLocator2.get(2, 34488, liveWithGuestPlugin5.componentContext);
                int rotation = ((WindowManager) ServiceLocator2.get(1, 8307, controllerFactory.context)).getDefaultDisplay().getRotation();
                LiveWithVideoSizeConfig sizeConfig = (LiveWithVideoSizeConfig) ServiceLocator2.get(0, 16691, controllerFactory.context);
                int landscape = 1;
                // Display rotation 1 or 3 (90 or 270 degrees) counts as landscape; 0 or 2 counts
                // as portrait.
                if (rotation != 1 && rotation != 3) {
                    landscape = 0;
                }
                int width;
                GatekeeperStore configReader;
                long heightParam;
                // Four config key pairs exist. useAlternateSizes picks the set and orientation
                // picks within it. Each branch reads the width at once and leaves the height key
                // for the shared read below.
                if (!sizeConfig.useAlternateSizes()) {
                    if (landscape != 0) {
                        width = (int) ((GatekeeperStore) ServiceLocator2.get(0, 41690, sizeConfig.context)).getLong(568232765425562L);
                        configReader = (GatekeeperStore) ServiceLocator2.get(0, 41690, sizeConfig.context);
                        heightParam = 568232765294488L;
                    } else {
                        width = (int) ((GatekeeperStore) ServiceLocator2.get(0, 41690, sizeConfig.context)).getLong(568232765687710L);
                        configReader = (GatekeeperStore) ServiceLocator2.get(0, 41690, sizeConfig.context);
                        heightParam = 568232765556636L;
                    }
                } else if (landscape != 0) {
                    width = (int) ((GatekeeperStore) ServiceLocator2.get(0, 41690, sizeConfig.context)).getLong(568232765360025L);
                    configReader = (GatekeeperStore) ServiceLocator2.get(0, 41690, sizeConfig.context);
                    heightParam = 568232765228951L;
                } else {
                    width = (int) ((GatekeeperStore) ServiceLocator2.get(0, 41690, sizeConfig.context)).getLong(568232765622173L);
                    configReader = (GatekeeperStore) ServiceLocator2.get(0, 41690, sizeConfig.context);
                    heightParam = 568232765491099L;
                }
                // Both config values are cast from long to int, so anything beyond int range would
                // be truncated.
                int height = (int) configReader.getLong(heightParam);
                PreviewSize previewSize = new PreviewSize(width, height);
                APAProviderShape0S0000000 controllerInjector = controllerFactory.injector;
                // The new controller holds the overlay and the chosen size; the size reaches the
                // camera capture only when video is configured later in this method.
                liveWithGuestPlugin5.previewManager = new LiveWithCameraController(controllerInjector, caller, previewSize);
            } else {
                LiveWithCameraController.log(liveWithCameraController3, "setPreviewView");
                // A reused controller keeps its earlier preview size and facing; only the target
                // view changes.
                liveWithCameraController3.previewView = caller;
            }
            liveWithGuestPlugin5.attachLayout(liveWithGuestPlugin5.hostLayout);
            // Records whether the player was playing at the moment the call was accepted.
            liveWithGuestPlugin5.wasInitiated = liveWithGuestPlugin5.richVideoPlayer.isPlaying();
            ComponentStateStore componentStateStore = liveWithGuestPlugin5.componentStateStore;
            if (componentStateStore != null) {
                // The store is notified only when one exists.
                componentStateStore.onEvent(PlaybackReason.BY_LIVE_WITH);
            }
            LiveWithGuestController liveWithGuestController6 = liveWithGuestPlugin5.liveWithController;
            LiveWithCameraController liveWithCameraController4 = liveWithGuestPlugin5.previewManager;
            View hostView = liveWithGuestPlugin5.getHostView();
            LayoutType layout = liveWithGuestPlugin5.layoutType;
            Boolean audioOnly = false;
            // audioOnly is always false on this path and is used only in log messages.
            liveWithGuestController6.log("LiveWithGuestController", "acceptCall() state %s audioOnly %b layoutType %s", liveWithGuestController6.stateMachine.state, audioOnly, layout);
            TransitionResult accept = liveWithGuestController6.stateMachine.transition(GuestAction.ACCEPT);
            // Everything up to binding the renderer needs a valid ACCEPT transition. The layout
            // work after this block runs either way.
            if (accept != TransitionResult.INVALID_TRANSITION) {
              liveWithGuestController6.log("LiveWithGuestController", "acceptCall() new state %s", accept);
              AudioRecordingController audioRecordingController = liveWithGuestController6.audioController;
              audioRecordingController.activate();
              // Recording starts only once. The earlier mute state is saved before unmuting, so a
              // repeated accept while recording cannot overwrite the saved value.
              if (!audioRecordingController.recording) {
                audioRecordingController.wasMicrophoneMuted = ((AudioManager) ServiceLocator2.get(0, 8320, audioRecordingController.context)).isMicrophoneMute();
                ((AudioManager) ServiceLocator2.get(0, 8320, audioRecordingController.context)).setMicrophoneMute(false);
                audioRecordingController.recording = true;
                AudioRecordingController.log(audioRecordingController, false, "startRecoding wasMicrophoneMute=%s", Boolean.valueOf(audioRecordingController.wasMicrophoneMuted));
              }
              liveWithGuestController6.log("LiveWithGuestController", "setSpeakerOn(true)");
              liveWithGuestController6.rtcClient.setSpeakerOn(true);
              liveWithGuestController6.log("LiveWithGuestController", "configureAudio(true)");
              liveWithGuestController6.rtcClient.configureAudio(true);
              // A non-null videoCall means video is already configured; this guard stops a
              // repeated accept from opening a second camera capture.
              if (liveWithGuestController6.videoCall != null) {
                liveWithGuestController6.log("LiveWithGuestController", "Configure video called with video already configured");
              } else {
                liveWithGuestController6.log("LiveWithGuestController", "configureVideo");
                liveWithCameraController4.liveWithController = liveWithGuestController6;
                liveWithCameraController4.layoutType = layout;
                LiveWithCameraController.log(liveWithCameraController4, "onCallStarted audioOnly %b", audioOnly);
                ((QuickPerformanceLogger) ServiceLocator2.get(3, 8690, liveWithCameraController4.context)).markerStart(13893633);
                ((QuickPerformanceLogger) ServiceLocator2.get(3, 8690, liveWithCameraController4.context)).markerTag(13893633, "camera_core");
                // Rotation is computed once and passed both to the open request and to
                // openCameraWithFacing.
                int computeRotation = LiveWithCameraController.computeRotation(liveWithCameraController4);
                APAProviderShape0S0000000 cameraInjector = liveWithCameraController4.injector;
                int facing = liveWithCameraController4.facing;
                CameraStateListener cameraStateListener = new CameraStateListener(liveWithCameraController4);
                CameraOpenRequest openRequest = new CameraOpenRequest(cameraInjector, facing, computeRotation, cameraStateListener);
                CameraCapture cameraCapture;
                // The settings choose the capture type. Basic capture takes only the injector and
                // facing; extended capture also takes rotation, the state callback, executors and
                // trackers.
                if (openRequest.cameraConfig.settings.useBasicCapture()) {
                    APAProviderShape0S0000000 basicInjector = openRequest.basicInjector;
                    int requestFacing = openRequest.facing;
                    cameraCapture = new BasicCameraCapture(basicInjector, requestFacing, new APAProviderShape0S0000000(basicInjector, 993));
                } else {
                    APAProviderShape0S0000000 extendedInjector = openRequest.extendedInjector;
                    int requestFacing = openRequest.facing;
                    int requestRotation = openRequest.rotation;
                    CameraCallback callback = openRequest.callback;
                    cameraCapture = new ExtendedCameraCapture(extendedInjector, ExecutorModule.get(extendedInjector), HandlerModule.get(extendedInjector), new APAProviderShape0S0000000(extendedInjector, 41),
                            new CameraPerformanceTracker(extendedInjector), requestFacing, requestRotation, callback, new CameraSessionTracker(extendedInjector),
                            new APAProviderShape0S0000000(extendedInjector, 993));
                }
                liveWithCameraController4.cameraCapture = cameraCapture;
                // Order is kept: the delegate and preview size are set before resume, and the
                // preview view is attached before the camera is opened.
                liveWithCameraController4.cameraCapture.setDelegate(liveWithCameraController4);
                liveWithCameraController4.cameraCapture.setPreviewSize(liveWithCameraController4.previewSize.width, liveWithCameraController4.previewSize.height);
                liveWithCameraController4.cameraCapture.resume();
                liveWithCameraController4.cameraCapture.setPreviewView(liveWithCameraController4.previewView);
                liveWithCameraController4.cameraCapture.openCameraWithFacing(computeRotation);
                liveWithCameraController4.videoStarted = true;
                // Storing the controller here is what makes the guard above skip video setup on a
                // later accept.
                liveWithGuestController6.videoCall = liveWithCameraController4;
                liveWithGuestController6.log("LiveWithGuestController", "configureVideo(true)");
                liveWithGuestController6.rtcClient.configureVideo(true);
                liveWithGuestController6.log("LiveWithGuestController", "setDisableLocalMediaChannels(true)");
                // Local media channels are disabled right after video is enabled on the RTC
                // client.
                liveWithGuestController6.rtcClient.setDisableLocalMediaChannels(true);
              }
              // This is the remote user id, or null for a local-only controller, in which case no
              // renderer is bound.
              String str2 = liveWithGuestController6.isLocalOnly ? null : liveWithGuestController6.callSession.remoteUserId;
              if (!liveWithGuestController6.isLocalOnly) {
                // The host view is remembered for the remote id even without video. The renderer
                // window is set now only if that participant exists and has a video track.
                liveWithGuestController6.rendererViews.put(str2, hostView);
                FbWebrtcParticipantInfo participantInfo = (FbWebrtcParticipantInfo) liveWithGuestController6.callSession.participants.get(str2);
                if (participantInfo != null && participantInfo.videoTrack.isPresent()) {
                  liveWithGuestController6.log("BaseLiveRtcController", "setRendererWindow %s %s", str2, hostView);
                  liveWithGuestController6.rtcClient.setRendererWindow(str2, hostView);
                }
              }
            }
            LiveWithPipLayout liveWithPipLayout2 = liveWithGuestPlugin5.hostLayout;
            boolean z = liveWithGuestPlugin5.hasVideo;
            // Mode is 0 when the plugin has video and 1 otherwise.
            int i = 1;
            if (z) {
                i = 0;
            }
            boolean z2 = liveWithGuestPlugin5.layoutState.active;
            // Layout params are reapplied only when the mode changes, so the same mode twice
            // leaves the views as they are.
            if (liveWithPipLayout2.layoutMode != i) {
                liveWithPipLayout2.layoutMode = i;
                switch (i) {
                    case 1:
                        // In mode 1 with an active layout state, video and overlay stack around
                        // the vertical shim. Otherwise video gets full params and the overlay is a
                        // fixed box sized from dimension resources, placed relative to the live
                        // status view.
                        if (z2) {
                            // Each params object is built on first use and cached on the layout,
                            // so later mode switches reuse it.
                            if (liveWithPipLayout2.verticalTopParams == null) {
                                liveWithPipLayout2.verticalTopParams = new PluginLayoutParams(-1, -1);
                                liveWithPipLayout2.verticalTopParams.addRule(2, R.id.live_with_vertical_shim);
                            }
                            if (liveWithPipLayout2.verticalBottomParams == null) {
                                liveWithPipLayout2.verticalBottomParams = new PluginLayoutParams(-1, -1);
                                liveWithPipLayout2.verticalBottomParams.addRule(3, R.id.live_with_vertical_shim);
                            }
                            liveWithPipLayout2.videoView.setLayoutParams(liveWithPipLayout2.verticalTopParams);
                            liveWithPipLayout2.overlayView.setLayoutParams(liveWithPipLayout2.verticalBottomParams);
                        } else {
                            if (liveWithPipLayout2.sideBySideVideoParams == null) {
                                liveWithPipLayout2.sideBySideVideoParams = new PluginLayoutParams(-1, -1);
                            }
                            if (liveWithPipLayout2.sideBySideOverlayParams == null) {
                                Resources resources = liveWithPipLayout2.getResources();
                                liveWithPipLayout2.sideBySideOverlayParams = new PluginLayoutParams(resources.getDimensionPixelSize(R.dimen.facecast_share_dialog_caption_max_width), resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_tab_max_width));
                                liveWithPipLayout2.sideBySideOverlayParams.setMarginEnd(resources.getDimensionPixelSize(R.dimen.action_button_optional_padding_right));
                                liveWithPipLayout2.sideBySideOverlayParams.addRule(11);
                                liveWithPipLayout2.sideBySideOverlayParams.addRule(21);
                                liveWithPipLayout2.sideBySideOverlayParams.addRule(3, R.id.live_status_view);
                            }
                            liveWithPipLayout2.videoView.setLayoutParams(liveWithPipLayout2.sideBySideVideoParams);
                            liveWithPipLayout2.overlayView.setLayoutParams(liveWithPipLayout2.sideBySideOverlayParams);
                        }
                        break;
                    case 0:
                        // Mode 0 places video and overlay on either side of the center shim.
                        if (liveWithPipLayout2.centerLeftParams == null) {
                            liveWithPipLayout2.centerLeftParams = new PluginLayoutParams(-1, -1);
                            liveWithPipLayout2.centerLeftParams.addRule(0, R.id.live_with_center_shim);
                        }
                        if (liveWithPipLayout2.centerRightParams == null) {
                            liveWithPipLayout2.centerRightParams = new PluginLayoutParams(-1, -1);
                            liveWithPipLayout2.centerRightParams.addRule(1, R.id.live_with_center_shim);
                        }
                        liveWithPipLayout2.videoView.setLayoutParams(liveWithPipLayout2.centerLeftParams);
                        liveWithPipLayout2.overlayView.setLayoutParams(liveWithPipLayout2.centerRightParams);
                        break;
                }
            }
            // The video view's visibility is changed and its redraw time reset, and a one-shot
            // listener is armed for its next redraw. The overlay is made visible but fully
            // transparent.
            liveWithPipLayout2.videoView.setVisibility(4);
            liveWithPipLayout2.videoView.resetLastRedrawTime();
            liveWithPipLayout2.videoView.setOneShotReDrawListener(new LiveWithRedrawListener(liveWithPipLayout2));
            liveWithPipLayout2.overlay.setVisibility(0);
            liveWithPipLayout2.overlay.setAlpha(0.0f);
            // The call is requested after the views are arranged, and also when the ACCEPT
            // transition was invalid.
            LiveWithGuestPlugin.requestCall(liveWithGuestPlugin5);
            LiveWithGuestPlugin.logFacecastEvent(liveWithGuestPlugin5, "facecastwith_accepted_invitation", "facecastwith_video_mode");
            ((LiveWithLogger) ServiceLocator2.get(8, 34480, liveWithGuestPlugin5.componentContext)).logEvent("accept_invite");
            return;
        }
        // Reached only when the controller or layout state is missing; a cancellation event is
        // dispatched instead of accepting.
        LiveWithGuestPlugin.dispatchEvent(liveWithGuestPlugin5, new LiveWithGuestEvent(CommercialBreakEvent.CALL_CANCELLED));
        return;
      default:
        return;
    }
  }
}
