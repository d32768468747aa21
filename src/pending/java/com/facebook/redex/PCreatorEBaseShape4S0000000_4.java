/*
 * Rebuilds objects from an Android Parcel and allocates typed arrays for them, acting as one
 * Parcelable.Creator that serves a hundred different types chosen by an integer fixed at
 * construction. Each instance holds one creatorType, and newArray and createFromParcel both switch
 * on it, so the same number must name the same class in both switches. Most cases pass the parcel
 * to the target class's Parcel constructor. Two cases decode the parcel inline: one turns a string
 * into a RequestPriority, and one reads a shared event header and then picks one of fourteen IAB
 * event classes by the kind's ordinal. Numbers outside 0 to 99 give an empty Object array or null.
 */
package com.facebook.redex;

import events.IABEventKind;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.growth.contactimporter.invitableadapter.InvitableContactAdapter;
import com.facebook.growth.contactimporter.invitableadapter.InvitableContactMap;
import com.facebook.growth.model.Birthday;
import com.facebook.growth.model.Contactpoint;
import com.facebook.growth.model.DeviceOwnerData;
import com.facebook.growth.model.FullName;
import com.facebook.growth.protocol.FriendFinderMethod$Params;
import com.facebook.growth.protocol.FriendFinderMethod$Result;
import com.facebook.growth.protocol.FriendFinderMethod$Result$Invites;
import com.facebook.guidedaction.GuidedActionItem;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.http.observer.AdaptiveParameter;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.http.protocol.BooleanApiResult;
import com.facebook.iabeventlogging.model.IABCopyLinkEvent;
import com.facebook.iabeventlogging.model.IABDialogActionEvent;
import com.facebook.iabeventlogging.model.IABEvent;
import com.facebook.iabeventlogging.model.IABFirstPauseEvent;
import com.facebook.iabeventlogging.model.IABLandingPageFinishedEvent;
import com.facebook.iabeventlogging.model.IABLandingPageInteractiveEvent;
import com.facebook.iabeventlogging.model.IABLandingPageStartedEvent;
import com.facebook.iabeventlogging.model.IABLandingPageViewEndedEvent;
import com.facebook.iabeventlogging.model.IABLaunchEvent;
import com.facebook.iabeventlogging.model.IABOpenExternalEvent;
import com.facebook.iabeventlogging.model.IABOpenMenuEvent;
import com.facebook.iabeventlogging.model.IABRefreshEvent;
import com.facebook.iabeventlogging.model.IABReportStartEvent;
import com.facebook.iabeventlogging.model.IABShareEvent;
import com.facebook.iabeventlogging.model.IABWebviewEndEvent;
import com.facebook.inspiration.animatethis.model.InspirationAnimateThisData;
import com.facebook.inspiration.imagetovideo.model.VideoConversionConfiguration;
import com.facebook.inspiration.model.InspirationAvatarStickerModel;
import com.facebook.inspiration.model.InspirationBackgroundStyleModel;
import com.facebook.inspiration.model.InspirationCaptureModeEffectsModel;
import com.facebook.inspiration.model.InspirationCaptureOption;
import com.facebook.inspiration.model.InspirationEffect;
import com.facebook.inspiration.model.InspirationEffectWithSource;
import com.facebook.inspiration.model.InspirationEffectsModel;
import com.facebook.inspiration.model.InspirationFontModel;
import com.facebook.inspiration.model.InspirationFormChooserState;
import com.facebook.inspiration.model.InspirationFormModel;
import com.facebook.inspiration.model.InspirationMoodStickerModel;
import com.facebook.inspiration.model.InspirationMusicStickerStyleModel;
import com.facebook.inspiration.model.InspirationPostAction;
import com.facebook.inspiration.model.InspirationPreregisteredStickers;
import com.facebook.inspiration.model.InspirationPublishState;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.inspiration.model.InspirationStaticStickerModel;
import com.facebook.inspiration.model.InspirationStickerAssetModel;
import com.facebook.inspiration.model.InspirationStickerModel;
import com.facebook.inspiration.model.InspirationSwipeablePreviewState;
import com.facebook.inspiration.model.InspirationToneEffectsModel;
import com.facebook.inspiration.model.InspirationVideoEditingData;
import com.facebook.inspiration.model.InspirationVideoPlaybackState;
import com.facebook.inspiration.model.MultimediaTextEditorBackupEditingData;
import com.facebook.inspiration.model.PendingStoryShortcutAudience;
import com.facebook.inspiration.model.VideoSegment;
import com.facebook.inspiration.model.analytics.InspirationMediaEditingAnalytics;
import com.facebook.inspiration.model.analytics.InspirationPromptAnalytics;
import com.facebook.inspiration.model.attribution.AttributedAsset;
import com.facebook.inspiration.model.attribution.InspirationEffectAttribution;
import com.facebook.inspiration.model.attribution.License;
import com.facebook.inspiration.model.fonts.InspirationFont;
import com.facebook.inspiration.model.movableoverlay.InspirationAnswerReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationDoodleParams;
import com.facebook.inspiration.model.movableoverlay.InspirationDoodleState;
import com.facebook.inspiration.model.movableoverlay.InspirationEventInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationFeelingsInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationForSaleStickerInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationFundraiserInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationFundraiserReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationGiphyInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationGraphQLTextWithEntities;
import com.facebook.inspiration.model.movableoverlay.InspirationGroupedTagStickerInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationHashtagStickerOverlayInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayAvatarStickerInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayEmojiStickerInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayEventInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayFeelingsInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayFundraiserInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayPublishData;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayStaticStickerInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationPollInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationPostAndStoryReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReactionInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReshareBackgroundCreationInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReshareHeaderInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReshareMediaInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStaticStickerInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerDrawableParams;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerLocationInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerNameInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.inspiration.model.movableoverlay.InspirationTagStickerOverlayInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationTextMention;
import com.facebook.inspiration.model.movableoverlay.InspirationTextParams;
import com.facebook.inspiration.model.movableoverlay.InspirationTextState;
import com.facebook.inspiration.model.movableoverlay.InspirationWeatherInfo;
import com.facebook.inspiration.model.movableoverlay.TextBlockingInfo;
import com.facebook.inspiration.model.movableoverlay.common.InspirationOverlayPosition;
import com.facebook.inspiration.model.movableoverlay.mood.InspirationMoodStickerInfo;
import com.facebook.inspiration.model.movableoverlay.music.InspirationMusicStickerInfo;
import com.facebook.inspiration.model.movableoverlay.timedelements.InspirationTimedElementParams;
import com.facebook.inspiration.model.multimedia.InspirationMultimediaBackupData;
import com.facebook.inspiration.model.pagescta.InspirationPagesCtaModel;
import com.facebook.inspiration.model.pagescta.InspirationPagesCtaParams;
import com.facebook.inspiration.model.pagescta.InspirationPagesStructuredCtaModel;
import com.facebook.inspiration.mood.model.MoodBaseGiphyParam;
import com.facebook.inspiration.privategallery.models.PrivateGalleryPublishParams;
import com.facebook.inspiration.reshare.ipc.ReshareToStoryMetadata;
import com.facebook.inspiration.wysiwyg.texteditor.model.StyleCacheData;

