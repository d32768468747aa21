/*
 * Names the cast operations whose outcomes CastLogger reports, each as a component and a step
 * joined by an underscore, some with a further suffix such as Dangling, Incorrect or Redundant.
 */
package app.feed;

/**
 * CastLogger uses toString, which this enum does not override, so each constant's exact name
 * becomes part of the reported event name, and renaming a constant changes what is reported.
 */
public enum CastEvent {
    CastApplicationManager_StopApplication,
    CastButtonClickHandler_SelectedDeviceIsNull,
    CastDeviceConnector_RequestStatus,
    CastDevicesManager_TryInitialize,
    CastDevicesManager_TryInitialize_CategoryForCast,
    CastNotificationManager_CancelNotification,
    CastNotificationManager_Constructor,
    CastPlayer_RemoveMessageReceivedCallbacks,
    CastPlayer_SetMessageReceivedCallbacks,
    CastPlayer_VolumeDown,
    CastPlayer_VolumeUp,
    ConnectedTVSessionLogger_LogCastFailed_Dangling,
    ConnectedTVSessionLogger_LogCastFailed_Incorrect,
    ConnectedTVSessionLogger_LogCastFailed_Redundant,
    ConnectedTVSessionLogger_LogCastRequested,
    ConnectedTVSessionLogger_LogCastStarted_Dangling,
    ConnectedTVSessionLogger_LogCastStarted_Incorrect,
    ConnectedTVSessionLogger_LogCastStarted_Redundant,
    FbAppPlayer_GetExperienceState,
    FbAppPlayer_LaunchExperience,
    FbAppPlayer_OnMessageReceived,
    FbAppPlayer_Pause,
    FbAppPlayer_Play,
    FbAppPlayer_Seek,
    FbAppPlayer_SendMessage,
    FbAppPlayer_Start,
    FbAppPlayer_StartPlaying,
    TVMonitorPlugin_Play,
    VideoCastManager_ChangeVideo,
    VideoCastManager_OnRemoteUpNextVideoIdReceived,
    VideoCastManager_Pause,
    VideoCastManager_Play,
    VideoCastManager_Seek,
    VideoCastManager_Stop,
    VideoCastManager_VolumeDown,
    VideoCastManager_VolumeUp
}
