/*
 * Rebuilds objects from an Android Parcel and allocates matching typed arrays, choosing the type
 * by an int fixed when the creator is made. Most variants hand the whole parcel to the target
 * type's own Parcel constructor, so that type decides how much is read. Three variants decode
 * fields inline: an enum stored by its ordinal, a seven-field record read in a set wire order, and
 * a Location paired with a tri-state byte. Variant 40 reads one string and passes it to a factory
 * call. The final variant is the only state, so an instance keeps nothing between calls, and
 * createFromParcel and newArray may be called in any order and any number of times.
 */
package com.facebook.redex;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.composer.model.ProductItemLocationPickerSettings;
import com.facebook.ipc.composer.model.ProductItemNearbyLocations;
import com.facebook.ipc.composer.model.ProductItemPlace;
import com.facebook.ipc.composer.model.ProductItemVariant;
import com.facebook.ipc.composer.model.SellTargetData;
import com.facebook.ipc.composer.model.SerializedComposerPluginConfig;
import com.facebook.ipc.composer.model.StoryCrossPostSetting;
import com.facebook.ipc.composer.model.StoryCrossPostingToInstagramModel;
import com.facebook.ipc.composer.model.ThrowbackCameraRollMediaInfo;
import com.facebook.ipc.composer.model.ThrowbackCard;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.facebook.ipc.composer.model.richtext.OverlayAnimationStyle;
import com.facebook.ipc.editgallery.EditGalleryIpcBundle;
import com.facebook.ipc.editgallery.EditGalleryLaunchConfiguration;
import com.facebook.ipc.editgallery.EditGalleryZoomCropParams;
import com.facebook.ipc.facecast.config.FacecastConfiguration;
import com.facebook.ipc.feed.ParcelableGraphQLStory;
import com.facebook.ipc.feed.PermalinkStoryIdParams;
import com.facebook.ipc.feed.ViewPermalinkParams;
import com.facebook.ipc.freddie.messenger.DefaultPluginContext;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.DefaultFreddieLoggerParams;
import com.facebook.ipc.freddie.messenger.logging.storiesrepliesinblue.StoriesRepliesInBlueFreddieLoggerParams;
import com.facebook.ipc.goodwill.HolidayCardParams;
import com.facebook.ipc.inspiration.config.InspirationArAdsConfiguration;
import com.facebook.ipc.inspiration.config.InspirationCameraConfiguration;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.ipc.inspiration.config.InspirationResultModel;
import com.facebook.ipc.inspiration.config.InspirationStartReason;
import com.facebook.ipc.inspiration.config.platform.PlatformCameraShareConfiguration;
import com.facebook.ipc.inspiration.model.InspirationBackupEditingData;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.inspiration.model.InspirationMediaState;
import com.facebook.ipc.inspiration.model.InspirationProcessedMediaData;
import com.facebook.ipc.inspiration.model.zoomcrop.InspirationZoomCropParams;
import com.facebook.ipc.katana.model.GeoRegion;
import com.facebook.ipc.media.MediaIdKey;
import com.facebook.ipc.media.StickerItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.ipc.media.data.MimeType;
import com.facebook.ipc.media.data.OriginalMediaData;
import com.facebook.ipc.model.FacebookEvent;
import com.facebook.ipc.model.FacebookGroup;
import com.facebook.ipc.model.FacebookPhonebookContact;
import com.facebook.ipc.model.FacebookProfile;
import com.facebook.ipc.model.FacebookUser;
import com.facebook.ipc.model.FacebookUserCoverPhoto;
import com.facebook.ipc.model.NuxStep;
import com.facebook.ipc.model.PageTopic;
import com.facebook.ipc.pages.PageInfo;
import com.facebook.ipc.profile.TimelinePhotoTabModeParams;
import com.facebook.ipc.profile.camera.ProfileCameraLaunchConfig;
import com.facebook.ipc.profile.newpicker.NewPickerLaunchConfig;
import com.facebook.ipc.profile.stagingground.StagingGroundLaunchConfig;
import com.facebook.ipc.simplepicker.SimplePickerConfiguration;
import com.facebook.ipc.simplepicker.SimplePickerLauncherConfiguration;
import com.facebook.ipc.slideshow.SlideshowEditConfiguration;
import com.facebook.ipc.stories.model.AgoraStoryLaunchConfig;
import com.facebook.ipc.stories.model.AudienceControlData;
import com.facebook.ipc.stories.model.AvailablePageVoice;
import com.facebook.ipc.stories.model.BirthdayStoryCameraConfiguration;
import com.facebook.ipc.stories.model.BirthdayStorySharesheetDestinationConfiguration;
import com.facebook.ipc.stories.model.BucketMetadata;
import com.facebook.ipc.stories.model.Contributor;
import com.facebook.ipc.stories.model.CtaCard;
import com.facebook.ipc.stories.model.DataFetchMetadata;
import com.facebook.ipc.stories.model.DatingStoryLaunchConfig;
import com.facebook.ipc.stories.model.HighlightLaunchConfig;
import com.facebook.ipc.stories.model.InlineActivityInfo;
import com.facebook.ipc.stories.model.KeyFrameInfo;
import com.facebook.ipc.stories.model.LightWeightReactionModel;
import com.facebook.ipc.stories.model.NotificationAutoPlayLaunchConfig;
import com.facebook.ipc.stories.model.NotificationInfoLaunchConfig;
import com.facebook.ipc.stories.model.PogToViewerAnimationParams;
import com.facebook.ipc.stories.model.ReactionStickerModel;
import com.facebook.ipc.stories.model.StoryBackgroundInfo;
import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;
import com.facebook.ipc.stories.model.StoryReply;
import com.facebook.ipc.stories.model.TextParamsConfiguration;
import com.facebook.ipc.stories.model.TitleCardMetadata;
import com.facebook.ipc.stories.model.ViewerInfo;
import com.facebook.ipc.stories.model.viewer.StoryviewerPrivacyModel;
import com.facebook.ipc.videoeditgallery.VideoEditGalleryLaunchConfiguration;
import com.facebook.ixbrowser.jscalls.payments.chargerequest.PaymentsChargeRequestJSBridgeCallData;
import com.facebook.lasso.data.model.CameraSeedMetadata;
import com.facebook.lasso.data.model.MusicSeedMetadata;
import com.facebook.lasso.data.model.TemplateMetadata;
import com.facebook.lasso.feed.model.VideoFeedModel;
import com.facebook.lasso.users.ListOfUsersType;
import com.facebook.lasso.util.KototoroSystemTrayNotification;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;
import com.facebook.leadgen.cache.LeadGenFormSubmittedDataEntry;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerChainingPlaceModel;
import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerModel;
import com.facebook.local.recommendations.recommendationsview.RecommendationsViewPlace;
import com.facebook.location.parcelable.ParcelableImmutableLocation;
import com.facebook.maps.delegate.MapOptions;
import com.facebook.media.model.MediaModel;
import com.google.common.base.Preconditions;

