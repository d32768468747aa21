/*
 * Runs the hello world screen. At creation it builds its injector and inflates its layout. On each
 * start it binds the send button to a listener holding this activity and finds the result text
 * view. When the activity is destroyed, it cancels whatever request handle is stored in
 * pendingRequest at that time.
 */
package com.facebook.bladerunner_examples;

import app.feed.HelloWorldSendListener;
import app.feed.RequestHandle;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.lasso.R;

/** A hello world example of using Blade Runner. */
public class FBBladeRunnerHelloWorldPageActivity extends FbFragmentActivity {

  public Button sendButton;
  /**
   * This class only clears and cancels this handle; any non-null value is set from outside the
   * shown class.
   */
  public RequestHandle pendingRequest;
  public TextView resultText;

  public ScopedProvider2 injector;

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);

    injector = new ScopedProvider2(4, ServiceLocator2.get(this));
    this.setContentView(R.layout.fb_bladerunner_helloworldpage_activity);
  }

  @Override
  public final void onStart() {
    super.onStart();

    // Cleared on each start, so onActivityDestroy only cancels a request stored after the latest
    // start.
    pendingRequest = null;

    //setup bindings
    sendButton = (Button) this.findViewById(R.id.send_hw_rs_button);
    sendButton.setOnClickListener(new HelloWorldSendListener(this));
    this.resultText = (TextView) this.findViewById(R.id.br_result_text);
  }

  @Override
  public final void onActivityDestroy() {
    super.onActivityDestroy();

    // Stops an unfinished request so it does not outlive the activity.
    if (pendingRequest != null) {
      pendingRequest.cancel();
    }
  }
}
