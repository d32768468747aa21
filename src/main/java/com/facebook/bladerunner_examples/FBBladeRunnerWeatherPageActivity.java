/*
 * Runs the weather query screen. At creation it builds its injector and inflates its layout. On
 * each start it binds the submit button to a listener that receives this activity and finds the
 * query and result text views. When the activity is destroyed, it cancels any request handle
 * stored in pendingRequest.
 */
package com.facebook.bladerunner_examples;

import app.feed.RequestHandle;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.WeatherSubmitListener;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.lasso.R;

/** A weather query example of using Blade Runner. */
public class FBBladeRunnerWeatherPageActivity extends FbFragmentActivity {

  public Button submitButton;
  /**
   * Only cleared and cancelled here; non-null values come from outside this class.
   */
  public RequestHandle pendingRequest;
  public TextView resultText;
  public TextView queryText;

  public ScopedProvider2 injector;

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);

    injector = new ScopedProvider2(4, ServiceLocator2.get(this));
    this.setContentView(R.layout.fb_bladerunner_weatherpage_activity);
  }

  @Override
  public final void onStart() {
    super.onStart();

    // Cleared on each start, so the destroy step acts only on a request stored after the latest
    // start.
    pendingRequest = null;

    //setup bindings
    submitButton = (Button) this.findViewById(R.id.submit_button);
    submitButton.setOnClickListener(new WeatherSubmitListener(this));
    // Both text views are public fields, so the submit listener can reach them through the
    // activity it holds.
    this.queryText = (TextView) this.findViewById(R.id.br_query_text);
    this.resultText = (TextView) this.findViewById(R.id.br_result_text);
  }

  @Override
  public final void onActivityDestroy() {
    super.onActivityDestroy();

    if (pendingRequest != null) {
      // Stops an unfinished weather request when the screen is destroyed.
      pendingRequest.cancel();
    }
  }
}
