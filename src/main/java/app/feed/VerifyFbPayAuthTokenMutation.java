/*
 * GraphQL mutation named VerifyFBPayClientAuthToken; all its settings are fixed arguments passed
 * to the GraphQLMutation constructor, with GSTModelShape1S0000000 as its model class.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class VerifyFbPayAuthTokenMutation extends GraphQLMutation {
    public VerifyFbPayAuthTokenMutation() {
        super(null, GSTModelShape1S0000000.class, -129302450, 4165664846L, false, true, 100, "VerifyFBPayClientAuthToken", "verify_fbpay_client_auth_token", "input", false, 4165664846L);
    }
}