/**
 * Serves as the Parcelable.Creator for 100 different types, chosen by the variant given at
 * construction. Each index from 0 to 99 must name the same type in createFromParcel and in
 * newArray. Adding a type means adding a case to both switches under one new index. Reusing or
 * shifting an index makes existing creators build the wrong class from a parcel.
 */
public class PCreatorEBaseShape6S0000000_6 extends PCreatorEmptyBase implements Parcelable.Creator<Object> {
    /**
     * Set once in the constructor and never changed, so one instance always produces a single
     * type.
     */
    public final int variant;

    /**
     * Any int is accepted here. Values outside 0 to 99 are not rejected; they only show up later
     * as a null result from createFromParcel and an empty array from newArray.
     */
    public PCreatorEBaseShape6S0000000_6(int i) {
        // Runs the base-class constructor first. The variant assignment that follows is the only
        // state this class adds.
        super();
        // Because variant is final, Java requires it to be assigned exactly once on every
        // constructor path, so any other constructor must also set it.
        this.variant = i;
    }

    /**
     * Reads exactly one object from the parcel's current position. Each type's Parcel constructor
     * must consume the fields in the same order that type wrote them, or every later read from the
     * same parcel is misaligned.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The choice depends only on this.variant. Nothing in the parcel names the type, so the
        // bytes must have been written by the type this variant selects, or they are read back as
        // the wrong fields.
        switch (this.variant) {
            case 0:
                // Here and in every case that passes the parcel to a constructor, this method adds
                // no reads of its own. How much of the parcel is consumed is whatever that type's
                // Parcel constructor reads.
                return new ProductItemLocationPickerSettings(parcel);
            case 1:
                // Cases run from 0 to 99 with no gaps. Every int in that range builds something,
                // and every other int falls through to default.
                return new ProductItemNearbyLocations(parcel);
            case 2:
                return new ProductItemPlace(parcel);
            case 3:
                return new ProductItemVariant(parcel);
            case 4:
                return new SellTargetData(parcel);
            case 5:
                return new SerializedComposerPluginConfig(parcel);
            case 6:
                return new StoryCrossPostSetting(parcel);
            case 7:
                return new StoryCrossPostingToInstagramModel(parcel);
            case 8:
                return new ThrowbackCameraRollMediaInfo(parcel);
            case 9:
                return new ThrowbackCard(parcel);
            case 10:
                return new ComposerRichTextStyle(parcel);
            case 11:
                return new OverlayAnimationStyle(parcel);
            case 12:
                return new EditGalleryIpcBundle(parcel);
            case 13:
                return new EditGalleryLaunchConfiguration(parcel);
            case 14:
                return new EditGalleryZoomCropParams(parcel);
            case 15:
                return new FacecastConfiguration(parcel);
            case 16:
                return new ParcelableGraphQLStory(parcel);
            case 17:
                return new PermalinkStoryIdParams(parcel);
            case 18:
                return new ViewPermalinkParams(parcel);
            case 19:
                return new DefaultPluginContext(parcel);
            case 20:
                return new FreddieMessengerParams(parcel);
            case 21:
                return new DefaultFreddieLoggerParams(parcel);
            case 22:
                return new StoriesRepliesInBlueFreddieLoggerParams(parcel);
            case 23:
                return new HolidayCardParams(parcel);
            case 24:
                return new InspirationArAdsConfiguration(parcel);
            case 25:
                return new InspirationCameraConfiguration(parcel);
            case 26:
                return new InspirationConfiguration(parcel);
            case 27:
                return new InspirationResultModel(parcel);
            case 28:
                return new InspirationStartReason(parcel);
            case 29:
                return new PlatformCameraShareConfiguration(parcel);
            case 30:
                return new InspirationBackupEditingData(parcel);
            case 31:
                return new InspirationEditingData(parcel);
            case 32:
                return new InspirationMediaState(parcel);
            case 33:
                return new InspirationProcessedMediaData(parcel);
            case 34:
                return new InspirationZoomCropParams(parcel);
            case 35:
                // The nested ImplicitLocation type is built here, not GeoRegion itself, and case
                // 35 of newArray allocates that same nested type.
                return new GeoRegion.ImplicitLocation(parcel);
            case 36:
                return new MediaIdKey(parcel);
            case 37:
                return new StickerItem(parcel);
            case 38:
                return new LocalMediaData(parcel);
            case 39:
                return new MediaData(parcel);
            case 40:
                // Reads one string and returns whatever MimeType.MP4 gives for it, not a new
                // object built from the parcel.
                return MimeType.MP4(parcel.readString());
            case 41:
                return new OriginalMediaData(parcel);
            case 42:
                return new FacebookEvent(parcel);
            case 43:
                return new FacebookGroup(parcel);
            case 44:
                return new FacebookPhonebookContact(parcel);
            case 45:
                return new FacebookProfile(parcel);
            case 46:
                return new FacebookUser(parcel);
            case 47:
                return new FacebookUserCoverPhoto(parcel);
            case 48:
                return new NuxStep(parcel);
            case 49:
                return new PageTopic(parcel);
            case 50:
                return new PageInfo(parcel);
            case 51:
                return new TimelinePhotoTabModeParams(parcel);
            case 52:
                return new ProfileCameraLaunchConfig(parcel);
            case 53:
                return new NewPickerLaunchConfig(parcel);
            case 54:
                return new StagingGroundLaunchConfig(parcel);
            case 55:
                return new SimplePickerConfiguration(parcel);
            case 56:
                return new SimplePickerLauncherConfiguration(parcel);
            case 57:
                return new SlideshowEditConfiguration(parcel);
            case 58:
                return new AgoraStoryLaunchConfig(parcel);
            case 59:
                return new AudienceControlData(parcel);
            case 60:
                return new AvailablePageVoice(parcel);
            case 61:
                return new BirthdayStoryCameraConfiguration(parcel);
            case 62:
                return new BirthdayStorySharesheetDestinationConfiguration(parcel);
            case 63:
                return new BucketMetadata(parcel);
            case 64:
                return new Contributor(parcel);
            case 65:
                return new CtaCard(parcel);
            case 66:
                return new DataFetchMetadata(parcel);
            case 67:
                return new DatingStoryLaunchConfig(parcel);
            case 68:
                return new HighlightLaunchConfig(parcel);
            case 69:
                return new InlineActivityInfo(parcel);
            case 70:
                return new KeyFrameInfo(parcel);
            case 71:
                return new LightWeightReactionModel(parcel);
            case 72:
                return new NotificationAutoPlayLaunchConfig(parcel);
            case 73:
                return new NotificationInfoLaunchConfig(parcel);
            case 74:
                return new PogToViewerAnimationParams(parcel);
            case 75:
                return new ReactionStickerModel(parcel);
            case 76:
                return new StoryBackgroundInfo(parcel);
            case 77:
                return new StoryBucketLaunchConfig(parcel);
            case 78:
                return new StoryReply(parcel);
            case 79:
                return new TextParamsConfiguration(parcel);
            case 80:
                return new TitleCardMetadata(parcel);
            case 81:
                return new ViewerInfo(parcel);
            case 82:
                return new StoryviewerPrivacyModel(parcel);
            case 83:
                return new VideoEditGalleryLaunchConfiguration(parcel);
            case 84:
                return new PaymentsChargeRequestJSBridgeCallData(parcel);
            case 85:
                return new CameraSeedMetadata(parcel);
            case 86:
                return new MusicSeedMetadata(parcel);
            case 87:
                return new TemplateMetadata(parcel);
            case 88:
                return new VideoFeedModel(parcel);
            // Reads a single int and returns one of the existing enum constants rather than a new
            // instance, so reading the same ordinal twice gives the identical object. values()
            // returns a fresh copy of the constants array on each call.
            case 89:
                // The enum is carried as its ordinal. For example, an int of 2 maps to the third
                // declared constant. Reordering or inserting ListOfUsersType constants changes
                // what an already written ordinal means. An int below 0 or at least
                // values().length throws ArrayIndexOutOfBoundsException.
                return ListOfUsersType.values()[parcel.readInt()];
            case 90:
                return new KototoroSystemTrayNotification(parcel);
            case 91:
                return new LeadGenFormPendingInputEntry(parcel);
            case 92:
                return new LeadGenFormSubmittedDataEntry(parcel);
            // Seven fields are read in a fixed wire order: string, int, int, string, int used as a
            // flag, string, int. The writer must emit exactly this sequence.
            case 93: {
                // Read order differs from the constructor's parameter order
                String firstString = parcel.readString();
                // firstInt keeps its place: it is the second value on the wire and also the second
                // constructor argument.
                int firstInt = parcel.readInt();
                // Worked trace: the wire sequence "a", 10, 20, "b", 1, "c", 30 reaches the
                // constructor as ("a", 10, "b", true, "c", 20, 30). The 20 read here is held back
                // until three other arguments have been passed.
                int secondInt = parcel.readInt();
                String secondString = parcel.readString();
                // Only an int of exactly 1 gives true. 0, 2 and -1 all give false.
                boolean flag = parcel.readInt() == 1;
                // thirdString is the sixth value on the wire but the fifth constructor argument.
                // The flag's int must sit between secondString and this string for the reads to
                // line up.
                String thirdString = parcel.readString();
                // thirdInt is the last read, so it leaves the parcel positioned just after this
                // record, where any following value in the same parcel begins. It is also the last
                // constructor argument.
                int thirdInt = parcel.readInt();
                // The second int read from the parcel is passed as the sixth constructor argument,
                // after the third string. Swapping secondInt and thirdInt here would silently
                // exchange two values of the same type.
                return new LoggingConfiguration(firstString, firstInt, secondString, flag, thirdString, secondInt, thirdInt);
            }
            // Case 93's braces just above confine firstString and its other locals to that case,
            // so their names do not clash with locals declared in other cases.
            case 94:
                return new PageRecommendationsModalComposerChainingPlaceModel(parcel);
            case 95:
                return new PageRecommendationsModalComposerModel(parcel);
            case 96:
                return new RecommendationsViewPlace(parcel);
            // Reads two values in order: a Location parcelable, then one flag byte. The writer
            // must emit the Location first and the byte after it.
            case 97:
                // Location's own class loader is passed so that the nested Location parcelable can
                // be resolved when the parcel is unmarshalled.
                Location location = (Location) parcel.readParcelable(Location.class.getClassLoader());
                // A missing Location makes checkNotNull throw NullPointerException before the
                // tri-state byte is read. No ParcelableImmutableLocation is ever built around a
                // null location.
                Preconditions.checkNotNull(location);
                // Tri-state byte: 0 = false, 1 = true, anything else = null
                byte readByte = parcel.readByte();
                // This initial null is replaced on both branches of the if below, so the result
                // depends only on readByte. Traced through: a byte of 1 gives true, 0 gives false
                // and 7 gives null.
                Boolean bool = null;
                // A nonzero byte is first taken as true and then cleared to null unless it is
                // exactly 1. So 2, or -1 read as a signed byte, both come back as null rather than
                // true.
                if (readByte != 0) {
                    // Autoboxing true yields Boolean.TRUE. The assignment is provisional until the
                    // check on the next line.
                    bool = true;
                    // Only the exact value 1 gets past this check with true intact. For readByte 3
                    // the branch runs and true is replaced with null.
                    if (readByte != 1) {
                        bool = null;
                    }
                } else {
                    // Zero is the only byte value that yields false. With this branch the three
                    // outcomes true, false and null are all distinct.
                    bool = false;
                }
                // The Boolean passed here may be null; it is not always true or false.
                return new ParcelableImmutableLocation(location, bool);
            // location, readByte and bool from case 97 are declared at switch-block scope. A later
            // case that declares a variable with one of those names fails to compile unless it
            // wraps itself in braces, as case 93 does.
            case 98:
                return new MapOptions(parcel);
            case 99:
                return new MediaModel(parcel);
            // An unrecognised variant returns null instead of throwing, so a caller reading a
            // typed value gets null back.
            default:
                // Nothing is read on this path, so the parcel's position is left where it was. A
                // caller that keeps reading from the same parcel sees the bytes this object would
                // have used.
                return null;
        }
    }

    /**
     * i is the requested length. The array's element type matches the class that createFromParcel
     * returns for the same variant, so elements read for that variant can be stored in it without
     * an ArrayStoreException. A negative i throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        // Keep these cases in step with createFromParcel. Case 40 and case 89 return MimeType[]
        // and ListOfUsersType[], even though their objects come from a factory method and an enum
        // lookup rather than a constructor.
        switch (this.variant) {
            // Every case here only allocates: the parcel plays no part, and each slot of the new
            // array starts as null, as with any Java array of references.
            case 0:
                return new ProductItemLocationPickerSettings[i];
            case 1:
                return new ProductItemNearbyLocations[i];
            case 2:
                return new ProductItemPlace[i];
            case 3:
                return new ProductItemVariant[i];
            case 4:
                return new SellTargetData[i];
            case 5:
                return new SerializedComposerPluginConfig[i];
            case 6:
                return new StoryCrossPostSetting[i];
            case 7:
                return new StoryCrossPostingToInstagramModel[i];
            case 8:
                return new ThrowbackCameraRollMediaInfo[i];
            case 9:
                return new ThrowbackCard[i];
            case 10:
                return new ComposerRichTextStyle[i];
            case 11:
                return new OverlayAnimationStyle[i];
            case 12:
                return new EditGalleryIpcBundle[i];
            case 13:
                return new EditGalleryLaunchConfiguration[i];
            case 14:
                return new EditGalleryZoomCropParams[i];
            case 15:
                return new FacecastConfiguration[i];
            case 16:
                return new ParcelableGraphQLStory[i];
            case 17:
                return new PermalinkStoryIdParams[i];
            case 18:
                return new ViewPermalinkParams[i];
            case 19:
                return new DefaultPluginContext[i];
            case 20:
                return new FreddieMessengerParams[i];
            case 21:
                return new DefaultFreddieLoggerParams[i];
            case 22:
                return new StoriesRepliesInBlueFreddieLoggerParams[i];
            case 23:
                return new HolidayCardParams[i];
            case 24:
                return new InspirationArAdsConfiguration[i];
            case 25:
                return new InspirationCameraConfiguration[i];
            case 26:
                return new InspirationConfiguration[i];
            case 27:
                return new InspirationResultModel[i];
            case 28:
                return new InspirationStartReason[i];
            case 29:
                return new PlatformCameraShareConfiguration[i];
            case 30:
                return new InspirationBackupEditingData[i];
            case 31:
                return new InspirationEditingData[i];
            case 32:
                return new InspirationMediaState[i];
            case 33:
                return new InspirationProcessedMediaData[i];
            case 34:
                return new InspirationZoomCropParams[i];
            case 35:
                return new GeoRegion.ImplicitLocation[i];
            case 36:
                return new MediaIdKey[i];
            case 37:
                return new StickerItem[i];
            case 38:
                return new LocalMediaData[i];
            case 39:
                return new MediaData[i];
            case 40:
                return new MimeType[i];
            case 41:
                return new OriginalMediaData[i];
            case 42:
                return new FacebookEvent[i];
            case 43:
                return new FacebookGroup[i];
            case 44:
                return new FacebookPhonebookContact[i];
            case 45:
                return new FacebookProfile[i];
            case 46:
                return new FacebookUser[i];
            case 47:
                return new FacebookUserCoverPhoto[i];
            case 48:
                return new NuxStep[i];
            case 49:
                return new PageTopic[i];
            case 50:
                return new PageInfo[i];
            case 51:
                return new TimelinePhotoTabModeParams[i];
            case 52:
                return new ProfileCameraLaunchConfig[i];
            case 53:
                return new NewPickerLaunchConfig[i];
            case 54:
                return new StagingGroundLaunchConfig[i];
            case 55:
                return new SimplePickerConfiguration[i];
            case 56:
                return new SimplePickerLauncherConfiguration[i];
            case 57:
                return new SlideshowEditConfiguration[i];
            case 58:
                return new AgoraStoryLaunchConfig[i];
            case 59:
                return new AudienceControlData[i];
            case 60:
                return new AvailablePageVoice[i];
            case 61:
                return new BirthdayStoryCameraConfiguration[i];
            case 62:
                return new BirthdayStorySharesheetDestinationConfiguration[i];
            case 63:
                return new BucketMetadata[i];
            case 64:
                return new Contributor[i];
            case 65:
                return new CtaCard[i];
            case 66:
                return new DataFetchMetadata[i];
            case 67:
                return new DatingStoryLaunchConfig[i];
            case 68:
                return new HighlightLaunchConfig[i];
            case 69:
                return new InlineActivityInfo[i];
            case 70:
                return new KeyFrameInfo[i];
            case 71:
                return new LightWeightReactionModel[i];
            case 72:
                return new NotificationAutoPlayLaunchConfig[i];
            case 73:
                return new NotificationInfoLaunchConfig[i];
            case 74:
                return new PogToViewerAnimationParams[i];
            case 75:
                return new ReactionStickerModel[i];
            case 76:
                return new StoryBackgroundInfo[i];
            case 77:
                return new StoryBucketLaunchConfig[i];
            case 78:
                return new StoryReply[i];
            case 79:
                return new TextParamsConfiguration[i];
            case 80:
                return new TitleCardMetadata[i];
            case 81:
                return new ViewerInfo[i];
            case 82:
                return new StoryviewerPrivacyModel[i];
            case 83:
                return new VideoEditGalleryLaunchConfiguration[i];
            case 84:
                return new PaymentsChargeRequestJSBridgeCallData[i];
            case 85:
                return new CameraSeedMetadata[i];
            case 86:
                return new MusicSeedMetadata[i];
            case 87:
                return new TemplateMetadata[i];
            case 88:
                return new VideoFeedModel[i];
            case 89:
                // A new ListOfUsersType[i] holds nulls, not enum constants, until its slots are
                // set.
                return new ListOfUsersType[i];
            case 90:
                return new KototoroSystemTrayNotification[i];
            case 91:
                return new LeadGenFormPendingInputEntry[i];
            case 92:
                return new LeadGenFormSubmittedDataEntry[i];
            case 93:
                // LoggingConfiguration[] is returned here even though createFromParcel builds that
                // type through its seven-argument constructor rather than from the parcel
                // directly.
                return new LoggingConfiguration[i];
            case 94:
                return new PageRecommendationsModalComposerChainingPlaceModel[i];
            case 95:
                return new PageRecommendationsModalComposerModel[i];
            case 96:
                return new RecommendationsViewPlace[i];
            case 97:
                // Elements are the ParcelableImmutableLocation wrappers, not the Location inside
                // them, which matches what case 97 of createFromParcel returns.
                return new ParcelableImmutableLocation[i];
            case 98:
                return new MapOptions[i];
            case 99:
                // Index 99 is the last one in use. One more type would take index 100, in this
                // switch and in createFromParcel alike.
                return new MediaModel[i];
            // The requested length i is never used on this path. A negative i does not throw here,
            // unlike in the typed cases above.
            default:
                // For an unrecognised variant the result is a zero-length Object[], whatever i is.
                return new Object[0];
        }
    }
}
