/*
 * A Handler that switches on message.what, with the URL string in obj. SAVE_LINK sends a link_save
 * mutation and shows a saved or failed toast once its future completes. COPY_LINK puts the URL on
 * the clipboard as plain text and shows a toast at once. Any other what value does nothing.
 */
package app.feed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;

/**
 * Carries out the browser's link actions on the UI thread (binding 17152): message 0 saves the link (obj) to the
 * viewer's saved items through the back end, message 1 copies it to the clipboard. Each tells the viewer with a
 * toast.
 */
public final class LinkActionHandler extends Handler {
    public static final int SAVE_LINK = 0;
    public static final int COPY_LINK = 1;

    private final Context context;
    private final InjectorContext injector;

    public LinkActionHandler(Context context, InjectorContext injector) {
        // Binding to the main looper makes handleMessage, and so the toasts and clipboard access,
        // run on the UI thread whichever thread sends the message.
        super(Looper.getMainLooper());
        this.context = context;
        this.injector = injector;
    }

    @Override
    public void handleMessage(Message message) {
        // Both actions need obj to be a String; a non-String obj throws ClassCastException here,
        // before what is checked.
        String url = (String) message.obj;
        if (message.what == SAVE_LINK) {
            GraphQLMutation save = new GraphQLMutation((Class) null, GSTModelShape1S0000000.class, 0, 0L, false, true, 0,
                    "LinkSave", "link_save", "input", false, 0L);
            GraphQlCallInput input = new GraphQlCallInput();
            input.putString("url", url);
            save.setParam("input", input);
            // The callback executor is this::post, so the future's outcome is posted back through
            // this handler onto the main thread before a toast is shown.
            FutureCallbacks.addCallback(GraphQLService2.getInstance(injector).mutate(GraphQLRequest2.create(save)),
                    new com.google.common.util.concurrent.FutureCallback<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            Toast.makeText(context, R.string.cct_link_saved, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailure(Throwable error) {
                            Toast.makeText(context, R.string.cct_link_save_failed, Toast.LENGTH_SHORT).show();
                        }
                    }, this::post);
        } else if (message.what == COPY_LINK) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("url", url));
            Toast.makeText(context, R.string.cct_link_copied, Toast.LENGTH_SHORT).show();
        }
    }
}
