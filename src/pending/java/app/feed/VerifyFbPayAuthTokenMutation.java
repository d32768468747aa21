package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShapeResult;

public final class VerifyFbPayAuthTokenMutation extends TypedGraphQlMutationExtendedString {
    public VerifyFbPayAuthTokenMutation() {
        // GraphQL mutation verify_fbpay_client_auth_token. Its variables go under the "input" key.
        super(null, GSTModelShapeResult.class, -129302450, 4165664846L, false, true, 100, "VerifyFBPayClientAuthToken", "verify_fbpay_client_auth_token", "input", false, 4165664846L);
    }
}
