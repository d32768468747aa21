/*
 * Shares text handed to the activity as a link to the back end through a GraphQL mutation and
 * closes once there is an answer. onActivityCreate checks the text, builds the mutation input from
 * the trimmed text and the subject, and sends it. The callback then shows a toast and finishes,
 * marking the result OK only on success.
 */
package com.facebook.composer.shareintent.util;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.feed.FutureCallbacks;
import app.feed.GraphQLMutation;
import app.feed.GraphQLRequest2;
import app.feed.GraphQLService2;
import app.feed.ServiceLocator2;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Takes text shared into the app (ACTION_SEND, text/plain: a link, with its page's title as subject) and shares it
 * to the viewer's timeline through the back end; a toast says whether it was shared, then the screen closes.
 */
public class AbstractShareIntentHandler extends FbFragmentActivity {
    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing intent or extra is treated like blank text, for example "   " trims to empty
        // and is rejected.
        String text = intent == null ? null : intent.getStringExtra(Intent.EXTRA_TEXT);
        if (text == null || text.trim().isEmpty()) {
            Toast.makeText(this, R.string.share_intent_nothing_to_share, Toast.LENGTH_SHORT).show();
            finish();
            // Returning here keeps the mutation from being sent after finish.
            return;
        }
        GraphQLMutation share = new GraphQLMutation((Class) null, GSTModelShape1S0000000.class, 0, 0L, false, true, 0,
                "LinkShare", "link_share", "input", false, 0L);
        GraphQlCallInput input = new GraphQlCallInput();
        input.putString("link", text.trim());
        // The title is whatever EXTRA_SUBJECT holds, which is null when the intent has none.
        input.putString("title", intent.getStringExtra(Intent.EXTRA_SUBJECT));
        share.setParam("input", input);
        // Callbacks run through runOnUiThread, so the toasts and finish happen on the main thread
        // whichever thread completes the request.
        FutureCallbacks.addCallback(GraphQLService2.getInstance(ServiceLocator2.get(this)).mutate(GraphQLRequest2.create(share)),
                new FutureCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        Toast.makeText(AbstractShareIntentHandler.this, R.string.share_intent_shared, Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        Toast.makeText(AbstractShareIntentHandler.this, R.string.share_intent_failed, Toast.LENGTH_SHORT).show();
                        // No setResult is called on failure, so the caller sees the activity's
                        // default result rather than RESULT_OK.
                        finish();
                    }
                }, this::runOnUiThread);
    }
}
