/*
 * Click handler that closes the fragment's dialog, then opens a fixed web page with an external
 * VIEW intent built against the fragment's context.
 */
package app.feed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class OpenGroupClickListener implements View.OnClickListener {
  public final StoryUnderstandingDataCallback callback;

  public OpenGroupClickListener(StoryUnderstandingDataCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onClick(View view) {
    callback.fragment.dialog.dismiss();
    IntentLauncher.launchExternal(
        new Intent("android.intent.action.VIEW", Uri.parse("https://community.example/groups/ranking-feedback/")),
        callback.fragment.getContext());
  }
}
