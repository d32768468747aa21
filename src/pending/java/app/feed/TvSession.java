/*
 * Presents one casting API over two back ends: the player manager, for FbAppDevice, and the
 * Chromecast manager, for ChromecastDevice. Most methods take the active device, turn it into a
 * type code with getDeviceType and switch on it, using the player manager for case 0 and the
 * Chromecast manager for case 1. The active device prefers the player manager's device over the
 * Chromecast connected device. Chromecast operations run as chained Guava futures on executors
 * from ServiceLocator2, with LoggingCallback reporting the outcome.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.Futures;
import com.facebook.inject.ApplicationScoped;
import com.facebook.video.chromecast.CastDevicesManager;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@ApplicationScoped
public final class TvSession {
    /**
     * Class passed as the tag to every LoggingCallback this class creates.
     */
    public static final Class logTag;
    /**
     * Volatile holder for the application-scoped instance, so a write is visible across threads.
     */
    public static volatile TvSession instance;

    public final PlayerManagerFactory playerManagerProvider;
    public final CastSessionState playerManager;
    public final ChromecastManager chromecastManager;
    /**
     * Scoped provider from which the executor for the logging callbacks is fetched.
     */
    public ScopedProvider2 provider;

    static {
        logTag = TvSession.class;
    }

    public TvSession(final InjectorContext context) {
        this.provider = new ScopedProvider2(2, context);
        this.playerManagerProvider = PlayerManagerFactory.create(context);

        // Initialize manager singletons
        if (ChromecastManager.instance == null) {
            // The lock serializes creation of the shared ChromecastManager; a null binding skips
            // construction, and finish runs in finally even when the constructor throws.
            synchronized (ChromecastManager.class) {
                final ApplicationScopedBinding binding =
                        ApplicationScopedBinding.begin(ChromecastManager.instance, context);
                if (binding != null) {
                    try {
                        ChromecastManager.instance = new ChromecastManager(context.getApplicationInjector());
                    } finally {
                        binding.finish();
                    }
                }
            }
        }
        // Read after the block, so an instance that already existed is reused.
        this.chromecastManager = ChromecastManager.instance;

        // The player manager comes from the factory created just above and is cast to
        // CastSessionState.
        this.playerManager =
          (CastSessionState)this.playerManagerProvider.get();
    }

    /**
     * For case 0 a pending video wins over the primary one; case 1 returns the Chromecast primary
     * video; any other code gives null.
     */
    private TvPlaybackState getPrimaryVideoInfo() {
        switch (getDeviceType(getActiveDevice()).intValue()) {
            case 0:
                CastSessionState state = this.playerManager;
                TvPlaybackState pendingVideo = state.pendingVideo;
                if (pendingVideo == null) {
                    pendingVideo = state.primaryVideo;
                }
                return pendingVideo;
            case 1:
                return this.chromecastManager.primaryVideo;
            default:
                return null;
        }
    }
    
    /**
     * Same dispatch as getPrimaryVideoInfo, but reading each back end's secondary video.
     */
    private TvPlaybackState getSecondaryVideoInfo() {
        switch (getDeviceType(getActiveDevice()).intValue()) {
            case 0:
                return this.playerManager.secondaryVideo;
            case 1:
                return this.chromecastManager.secondaryVideo;
            default:
                return null;
        }
    }

    /**
     * Null maps to NONE; a device of neither known class fails checkState, which throws
     * IllegalStateException.
     */
    public static Integer getDeviceType(
            final CastDevice activeDevice) {
        if (activeDevice == null) {
            return ComponentTypes.NONE;
        }

        if (activeDevice instanceof FbAppDevice) {
            return ComponentTypes.INDEX_0;
        }
        else if (activeDevice instanceof ChromecastDevice) {
            return ComponentTypes.INDEX_1;
        }

        Preconditions.checkState(false, "Unknown type of device passed in");
        return ComponentTypes.NONE;
    }

    /**
     * Sums both back ends' device counts without the duplicate filtering that getDevices may
     * apply.
     */
    public final int getDeviceCount() {
        return this.playerManager.getDevices().size() +
                this.chromecastManager.devices.size();
    }

    /**
     * Falls back to the secondary video only when there is no primary one.
     */
    public final TvPlaybackState getVideoInfo() {
        TvPlaybackState primaryInfo = getPrimaryVideoInfo();
        return primaryInfo != null ? primaryInfo : getSecondaryVideoInfo();
    }

    public final ConnectionState2 getConnectionState() {
        // The player manager's state is used unless it is disconnected, in which case the
        // Chromecast state is used; any disconnected result is returned as the DISCONNECTED
        // constant.
        ConnectionState2 connectionState =
                this.playerManager.connector.stateHolder.state.isDisconnected() ?
                        this.chromecastManager.connectionState :
                        this.playerManager.connector.stateHolder.state;

        if (connectionState.isDisconnected()) {
            return ConnectionState2.DISCONNECTED;
        }

        return connectionState;
    }

    /**
     * A player-manager device wins over a connected Chromecast device; with neither, null is
     * returned, which getDeviceType maps to NONE.
     */
    public final CastDevice getActiveDevice() {
        final CastDevicesManager devicesManager = this.playerManager.devicesManager;
        final FbAppDevice device = devicesManager.activeDevice;
        if (device != null) {
            return device;
        }
        else {
            final ChromecastDevice device2 = this.chromecastManager.connectedDevice;
            if (device2 != null) {
                return device2;
            }
            return null;
        }
    }
    
    /**
     * Reports ERROR when the switch reaches its default branch.
     */
    public final CastPlayState getPlayerState() {
        switch (getDeviceType(getActiveDevice()).intValue()) {
            case 0:
                return this.playerManager.getPlayerState();
            case 1:
                return this.chromecastManager.playerState;
            default:
                return CastPlayState.ERROR;
        }
    }
    
    public final String getVideoId() {
        switch (getDeviceType(getActiveDevice()).intValue()) {
            case 0:
                return this.playerManager.castState.videoId;
            case 1:
                return this.chromecastManager.videoId;
            default:
                return null;
        }
    }
    
    public final List getDevices() {
        final List<CastDevice> list =
                new ArrayList<CastDevice>();

        // With the gate on, player-manager devices come first and their ids fill a set that the
        // loop below checks; a Chromecast device flagged duplicate whose id is not in the set is
        // still listed.
        if (((GatekeeperStore2)
				ServiceLocator2.get(
						5,
						41690,
						this.chromecastManager.injector)).isEnabled(283931698597015L)) {
            list.addAll(this.playerManager.getDevices());
            // Chromecast devices marked as duplicates of an already listed device are skipped
            final AbstractCollection srDeviceIds = new HashSet();
            for (final CastDevice castDevice : (List<CastDevice>) this.playerManager.getDevices()) {
                srDeviceIds.add(castDevice.deviceId);
            }
            final ChromecastManager chromecastManager = this.chromecastManager;
            for (final ChromecastDevice chromecastDevice :
                    new ArrayList<ChromecastDevice>(chromecastManager.devices.values())) {
                if (chromecastDevice.duplicate &&
                        srDeviceIds.contains(((CastDevice) chromecastDevice).deviceId)) {
                    continue;
                }
                list.add(chromecastDevice);
            }
        }
        else {
            // With the gate off, every device from both back ends is listed, duplicates included.
            list.addAll(this.playerManager.getDevices());
            final ChromecastManager chromecastManager = this.chromecastManager;
            list.addAll(new ArrayList<ChromecastDevice>(chromecastManager.devices.values()));
        }

        return list;
    }
    
    /**
     * Disconnecting a connected Chromecast device chains three asynchronous steps: stop the cast
     * session, or submit a DisconnectTask when there is none; then StopApplicationFunction; then
     * DisconnectCompleteFunction, with the outcome logged. Otherwise a player manager that is not
     * disconnected is disconnected with true; if neither side is connected nothing happens.
     */
    public final void disconnect() {
        final ChromecastManager chromecastManager = this.chromecastManager;
        if (chromecastManager.connectedDevice != null) {
            final CastAppSession castSession = chromecastManager.castSession;
            FutureCallbacks.addCallback(
                    Futures.transform(
                            Futures.transformAsync(
                                    castSession != null ?
                                            castSession.stop() :
                                            ((ListeningExecutorService)
                                            ServiceLocator2.get(
                                                    12,
                                                    8289,
                                                    chromecastManager.injector)).submit(
                                                    new DisconnectTask(chromecastManager)),
                                    new StopApplicationFunction(chromecastManager),
                                    (ListeningExecutorService)ServiceLocator2.get(12, 8289, chromecastManager.injector)),
                            new DisconnectCompleteFunction(chromecastManager),
                            (ListeningExecutorService)ServiceLocator2.get(12, 8289, chromecastManager.injector)),
                    new LoggingCallback(TvSession.logTag, "clickDisconnect()"),
                            ((ListeningExecutorService)
                    ServiceLocator2.get(
                            0,
                            8289,
                            this.provider)));
        }
        else if (!this.playerManager.connector.stateHolder.state.isDisconnected()) {
            this.playerManager.connector.disconnect(true);
        }
    }
    
    /**
     * Runs the route toggle directly on the UI thread, or hands it to the manager's executor when
     * called from another thread.
     */
    public final void toggleCastRoute() {
        final CastDevicesManager devicesManager = this.playerManager.devicesManager;
        if (devicesManager.threadChecker.isOnUiThread()) {
            devicesManager.toggleRoute();
        }
        else {
            devicesManager.executor.execute(new ToggleRouteRunnable(devicesManager));
        }
    }
    
    /**
     * The cast timer starts only when Chromecast is available and the gate is enabled.
     */
    public final void startCastTimer() {
        ChromecastManager chromecastManager = this.chromecastManager;
        if (ChromecastManager.isAvailable(chromecastManager) &&
                ((GatekeeperStore2)
                ServiceLocator2.get(
                        5,
                        41690,
                        chromecastManager.injector)).isEnabled(283931698334867L)) {
            chromecastManager.castTimer.start();
        }
    }
    
    public final void pause2() {
        switch (getDeviceType(getActiveDevice()).intValue()) {
            case 0:
                CastSessionState playerManager = this.playerManager;
                // A true result from checkAndLog skips the pause entirely; otherwise a state other
                // than 6 is only logged, and the player is still set to state 7 and sent the pause
                // command.
                if (!CastSessionState.checkAndLog(
                        playerManager, CastEvent.VideoCastManager_Pause)) {
                    final FbAppPlayer player = playerManager.dialHolder.player;
                    final int state = player.state;
                    if (state != 6) {
                        player.session.errorLogger.logError(CastEvent.FbAppPlayer_Pause,
                                new StringBuilder("Incorrect state: ").append(state).toString());
                    }
                    FbAppPlayer.setState(player, 7, true);
                    FbAppPlayer.sendMessage(player, "experience_command", player.receiverId,
                            "{\"cmd\":\"pause_video\"}", new PauseResultCallback(player));
                    return;
                }
                break;
            case 1:
                final ChromecastManager chromecastManager = this.chromecastManager;
                // Chromecast pause runs asynchronously and only its outcome is logged.
                FutureCallbacks.addCallback(
                        ChromecastManager.runCommand(chromecastManager, new PauseCommand()),
                        new LoggingCallback(TvSession.logTag, "pause()"),
                        (ListeningExecutorService)
                        ServiceLocator2.get(
                                0,
                                8289,
                                this.provider));
                break;
        }
    }
    
    /**
     * Play dispatches like pause; the player manager plays directly, the Chromecast side through a
     * logged PlayCommand.
     */
    public final void play2() {
        switch (getDeviceType(getActiveDevice()).intValue()) {
            case 0:
                this.playerManager.play();
                return;
            case 1:
                final ChromecastManager chromecastManager = this.chromecastManager;
                FutureCallbacks.addCallback(
                        ChromecastManager.runCommand(chromecastManager, new PlayCommand()),
                        new LoggingCallback(TvSession.logTag, "play()"),
                        (ListeningExecutorService)
                        ServiceLocator2.get(
                                0,
                                8289,
                                this.provider));
                return;
        }
    }
    
    /**
     * Seeks to n milliseconds on the active back end, sending the position in seconds; e.g. n =
     * 12500 becomes 12.5.
     */
    public final void seek2(int n) {
        switch (getDeviceType(getActiveDevice()).intValue()) {
            case 0:
                CastSessionState playerManager = this.playerManager;
                long timeMs = n;
                if (!CastSessionState.checkAndLog(
                        playerManager, CastEvent.VideoCastManager_Seek)) {
                    final FbAppPlayer player = playerManager.dialHolder.player;
                    final double position = (double) timeMs / 1000.0;
                    final int state = player.state;
                    // States other than 6 and 7 are logged, but the seek still proceeds.
                    if (state != 6 && state != 7) {
                        player.session.errorLogger.logError(CastEvent.FbAppPlayer_Seek,
                                new StringBuilder("Incorrect state: ").append(state).toString());
                    }
                    final JSONObject command = new JSONObject();
                    try {
                        command.put("cmd", "seek_video");
                        final JSONObject params = new JSONObject();
                        params.put("position", position);
                        command.put("params", params);
                    } catch (JSONException e) {
                        player.session.errorLogger.logException(CastEvent.FbAppPlayer_Seek, e);
                    }
                    FbAppPlayer.sendJsonMessage(player, "experience_command", player.receiverId,
                            command, new SeekResultCallback(player));
                    // The player manager records the position after the message is sent, while the
                    // Chromecast branch records it before running the command.
                    playerManager.seekPosition = timeMs;
                    return;
                }
                break;
            case 1:
                final ChromecastManager chromecastManager = this.chromecastManager;
                chromecastManager.seekPosition = n;
                FutureCallbacks.addCallback(
                        ChromecastManager.runCommand(chromecastManager, new SeekCommand((double)n / 1000.0)),
                        new LoggingCallback(TvSession.logTag, "seek(position=%s)", n),
                        (ListeningExecutorService)
                        ServiceLocator2.get(
                                0,
                                8289,
                                this.provider));
                return;
        }
    }
    
    /**
     * Registers the listener with both back ends; the Chromecast side stores it as a map key with
     * value true.
     */
    public final void addListener(final PlayerStatusListenerIface playerStatusListenerIface) {
        this.playerManager.addListener(playerStatusListenerIface);
        final ChromecastManager chromecastManager = this.chromecastManager;
        chromecastManager.listeners.put(playerStatusListenerIface, true);
    }

    public final void connect(final CastDevice castDevice) {
        // Dispatches on the device passed in, not on the active device.
        switch (getDeviceType(castDevice).intValue()) {
            case 0:
                CastSessionState playerManager = this.playerManager;
                FbAppDevice fbAppDevice = (FbAppDevice) castDevice;
                // The connecting flag is set before the connection starts.
                playerManager.castState.connecting = true;
                playerManager.connector.connect(fbAppDevice);
                return;
            case 1:
                final ChromecastManager chromecastManager = this.chromecastManager;
                final ChromecastDevice currentDevice = (ChromecastDevice) castDevice;
                // The device and CONNECTING state are set synchronously, before any asynchronous
                // launch step runs.
                chromecastManager.connectedDevice = currentDevice;
                chromecastManager.connectionState = ConnectionState2.CONNECTING;

                ((ActionDispatcher3)
                ServiceLocator2.get(
                    0,
                8229,
                chromecastManager.injector)).subscribe(
                        new NotifyTargetsRunnable(chromecastManager));

                // The app launch is submitted with the current primary video's id, or with null
                // when there is none; both branches otherwise build the same LaunchAppTask.
                final TvPlaybackState currentVideoInfo = chromecastManager.primaryVideo;
                final ListenableFuture chromecastApplicationListenableFuture;
                if (currentVideoInfo != null) {
                    final ConnectHelper connectHelper =
                            (ConnectHelper) ServiceLocator2.get(6, 25104, chromecastManager.injector);
                    final String videoId = currentVideoInfo.videoId;
                    chromecastApplicationListenableFuture =
                            ((ListeningExecutorService) ServiceLocator2.get(1, 8289, connectHelper.injector)).submit(
                                    new LaunchAppTask(connectHelper, currentDevice, videoId));
                }
                else {
                    final ConnectHelper connectHelper =
                            (ConnectHelper) ServiceLocator2.get(6, 25104, chromecastManager.injector);
                    chromecastApplicationListenableFuture =
                            ((ListeningExecutorService) ServiceLocator2.get(1, 8289, connectHelper.injector)).submit(
                                    new LaunchAppTask(connectHelper, currentDevice, null));
                }
                // The launch future feeds two chains: ConnectResultCallback observes it directly,
                // and it is transformed by ManufacturerLaunchFunction then CommReadyFunction,
                // whose result goes to ConnectCallback and then through ConnectFinalFunction to a
                // logging callback.
                FutureCallbacks.addCallback(
                        chromecastApplicationListenableFuture,
                        new ConnectResultCallback(chromecastManager),
                        (ListeningExecutorService)
                        ServiceLocator2.get(
                                12,
                                8289,
                                chromecastManager.injector));
                final ListenableFuture listenableFuture7 =
                        Futures.transform(
                                Futures.transformAsync(
                                chromecastApplicationListenableFuture,
                                new ManufacturerLaunchFunction(chromecastManager, currentDevice),
                                (ListeningExecutorService)ServiceLocator2.get(12, 8289, chromecastManager.injector)),
                                new CommReadyFunction(chromecastManager),
                                (ListeningExecutorService)ServiceLocator2.get(12, 8289, chromecastManager.injector));
                FutureCallbacks.addCallback(
                        listenableFuture7,
                        new ConnectCallback(chromecastManager),
                        (ListeningExecutorService)
                        ServiceLocator2.get(
                                12,
                                8289,
                                chromecastManager.injector));
                FutureCallbacks.addCallback(
                        Futures.transformAsync(listenableFuture7,
                                new ConnectFinalFunction(chromecastManager),
                                (ListeningExecutorService)ServiceLocator2.get(12, 8289, chromecastManager.injector)),
                        new LoggingCallback(TvSession.logTag, "clickConnect(%s)", castDevice),
                        (ListeningExecutorService)
                        ServiceLocator2.get(
                                0,
                                8289,
                                this.provider));
                return;
        }
    }
    
    /**
     * True when either back end can handle the parameters.
     */
    public final boolean canHandleVideo(final VideoPlayerParams videoParams) {
        return this.playerManager.canHandle(videoParams) || this.chromecastManager.canHandle(videoParams);
    }
    
    public final boolean loadVideo(final TvPlaybackState videoUp, final VideoPlayerParams richVideoPlayerParams) {
        switch (getDeviceType(getActiveDevice()).intValue()) {
            case 0:
                final CastSessionState playerManager = this.playerManager;
                // Loading needs an active session, a connected state and parameters the player
                // manager can handle; otherwise false is returned.
                if (CastSessionState.isSessionActive(playerManager) &&
                        playerManager.connector.stateHolder.state.isConnected() &&
                        playerManager.canHandle(richVideoPlayerParams)) {
                    final String videoId = videoUp.videoId;
                    TvPlaybackState currentVideo = playerManager.pendingVideo;
                    if (currentVideo == null) {
                        currentVideo = playerManager.primaryVideo;
                    }
                    // If the requested id matches the current video, pending first, the video is
                    // resumed when paused and nothing is reloaded.
                    if (currentVideo != null &&
                            currentVideo.videoId != null &&
                            currentVideo.videoId.equals(videoId)) {
                        if (playerManager.getPlayerState().isPaused()) {
                            playerManager.play();
                        }
                        return true;
                    }
                    // For a new video, the session start is logged with the active device's name
                    // and address, or nulls without a device, before the load.
                    playerManager.analytics.deviceType = CastAvailabilityLogger.toCastingDeviceType(CastDeviceType.Chromecast);
                    final CastDevice activeDevice = playerManager.devicesManager.activeDevice;
                    playerManager.sessionLogger.logSessionStart(
                            false, videoId, videoUp.sourceTag, (activeDevice != null) ? activeDevice.getName() : null, (activeDevice != null) ? activeDevice.getAddress() : null);

                    playerManager.loadVideo(videoUp);

                    // State is refreshed only when the load left a pending video.
                    if (playerManager.pendingVideo != null) {
                        CastSessionState.refreshState(playerManager,
                                false);
                    }
                    return true;
                }
                return false;
            case 1:
                final ChromecastManager chromecastManager = this.chromecastManager;
                final VideoPlayerParams richVideoPlayerParams2 = richVideoPlayerParams;
                // The Chromecast side needs availability, a connected state and supported
                // parameters.
                if (ChromecastManager.isAvailable(chromecastManager) &&
                        chromecastManager.connectionState.isConnected() &&
                        chromecastManager.canHandle(richVideoPlayerParams2)) {
                    final TvPlaybackState currentVideo2 = chromecastManager.primaryVideo;
                    // A matching current video is played only if it is not already playing;
                    // otherwise the new video is set, a refresh is subscribed and a session
                    // started.
                    if (currentVideo2 != null &&
                    currentVideo2.videoId.equals(videoUp.videoId)) {
                        if (!chromecastManager.playerState.isPlaying()) {
                            ChromecastManager.runCommand(chromecastManager, new PlayCommand());
                        }
                        return true;
                    }
                    chromecastManager.setVideo(videoUp);
                    ((ActionDispatcher3)
                    ServiceLocator2.get(
                        0,
                            8229,
                        chromecastManager.injector)).subscribe(
                                new TargetRefreshRunnable2(chromecastManager));

                    ChromecastManager.startSession(chromecastManager);
                    return true;
                }
                return false;
        }
        // Reached only when the switch matches neither case.
        return false;
    }
    
    /**
     * Each call repeats the lookup; the null checks keep a missing video or id from matching.
     */
    public final boolean isSecondaryVideo(final String anObject) {
        return this.getSecondaryVideoInfo() != null &&
                this.getSecondaryVideoInfo().videoId != null &&
                this.getSecondaryVideoInfo().videoId.equals(anObject);
    }
    
    /**
     * Same null-safe comparison as isSecondaryVideo, against the primary video, where a pending
     * video wins for case 0.
     */
    public final boolean isCurrentVideo(final String anObject) {
        return this.getPrimaryVideoInfo() != null && this.getPrimaryVideoInfo().videoId != null && this.getPrimaryVideoInfo().videoId.equals(anObject);
    }
}
