/*
 * Turns a GraphQL media search result into a MessengerExternalMediaResponse with one entry per
 * non-null search result. First every app in a tree list under tree 983 is indexed by its string
 * 27, then each section in list 379 is walked and each of its results is mapped in turn. A result
 * builds at most one media item from entry 0 of its list 212 and a uri from entry 1. It then
 * becomes either a sticker model or an external media resource, built from the tree read into
 * externalMedia, with app attribution when its app is found. The result type picks both the branch
 * and the PHOTO or VIDEO kind, and an unmapped type throws and ends the whole call. No state is
 * kept between calls.
 */
package app.feed;

import android.net.Uri;

import com.facebook.common.util.TriState;
import com.facebook.graphql.enums.GraphQLMessengerPlatformMediaType;
import com.facebook.graphql.enums.GraphQLMessengerPlatformResultType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.messaging.model.attribution.AttributionVisibility;
import com.facebook.messaging.model.attribution.ContentAppAttribution;
import com.facebook.stickers.model.StickerCapabilities;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.attachments.source.MediaResourceSendSource;
import com.facebook.youth.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;
import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.Locale;

/**
 * Maps a GraphQLResult into a MessengerExternalMediaResponse. A null result, missing data, a
 * missing tree 983 or an empty section list (379) all yield an empty list with a null second
 * argument.
 */
