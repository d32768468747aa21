/*
 * Describes a POST call to the secured_action/playground endpoint. buildRequest turns the params
 * object into form pairs carrying the challenge type, and parseResponse validates the JSON reply
 * and returns its success field. Callers must pass the matching params type, since buildRequest
 * casts the argument to it.
 */
package app.feed;

import com.facebook.common.util.JSONUtil;
import com.facebook.securedaction.protocol.SecuredActionPlaygroundMethod$Params;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

public final class SecuredActionPlaygroundMethod implements ApiMethod {
    public static final String __redex_internal_original_name = "com.facebook.securedaction.protocol.SecuredActionPlaygroundMethod";

    @Override
    public final Object parseResponse(Object obj, ApiResponse apiResponse) {
        apiResponse.validate();
        // Jackson's findValue searches the whole JSON tree for the first field named success, not
        // only the top level; validate runs first.
        return JSONUtil.A0G(apiResponse.getJson().findValue("success"));
    }

    @Override
    public final ApiRequest buildRequest(Object obj) {
        SecuredActionPlaygroundMethod$Params securedActionPlaygroundMethod$Params = (SecuredActionPlaygroundMethod$Params) obj;
        ArrayList arrayList = new ArrayList();
        // The method name is sent both as a form parameter and as the request's HTTP method.
        arrayList.add(new BasicNameValuePair("method", "POST"));
        arrayList.add(new BasicNameValuePair("challenge_type", securedActionPlaygroundMethod$Params.A00));
        ApiRequestBuilder newBuilder = ApiRequest.newBuilder();
        newBuilder.mFriendlyName = "secured_action_playground";
        newBuilder.mHttpMethod = "POST";
        newBuilder.mPath = "secured_action/playground";
        newBuilder.mParams = arrayList;
        newBuilder.mResponseFormat = Constants.JSON;
        return newBuilder.build();
    }
}
