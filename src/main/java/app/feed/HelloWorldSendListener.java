/*
 * A tap cancels any open request, then asks the BladeRunner service from the service locator for a
 * stream with method HelloWorld and the UTF-8 bytes of "hello". This object receives that stream's
 * answers and errors, and both end up in the activity's result text.
 */
package app.feed;

import android.view.View;

import com.facebook.bladerunner.BladeRunner;
import com.facebook.bladerunner_examples.FBBladeRunnerHelloWorldPageActivity;
import com.facebook.lasso.R;

import org.json.JSONArray;
import org.json.JSONException;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Sends the hello-world request over Blade Runner; its answer (or error) shows in the result text. */
public final class HelloWorldSendListener implements View.OnClickListener, BladeRunner.ResponseListener {
    public final FBBladeRunnerHelloWorldPageActivity activity;

    public HelloWorldSendListener(FBBladeRunnerHelloWorldPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Cancelling first keeps one request open at a time; the new handle then replaces the old
        // one in pendingRequest.
        if (activity.pendingRequest != null) {
            activity.pendingRequest.cancel();
        }
        Map<String, String> params = new HashMap<>();
        params.put("method", "HelloWorld");
        try {
            BladeRunner bladeRunner = (BladeRunner) ServiceLocator2.lookup(0, 16560, activity.injector);
            activity.pendingRequest = bladeRunner.requestStream(params, "hello".getBytes(StandardCharsets.UTF_8), this);
        } catch (JsonSerializationException e) {
            onError(e.getMessage());
        }
    }

    @Override
    public void onResponse(String json) {
        // The answer is one JSON value; a string shows as its text.
        try {
            // The brackets let JSONArray parse any single JSON value. Example: the answer "hi"
            // with quotes becomes ["hi"], and element 0 is hi without quotes. Malformed JSON goes
            // to onError with the parser's message.
            activity.resultText.setText(new JSONArray("[" + json + "]").get(0).toString());
        } catch (JSONException e) {
            onError(e.getMessage());
        }
    }

    @Override
    public void onError(String message) {
        // The message fills the format argument of the failure string.
        activity.resultText.setText(activity.getString(R.string.bladerunner_request_failed, message));
    }
}
