/*
 * Rebuilds Android Parcelable objects from a Parcel for one hundred different classes, choosing
 * the class by an integer fixed when the creator is built. createFromParcel and newArray both
 * switch on that same index, so index n must name the same class in both methods; otherwise an
 * array built for one type would receive objects of another. Most cases pass the whole Parcel to
 * the class's own Parcel constructor, while a few read the fields inline and must match, field for
 * field, the order in which they were written. Some cases catch IOException and return null, and
 * an index outside 0 to 99 gives null or an empty Object array.
 */
package com.facebook.redex;

import app.feed.FlagPair;

import android.os.Parcelable;

import com.facebook.rapidreporting.model.Tag;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * One instance serves exactly one type, so a separate instance, each built with its own index, is
 * needed for every class this creator covers.
 */
public class MultiTypeParcelableCreator12 extends PCreatorEmptyBase implements Parcelable.Creator {

    // Selects which Parcelable type this creator builds.
    public final int typeIndex;

    /**
     * The index is stored without any range check, so a wrong value only shows up later as a null
     * result or an empty array.
     */
    public MultiTypeParcelableCreator12(int i) {
          super();
          this.typeIndex = i;
    }

    /**
     * Reads exactly the bytes the selected type wrote and leaves the Parcel positioned after them,
     * so a caller unpacking several values in sequence relies on each case consuming the right
     * amount.
     */
    @Override
    public final java.lang.Object createFromParcel(android.os.Parcel parcel) {

        // Each case returns directly, so no case falls through into the next one even though there
        // are no break statements.
        switch( this.typeIndex ) {
           case 0:
           // Cases like this one hand the entire Parcel to the class's constructor, which decides
           // itself how much to read.
           return new com.facebook.photos.mediafetcher.query.param.CategoryQueryParam(parcel);
           case 1:
           // Only a single string is read, so the Parcel must hold exactly that one string for
           // this type or later reads go out of step.
           return new com.facebook.photos.mediafetcher.query.param.IdQueryParam(parcel.readString());
           case 2:
           // Java evaluates arguments left to right, so the first string in the Parcel becomes the
           // first constructor argument and the second becomes the second.
           return new com.facebook.photos.mediafetcher.query.param.MediaTypeQueryParam(parcel.readString(), parcel.readString());
           case 3:
           // The list is read using the class loader of the CREATOR's class, so that loader must
           // be able to load the element types; the result is then copied into an immutable Guava
           // list.
           return new com.facebook.photos.mediafetcher.query.param.MultiIdQueryParam(com.google.common.collect.ImmutableList.copyOf(parcel.readArrayList(com.facebook.photos.mediafetcher.query.param.MultiIdQueryParam.CREATOR.getClass().getClassLoader())));
           case 4:
           return new com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParams(parcel);
           case 5:
           return new com.facebook.photos.mediagallery.ui.MediaGalleryFragmentParams(parcel);
           case 6:
           return new com.facebook.photos.mediagallery.util.MediaGalleryDataCore(parcel);
           case 7:
           return new com.facebook.photos.simplepicker.components.model.Thumbnail(parcel);
           case 8:
           return new com.facebook.photos.taggablegallery.PhotoGalleryContent(parcel);
           case 9:
           return new com.facebook.photos.upload.event.MediaServerProcessingEvent(parcel);
           case 10:
           return new com.facebook.photos.upload.event.MediaUploadEnqueuedEvent(parcel);
           case 11:
           return new com.facebook.photos.upload.event.MediaUploadFailedEvent(parcel);
           case 12:
           return new com.facebook.photos.upload.event.MediaUploadSuccessEvent(parcel);
           case 13:
           return new com.facebook.photos.upload.operation.UploadInterruptionCause(parcel);
           case 14:
           return new com.facebook.photos.upload.operation.UploadOperation(parcel);
           case 15:
           // The record is stored as a single string and rebuilt by the shared formatter's
           // readValue, rather than read field by field from the Parcel.
           try {
           if (false) {
                 throw (IOException) null;
           }
              String s = parcel.readString();
              // The target class is passed explicitly so the formatter knows which type to build
              // from the string it was given.
              return app.feed.DebugInfoFormatter.getInstance().readValue(s, com.facebook.photos.upload.operation.UploadRecord.class);
           }
           catch (IOException e) {
           // On an IOException the failure is logged under the record's own tag, and the caller
           // gets null instead of an exception, so every caller must handle a null record.
           app.feed.Logger2.error(com.facebook.photos.upload.operation.UploadRecord.TAG, "Unable to deserialize class from parcel", e);
              return null;
           }
           case 16:
           return new com.facebook.photos.upload.operation.UploadRecords(parcel);
           case 17:
           return new com.facebook.photos.upload.protocol.PhotoUploadPrivacy(parcel);
           case 18:
           return new com.facebook.photos.upload.protocol.UploadPhotoParams(parcel);
           case 19:
           return new com.facebook.places.checkin.analytics.PlacePickerSessionData(parcel);
           case 20:
           return new com.facebook.places.checkin.ipc.PlacePickerConfiguration(parcel);
           case 21:
           return new com.facebook.places.create.BellerophonLoggerData(parcel);
           case 22:
           return new com.facebook.places.create.PlaceCreationState(parcel);
           case 23:
           return new com.facebook.places.create.citypicker.FetchCityParam(parcel);
           case 24:
           return new com.facebook.places.create.home.HomeActivityLoggerData(parcel);
           case 25:
           return new com.facebook.places.create.home.HomeActivityModel(parcel);
           case 26:
           return new com.facebook.places.create.home.HomeUpdateParams(parcel);
           case 27:
           return new com.facebook.places.create.network.PlaceCreationParams(parcel);
           case 28:
           // The stored string is handed to valueOf unchanged, so it has to be exactly the name
           // that was written or the lookup will not find a value.
           return com.facebook.places.create.network.PlacePinAppId.valueOf(parcel.readString());
           case 29:
           return new com.facebook.places.create.privacypicker.PrivacyPickerRowData(parcel);
           case 30:
           return new com.facebook.places.pagetopics.FetchPageTopicsResult(parcel);
           case 31:
           return new com.facebook.places.pagetopics.FetchPageTopicsResult$PageTopicsGetResponseSummary(parcel);
           case 32: {
           // These five reads must follow the writer's order exactly: a string, a long, another
           // string, one byte used as a flag, and finally a string list.
           String firstText = parcel.readString();
           long longValue = parcel.readLong();
           String secondText = parcel.readString();
           // Any nonzero byte counts as true; only zero gives false.
           boolean flag = parcel.readByte() != 0;
           // The list is created empty first because readStringList fills a list it is given
           // rather than returning a new one.
           ArrayList arrayList = app.feed.ArrayListFactory.newArrayList();
           parcel.readStringList( arrayList );
           // The strings are copied into an immutable list, so later changes to the local list
           // cannot reach the category.
           return new com.facebook.places.pagetopics.stores.PlacePickerCategory(firstText, longValue, secondText, flag, com.google.common.collect.ImmutableList.copyOf(arrayList));
           }
           case 33:
           return new com.facebook.platform.auth.iab.cache.model.FBLoginCacheData(parcel);
           case 34:
           return new com.facebook.platform.opengraph.model.OpenGraphActionRobotext(parcel);
           case 35:
           return new com.facebook.platform.opengraph.model.OpenGraphActionRobotext$Span(parcel);
           case 36:
           // If the Parcel constructor throws IOException, null is returned and nothing is logged,
           // unlike case 15, so the failure leaves no trace.
           try {
           if (false) {
                 throw (IOException) null;
           }
              return new com.facebook.platform.opengraph.server.UploadStagingResourcePhotosOperation$Params(parcel);
           }
           catch (IOException e) {
              return null;
           }
           case 37:
           try {
           if (false) {
                 throw (IOException) null;
           }
              // Same handling as case 36: an IOException from the constructor becomes a silent
              // null result.
              return new com.facebook.platform.server.protocol.GetAppNameMethod$Params(parcel);
           }
           catch (IOException e) {
              return null;
           }
           case 38:
           // Unlike the neighbouring Params cases, this one has no IOException handling, so any
           // exception from the constructor reaches the caller.
           return new com.facebook.platform.server.protocol.GetAppPermissionsMethod$Params(parcel);
           case 39:
           return new com.facebook.platform.server.protocol.GetAppPermissionsMethod$Result(parcel);
           case 40:
           try {
           if (false) {
                 throw (IOException) null;
           }
              // An IOException here is swallowed and null is returned, so callers cannot tell a
              // failed read apart from a missing value.
              return new com.facebook.platform.server.protocol.GetCanonicalProfileIdsMethod$Params(parcel);
           }
           catch (IOException e) {
              return null;
           }
           case 41:
           try {
           if (false) {
                 throw (IOException) null;
           }
              // Same silent null on IOException as cases 36, 37, 40 and 42.
              return new com.facebook.platform.server.protocol.ResolveTaggableProfileIdsMethod$Params(parcel);
           }
           catch (IOException e) {
              return null;
           }
           case 42:
           try {
           if (false) {
                 throw (IOException) null;
           }
              // An IOException while building these params also results in null, with no log
              // entry.
              return new com.facebook.platform.server.protocol.UploadStagingResourcePhotoMethod$Params(parcel);
           }
           catch (IOException e) {
              return null;
           }
           case 43:
           // From here to case 95, every case except 87 passes the whole Parcel to the class's own
           // constructor.
           return new com.facebook.presence.PresenceItem(parcel);
           case 44:
           return new com.facebook.presence.PresenceList(parcel);
           case 45:
           return new com.facebook.privacy.edit.EditStoryPrivacyParams(parcel);
           case 46:
           return new com.facebook.privacy.model.AudiencePickerInput(parcel);
           case 47:
           return new com.facebook.privacy.model.AudiencePickerModel(parcel);
           case 48:
           return new com.facebook.privacy.model.PrivacyOptionsResult(parcel);
           case 49:
           return new com.facebook.privacy.model.SelectablePrivacyData(parcel);
           case 50:
           return new com.facebook.privacy.protocol.BulkEditAlbumPhotoPrivacyParams(parcel);
           case 51:
           return new com.facebook.privacy.protocol.EditObjectsPrivacyParams(parcel);
           case 52:
           return new com.facebook.privacy.protocol.EditObjectsPrivacyParams$ObjectPrivacyEdit(parcel);
           case 53:
           return new com.facebook.privacy.protocol.EditReviewPrivacyParams(parcel);
           case 54:
           return new com.facebook.privacy.protocol.ReportAAAOnlyMeActionParams(parcel);
           case 55:
           return new com.facebook.privacy.protocol.ReportAAATuxActionParams(parcel);
           case 56:
           return new com.facebook.privacy.protocol.ReportInlinePrivacySurveyActionParams(parcel);
           case 57:
           return new com.facebook.privacy.protocol.ReportNASActionParams(parcel);
           case 58:
           return new com.facebook.privacy.protocol.ReportPrivacyCheckupActionsParams(parcel);
           case 59:
           return new com.facebook.privacy.protocol.ReportPrivacyCheckupActionsParams$PrivacyCheckupItem(parcel);
           case 60:
           return new com.facebook.privacy.protocol.ReportStickyGuardrailActionParams(parcel);
           case 61:
           return new com.facebook.privacy.protocol.ReportStickyUpsellActionParams(parcel);
           case 62:
           return new com.facebook.privacy.protocol.SetComposerStickyPrivacyParams(parcel);
           case 63:
           return new com.facebook.privacy.protocol.SetPrivacyEducationStateParams(parcel);
           case 64:
           return new com.facebook.productionprompts.analytics.PromptAnalytics(parcel);
           case 65:
           return new com.facebook.profile.simpleprofilelist.ActorModel(parcel);
           case 66:
           return new com.facebook.profilelist.ProfilesListActivityConfig(parcel);
           case 67:
           return new com.facebook.publisher.api.model.SessionMediaMetadata(parcel);
           case 68:
           return new com.facebook.push.constants.PushProperty(parcel);
           case 69:
           return new com.facebook.push.fbpushtoken.RegisterPushTokenNoUserParams(parcel);
           case 70:
           return new com.facebook.push.fbpushtoken.RegisterPushTokenParams(parcel);
           case 71:
           return new com.facebook.push.fbpushtoken.RegisterPushTokenResult(parcel);
           case 72:
           return new com.facebook.push.fbpushtoken.ReportAppDeletionParams(parcel);
           case 73:
           return new com.facebook.push.fbpushtoken.UnregisterPushTokenParams(parcel);
           case 74:
           return new com.facebook.quickinvite.protocol.methods.SendInviteMethod$Params(parcel);
           case 75:
           return new com.facebook.quickpromotion.model.QuickPromotionDefinition(parcel);
           case 76:
           return new com.facebook.quickpromotion.model.QuickPromotionDefinition$Action(parcel);
           case 77:
           return new com.facebook.quickpromotion.model.QuickPromotionDefinition$BooleanFilter(parcel);
           case 78:
           return new com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter(parcel);
           case 79:
           return new com.facebook.quickpromotion.model.QuickPromotionDefinition$Creative(parcel);
           case 80:
           return new com.facebook.quickpromotion.model.QuickPromotionDefinition$FilterClause(parcel);
           case 81:
           return new com.facebook.quickpromotion.model.QuickPromotionDefinition$ImageParameters(parcel);
           case 82:
           return new com.facebook.quickpromotion.model.QuickPromotionDefinition$SocialContext(parcel);
           case 83:
           return new com.facebook.quickpromotion.protocol.QuickPromotionDefinitionsFetchResult(parcel);
           case 84:
           return new com.facebook.quicksilver.model.QuicksilverIntentExtras(parcel);
           case 85:
           return new com.facebook.rapidreporting.model.DialogConfig(parcel);
           case 86:
           return new com.facebook.rapidreporting.model.DialogStateData(parcel);
           case 87: {
           // The tag reads itself, and its children, from the Parcel; their parent links are not
           // set by that read and are filled in just below.
           Tag tag = new com.facebook.rapidreporting.model.Tag(parcel);
           // Link each child tag back to the tag just read.
           Iterator itr = com.google.common.collect.ImmutableList.copyOf(tag.children).iterator();
           while( itr.hasNext() ) {
                 ((Tag)itr.next()).parent = tag;
           }
           // The tag is returned only after every child points to it, so callers never see a child
           // with a missing parent link.
           return tag;
           }
           case 88:
           return new com.facebook.rapidreporting.util.Range(parcel);
           case 89:
           return new com.facebook.reaction.ReactionQueryParams(parcel);
           case 90:
           return new com.facebook.reportaproblem.base.bugreport.BugReportCategoryInfo(parcel);
           case 91:
           return new com.facebook.reportaproblem.base.bugreport.file.BugReportFile(parcel);
           case 92:
           return new com.facebook.richdocument.view.widget.DotCarouselPageIndicator$SavedState(parcel);
           case 93:
           return new com.facebook.rtc.interfaces.RtcCallStartParams(parcel);
           case 94:
           return new com.facebook.runtimepermissions.RequestPermissionsConfig(parcel);
           case 95:
           return new com.facebook.saved.server.UpdateSavedStateParams(parcel);
           case 96: {
           // Four strings are read in order, and the third one holds the scope name.
           String firstText = parcel.readString();
           String secondText = parcel.readString();
           String scopeName = parcel.readString();
           String thirdText = parcel.readString();
           // The flag is read as a full int here, whereas case 32 reads a single byte, so each
           // type's writer must use the matching width.
           boolean flag = parcel.readInt() != 0;
           // A null or empty scope name becomes a null scope; any other value is resolved with
           // valueOf. The query starts with an empty immutable map, which is replaced once the
           // real maps have been read.
           com.facebook.search.api.GraphSearchQuery graphSearchQuery = new com.facebook.search.api.GraphSearchQuery(firstText, secondText, !com.google.common.base.Platform.stringIsNullOrEmpty(scopeName) ? app.feed.SearchScope.valueOf(scopeName):null, thirdText, com.google.common.collect.RegularImmutableMap.EMPTY, flag);
           // Two separate maps are used because the Parcel holds two maps one after the other,
           // filters first and then settings.
           HashMap hashMap = new HashMap();
           HashMap hashMap2 = new HashMap();
           // readMap fills the given map in place, using GraphSearchQuery's class loader to load
           // keys and values; the first map read becomes filters.
           parcel.readMap( hashMap, com.facebook.search.api.GraphSearchQuery.class.getClassLoader() );
           parcel.readMap( hashMap2, com.facebook.search.api.GraphSearchQuery.class.getClassLoader() );
           // Both maps are copied into immutable maps, so the HashMaps filled above are not shared
           // with the query.
           graphSearchQuery.filters = com.google.common.collect.ImmutableMap.copyOf(hashMap);
           graphSearchQuery.settings = com.google.common.collect.ImmutableMap.copyOf(hashMap2);
           return graphSearchQuery;
           }
           case 97: {
           app.feed.StringHolder stringHolder = new app.feed.StringHolder();
           // The holder carries the only field stored for this type, a single string.
           stringHolder.value = parcel.readString();
           return new com.facebook.search.api.GraphSearchQueryReactNativeModuleArgs(stringHolder);
           }
           case 98: {
           // The array must be exactly two long: Android's readBooleanArray reads a stored length
           // and fails if it does not match the array passed in.
           boolean[] flags = new boolean[2];
           parcel.readBooleanArray(flags);
           FlagPair flagPair = new FlagPair();
           // Element 0 goes to flagTwo and element 1 to flagOne, so the writer must use the same
           // order or the two flags swap.
           flagPair.flagTwo = flags[0];
           flagPair.flagOne = flags[1];
           return new com.facebook.search.api.GraphSearchQueryTabModifier(flagPair);
           }
            case 99:
           return new com.facebook.search.api.protocol.FetchSearchTypeaheadResultParams(parcel);
           // An unknown index consumes nothing from the Parcel and returns null.
           default:
              return null;
    }}

