/*
 * Builds a POST request to the live_with_viewer_eligible endpoint with is_eligible and video_id
 * form parameters, and ignores whatever the server replies.
 */
package app.feed;

import com.facebook.video.videostreaming.livewithprotocol.LiveWithViewerEligibleParam;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public final class LiveWithViewerEligibleMethod implements ObjectRecRequestable {
   @Override
   public final ApiRequest buildRequest(Object objectRecParam) {
      LiveWithViewerEligibleParam param = (LiveWithViewerEligibleParam)objectRecParam;
      // The boolean is sent as the text true or false through Boolean.toString.
      ParamList parameters = ParamList.of(new NameValuePair[]{new BasicNameValuePair("is_eligible", Boolean.toString(param.A01)), new BasicNameValuePair("video_id", param.A00)});
      ApiRequestBuilder builder = ApiRequest.newBuilder();
      builder.friendlyName = "live_with_viewer_eligible";
      builder.relativeUri = "live_with_viewer_eligible";
      builder.method = "POST";
      builder.responseType = ComponentTypes.SECOND;
      builder.parameters = parameters;
      return builder.build();
   }

   @Override
   public final Object parseResponse(Object objectRecParam, ApiResponse response) {
      // The response is closed without being read, so every caller gets null as the parsed value.
      response.close();
      return null;
   }
}
