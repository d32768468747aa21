package com.facebook.redex;

import app.feed.UserType;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.uicontrib.datepicker.Date;
import com.facebook.uicontrib.datepicker.Period;
import com.facebook.uicontrib.seekbar.RangeSeekBar$SavedState;
import com.facebook.user.model.AlohaProxyUser;
import com.facebook.user.model.AlohaUser;
import com.facebook.user.model.InstagramUser;
import com.facebook.user.model.LastActive;
import com.facebook.user.model.ManagingParent;
import com.facebook.user.model.Name;
import com.facebook.user.model.NeoUserStatusSetting;
import com.facebook.user.model.NeoUserStatusTag;
import com.facebook.user.model.User;
import com.facebook.user.model.UserEmailAddress;
import com.facebook.user.model.UserFbidIdentifier;
import com.facebook.user.model.UserKey;
import com.facebook.user.model.UserPhoneNumber;
import com.facebook.user.model.UserSmsIdentifier;
import com.facebook.user.model.WorkUserInfo;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;
import com.facebook.user.profilepic.ProfilePicUriWithFilePath;
import com.facebook.video.analytics.ExternalLogInfo;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.analytics.VideoPlayerInfo;
import com.facebook.video.backgroundplay.control.model.ControlInitData;
import com.facebook.video.creativeediting.VideoEditGalleryFragmentController$State;
import com.facebook.video.creativeediting.analytics.AudioLoggingParams;
import com.facebook.video.creativeediting.analytics.TrimmerLoggingParams;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.heroplayer.ipc.AbrContextualSetting;
import com.facebook.video.heroplayer.ipc.DeviceOrientationFrame;
import com.facebook.video.heroplayer.ipc.DynamicPlayerSettings;
import com.facebook.video.heroplayer.ipc.HeroScrollSetting;
import com.facebook.video.heroplayer.ipc.HttpTransferEndEvent;
import com.facebook.video.heroplayer.ipc.LiveState;
import com.facebook.video.heroplayer.ipc.ParcelableCue;
import com.facebook.video.heroplayer.ipc.ParcelableFormat;
import com.facebook.video.heroplayer.ipc.ParcelableTigonStats;
import com.facebook.video.heroplayer.ipc.ParcelableTimeRange;
import com.facebook.video.heroplayer.ipc.ParcelableXProcessTrafficShapingCommunication;
import com.facebook.video.heroplayer.ipc.ServicePlayerState;
import com.facebook.video.heroplayer.ipc.SpatialAudioFocusParams;
import com.facebook.video.heroplayer.ipc.VideoPlayContextualSetting;
import com.facebook.video.heroplayer.ipc.VideoPlayRequest;
import com.facebook.video.heroplayer.ipc.VideoPrefetchRequest;
import com.facebook.video.heroplayer.ipc.VideoProtocolProps;
import com.facebook.video.heroplayer.ipc.VideoSource;
import com.facebook.video.heroplayer.ipc.ZeroVideoRewriteConfig;
import com.facebook.video.heroplayer.ipc.ZeroVideoUrlRewriteRule;
import com.facebook.video.polls.vodremix.previews.api.PollPreviewsData;
import com.facebook.video.videohome.tab.WatchTab;
import com.facebook.video.videostreaming.livewithprotocol.LiveWithViewerEligibleParam;
import com.facebook.video.videostreaming.protocol.CommercialBreakBroadcasterViewerCountCategory;
import com.facebook.video.videostreaming.protocol.CommercialBreakBroadcasterViolationType;
import com.facebook.video.videostreaming.protocol.CommercialBreakOnboardingFlowSteps;
import com.facebook.video.videostreaming.protocol.CommercialBreakSettings;
import com.facebook.video.watch.showsurface.WatchPageAggregationLauncher$ExtrasConfig;
import com.facebook.video.watchandgo.models.WatchAndGoChainingExtrasModel;
import com.facebook.videocodec.base.SphericalMetadata;
import com.facebook.videocodec.effects.model.CameraParameters;
import com.facebook.videocodec.effects.model.DoodleLineMetadata;
import com.facebook.videocodec.effects.model.MotionEffectGLConfig;
import com.facebook.videocodec.effects.model.MsqrdGLConfig;
import com.facebook.videocodec.effects.model.ShaderFilterGLConfig;
import com.facebook.videocodec.effects.model.TransformFunction;
import com.facebook.videocodec.effects.model.TransformStatusNode;
import com.facebook.videocodec.effects.persistence.common.PersistedGLRenderer;
import com.facebook.videocodec.policy.VideoTranscodeProfileLevelParams;
import com.facebook.videocodec.transcoder.TranscodeOperation;
import com.facebook.videocodec.trimming.VideoTrimmingFilmStripView$SavedState;
import com.facebook.webrtc.models.FbWebrtcDataMessage;
import com.facebook.webrtc.models.FbWebrtcDataMessageHeader;
import com.facebook.webrtc.models.FbWebrtcGenericDataMessage;
import com.facebook.webrtc.models.FbWebrtcParticipantInfo;
import com.facebook.wem.ui.PPSSFlowDataModel;
import com.facebook.widget.countryspinner.CountryCode;
import com.facebook.widget.loadingindicator.LoadingIndicatorState;
import com.facebook.widget.singleclickinvite.SingleClickInviteUserToken;
import com.facebook.widget.tiles.GroupThreadTileViewData;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.facebook.widget.tokenizedtypeahead.model.SimpleFriendlistToken;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.facebook.widget.viewpageindicator.CirclePageIndicator$SavedState;
import com.facebook.widget.viewpageindicator.HScrollCirclePageIndicator$SavedState;
import com.facebook.work.feedback.comments.WorkFileItem;
import com.facebook.work.groups.achievements.composer.util.WorkAchievementPostComposerEditData;
import com.facebook.work.groups.create.api.GroupExtraSettings;
import com.facebook.work.groups.create.api.GroupPurpose;
import com.facebook.workshared.auth.community.WorkCommunity;
import com.facebook.workshared.syncedgroups.model.WorkSyncGroupModelData;
import com.facebook.workshared.userstatus.omnistore.model.WorkchatUserStatusEvent;
import com.facebook.youth.camera.components.gallery.model.GalleryMediaItem;
import com.facebook.youth.camera.configuration.gif.GfycatGif;
import com.facebook.youth.camera.configuration.gif.GifMetadata;
import com.facebook.youth.camera.configuration.music.LassoSongModel;
import com.facebook.youth.camera.configuration.shortformvideo.TemplateClipMetadata;
import com.facebook.youth.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;