     /**
      * The Android framework calls this to get a typed array whose elements can later be filled
      * with objects built by createFromParcel.
      */
     @Override
     public final Object[] newArray(int size) {

        // This switch must stay in step with the one in createFromParcel: each index has to give
        // an array of the same class that method builds.
        switch(this.typeIndex) {
           case 0:
           // An array made with new has all entries null until they are filled; a negative size
           // throws NegativeArraySizeException.
           return new com.facebook.photos.mediafetcher.query.param.CategoryQueryParam[size];
           case 1:
           return new com.facebook.photos.mediafetcher.query.param.IdQueryParam[size];
           case 2:
           return new com.facebook.photos.mediafetcher.query.param.MediaTypeQueryParam[size];
           case 3:
           return new com.facebook.photos.mediafetcher.query.param.MultiIdQueryParam[size];
           case 4:
           return new com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParams[size];
           case 5:
           return new com.facebook.photos.mediagallery.ui.MediaGalleryFragmentParams[size];
           case 6:
           return new com.facebook.photos.mediagallery.util.MediaGalleryDataCore[size];
           case 7:
           return new com.facebook.photos.simplepicker.components.model.Thumbnail[size];
           case 8:
           return new com.facebook.photos.taggablegallery.PhotoGalleryContent[size];
           case 9:
           return new com.facebook.photos.upload.event.MediaServerProcessingEvent[size];
           case 10:
           return new com.facebook.photos.upload.event.MediaUploadEnqueuedEvent[size];
           case 11:
           return new com.facebook.photos.upload.event.MediaUploadFailedEvent[size];
           case 12:
           return new com.facebook.photos.upload.event.MediaUploadSuccessEvent[size];
           case 13:
           return new com.facebook.photos.upload.operation.UploadInterruptionCause[size];
           case 14:
           return new com.facebook.photos.upload.operation.UploadOperation[size];
           case 15:
           // The array type is UploadRecord even though createFromParcel rebuilds that type from a
           // string, and may give null in place of a record.
           return new com.facebook.photos.upload.operation.UploadRecord[size];
           case 16:
           return new com.facebook.photos.upload.operation.UploadRecords[size];
           case 17:
           return new com.facebook.photos.upload.protocol.PhotoUploadPrivacy[size];
           case 18:
           return new com.facebook.photos.upload.protocol.UploadPhotoParams[size];
           case 19:
           return new com.facebook.places.checkin.analytics.PlacePickerSessionData[size];
           case 20:
           return new com.facebook.places.checkin.ipc.PlacePickerConfiguration[size];
           case 21:
           return new com.facebook.places.create.BellerophonLoggerData[size];
           case 22:
           return new com.facebook.places.create.PlaceCreationState[size];
           case 23:
           return new com.facebook.places.create.citypicker.FetchCityParam[size];
           case 24:
           return new com.facebook.places.create.home.HomeActivityLoggerData[size];
           case 25:
           return new com.facebook.places.create.home.HomeActivityModel[size];
           case 26:
           return new com.facebook.places.create.home.HomeUpdateParams[size];
           case 27:
           return new com.facebook.places.create.network.PlaceCreationParams[size];
           case 28:
           // For this type createFromParcel calls valueOf on a stored string instead of a
           // constructor, but the array is still typed by class.
           return new com.facebook.places.create.network.PlacePinAppId[size];
           case 29:
           return new com.facebook.places.create.privacypicker.PrivacyPickerRowData[size];
           case 30:
           return new com.facebook.places.pagetopics.FetchPageTopicsResult[size];
           case 31:
           return new com.facebook.places.pagetopics.FetchPageTopicsResult$PageTopicsGetResponseSummary[size];
           case 32:
           // Elements stored here come from the five field reads done inline in createFromParcel
           // case 32.
           return new com.facebook.places.pagetopics.stores.PlacePickerCategory[size];
           case 33:
           return new com.facebook.platform.auth.iab.cache.model.FBLoginCacheData[size];
           case 34:
           return new com.facebook.platform.opengraph.model.OpenGraphActionRobotext[size];
           case 35:
           return new com.facebook.platform.opengraph.model.OpenGraphActionRobotext$Span[size];
           case 36:
           // Cases 36, 37 and 40 to 42 can yield null from createFromParcel, so arrays of these
           // Params types may hold null entries.
           return new com.facebook.platform.opengraph.server.UploadStagingResourcePhotosOperation$Params[size];
           case 37:
           return new com.facebook.platform.server.protocol.GetAppNameMethod$Params[size];
           case 38:
           return new com.facebook.platform.server.protocol.GetAppPermissionsMethod$Params[size];
           case 39:
           return new com.facebook.platform.server.protocol.GetAppPermissionsMethod$Result[size];
           case 40:
           return new com.facebook.platform.server.protocol.GetCanonicalProfileIdsMethod$Params[size];
           case 41:
           return new com.facebook.platform.server.protocol.ResolveTaggableProfileIdsMethod$Params[size];
           case 42:
           return new com.facebook.platform.server.protocol.UploadStagingResourcePhotoMethod$Params[size];
           case 43:
           return new com.facebook.presence.PresenceItem[size];
           case 44:
           return new com.facebook.presence.PresenceList[size];
           case 45:
           return new com.facebook.privacy.edit.EditStoryPrivacyParams[size];
           case 46:
           return new com.facebook.privacy.model.AudiencePickerInput[size];
           case 47:
           return new com.facebook.privacy.model.AudiencePickerModel[size];
           case 48:
           return new com.facebook.privacy.model.PrivacyOptionsResult[size];
           case 49:
           return new com.facebook.privacy.model.SelectablePrivacyData[size];
           case 50:
           return new com.facebook.privacy.protocol.BulkEditAlbumPhotoPrivacyParams[size];
           case 51:
           return new com.facebook.privacy.protocol.EditObjectsPrivacyParams[size];
           case 52:
           return new com.facebook.privacy.protocol.EditObjectsPrivacyParams$ObjectPrivacyEdit[size];
           case 53:
           return new com.facebook.privacy.protocol.EditReviewPrivacyParams[size];
           case 54:
           return new com.facebook.privacy.protocol.ReportAAAOnlyMeActionParams[size];
           case 55:
           return new com.facebook.privacy.protocol.ReportAAATuxActionParams[size];
           case 56:
           return new com.facebook.privacy.protocol.ReportInlinePrivacySurveyActionParams[size];
           case 57:
           return new com.facebook.privacy.protocol.ReportNASActionParams[size];
           case 58:
           return new com.facebook.privacy.protocol.ReportPrivacyCheckupActionsParams[size];
           case 59:
           return new com.facebook.privacy.protocol.ReportPrivacyCheckupActionsParams$PrivacyCheckupItem[size];
           case 60:
           return new com.facebook.privacy.protocol.ReportStickyGuardrailActionParams[size];
           case 61:
           return new com.facebook.privacy.protocol.ReportStickyUpsellActionParams[size];
           case 62:
           return new com.facebook.privacy.protocol.SetComposerStickyPrivacyParams[size];
           case 63:
           return new com.facebook.privacy.protocol.SetPrivacyEducationStateParams[size];
           case 64:
           return new com.facebook.productionprompts.analytics.PromptAnalytics[size];
           case 65:
           return new com.facebook.profile.simpleprofilelist.ActorModel[size];
           case 66:
           return new com.facebook.profilelist.ProfilesListActivityConfig[size];
           case 67:
           return new com.facebook.publisher.api.model.SessionMediaMetadata[size];
           case 68:
           return new com.facebook.push.constants.PushProperty[size];
           case 69:
           return new com.facebook.push.fbpushtoken.RegisterPushTokenNoUserParams[size];
           case 70:
           return new com.facebook.push.fbpushtoken.RegisterPushTokenParams[size];
           case 71:
           return new com.facebook.push.fbpushtoken.RegisterPushTokenResult[size];
           case 72:
           return new com.facebook.push.fbpushtoken.ReportAppDeletionParams[size];
           case 73:
           return new com.facebook.push.fbpushtoken.UnregisterPushTokenParams[size];
           case 74:
           return new com.facebook.quickinvite.protocol.methods.SendInviteMethod$Params[size];
           case 75:
           return new com.facebook.quickpromotion.model.QuickPromotionDefinition[size];
           case 76:
           return new com.facebook.quickpromotion.model.QuickPromotionDefinition$Action[size];
           case 77:
           return new com.facebook.quickpromotion.model.QuickPromotionDefinition$BooleanFilter[size];
           case 78:
           return new com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter[size];
           case 79:
           return new com.facebook.quickpromotion.model.QuickPromotionDefinition$Creative[size];
           case 80:
           return new com.facebook.quickpromotion.model.QuickPromotionDefinition$FilterClause[size];
           case 81:
           return new com.facebook.quickpromotion.model.QuickPromotionDefinition$ImageParameters[size];
           case 82:
           return new com.facebook.quickpromotion.model.QuickPromotionDefinition$SocialContext[size];
           case 83:
           return new com.facebook.quickpromotion.protocol.QuickPromotionDefinitionsFetchResult[size];
           case 84:
           return new com.facebook.quicksilver.model.QuicksilverIntentExtras[size];
           case 85:
           return new com.facebook.rapidreporting.model.DialogConfig[size];
           case 86:
           return new com.facebook.rapidreporting.model.DialogStateData[size];
           case 87:
           // Tags stored in this array already have their children's parent links set, because
           // createFromParcel sets them before returning.
           return new com.facebook.rapidreporting.model.Tag[size];
           case 88:
           return new com.facebook.rapidreporting.util.Range[size];
           case 89:
           return new com.facebook.reaction.ReactionQueryParams[size];
           case 90:
           return new com.facebook.reportaproblem.base.bugreport.BugReportCategoryInfo[size];
           case 91:
           return new com.facebook.reportaproblem.base.bugreport.file.BugReportFile[size];
           case 92:
           return new com.facebook.richdocument.view.widget.DotCarouselPageIndicator$SavedState[size];
           case 93:
           return new com.facebook.rtc.interfaces.RtcCallStartParams[size];
           case 94:
           return new com.facebook.runtimepermissions.RequestPermissionsConfig[size];
           case 95:
           return new com.facebook.saved.server.UpdateSavedStateParams[size];
           case 96:
           // The queries placed in this array carry filters and settings that have already been
           // replaced by the maps read from the Parcel.
           return new com.facebook.search.api.GraphSearchQuery[size];
           case 97:
           return new com.facebook.search.api.GraphSearchQueryReactNativeModuleArgs[size];
           case 98:
           // Each modifier stored here holds the two flags read by the boolean array step in
           // createFromParcel case 98.
           return new com.facebook.search.api.GraphSearchQueryTabModifier[size];
          case 99:
           return new com.facebook.search.api.protocol.FetchSearchTypeaheadResultParams[size];
          // For an unknown index the requested size is ignored and an empty Object array is
          // returned, so a caller that expects size slots will find none.
          default:
            return new Object[0];}
     }
}
