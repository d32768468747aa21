/*
 * Request method for suggested text. toApiRequest turns an ObjectRecRequest into a POST to
 * accessible_photos/suggested_text with a JSON format parameter and, if there is one, the image as
 * an attachment. parseResponse reads the suggested_text array from the JSON reply into an
 * ArrayList. Failures are rethrown unchecked through sneakyThrow.
 */
package app.feed;

import com.facebook.http.interfaces.RequestPriority;
import com.facebook.http.protocol.ApiErrorResult;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.http.message.BasicNameValuePair;

public final class SuggestedTextMethod implements ObjectRecRequestable {
   public static final String __redex_internal_original_name = "com.facebook.objectrec.recog.AutoCaptionMethod";

   @Override
   public final ApiRequest toApiRequest(Object params) {
      ObjectRecRequest request = (ObjectRecRequest) params;
      ImmutableList.Builder builder = ImmutableList.builder();
      builder.add(new BasicNameValuePair("format", "JSON"));
      ApiRequestBuilder requestBuilder = ApiRequest.builder();
      requestBuilder.name = "suggested_text";
      requestBuilder.method = "POST";
      requestBuilder.uri = "accessible_photos/suggested_text";
      requestBuilder.setPriority(RequestPriority.INTERACTIVE);
      requestBuilder.params = builder.build();
      requestBuilder.responseType = ComponentTypes.JSON;
      ImageSource image = request.image;
      // Without an image, the request is built with no attachments.
      if (image != null) {
         requestBuilder.attachments = Arrays.asList(new RequestAttachment[]{new RequestAttachment("image", image)});
      }

      return requestBuilder.build();
   }

   @Override
   public final Object parseResponse(Object params, ApiResponse response) {
      try {
         // A failed response check is thrown outside the inner try, so it reaches the outer
         // handler and is rethrown unchanged.
         response.checkResponse();
         try {
            JsonNode root = response.getJson();
            ApiError error;
            if (root.has("suggested_text")) {
               JsonNode suggestedText = root.get("suggested_text");
               // Only an array value is converted; a missing key or a non-array value builds an
               // ApiError with code 1 that names the problem.
               if (suggestedText != null && suggestedText.isArray()) {
                  return (ArrayList) Clock4.get().convertValue(suggestedText, ArrayList.class);
               }
               ApiErrorResult result = ApiErrorResult.newBuilder(1,
                     "Invalid response: suggested_text value is not an array").build();
               error = new ApiError(result);
            } else {
               ApiErrorResult result = ApiErrorResult.newBuilder(1, "Invalid response: Missing suggested_text key").build();
               error = new ApiError(result);
            }
            throw error;
         } catch (Exception e) {
            ApiErrorBuilder errorBuilder = ApiErrorResult.newBuilder(1, "Invalid response: Parse error");
            errorBuilder.errorMessage = e.toString();
            ApiErrorResult result = errorBuilder.build();
            throw new ApiError(result);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