/**
 * One creator serves many Parcelable types and picks the type by creatorIndex. Both methods switch
 * on the same index, so a type's number must match in both switches: 14 is UserKey in each.
 * Renumbering one switch without the other makes newArray build arrays of a different element type
 * than createFromParcel returns.
 */
public class IndexedParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which parcelable type this creator builds
    public final int creatorIndex;
    /**
     * The index is not checked here. Values outside 0 to 99 are accepted and only show up later,
     * as null from createFromParcel.
     */
    public IndexedParcelableCreator(int creatorIndex) {
	super();
	this.creatorIndex = creatorIndex;
    }
    /**
     * Most types read themselves through their Parcel constructor. The cases that read fields
     * inline must read them in exactly the order they were written, because a Parcel has no field
     * names, only a position.
     */
    @Override
    public final Object createFromParcel(Parcel parcel){
	switch (creatorIndex) {
	    case 0: return new Date(parcel);
	    case 1: return new Period(parcel);
	    case 2: return new RangeSeekBar$SavedState(parcel);
	    case 3: return new AlohaProxyUser(parcel);
	    case 4: return new AlohaUser(parcel);
	    case 5: return new InstagramUser(parcel);
	    case 6: return new LastActive(parcel);
	    case 7: return new ManagingParent(parcel);
	    case 8: return new Name(parcel);
	    case 9: return new NeoUserStatusSetting(parcel);
	    case 10: return new NeoUserStatusTag(parcel);
	    case 11: return new User(parcel);
	    case 12: return new UserEmailAddress(parcel);
	    case 13: return new UserFbidIdentifier(parcel);
	    // The type name is read before the id because arguments are evaluated left to right.
	    // valueOf throws IllegalArgumentException for a name that is not a UserType constant, and
	    // NullPointerException if the string is null.
	    case 14: return new UserKey(UserType.valueOf(parcel.readString()), parcel.readString());
	    case 15: return new UserPhoneNumber(parcel);
	    case 16: return new UserSmsIdentifier(parcel);
	    case 17: return new WorkUserInfo(parcel);
	    case 18: return new PicSquare(parcel);
	    case 19: return new PicSquareUrlWithSize(parcel);
	    case 20: return new ProfilePicUriWithFilePath(parcel);
	    case 21: return new ExternalLogInfo(parcel);
	    case 22: return new VideoFeedStoryInfo(parcel);
	    case 23: return new VideoPlayerInfo(parcel);
	    case 24: return new ControlInitData(parcel);
	    case 25: return new VideoEditGalleryFragmentController$State(parcel);
	    case 26: return new AudioLoggingParams(parcel);
	    case 27: return new TrimmerLoggingParams(parcel);
	    case 28: return new VideoCreativeEditingData(parcel);
	    case 29: return new VideoDataSource(parcel);
	    case 30: return new VideoPlayerParams(parcel);
	    case 31: return new AbrContextualSetting(parcel);
	    case 32: return new DeviceOrientationFrame(parcel);
	    case 33: return new DynamicPlayerSettings(parcel);
	    case 34: return new HeroScrollSetting(parcel);
	    case 35: return new HttpTransferEndEvent(parcel);
	    case 36: return new LiveState(parcel);
	    case 37: return new ParcelableCue(parcel);
	    case 38: 
		{
		    ParcelableFormat result;
		    // The twenty values are read by position, and Java evaluates constructor arguments
		    // left to right, so this list is the read order: two strings, two ints, a float, three
		    // ints, six strings, then six flags. Inserting, removing or swapping one read shifts
		    // every later field. Each flag is stored as an int and only 1 counts as true, so 0, 2
		    // or -1 all read as false.
		    result = new ParcelableFormat(parcel.readString(),
						  parcel.readString(),
						  parcel.readInt(),
						  parcel.readInt(),
						  parcel.readFloat(),
						  parcel.readInt(),
						  parcel.readInt(),
						  parcel.readInt(),
						  parcel.readString(),
						  parcel.readString(),
						  parcel.readString(),
						  parcel.readString(),
						  parcel.readString(),
						  parcel.readString(),
						  parcel.readInt() == 1,
						  parcel.readInt() == 1,
						  parcel.readInt() == 1,
						  parcel.readInt() == 1,
						  parcel.readInt() == 1,
						  parcel.readInt() == 1);
		    return result;
		}
	    case 39: return new ParcelableTigonStats(parcel);
	    // The two longs are read in argument order, so the first long in the parcel becomes the
	    // first constructor argument.
	    case 40: return new ParcelableTimeRange(parcel.readLong(),
						    parcel.readLong());
	    case 41: return new ParcelableXProcessTrafficShapingCommunication(parcel);
	    case 42: return new ServicePlayerState(parcel);
	    case 43: return new SpatialAudioFocusParams(parcel);
	    case 44: return new VideoPlayContextualSetting(parcel);
	    case 45: return new VideoPlayRequest(parcel);
	    case 46: return new VideoPrefetchRequest(parcel);
	    case 47: return new VideoProtocolProps(parcel);
	    case 48: return new VideoSource(parcel);
	    case 49: return new ZeroVideoRewriteConfig(parcel);
	    case 50: return new ZeroVideoUrlRewriteRule(parcel);
	    case 51: return new PollPreviewsData(parcel);
	    // Nothing is read from the parcel for this index, and every call returns the same shared
	    // instance.
	    case 52: return WatchTab.INSTANCE;
	    case 53: return new LiveWithViewerEligibleParam(parcel);
	    // Cases 54 to 56 read a single string and map it through a lookup method instead of
	    // constructing an object. What an unrecognised or null string yields depends on those
	    // methods.
	    case 54: return CommercialBreakBroadcasterViewerCountCategory.getBroadcasterViewerCountCategoryFromString(parcel.readString());
	    case 55: return CommercialBreakBroadcasterViolationType.getViolationFromString(parcel.readString());
	    case 56: return CommercialBreakOnboardingFlowSteps.getOnboardingFlowStepsFromString(parcel.readString());
	    case 57: return new CommercialBreakSettings(parcel);
	    case 58: return new WatchPageAggregationLauncher$ExtrasConfig(parcel);
	    case 59: return new WatchAndGoChainingExtrasModel(parcel);
	    case 60: return new SphericalMetadata(parcel);
	    case 61: return new CameraParameters(parcel);
	    case 62: return new DoodleLineMetadata(parcel);
	    case 63: return new MotionEffectGLConfig(parcel);
	    case 64: return new MsqrdGLConfig(parcel);
	    case 65: return new ShaderFilterGLConfig(parcel);
	    case 66: return new TransformFunction(parcel);
	    case 67: return new TransformStatusNode(parcel);
	    case 68: return new PersistedGLRenderer(parcel);
	    case 69: return new VideoTranscodeProfileLevelParams(parcel);
	    case 70: return new TranscodeOperation(parcel);
	    case 71: return new VideoTrimmingFilmStripView$SavedState(parcel);
	    // This is fully qualified because the imported SphericalMetadata from another package
	    // already holds index 60. They are distinct types, so newArray at 72 uses the same
	    // qualified name.
	    case 72: return new com.facebook.videolite.transcoder.base.SphericalMetadata(parcel);
	    case 73: return new FbWebrtcDataMessage(parcel);
	    case 74: return new FbWebrtcDataMessageHeader(parcel);
	    case 75: return new FbWebrtcGenericDataMessage(parcel);
	    case 76: return new FbWebrtcParticipantInfo(parcel);
	    case 77: return new PPSSFlowDataModel(parcel);
	    // The three strings are read in argument order, first string first.
	    case 78: return new CountryCode(parcel.readString(),
					    parcel.readString(),
					    parcel.readString());
	    case 79: return new LoadingIndicatorState(parcel);
	    case 80: return new SingleClickInviteUserToken(parcel);
	    case 81: return new GroupThreadTileViewData(parcel);
	    case 82: return new TitleBarButtonSpec(parcel);
	    // The read order is string, int, int, int, string. Changing it misreads every later value.
	    case 83: return new SimpleFriendlistToken(parcel.readString(),
						      parcel.readInt(),
						      parcel.readInt(),
						      parcel.readInt(),
						      parcel.readString());
	    // The two flags travel as strings, not ints. Only the exact text "true" gives true, so
	    // "TRUE" or "1" read as false, and a null string throws NullPointerException at equals.
	    // The read order is Name, string, UserKey, flag, flag. Each readValue is given the class
	    // loader of the expected class, and its result is cast, so a value of another type throws
	    // ClassCastException.
	    case 84: return new SimpleUserToken((Name)parcel.readValue(Name.class.getClassLoader()),
						parcel.readString(),
						(UserKey)parcel.readValue(UserKey.class.getClassLoader()),
						parcel.readString().equals("true"),
						parcel.readString().equals("true"));
	    case 85: return new CirclePageIndicator$SavedState(parcel);
	    case 86: return new HScrollCirclePageIndicator$SavedState(parcel);
	    case 87: return new WorkFileItem(parcel);
	    case 88: return new WorkAchievementPostComposerEditData(parcel);
	    case 89: return new GroupExtraSettings(parcel);
	    case 90: return new GroupPurpose(parcel);
	    case 91: return new WorkCommunity(parcel);
	    case 92: return new WorkSyncGroupModelData(parcel);
	    case 93: return new WorkchatUserStatusEvent(parcel);
	    case 94: return new GalleryMediaItem(parcel);
	    case 95: return new GfycatGif(parcel);
	    case 96: return new GifMetadata(parcel);
	    case 97: return new LassoSongModel(parcel);
	    case 98: return new TemplateClipMetadata(parcel);
	    case 99: return new MessengerExternalMediaResource(parcel);
	    // An index with no case yields null instead of throwing, so callers see a null element
	    // rather than an error.
	    default: return null;
	}
    }
    /**
     * This returns an array of length i whose element type is the one createFromParcel builds for
     * the same index, for example UserKey[i] for 14.
     */
    @Override
    public final Object[] newArray(int i) {
	switch (creatorIndex) {
	    case 0: return new Date[i];
	    case 1: return new Period[i];
	    case 2: return new RangeSeekBar$SavedState[i];
	    case 3: return new AlohaProxyUser[i];
	    case 4: return new AlohaUser[i];
	    case 5: return new InstagramUser[i];
	    case 6: return new LastActive[i];
	    case 7: return new ManagingParent[i];
	    case 8: return new Name[i];
	    case 9: return new NeoUserStatusSetting[i];
	    case 10: return new NeoUserStatusTag[i];
	    case 11: return new User[i];
	    case 12: return new UserEmailAddress[i];
	    case 13: return new UserFbidIdentifier[i];
	    case 14: return new UserKey[i];
	    case 15: return new UserPhoneNumber[i];
	    case 16: return new UserSmsIdentifier[i];
	    case 17: return new WorkUserInfo[i];
	    case 18: return new PicSquare[i];
	    case 19: return new PicSquareUrlWithSize[i];
	    case 20: return new ProfilePicUriWithFilePath[i];
	    case 21: return new ExternalLogInfo[i];
	    case 22: return new VideoFeedStoryInfo[i];
	    case 23: return new VideoPlayerInfo[i];
	    case 24: return new ControlInitData[i];
	    case 25: return new VideoEditGalleryFragmentController$State[i];
	    case 26: return new AudioLoggingParams[i];
	    case 27: return new TrimmerLoggingParams[i];
	    case 28: return new VideoCreativeEditingData[i];
	    case 29: return new VideoDataSource[i];
	    case 30: return new VideoPlayerParams[i];
	    case 31: return new AbrContextualSetting[i];
	    case 32: return new DeviceOrientationFrame[i];
	    case 33: return new DynamicPlayerSettings[i];
	    case 34: return new HeroScrollSetting[i];
	    case 35: return new HttpTransferEndEvent[i];
	    case 36: return new LiveState[i];
	    case 37: return new ParcelableCue[i];
	    case 38: return new ParcelableFormat[i];
	    case 39: return new ParcelableTigonStats[i];
	    case 40: return new ParcelableTimeRange[i];
	    case 41: return new ParcelableXProcessTrafficShapingCommunication[i];
	    case 42: return new ServicePlayerState[i];
	    case 43: return new SpatialAudioFocusParams[i];
	    case 44: return new VideoPlayContextualSetting[i];
	    case 45: return new VideoPlayRequest[i];
	    case 46: return new VideoPrefetchRequest[i];
	    case 47: return new VideoProtocolProps[i];
	    case 48: return new VideoSource[i];
	    case 49: return new ZeroVideoRewriteConfig[i];
	    case 50: return new ZeroVideoUrlRewriteRule[i];
	    case 51: return new PollPreviewsData[i];
	    case 52: return new WatchTab[i];
	    case 53: return new LiveWithViewerEligibleParam[i];
	    case 54: return new CommercialBreakBroadcasterViewerCountCategory[i];
	    case 55: return new CommercialBreakBroadcasterViolationType[i];
	    case 56: return new CommercialBreakOnboardingFlowSteps[i];
	    case 57: return new CommercialBreakSettings[i];
	    case 58: return new WatchPageAggregationLauncher$ExtrasConfig[i];
	    case 59: return new WatchAndGoChainingExtrasModel[i];
	    case 60: return new SphericalMetadata[i];
	    case 61: return new CameraParameters[i];
	    case 62: return new DoodleLineMetadata[i];
	    case 63: return new MotionEffectGLConfig[i];
	    case 64: return new MsqrdGLConfig[i];
	    case 65: return new ShaderFilterGLConfig[i];
	    case 66: return new TransformFunction[i];
	    case 67: return new TransformStatusNode[i];
	    case 68: return new PersistedGLRenderer[i];
	    case 69: return new VideoTranscodeProfileLevelParams[i];
	    case 70: return new TranscodeOperation[i];
	    case 71: return new VideoTrimmingFilmStripView$SavedState[i];
	    case 72: return new com.facebook.videolite.transcoder.base.SphericalMetadata[i];
	    case 73: return new FbWebrtcDataMessage[i];
	    case 74: return new FbWebrtcDataMessageHeader[i];
	    case 75: return new FbWebrtcGenericDataMessage[i];
	    case 76: return new FbWebrtcParticipantInfo[i];
	    case 77: return new PPSSFlowDataModel[i];
	    case 78: return new CountryCode[i];
	    case 79: return new LoadingIndicatorState[i];
	    case 80: return new SingleClickInviteUserToken[i];
	    case 81: return new GroupThreadTileViewData[i];
	    case 82: return new TitleBarButtonSpec[i];
	    case 83: return new SimpleFriendlistToken[i];
	    case 84: return new SimpleUserToken[i];
	    case 85: return new CirclePageIndicator$SavedState[i];
	    case 86: return new HScrollCirclePageIndicator$SavedState[i];
	    case 87: return new WorkFileItem[i];
	    case 88: return new WorkAchievementPostComposerEditData[i];
	    case 89: return new GroupExtraSettings[i];
	    case 90: return new GroupPurpose[i];
	    case 91: return new WorkCommunity[i];
	    case 92: return new WorkSyncGroupModelData[i];
	    case 93: return new WorkchatUserStatusEvent[i];
	    case 94: return new GalleryMediaItem[i];
	    case 95: return new GfycatGif[i];
	    case 96: return new GifMetadata[i];
	    case 97: return new LassoSongModel[i];
	    case 98: return new TemplateClipMetadata[i];
	    case 99: return new MessengerExternalMediaResource[i];
	    default: return new Object[0];
	}
    }
}
