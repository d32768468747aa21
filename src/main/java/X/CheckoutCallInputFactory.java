package X;

import android.app.Activity;

import com.facebook.graphql.calls.GQLCallInputData;

/** The checkout context a movie checkout's queries send: the activity it runs in. */
public final class CheckoutCallInputFactory {
    private CheckoutCallInputFactory() {
    }

    public static GQLCallInputData createInput(Activity host) {
        GQLCallInputData input = new GQLCallInputData();
        if (host != null) {
            input.putString("ref", host.getComponentName().getClassName());
        }
        return input;
    }
}
