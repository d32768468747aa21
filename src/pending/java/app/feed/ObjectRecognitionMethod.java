/*
 * Turns an ObjectRecRequest into a POST API request for xray analysis, and turns the response into
 * the xray_tags JSON text. createRequest sets one format=JSON parameter, interactive priority and
 * the default response type. It attaches the image as a file part only when one is present.
 * parseResponse validates the response first and then reads the JSON, and reports problems while
 * reading it as ApiError with code 1.
 */
package app.feed;

import com.facebook.http.interfaces.RequestPriority;
import com.facebook.http.protocol.ApiErrorResult;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;

import org.apache.http.message.BasicNameValuePair;

public final class ObjectRecognitionMethod implements ObjectRecRequestable {
    public static final String __redex_internal_original_name = "com.facebook.objectrec.recog.ObjectRecMethod";

    @Override
    public final ApiRequest createRequest(Object obj) {
        ObjectRecRequest objectRecRequest = (ObjectRecRequest) obj;
        ImmutableList.Builder immutableListBuilder = ImmutableList.builder();
        immutableListBuilder.add(new BasicNameValuePair("format", "JSON"));
        ApiRequestBuilder requestBuilder = ApiRequest.newBuilder();
        requestBuilder.friendlyName = "xray_analysis";
        requestBuilder.method = "POST";
        requestBuilder.relativeUri = "accessible_photos/xray_analysis";
        requestBuilder.setPriority(RequestPriority.INTERACTIVE);
        requestBuilder.parameters = immutableListBuilder.build();
        requestBuilder.responseType = ComponentTypes.DEFAULT;
        ImageUploadData image = objectRecRequest.image;
        // Without an image, the request carries no files, only the format parameter.
        if (image != null) {
            requestBuilder.files = Arrays.asList(new NameValuePair2("image", image));
        }
        return requestBuilder.build();
    }

    @Override
    public final Object parseResponse(Object obj, ApiResponse apiResponse) {
        // Validation runs outside the try block, so whatever it throws reaches the caller as is
        // rather than as a parse error.
        apiResponse.validate();
        try {
            JsonNode jsonNode = apiResponse.getJson();
            if (jsonNode.has("xray_tags")) {
                // Uses toString on the node, so an array or object comes back as serialized JSON
                // text rather than as a parsed value.
                return jsonNode.get("xray_tags").toString();
            }
            ApiErrorResult missingKeyError = ApiErrorResult.newBuilder(1, "Invalid response: Missing xray_tags key").build();
            throw new ApiError(missingKeyError);
        } catch (Exception e) {
            ApiErrorBuilder errorBuilder = ApiErrorResult.newBuilder(1, "Invalid response: Parse error");
            errorBuilder.debugInfo = e.toString();
            ApiErrorResult parseError = errorBuilder.build();
            throw new ApiError(parseError);
        }
    }
}
