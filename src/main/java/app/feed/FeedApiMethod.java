/*
 * Describes the anonymous feed request and how its response becomes a FeedResult. buildRequest
 * assembles a GET request whose access token is the app id and client token joined by "|". The
 * request asks for every field from FeedFields and takes its page limit from a long value in the
 * gatekeeper store. parseResponse maps a JSON object body onto FeedDto, ignoring unknown
 * properties. It records a conversion failure or a non-object body in the result's error instead
 * of throwing.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.lasso.data.feed.models.FeedDto;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.HashMap;

/**
 * This class defines the {@link ApiRequest} for fetching the feed data and how its response is
 * parsed. It does not execute the fetch.
 */
public final class FeedApiMethod implements ApiMethod {
    /**
     * Provider through which buildRequest resolves the app config and the gatekeepers.
     */
    public ScopedProvider2 services;

    public FeedApiMethod(InjectorContext injector) {
        services = new ScopedProvider2(2, injector);
    }

    /**
     * Build the {@link ApiRequest} for the api we are going to call.
     */
    @Override
    public final ApiRequest buildRequest(Object clientArgs) {
        AppConfig appConfig = (AppConfig) ServiceLocator2.lookup(0, 8234, services);
        // The token has the form "<appId>|<clientToken>"; for example, id 123 and token abc give
        // "123|abc".
        String accessToken = new StringBuilder().append(appConfig.appId)
                .append("|")
                .append(appConfig.clientToken)
                .toString();
        AbstractMap<String, String> params = new HashMap<>();
        // The field names are joined with commas in the order FeedFields.stringValues returns
        // them, for example "id,description,likes".
        params.put("fields", TextUtils.join(",", FeedFields.stringValues()));
        params.put("access_token", accessToken);
        Gatekeepers gatekeepers = (Gatekeepers) ServiceLocator2.lookup(1, 41738, services);
        // The limit is the long read from the gatekeeper store reached through the Gatekeepers
        // service, sent as a decimal string such as "20".
        params.put(
                "limit",
                Long.toString(((GatekeeperStore) ServiceLocator2.lookup(0, 41689, gatekeepers.services))
                        .getLong(18582584028039028L)));

        ApiRequestBuilder builder = ApiRequest.newBuilder();
        builder.name = "login_feed";
        builder.method = "GET";
        builder.path = "lasso_no_login/kototoro_containers";
        builder.setParameters(params);
        builder.outputFormat=Constants.ORDINAL_1;
        // The request is flagged anonymous; its only credential is the app token built above.
        builder.anonymous=true;
        ApiRequest req = builder.build();
        return req;
    }

    /**
     * Convert the response into a {@link FeedResult} using {@link JsonSerializer3}.
     */
    @Override
    public final Object parseResponse(Object clientArgs, ApiResponse apiResponse) {
        FeedResult result = new FeedResult();

        if (apiResponse.body instanceof ObjectNode) {
            ObjectNode object = (ObjectNode) apiResponse.body;
            JsonSerializer3 jsonSerializer3 = new JsonSerializer3();
            // Unknown JSON properties are ignored, so extra fields in the response do not make the
            // conversion fail.
            jsonSerializer3.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            try {
                result.feed = jsonSerializer3.convertTree(object, FeedDto.class);
            } catch (IOException e) {
                Logger2.error(
                        "FeedApiMethod",
                        e.getMessage(),
                        e);
                // The error is stored and the result is still returned, so the caller checks error
                // rather than catching an exception.
                result.error = e;
            }
        } else {
            // A body that is not an object, such as an array or null, yields a result that has an
            // error and no feed.
            result.error = new Exception("response is not a ObjectNode");
        }
        return result;
    }

    public static final String __redex_internal_original_name = "com.facebook.lasso.data.feed.FeedApiMethod";
}
