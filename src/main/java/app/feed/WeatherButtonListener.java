package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.bladerunner_examples.FBBladeRunnerWeatherPageActivity;

/** The examples page's button that opens the Blade Runner weather example. */
public final class WeatherButtonListener implements View.OnClickListener {
    public final Activity activity;

    public WeatherButtonListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, FBBladeRunnerWeatherPageActivity.class));
    }
}
