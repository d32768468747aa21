/*
 * Runs a chat room screen over a Blade Runner stream. Each onStart cancels any earlier stream,
 * builds a fresh message adapter for the list view, and wires the send button to a listener that
 * receives this activity. It then opens a stream whose parameters carry the method name, a sticky
 * token and, when a viewer context is found, a page id; responses go to a listener that also
 * receives this activity. The injector from onActivityCreate must exist before onStart's lookups
 * run.
 */
package com.facebook.bladerunner_examples;

import app.feed.ChatMessageAdapter;
import app.feed.ChatResponseListener;
import app.feed.JsonSerializationException;
import app.feed.Logger2;
import app.feed.RequestHandle;
import app.feed.ScopedProvider2;
import app.feed.SendClickListener;
import app.feed.ServiceLocator2;
import app.feed.StickyTokenHelper;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.bladerunner.BladeRunner;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbImageButton;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * A simple test activity for demoing a chat room style application over Blade Runner.
 */
public class FBBladeRunnerExamplesChatRoomPageActivity extends FbFragmentActivity {

  public FbImageButton sendButton;
  public RequestHandle pendingRequest;
  public TextView messageInput;
  public ListView messageList;
  public ChatMessageAdapter messageAdapter;
  public Map params;
  public String roomId = "";

  /**
   * Builds "#" followed by six lowercase hex digits. Hex strings of random ints are appended until
   * the buffer holds at least 7 characters, then the result is cut to 7. For example, if nextInt
   * gives 255, "#ff" is still short, so the loop runs again; a negative int yields eight digits
   * and ends the loop in one pass.
   */
  static public String randomHexColor() {
    Random r = new Random();
    StringBuffer sb = new StringBuffer("#");
    while(sb.length() < 7){
      sb.append(Integer.toHexString(r.nextInt()));
    }

    return sb.toString().substring(0, 7);
  }

  public ScopedProvider2 injector;

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);

    // Created here so that every ServiceLocator2.lookup in onStart has a provider to resolve
    // against.
    injector = new ScopedProvider2(5, ServiceLocator2.get(this));
    this.setContentView(R.layout.fb_bladerunner_examples_activity_message_list);
  }

  @Override
  public final void onStart() {
    super.onStart();

    // Cancelling here keeps a restarted activity from holding two open streams.
    if (pendingRequest != null) {
      pendingRequest.cancel();
    }
    // Reset before setup so that, if serialization fails below, the field holds no stale,
    // cancelled handle.
    pendingRequest = null;
    messageAdapter = new ChatMessageAdapter((Context)ServiceLocator2.lookup(4, 8222, injector));
    params = new HashMap();

    //setup bindings
    sendButton = (FbImageButton) this.findViewById(R.id.sendChatButton);
    messageInput = (TextView) this.findViewById(R.id.editText);
    messageList = (ListView) this.findViewById(R.id.messages_view);
    messageList.setAdapter(messageAdapter);

    sendButton.setOnClickListener(new SendClickListener(this));

    try {
      BladeRunner bladeRunner = (BladeRunner)ServiceLocator2.lookup(0, 16560, injector);
      AbstractMap<String, String> reqParams = new HashMap<String, String>();
      reqParams.put("method", "DemoHubChat");
      reqParams.put("sticky_token", "1");
      ((StickyTokenHelper)ServiceLocator2.lookup(1, 24619, injector)).addParams(reqParams);
      ViewerContext viewerContext = (ViewerContext) ServiceLocator2.lookup(3, 8850, injector);
      // The page_id parameter is only sent when a viewer context is available.
      if(viewerContext!=null){
        reqParams.put("page_id", viewerContext.mUserId);
      }
      //create request and dispatch
      pendingRequest = bladeRunner.requestStream(reqParams, new byte[1],
          new ChatResponseListener(this));

    } catch (JsonSerializationException jsException) {
      // Serialization failures are only logged, so pendingRequest stays null and the screen shows
      // no stream.
      Logger2.error("FBBladeRunnerExamplesChatRoomPageActivity",
          "Exception while sending data to Bladerunner",
          jsException);
    }
  }

  @Override
  public final void onActivityDestroy() {
    super.onActivityDestroy();

    // Closes the stream opened in onStart when the activity goes away.
    if (pendingRequest != null) {
      pendingRequest.cancel();
    }
  }
}
