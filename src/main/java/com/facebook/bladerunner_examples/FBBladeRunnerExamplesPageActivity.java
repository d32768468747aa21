/*
 * Serves as the landing screen for the Blade Runner examples. The layout is inflated once at
 * creation. On each start, three buttons are looked up by id and given click listeners, and each
 * listener receives this activity. The ids name the weather, hello world and hub chat examples.
 */
package com.facebook.bladerunner_examples;

import app.feed.ChatButtonListener;
import app.feed.HelloWorldButtonListener;
import app.feed.WeatherButtonListener;

import android.os.Bundle;
import android.widget.Button;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.lasso.R;

/** Entry point for the Blade Runner examples. */
public class FBBladeRunnerExamplesPageActivity extends FbFragmentActivity {
  public Button weatherButton;
  public Button helloWorldButton;
  public Button chatExampleButton;

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    this.setContentView(R.layout.fb_bladerunner_examples_page_activity);
  }

  @Override
  public final void onStart(){
    super.onStart();
    // The lookups depend on the layout set in onActivityCreate, and the listeners are attached
    // again on every start.
    weatherButton = (Button) this.findViewById(R.id.launch_weather_example_button);
    weatherButton.setOnClickListener(new WeatherButtonListener(this));

    helloWorldButton = (Button) this.findViewById(R.id.launch_helloword_example_button);
    helloWorldButton.setOnClickListener(new HelloWorldButtonListener(this));

    chatExampleButton = (Button) this.findViewById(R.id.launch_br_hub_chat_example_button);
    chatExampleButton.setOnClickListener(new ChatButtonListener(this));
  }
}