public final class MessengerMediaMapper implements Function {
    @Override
    public final Object apply(final Object input) {
        // The input must be a GraphQLResult or null. Any other type throws ClassCastException
        // here, before any null check runs.
        final GraphQLResult graphQLResult = (GraphQLResult) input;
        // The checks short-circuit left to right, so each getTreeValue(983) and
        // getTreeListValue(379) call runs only after the step before it proved non-null. Past this
        // point tree 983 and list 379 are known to be present.
        if (graphQLResult != null && graphQLResult.data != null && ((GSTModelShape1S0000000) graphQLResult.data).getTreeValue(983) != null && ((GSTModelShape1S0000000) graphQLResult.data).getTreeValue(983).getTreeListValue(379) != null && !((GSTModelShape1S0000000) graphQLResult.data).getTreeValue(983).getTreeListValue(379).isEmpty()) {
            // Collects exactly one element for each non-null result, in section order and then
            // result order within a section.
            final ImmutableList.Builder resultsBuilder = new ImmutableList.Builder();
            final ImmutableMap.Builder appsBuilder = ImmutableMap.builder();
            // Apps are keyed by their string 27. Guava's ImmutableMap rejects null keys and
            // values, and build() throws on a duplicate key, so one bad app entry fails the whole
            // mapping.
            final Iterator<GSTModelShape1S0000000> iterator = (Iterator<GSTModelShape1S0000000>) ((GSTModelShape1S0000000) graphQLResult.data).getTreeValue(983).getTreeList(1167511564, GSTModelShape1S0000000.class, -21101368).iterator();
            // The whole app map is built before any section is read, so a result can find an app
            // listed anywhere in the tree list, not only before it.
            while (iterator.hasNext()) {
                final GSTModelShape1S0000000 app = iterator.next();
                appsBuilder.put(app.getStringValue(27), app);
            }
            final ImmutableMap appsById = appsBuilder.build();
            // List 379 was checked non-empty above, but its sections may still be null, and a null
            // section adds nothing.
            for (final Object sectionItem : ((GSTModelShape1S0000000) graphQLResult.data).getTreeValue(983).getTreeListValue(379)) {
                final GSTModelShape1S0000000 section = (GSTModelShape1S0000000) sectionItem;
                if (section != null) {
                    // A section's results are read as a typed tree list. A section with no results
                    // adds nothing to the response.
                    final Iterator<GSTModelShape1S0000000> resultIterator = section.getTreeList(1097546742, GSTModelShape1S0000000.class, -1520749572).iterator();
                    while (resultIterator.hasNext()) {
                        final GSTModelShape1S0000000 result = resultIterator.next();
                        // A null result is skipped. Every non-null result reaches the add at the
                        // end of this block exactly once, since both branches below assign
                        // messengerExternalMediaResource, unless a switch throws first.
                        if (result != null) {
                            // Not final: a sticker from another app has this rewritten to
                            // ANIMATION before the second type switch.
                            GraphQLMessengerPlatformResultType resultType = result.getMessengerPlatformResultType();
                            final ImmutableList.Builder mediaItems = ImmutableList.builder();
                            // Stays Uri.EMPTY unless the second media entry produces a resource.
                            Uri uri = Uri.EMPTY;
                            boolean treatAsAnimation = false;
                            // The number of media entries, or 0 when list 212 is missing. It
                            // bounds the loop below and guards the entry reads in the sticker
                            // branch.
                            int size;
                            if (result.getTreeListValue(212) != null) {
                                size = result.getTreeListValue(212).size();
                            }
                            else {
                                size = 0;
                            }
                            // For example, size 5 visits only i = 0 and 1, and size 1 visits only
                            // i = 0, so uri stays Uri.EMPTY for a single-entry result.
                            int i = 0;
                            // Only the first two media entries are used: the first as the item, the second for its uri
                            while (i < Math.min(size, 2)) {
                                // The entry itself may be null. It then yields no resource, and
                                // that slot stays empty.
                                final GSTModelShape1S0000000 media = (GSTModelShape1S0000000) result.getTreeListValue(212).get(i);
                                MediaResource mediaResource = null;
                                // No resource is built without both a media entry and a result
                                // type. A missing enum reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                // not null.
                                if (media != null && resultType != null) {
                                    final GraphQLMessengerPlatformMediaType graphQLMessengerPlatformMediaType = (GraphQLMessengerPlatformMediaType)media.getEnumValue(-1268779017, GraphQLMessengerPlatformMediaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                    if (graphQLMessengerPlatformMediaType != null) {
                                        MediaResourceType mediaResourceType;
                                        // Only result-type ordinals 1 to 4 are mapped. Any other
                                        // ordinal throws, which aborts the whole response, not
                                        // just this item.
                                        switch (resultType.ordinal()) {
                                            case 1:
                                            case 4: {
                                                mediaResourceType = MediaResourceType.PHOTO;
                                                break;
                                            }
                                            case 2: {
                                                // For ordinal 2, the media type decides: media
                                                // ordinals 5 and 6 give VIDEO, and everything else,
                                                // including the UNSET default, gives PHOTO.
                                                switch (graphQLMessengerPlatformMediaType.ordinal()) {
                                                    case 5:
                                                    case 6: {
                                                        mediaResourceType = MediaResourceType.VIDEO;
                                                        break;
                                                    }
                                                    default: {
                                                        mediaResourceType = MediaResourceType.PHOTO;
                                                        break;
                                                    }
                                                }
                                                break;
                                            }
                                            case 3: {
                                                mediaResourceType = MediaResourceType.VIDEO;
                                                break;
                                            }
                                            default: {
                                                throw new IllegalArgumentException("Unknown result type: " + resultType);
                                            }
                                        }
                                        // The lookup may miss. The content type then falls back to
                                        // the UNSET value.
                                        final ResourceMediaTypeEnum resourceMediaTypeEnum = (ResourceMediaTypeEnum)MediaTypeLookup.typeMap.get(graphQLMessengerPlatformMediaType);
                                        Uri mediaUri;
                                        // Uri.parse does not validate its input, so a malformed
                                        // url still gives a Uri. Only a missing string 501 gives
                                        // Uri.EMPTY.
                                        if (media.getStringValue(501) != null) {
                                            mediaUri = Uri.parse(media.getStringValue(501));
                                        }
                                        else {
                                            mediaUri = Uri.EMPTY;
                                        }
                                        // Both uri and previewUri get the same value. Width,
                                        // height and duration come from ints 37, 108 and 86 of the
                                        // media entry.
                                        final MediaResourceBuilder resourceBuilder = new MediaResourceBuilder();
                                        resourceBuilder.uri = mediaUri;
                                        resourceBuilder.previewUri = mediaUri;
                                        resourceBuilder.width = media.getIntValue(37);
                                        resourceBuilder.height = media.getIntValue(108);
                                        resourceBuilder.mediaType = mediaResourceType;
                                        resourceBuilder.duration = media.getIntValue(86);
                                        // Every resource built by this mapper gets the same send
                                        // source, COMPOSER_CONTENT_SEARCH with PICK.
                                        resourceBuilder.sendSource = new MediaResourceSendSource(MediaSendOrigin.COMPOSER_CONTENT_SEARCH, MediaSendMode.PICK);
                                        resourceBuilder.contentType = ((resourceMediaTypeEnum != null) ? resourceMediaTypeEnum.value : ResourceMediaTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE.value);
                                        mediaResource = new MediaResource(resourceBuilder);
                                    }
                                }
                                if (mediaResource != null) {
                                    // Of the first two entries, entry 0 becomes the single item in
                                    // mediaItems and entry 1 only supplies uri. If either yields
                                    // no resource, its slot stays empty or Uri.EMPTY.
                                    if (i == 0) {
                                        mediaItems.add(mediaResource);
                                    }
                                    if (i == 1) {
                                        uri = mediaResource.uri;
                                    }
                                }
                                ++i;
                            }
                            // Typed as Object because the branches produce different classes, a
                            // StickerMediaModel or a MessengerExternalMediaResource.
                            Object messengerExternalMediaResource;
                            // "STICKER_APP_ID".equals(null) is false, so a sticker with a null app
                            // id is also treated as an animation. Only an exact match takes the
                            // sticker branch.
                            if (resultType == GraphQLMessengerPlatformResultType.STICKER && !"STICKER_APP_ID".equals(result.getStringValue(27))) {
                                treatAsAnimation = true;
                            }
                            // Reached only when the type is STICKER and string 27 equals
                            // "STICKER_APP_ID" exactly. Every other result, including an
                            // ANIMATION-bound sticker, takes the else branch.
                            if (resultType == GraphQLMessengerPlatformResultType.STICKER && !treatAsAnimation) {
                                // The sticker result carries two parts: the external media
                                // resource built just below and the sticker built after it.
                                final StickerMediaResult stickerMediaResult = new StickerMediaResult();
                                final MediaSearchItem messengerExternalMediaModel = new MediaSearchItem();
                                // mediaItems holds zero or one resource, depending on whether
                                // entry 0 produced one.
                                Preconditions6.checkNotNull(messengerExternalMediaModel.results = mediaItems.build(), "mediaItems");
                                // In this branch the app id equals "STICKER_APP_ID", so it is
                                // non-null. The result id is passed unconverted.
                                Preconditions6.checkNotNull(messengerExternalMediaModel.query = result.getStringValue(27), "appId");
                                Preconditions6.checkNotNull(messengerExternalMediaModel.label = result.getStringValue(392), "resultId");
                                messengerExternalMediaModel.uri = uri;
                                Preconditions6.checkNotNull(stickerMediaResult.mediaResource = new MessengerExternalMediaResource(messengerExternalMediaModel), "resource");
                                Uri primaryUri;
                                // The size > 0 guard avoids reading list 212 when it is empty or
                                // missing, and entry 0 may still be null.
                                final GSTModelShape1S0000000 firstMedia = size > 0 ? (GSTModelShape1S0000000) result.getTreeListValue(212).get(0) : null;
                                if (firstMedia != null && firstMedia.getStringValue(501) != null) {
                                    // For example, entries whose string 501 values are "a" and "b"
                                    // give primaryUri "a" and secondaryUri "b".
                                    primaryUri = Uri.parse(firstMedia.getStringValue(501));
                                }
                                else {
                                    primaryUri = Uri.EMPTY;
                                }
                                // With one media entry, the secondary uri repeats the primary. A
                                // second entry without a url gives Uri.EMPTY, not the primary.
                                Uri secondaryUri = primaryUri;
                                if (size > 1) {
                                    if (((GSTModelShape1S0000000) result.getTreeListValue(212).get(1)).getStringValue(501) != null) {
                                        secondaryUri = Uri.parse(((GSTModelShape1S0000000) result.getTreeListValue(212).get(1)).getStringValue(501));
                                    }
                                    else {
                                        secondaryUri = Uri.EMPTY;
                                    }
                                }
                                // Every sticker built on this path is marked animatable YES. No
                                // other capability is set here.
                                final StickerCapabilitiesBuilder stickerCapabilitiesBuilder = new StickerCapabilitiesBuilder();
                                stickerCapabilitiesBuilder.animatable = TriState.YES;
                                final StickerCapabilities capabilities = stickerCapabilitiesBuilder.build();
                                final StickerBuilder stickerBuilder = new StickerBuilder();
                                stickerBuilder.secondaryUri = secondaryUri;
                                stickerBuilder.primaryUri = primaryUri;
                                // A null result id becomes "". The pack id is always empty.
                                stickerBuilder.stickerId = Strings.nullToEmpty(result.getStringValue(392));
                                stickerBuilder.packId = "";
                                stickerBuilder.capabilities = capabilities;
                                // The label comes from string 226 of entry 0. It is "" when that
                                // entry or its string is missing.
                                stickerBuilder.label = Strings.nullToEmpty(firstMedia != null ? firstMedia.getStringValue(226) : null);
                                Preconditions6.checkNotNull(stickerMediaResult.sticker = stickerBuilder.build(), "sticker");
                                // Only the sticker result is wrapped. The mediaItems list reaches
                                // it through the resource stored above.
                                messengerExternalMediaResource = new StickerMediaModel(stickerMediaResult);
                            }
                            else {
                                final String appId = result.getStringValue(27);
                                // This result-level tree, not list 212, supplies the url, size,
                                // duration and content type of the resource built in this branch.
                                final GSTModelShape1S0000000 externalMedia = (GSTModelShape1S0000000)result.getTree(-896505829, GSTModelShape1S0000000.class, 1135133710);
                                // Stickers from other apps are sent as animations
                                if (treatAsAnimation) {
                                    // This reassignment must stay before the type switch below,
                                    // which otherwise would see STICKER.
                                    resultType = GraphQLMessengerPlatformResultType.ANIMATION;
                                }
                                GSTModelShape1S0000000 appInfo;
                                // A null app id skips the lookup. An id absent from appsById also
                                // gives null, and then no attribution is attached.
                                if (result.getStringValue(27) == null) {
                                    appInfo = null;
                                }
                                else {
                                    // Uses the map built before the section loop. An app listed
                                    // twice would already have failed there.
                                    appInfo = (GSTModelShape1S0000000)appsById.get(result.getStringValue(27));
                                }
                                MediaResource mediaResource = null;
                                // Both must be present. A result with no such tree, or with no
                                // result type, still yields an item, but with a null resource.
                                if (externalMedia != null && resultType != null) {
                                    Uri mediaUri;
                                    if (externalMedia.getStringValue(501) != null) {
                                        mediaUri = Uri.parse(externalMedia.getStringValue(501));
                                    }
                                    else {
                                        mediaUri = Uri.EMPTY;
                                    }
                                    // Stays null when no app was found, so the resource is built
                                    // without attribution.
                                    ContentAppAttribution attribution = null;
                                    if (appInfo != null) {
                                        // Starts as "" when the app has no image. A null url from
                                        // the first image is turned back into "" below.
                                        String s = "";
                                        final ImmutableList images = appInfo.getTreeList(3226745, GSTModelShape1S0000000.class, 346863255);
                                        if (images != null && !images.isEmpty()) {
                                            // Only the first image of the app is used. The rest of
                                            // the list is ignored.
                                            final GSTModelShape1S0000000 image = (GSTModelShape1S0000000) images.get(0);
                                            if (image != null) {
                                                // May set s to null when the image has no string
                                                // 501.
                                                s = image.getStringValue(501);
                                            }
                                        }
                                        final ContentAppAttributionBuilder contentAppAttributionBuilder = new ContentAppAttributionBuilder();
                                        // Each attribution field goes through nullToEmpty, so none
                                        // of them is null. The app name and app url come from
                                        // strings 283 and 24 of the app.
                                        contentAppAttributionBuilder.appId = Strings.nullToEmpty(appId);
                                        contentAppAttributionBuilder.appName = Strings.nullToEmpty(appInfo.getStringValue(283));
                                        contentAppAttributionBuilder.appUrl = Strings.nullToEmpty(appInfo.getStringValue(24));
                                        String attributionUri;
                                        if ((attributionUri = s) == null) {
                                            attributionUri = "";
                                        }
                                        contentAppAttributionBuilder.attributionUri = attributionUri;
                                        // Every attribution made here uses the CONTENT_APP_DEFAULT
                                        // visibility.
                                        contentAppAttributionBuilder.visibility = AttributionVisibility.CONTENT_APP_DEFAULT;
                                        attribution = new ContentAppAttribution(contentAppAttributionBuilder);
                                    }
                                    // A null content type leaves mediaResource null, even when
                                    // externalMedia and resultType are present.
                                    final String contentType = externalMedia.getStringValue(276);
                                    if (contentType != null) {
                                        MediaResourceType mediaResourceType;
                                        // Same ordinal mapping as the first switch, except case 2
                                        // decides by content type prefix instead of the media
                                        // enum. After the ANIMATION rewrite, the ordinal of
                                        // ANIMATION picks the case.
                                        switch (resultType.ordinal()) {
                                            case 1:
                                            case 4: {
                                                mediaResourceType = MediaResourceType.PHOTO;
                                                break;
                                            }
                                            case 2: {
                                                // Locale.US keeps the lowercasing independent of the
                                                // device locale. For example, "Video/MP4" becomes
                                                // "video/mp4" and maps to VIDEO.
                                                if (contentType.toLowerCase(Locale.US).startsWith("video")) {
                                                    mediaResourceType = MediaResourceType.VIDEO;
                                                }
                                                else {
                                                    mediaResourceType = MediaResourceType.PHOTO;
                                                }
                                                break;
                                            }
                                            case 3: {
                                                mediaResourceType = MediaResourceType.VIDEO;
                                                break;
                                            }
                                            default: {
                                                throw new IllegalArgumentException("Unknown result type: " + resultType);
                                            }
                                        }
                                        final MediaResourceBuilder resourceBuilder = new MediaResourceBuilder();
                                        resourceBuilder.uri = mediaUri;
                                        resourceBuilder.previewUri = mediaUri;
                                        // Set only in this branch. The media item built from list
                                        // 212 leaves isPlayable unset.
                                        resourceBuilder.isPlayable = true;
                                        resourceBuilder.width = externalMedia.getIntValue(37);
                                        resourceBuilder.height = externalMedia.getIntValue(108);
                                        resourceBuilder.mediaType = mediaResourceType;
                                        resourceBuilder.contentType = contentType;
                                        // May be null when the app was not found or the app id was
                                        // missing.
                                        resourceBuilder.attribution = attribution;
                                        // True only for stickers rerouted from other apps.
                                        resourceBuilder.isAnimation = treatAsAnimation;
                                        resourceBuilder.duration = externalMedia.getIntValue(86);
                                        resourceBuilder.sendSource = new MediaResourceSendSource(MediaSendOrigin.COMPOSER_CONTENT_SEARCH, MediaSendMode.PICK);
                                        mediaResource = new MediaResource(resourceBuilder);
                                    }
                                }
                                // This item carries the resource, the media items list and the
                                // uri, while the sticker branch leaves mediaResource unset on its
                                // item.
                                final MediaSearchItem messengerExternalMediaModel2 = new MediaSearchItem();
                                // mediaResource may be null here. The item is still added to the
                                // results.
                                messengerExternalMediaModel2.mediaResource = mediaResource;
                                Preconditions6.checkNotNull(messengerExternalMediaModel2.results = mediaItems.build(), "mediaItems");
                                // Unlike the sticker branch, app id and result id are passed
                                // through nullToEmpty here.
                                Preconditions6.checkNotNull(messengerExternalMediaModel2.query = Strings.nullToEmpty(result.getStringValue(27)), "appId");
                                Preconditions6.checkNotNull(messengerExternalMediaModel2.label = Strings.nullToEmpty(result.getStringValue(392)), "resultId");
                                // The uri from entry 1 of list 212, or Uri.EMPTY.
                                messengerExternalMediaModel2.uri = uri;
                                messengerExternalMediaResource = new MessengerExternalMediaResource(messengerExternalMediaModel2);
                            }
                            // Guava's ImmutableList.Builder rejects nulls, and both branches
                            // always assign a non-null object here.
                            resultsBuilder.add(messengerExternalMediaResource);
                        }
                    }
                }
            }
            // The second argument is string 372 of tree 983.
            return new MessengerExternalMediaResponse(resultsBuilder.build(), ((GSTModelShape1S0000000) graphQLResult.data).getTreeValue(983).getStringValue(372));
        }
        // ImmutableList.of() with no arguments gives an empty immutable list, so callers always
        // receive a list, never null, though the second argument is null.
        return new MessengerExternalMediaResponse(ImmutableList.of(), null);
    }

    @Override
    public final boolean equals(final Object other) {
        return false;
    }
}
