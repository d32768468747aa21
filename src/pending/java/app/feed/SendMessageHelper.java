/*
 * Builds and sends the GraphQL mutation that shares a message, and reports send failures.
 * sendMessageMutation adds the media and sharable ids to the caller's attachment object. It wraps
 * that object, source data, tracking data and the target into one input, turns the input into a
 * request with buildFetchQuery and executes it. The execution is transformed with FetchCallback on
 * an injected executor. reportSendFailure is independent of that path. It logs to the callback's
 * sink and then to a MessageEventLogger, with a media type taken from the item's class.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;
import android.text.TextUtils;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.calls.GQLCallInputObject;
import com.facebook.graphql.calls.GQLCallInputStringObject;
import com.facebook.inject.APAProvider;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;
import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Locale;

public final class SendMessageHelper {
    public ScopedProvider2 state;

    public SendMessageHelper(InjectorContext injectorContext) {
        this.state = new ScopedProvider2(14, injectorContext);
    }

    /**
     * Fills the query variables. These are the client id as nt_context, the input, a 36dp profile
     * picture size converted to pixels with the current resources, and the full-screen and
     * large-preview sizes from ImageSizeConfig. The large preview uses one value for both height
     * and width. The viewer context is set on the request after creation.
     */
    public static GraphQLRequest2 buildFetchQuery(SendMessageHelper sendMessageHelper, GQLCallInputStringObject gQLCallInputStringObject, ViewerContext viewerContext) {
        int dpToPx = DimensionUtil.dpToPx(((Context) ServiceLocator2.get(2, 8223, sendMessageHelper.state)).getResources(), 36.0f);
        GraphQueryParams graphQueryParams = new GraphQueryParams();
        graphQueryParams.put("nt_context", ((ClientIdProvider) ServiceLocator2.get(13, 16797, sendMessageHelper.state)).getClientId());
        graphQueryParams.put("input", gQLCallInputStringObject);
        graphQueryParams.putInt("profile_pic_size", dpToPx);
        graphQueryParams.putInt("full_screen_image_height", ((ImageSizeConfig) ServiceLocator2.get(3, 26130, sendMessageHelper.state)).getFullScreenHeight());
        graphQueryParams.putInt("full_screen_image_width", ((ImageSizeConfig) ServiceLocator2.get(3, 26130, sendMessageHelper.state)).getFullScreenWidth());
        graphQueryParams.putInt("large_preview_image_height", ((ImageSizeConfig) ServiceLocator2.get(3, 26130, sendMessageHelper.state)).getLargePreview());
        graphQueryParams.putInt("large_preview_image_width", ((ImageSizeConfig) ServiceLocator2.get(3, 26130, sendMessageHelper.state)).getLargePreview());
        GraphQLRequest2 create = GraphQLRequest2.create(graphQueryParams);
        create.viewerContext = viewerContext;
        return create;
    }

    /**
     * Returns the transformed future without waiting for it. The caller's attachment object is
     * changed in place before being nested in the mutation input.
     */
    public static ListenableFuture sendMessageMutation(SendMessageHelper sendMessageHelper, GQLCallInputObject gQLCallInputObject, ShareParams shareParams) {
        // Null or empty ids are left out; TextUtils.isEmpty covers both cases.
        if (!TextUtils.isEmpty(shareParams.mediaId)) {
            gQLCallInputObject.putStringByIndex(shareParams.mediaId, 109);
        }
        if (!TextUtils.isEmpty(shareParams.sharableId)) {
            gQLCallInputObject.putStringByKey("sharable_id", shareParams.sharableId);
        }
        // This object carries the source, which is always written, and the source detail, which is
        // written only when not null.
        GQLCallInputObject gQLCallInputObject2 = new GQLCallInputObject(186);
        gQLCallInputObject2.putStringByIndex(shareParams.source, 96);
        String str = shareParams.sourceDetail;
        if (str != null) {
            gQLCallInputObject2.putStringByIndex(str, 36);
        }
        GQLCallInputObject gQLCallInputObject3 = new GQLCallInputObject(182);
        // The source is lower-cased with Locale.US, so the tag does not depend on the device
        // locale. For example, "COMPOSER" gives "source:composer". A null source throws
        // NullPointerException here.
        StringBuilder stringBuilder = new StringBuilder("source:");
        stringBuilder.append(shareParams.source.toLowerCase(Locale.US));
        gQLCallInputObject3.putStringByIndex(stringBuilder.toString(), 64);
        gQLCallInputObject3.putStringByIndex(shareParams.entryPoint, 67);
        // The tracking value is stored as its String.valueOf text.
        gQLCallInputObject3.putStringByIndex(String.valueOf(shareParams.getTrackingValue()), 69);
        str = shareParams.mibSurface;
        if (str != null) {
            gQLCallInputObject3.putStringByKey("mib_surface", str);
        }
        // The tap description is added only when SessionTracker returns one.
        String describeAllTaps = ((SessionTracker) ServiceLocator2.get(12, 8582, sendMessageHelper.state)).describeAllTaps();
        if (describeAllTaps != null) {
            gQLCallInputObject3.putStringByIndex(describeAllTaps, 68);
        }
        GQLCallInputStringObject gQLCallInputStringObject = new GQLCallInputStringObject(243);
        str = shareParams.targetId;
        // A null targetId throws NullPointerException before any request is built or sent.
        Preconditions.checkNotNull(str);
        gQLCallInputStringObject.putStringByIndex(str, 95);
        gQLCallInputStringObject.putStringByIndex(String.valueOf(shareParams.requestId), 86);
        gQLCallInputStringObject.putInputObjectByIndex(gQLCallInputObject3, 12);
        gQLCallInputStringObject.putInputObjectByIndex(gQLCallInputObject2, 22);
        gQLCallInputStringObject.putInputObjectByIndex(gQLCallInputObject, 14);
        str = shareParams.extraId;
        if (str != null) {
            gQLCallInputStringObject.putStringByIndex(str, 87);
        }
        // The request is built with the share's viewer context, executed with the default result
        // policy, and transformed by FetchCallback on the injected ListeningExecutorService.
        return FutureChains.transform(((GraphQLService2) ServiceLocator2.get(0, 8766, sendMessageHelper.state)).execute(buildFetchQuery(sendMessageHelper, gQLCallInputStringObject, shareParams.viewerContext), FreddieResultPolicy.DEFAULT), new FetchCallback(sendMessageHelper), (ListeningExecutorService) ServiceLocator2.get(1, 8262, sendMessageHelper.state));
    }

    /**
     * Logs a failed send twice: once to the callback's sink, then as a failure event with the
     * source name, a media type and the error message.
     */
    public static void reportSendFailure(SendMessageHelper sendMessageHelper, SendMessageCallback3 sendMessageCallback3, FreddieMessengerParams freddieMessengerParams, ListItem listItem, Throwable th) {
        SendFailureLogger.log(sendMessageCallback3.sink, listItem, freddieMessengerParams, th, false);
        // The fallback text is used when th is null or has no message.
        String str = "Send failure message is not available";
        if (!(th == null || th.getMessage() == null)) {
            str = th.getMessage();
        }
        // A null sourceName is logged as "".
        String nullToEmpty = Strings.nullToEmpty(listItem.sourceName);
        APAProvider aPAProvider = (APAProvider) ServiceLocator2.get(8, 42164, sendMessageHelper.state);
        FreddieLoggerParams freddieLoggerParams = freddieMessengerParams.loggerParams;
        MessageEventLogger messageEventLogger = new MessageEventLoggerImpl(aPAProvider, freddieLoggerParams);
        ThreadMediaType threadMediaType;
        // The class checks run in order. A photo item counts as GIF only when its first photo is a
        // GIF; null or empty photos count as PHOTO. LinkItem maps to STICKER, matching
        // StickerPayloadEncoder, and any other class maps to OTHER.
        if (listItem instanceof ImmutableListItem) {
            threadMediaType = ThreadMediaType.TEXT;
        } else if (listItem instanceof PhotoListItem) {
            ImmutableList immutableList = ((PhotoListItem) listItem).photos;
            threadMediaType = (immutableList == null || immutableList.isEmpty() || !((Photo) immutableList.get(0)).isGif) ? ThreadMediaType.PHOTO : ThreadMediaType.GIF;
        } else if (listItem instanceof LinkItem) {
            threadMediaType = ThreadMediaType.STICKER;
        } else if (listItem instanceof VideoItem) {
            threadMediaType = ThreadMediaType.VIDEO;
        } else {
            threadMediaType = ThreadMediaType.OTHER;
        }
        // The transport is always reported as GRAPHQL.
        messageEventLogger.logFailure(nullToEmpty, threadMediaType, MutationTransport.GRAPHQL, str);
    }
}