import java.util.ArrayList;

/**
 * Implements Parcelable.Creator without type parameters, so both methods are declared to return
 * Object and Object[], and the concrete type of each result depends only on the creatorType this
 * instance was built with.
 */
public class PCreatorEBaseShape4S0000000_4 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Selector shared by both methods. It is final and set only in the constructor, so an instance
     * serves one type for its whole life. Handled values run from 0 to 99; for example 5 makes
     * this a creator for FullName in both methods.
     */
    public final int creatorType;

    /**
     * Allocates an array of the selected type with every slot null, which Android asks for when it
     * needs storage before filling in parcelables read one by one. The runtime component type
     * matters: creatorType 2 with size 3 gives a Birthday array of length 3 that can be cast to
     * Birthday[], which a plain Object[] could not. A negative size throws
     * NegativeArraySizeException from the allocation itself.
     */
    @Override
    public final Object[] newArray(int size) {
        // These case numbers must mirror the ones in createFromParcel. A type added here under
        // some number needs the same number for the same class there, otherwise one creator would
        // hand out arrays of one type and elements of another.
        switch (creatorType) {
            case 0:
                // Each branch allocates with the concrete class. For example, creatorType 0 with a
                // size of 4 returns an InvitableContactAdapter array of length 4, all null.
                return new InvitableContactAdapter[size];
            case 1:
                return new InvitableContactMap[size];
            case 2:
                return new Birthday[size];
            case 3:
                return new Contactpoint[size];
            case 4:
                return new DeviceOwnerData[size];
            case 5:
                return new FullName[size];
            case 6:
                return new FriendFinderMethod$Params[size];
            case 7:
                return new FriendFinderMethod$Result[size];
            case 8:
                return new FriendFinderMethod$Result$Invites[size];
            case 9:
                return new GuidedActionItem[size];
            // RequestPriority still gets its own typed array here, even though createFromParcel
            // builds its elements from a string rather than a constructor, so arrays and elements
            // stay the same type.
            case 10:
                return new RequestPriority[size];
            case 11:
                return new AdaptiveParameter[size];
            case 12:
                return new ApiErrorResult[size];
            case 13:
                return new BooleanApiResult[size];
            // The element type here must accept every event class that case 14 of createFromParcel
            // may return, including IABEvent.EMPTY, because the concrete class is only chosen at
            // read time from the kind string.
            case 14:
                return new IABEvent[size];
            case 15:
                return new InspirationAnimateThisData[size];
            case 16:
                return new VideoConversionConfiguration[size];
            case 17:
                return new InspirationAvatarStickerModel[size];
            case 18:
                return new InspirationBackgroundStyleModel[size];
            case 19:
                return new InspirationCaptureModeEffectsModel[size];
            case 20:
                return new InspirationCaptureOption[size];
            case 21:
                return new InspirationEffect[size];
            case 22:
                return new InspirationEffectWithSource[size];
            case 23:
                return new InspirationEffectsModel[size];
            case 24:
                return new InspirationFontModel[size];
            case 25:
                return new InspirationFormChooserState[size];
            case 26:
                return new InspirationFormModel[size];
            case 27:
                return new InspirationMoodStickerModel[size];
            case 28:
                return new InspirationMusicStickerStyleModel[size];
            case 29:
                return new InspirationPostAction[size];
            case 30:
                return new InspirationPreregisteredStickers[size];
            case 31:
                return new InspirationPublishState[size];
            case 32:
                return new InspirationState[size];
            case 33:
                return new InspirationStaticStickerModel[size];
            case 34:
                return new InspirationStickerAssetModel[size];
            case 35:
                return new InspirationStickerModel[size];
            case 36:
                return new InspirationSwipeablePreviewState[size];
            case 37:
                return new InspirationToneEffectsModel[size];
            case 38:
                return new InspirationVideoEditingData[size];
            case 39:
                return new InspirationVideoPlaybackState[size];
            case 40:
                return new MultimediaTextEditorBackupEditingData[size];
            case 41:
                return new PendingStoryShortcutAudience[size];
            case 42:
                return new VideoSegment[size];
            case 43:
                return new InspirationMediaEditingAnalytics[size];
            case 44:
                return new InspirationPromptAnalytics[size];
            case 45:
                return new AttributedAsset[size];
            case 46:
                return new InspirationEffectAttribution[size];
            case 47:
                return new License[size];
            case 48:
                return new InspirationFont[size];
            case 49:
                return new InspirationAnswerReshareInfo[size];
            case 50:
                return new InspirationDoodleParams[size];
            case 51:
                return new InspirationDoodleState[size];
            case 52:
                return new InspirationEventInfo[size];
            case 53:
                return new InspirationFeelingsInfo[size];
            case 54:
                return new InspirationForSaleStickerInfo[size];
            case 55:
                return new InspirationFundraiserInfo[size];
            case 56:
                return new InspirationFundraiserReshareInfo[size];
            case 57:
                return new InspirationGiphyInfo[size];
            case 58:
                return new InspirationGraphQLTextWithEntities[size];
            case 59:
                return new InspirationGroupedTagStickerInfo[size];
            case 60:
                return new InspirationHashtagStickerOverlayInfo[size];
            case 61:
                return new InspirationOverlayAvatarStickerInfo[size];
            case 62:
                return new InspirationOverlayEmojiStickerInfo[size];
            case 63:
                return new InspirationOverlayEventInfo[size];
            case 64:
                return new InspirationOverlayFeelingsInfo[size];
            case 65:
                return new InspirationOverlayFundraiserInfo[size];
            case 66:
                return new InspirationOverlayParamInfo[size];
            case 67:
                return new InspirationOverlayParamsHolder[size];
            case 68:
                return new InspirationOverlayPublishData[size];
            case 69:
                return new InspirationOverlayStaticStickerInfo[size];
            case 70:
                return new InspirationPollInfo[size];
            case 71:
                return new InspirationPostAndStoryReshareInfo[size];
            case 72:
                return new InspirationReactionInfo[size];
            case 73:
                return new InspirationReshareBackgroundCreationInfo[size];
            case 74:
                return new InspirationReshareHeaderInfo[size];
            case 75:
                return new InspirationReshareInfo[size];
            case 76:
                return new InspirationReshareMediaInfo[size];
            case 77:
                return new InspirationStaticStickerInfo[size];
            case 78:
                return new InspirationStickerDrawableParams[size];
            case 79:
                return new InspirationStickerLocationInfo[size];
            case 80:
                return new InspirationStickerNameInfo[size];
            case 81:
                return new InspirationStickerParams[size];
            case 82:
                return new InspirationTagStickerOverlayInfo[size];
            case 83:
                return new InspirationTextMention[size];
            case 84:
                return new InspirationTextParams[size];
            case 85:
                return new InspirationTextState[size];
            case 86:
                return new InspirationWeatherInfo[size];
            case 87:
                return new TextBlockingInfo[size];
            case 88:
                return new InspirationOverlayPosition[size];
            case 89:
                return new InspirationMoodStickerInfo[size];
            case 90:
                return new InspirationMusicStickerInfo[size];
            case 91:
                return new InspirationTimedElementParams[size];
            case 92:
                return new InspirationMultimediaBackupData[size];
            case 93:
                return new InspirationPagesCtaModel[size];
            case 94:
                return new InspirationPagesCtaParams[size];
            case 95:
                return new InspirationPagesStructuredCtaModel[size];
            case 96:
                return new MoodBaseGiphyParam[size];
            case 97:
                return new PrivateGalleryPublishParams[size];
            case 98:
                return new ReshareToStoryMetadata[size];
            case 99:
                return new StyleCacheData[size];
            // Numbers outside 0 to 99 fall through to here. The result ignores size, has length
            // zero, and has the runtime type Object[] rather than any parcelable type.
            default:
                return new Object[0];
        }
    }

    /**
     * Stores the selector that both methods switch on. The number is not checked here, so an
     * out-of-range value only shows up later as an empty array from newArray and null from
     * createFromParcel.
     */
    public PCreatorEBaseShape4S0000000_4(int i) {
        this.creatorType = i;
    }

    /**
     * Reads one object of the selected type from the parcel's current position and leaves the
     * position just past what that object consumed, so a caller that reads several values in
     * sequence depends on every branch consuming exactly the right amount. Most branches hand the
     * whole parcel to a constructor of the target class, which does its own reading; only cases 10
     * and 14 read fields in this method.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Uses the same numbering as newArray. For example, creatorType 42 makes a VideoSegment
        // from its Parcel constructor here and a VideoSegment array there.
        switch (creatorType) {
            case 0:
                // Each constructor-based branch relies on that class reading its fields in the
                // order they were written; this method adds no length, framing or type tag of its
                // own around the call.
                return new InvitableContactAdapter(parcel);
            case 1:
                return new InvitableContactMap(parcel);
            case 2:
                return new Birthday(parcel);
            case 3:
                return new Contactpoint(parcel);
            case 4:
                return new DeviceOwnerData(parcel);
            case 5:
                return new FullName(parcel);
            case 6:
                return new FriendFinderMethod$Params(parcel);
            case 7:
                return new FriendFinderMethod$Result(parcel);
            case 8:
                return new FriendFinderMethod$Result$Invites(parcel);
            case 9:
                return new GuidedActionItem(parcel);
            case 10:
                // RequestPriority is carried as a single string and mapped back through
                // getPriorityFromString instead of being built by a Parcel constructor, so exactly
                // one string must sit in this slot. What an unrecognized string maps to is decided
                // inside getPriorityFromString.
                return RequestPriority.getPriorityFromString(parcel.readString());
            case 11:
                return new AdaptiveParameter(parcel);
            case 12:
                return new ApiErrorResult(parcel);
            case 13:
                return new BooleanApiResult(parcel);
            case 14:
                // Every IAB event starts with the same four-value header, read in this fixed
                // order: the kind as a string, a key string, then two longs. Parcel reads are
                // strictly sequential, so reordering these lines would shift every later field.
                // The key and both longs are passed unchanged as the first three arguments of each
                // event constructor below.
                IABEventKind eventKind = IABEventKind.ofString(parcel.readString());
                String eventKey = parcel.readString();
                long firstLong = parcel.readLong();
                long secondLong = parcel.readLong();
                // The event kind's ordinal selects the concrete IAB event type to read.
                switch (eventKind.ordinal()) {
                    // Java evaluates constructor arguments left to right, so the reads inside each
                    // argument list happen in the order written, and that order is the wire layout
                    // after the header. Kind 0 reads 21 further values: seven longs, a list, three
                    // strings, four ints, a byte flag, a string, a byte flag, a long, a byte flag
                    // and a string.
                    case 0:
                        // Flags stored as bytes count as true only when the byte equals 1, so 0, 2
                        // or any other value reads as false. The list is read with ArrayList's own
                        // class loader, which Parcel uses to resolve the classes of any parcelable
                        // elements.
                        return new IABWebviewEndEvent(eventKey, firstLong, secondLong, parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readArrayList(ArrayList.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readByte() == 1, parcel.readString(), parcel.readByte() == 1, parcel.readLong(), parcel.readByte() == 1, parcel.readString());
                    case 1:
                        // Kind 1 reads four values after the header, alternating string and long:
                        // a string, a long, a string, a long.
                        return new IABLaunchEvent(eventKey, firstLong, secondLong, parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readLong());
                    case 2:
                        // Kinds 2, 5, 7 and 11 each read a single string after the header. Their
                        // payloads look the same on the wire, so only the kind string at the front
                        // tells them apart.
                        return new IABLandingPageStartedEvent(eventKey, firstLong, secondLong, parcel.readString());
                    case 3:
                        // Kind 3 reads one string followed by two ints.
                        return new IABLandingPageInteractiveEvent(eventKey, firstLong, secondLong, parcel.readString(), parcel.readInt(), parcel.readInt());
                    case 4:
                        // Kinds 4, 6 and 9 each read two strings after the header. As with the
                        // single-string kinds, only the leading kind string distinguishes them.
                        return new IABLandingPageFinishedEvent(eventKey, firstLong, secondLong, parcel.readString(), parcel.readString());
                    case 5:
                        return new IABLandingPageViewEndedEvent(eventKey, firstLong, secondLong, parcel.readString());
                    case 6:
                        return new IABOpenExternalEvent(eventKey, firstLong, secondLong, parcel.readString(), parcel.readString());
                    case 7:
                        return new IABCopyLinkEvent(eventKey, firstLong, secondLong, parcel.readString());
                    case 8:
                        // Kind 8 reads nothing beyond the header, so after this branch the parcel
                        // position is just past the two header longs.
                        return new IABOpenMenuEvent(eventKey, firstLong, secondLong);
                    case 9:
                        return new IABShareEvent(eventKey, firstLong, secondLong, parcel.readString(), parcel.readString());
                    case 10:
                        // Kind 10 reads three strings after the header, the most of any
                        // string-only kind.
                        return new IABReportStartEvent(eventKey, firstLong, secondLong, parcel.readString(), parcel.readString(), parcel.readString());
                    case 11:
                        return new IABRefreshEvent(eventKey, firstLong, secondLong, parcel.readString());
                    case 12:
                        // Kind 12 reads the same layout as kind 0 up to its second byte flag and
                        // stops there, 18 values in all. It leaves out kind 0's trailing long,
                        // flag and string, so any change to the shared prefix has to be made in
                        // both branches.
                        return new IABFirstPauseEvent(eventKey, firstLong, secondLong, parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readArrayList(ArrayList.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readByte() == 1, parcel.readString(), parcel.readByte() == 1);
                    case 13:
                        // Kind 13 reads its flag as an int, where any nonzero value is true. Kinds
                        // 0 and 12 instead read a byte and accept only 1, so each flag must be
                        // read with the same width and test it was written with.
                        return new IABDialogActionEvent(eventKey, firstLong, secondLong, parcel.readString(), parcel.readInt() != 0);
                    // Ordinals above 13 return the shared IABEvent.EMPTY without reading any
                    // payload, so the parcel position stays right after the header.
                    default:
                        return IABEvent.EMPTY;
                }
            // The inner switch of case 14 returns on every path, including its default, so control
            // never falls through from case 14 into case 15 or the cases below.
            case 15:
                return new InspirationAnimateThisData(parcel);
            case 16:
                return new VideoConversionConfiguration(parcel);
            case 17:
                return new InspirationAvatarStickerModel(parcel);
            case 18:
                return new InspirationBackgroundStyleModel(parcel);
            case 19:
                return new InspirationCaptureModeEffectsModel(parcel);
            case 20:
                return new InspirationCaptureOption(parcel);
            case 21:
                return new InspirationEffect(parcel);
            case 22:
                return new InspirationEffectWithSource(parcel);
            case 23:
                return new InspirationEffectsModel(parcel);
            case 24:
                return new InspirationFontModel(parcel);
            case 25:
                return new InspirationFormChooserState(parcel);
            case 26:
                return new InspirationFormModel(parcel);
            case 27:
                return new InspirationMoodStickerModel(parcel);
            case 28:
                return new InspirationMusicStickerStyleModel(parcel);
            case 29:
                return new InspirationPostAction(parcel);
            case 30:
                return new InspirationPreregisteredStickers(parcel);
            case 31:
                return new InspirationPublishState(parcel);
            case 32:
                return new InspirationState(parcel);
            case 33:
                return new InspirationStaticStickerModel(parcel);
            case 34:
                return new InspirationStickerAssetModel(parcel);
            case 35:
                return new InspirationStickerModel(parcel);
            case 36:
                return new InspirationSwipeablePreviewState(parcel);
            case 37:
                return new InspirationToneEffectsModel(parcel);
            case 38:
                return new InspirationVideoEditingData(parcel);
            case 39:
                return new InspirationVideoPlaybackState(parcel);
            case 40:
                return new MultimediaTextEditorBackupEditingData(parcel);
            case 41:
                return new PendingStoryShortcutAudience(parcel);
            case 42:
                return new VideoSegment(parcel);
            case 43:
                return new InspirationMediaEditingAnalytics(parcel);
            case 44:
                return new InspirationPromptAnalytics(parcel);
            case 45:
                return new AttributedAsset(parcel);
            case 46:
                return new InspirationEffectAttribution(parcel);
            case 47:
                return new License(parcel);
            case 48:
                return new InspirationFont(parcel);
            case 49:
                return new InspirationAnswerReshareInfo(parcel);
            case 50:
                return new InspirationDoodleParams(parcel);
            case 51:
                return new InspirationDoodleState(parcel);
            case 52:
                return new InspirationEventInfo(parcel);
            case 53:
                return new InspirationFeelingsInfo(parcel);
            case 54:
                return new InspirationForSaleStickerInfo(parcel);
            case 55:
                return new InspirationFundraiserInfo(parcel);
            case 56:
                return new InspirationFundraiserReshareInfo(parcel);
            case 57:
                return new InspirationGiphyInfo(parcel);
            case 58:
                return new InspirationGraphQLTextWithEntities(parcel);
            case 59:
                return new InspirationGroupedTagStickerInfo(parcel);
            case 60:
                return new InspirationHashtagStickerOverlayInfo(parcel);
            case 61:
                return new InspirationOverlayAvatarStickerInfo(parcel);
            case 62:
                return new InspirationOverlayEmojiStickerInfo(parcel);
            case 63:
                return new InspirationOverlayEventInfo(parcel);
            case 64:
                return new InspirationOverlayFeelingsInfo(parcel);
            case 65:
                return new InspirationOverlayFundraiserInfo(parcel);
            case 66:
                return new InspirationOverlayParamInfo(parcel);
            case 67:
                return new InspirationOverlayParamsHolder(parcel);
            case 68:
                return new InspirationOverlayPublishData(parcel);
            case 69:
                return new InspirationOverlayStaticStickerInfo(parcel);
            case 70:
                return new InspirationPollInfo(parcel);
            case 71:
                return new InspirationPostAndStoryReshareInfo(parcel);
            case 72:
                return new InspirationReactionInfo(parcel);
            case 73:
                return new InspirationReshareBackgroundCreationInfo(parcel);
            case 74:
                return new InspirationReshareHeaderInfo(parcel);
            case 75:
                return new InspirationReshareInfo(parcel);
            case 76:
                return new InspirationReshareMediaInfo(parcel);
            case 77:
                return new InspirationStaticStickerInfo(parcel);
            case 78:
                return new InspirationStickerDrawableParams(parcel);
            case 79:
                return new InspirationStickerLocationInfo(parcel);
            case 80:
                return new InspirationStickerNameInfo(parcel);
            case 81:
                return new InspirationStickerParams(parcel);
            case 82:
                return new InspirationTagStickerOverlayInfo(parcel);
            case 83:
                return new InspirationTextMention(parcel);
            case 84:
                return new InspirationTextParams(parcel);
            case 85:
                return new InspirationTextState(parcel);
            case 86:
                return new InspirationWeatherInfo(parcel);
            case 87:
                return new TextBlockingInfo(parcel);
            case 88:
                // Like the other constructor-based branches, InspirationOverlayPosition reads its
                // own fields; this method neither checks nor skips anything around the call.
                return new InspirationOverlayPosition(parcel);
            case 89:
                return new InspirationMoodStickerInfo(parcel);
            case 90:
                return new InspirationMusicStickerInfo(parcel);
            case 91:
                return new InspirationTimedElementParams(parcel);
            case 92:
                return new InspirationMultimediaBackupData(parcel);
            case 93:
                return new InspirationPagesCtaModel(parcel);
            case 94:
                return new InspirationPagesCtaParams(parcel);
            case 95:
                return new InspirationPagesStructuredCtaModel(parcel);
            case 96:
                return new MoodBaseGiphyParam(parcel);
            case 97:
                return new PrivateGalleryPublishParams(parcel);
            case 98:
                return new ReshareToStoryMetadata(parcel);
            case 99:
                return new StyleCacheData(parcel);
            // Numbers outside 0 to 99 return null without reading from the parcel, so its position
            // is left exactly where it was.
            default:
                return null;
        }
    }
}
