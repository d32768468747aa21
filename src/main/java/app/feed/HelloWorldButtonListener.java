/*
 * Opens the hello-world page on a tap, with the held activity as the context of an explicit
 * intent.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.bladerunner_examples.FBBladeRunnerHelloWorldPageActivity;

/** The examples page's button that opens the Blade Runner hello-world example. */
public final class HelloWorldButtonListener implements View.OnClickListener {
    public final Activity activity;

    public HelloWorldButtonListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No extras are passed, so the page starts from its own defaults.
        activity.startActivity(new Intent(activity, FBBladeRunnerHelloWorldPageActivity.class));
    }
}
