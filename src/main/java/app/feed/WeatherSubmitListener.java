package app.feed;

import android.view.View;

import com.facebook.bladerunner.BladeRunner;
import com.facebook.bladerunner_examples.FBBladeRunnerWeatherPageActivity;
import com.facebook.lasso.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Asks Blade Runner for the weather of the place typed in the query text; the result text shows the place's
 * conditions and temperature, or that no weather is known for it.
 */
public final class WeatherSubmitListener implements View.OnClickListener, BladeRunner.ResponseListener {
    public final FBBladeRunnerWeatherPageActivity activity;
    private String query;

    public WeatherSubmitListener(FBBladeRunnerWeatherPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        query = activity.queryText.getText().toString().trim();
        if (query.isEmpty()) {
            return;
        }
        if (activity.pendingRequest != null) {
            activity.pendingRequest.cancel();
        }
        Map<String, String> params = new HashMap<>();
        params.put("method", "weather");
        params.put("location_id", query.toLowerCase(Locale.ROOT));
        try {
            BladeRunner bladeRunner = (BladeRunner) ServiceLocator2.lookup(0, 16560, activity.injector);
            activity.pendingRequest = bladeRunner.requestStream(params, new byte[0], this);
        } catch (JsonSerializationException e) {
            onError(e.getMessage());
        }
    }

    @Override
    public void onResponse(String json) {
        try {
            if (json == null || json.equals("null")) {
                activity.resultText.setText(activity.getString(R.string.bladerunner_weather_unknown, query));
                return;
            }
            JSONObject weather = new JSONObject(json);
            activity.resultText.setText(activity.getString(R.string.bladerunner_weather_result,
                    weather.optString("location", query), weather.getString("conditions"), weather.getInt("temperature")));
        } catch (JSONException e) {
            onError(e.getMessage());
        }
    }

    @Override
    public void onError(String message) {
        activity.resultText.setText(activity.getString(R.string.bladerunner_request_failed, message));
    }
}
