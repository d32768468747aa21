package feed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.feed.Component;
import app.feed.ComponentContext2;
import app.feed.RecyclerOwner;
import app.feed.ReplyRequestBuilder;
import app.feed.ReplyRequestSender;
import app.feed.ServiceLocator2;
import app.feed.ThreadCreationCallback;
import app.feed.ThreadInfo;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

/**
 * Thread composer component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props
 * environment, params and threadInfoResult): the field a message to the thread is written in,
 * starting from the params' initial text. The send action hands the text to the messaging sender
 * (binding 26155); the field empties once the thread took it.
 */
public class ThreadComposerComponent extends Component {
    public final Context context;
    public RecyclerOwner controller;
    public FreddieMessengerParams params;
    public ThreadInfo threadInfo;

    public ThreadComposerComponent(Context context) {
        super("ThreadComposerComponent");
        this.context = context;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        final EditText field = new EditText(c.androidContext);
        field.setHint(R.string.mib_thread_composer_hint);
        field.setSingleLine(true);
        field.setImeOptions(EditorInfo.IME_ACTION_SEND);
        if (params != null && params.initialText != null) {
            field.setText(params.initialText);
        }
        field.setEnabled(controller == null || !controller.disabled);
        field.setOnEditorActionListener((view, actionId, event) -> actionId == EditorInfo.IME_ACTION_SEND && send(c, field));
        return field;
    }

    /** Sends the field's text to the thread; false when there is no text or no thread to send to. */
    boolean send(ComponentContext2 c, final EditText field) {
        String text = field.getText().toString().trim();
        String threadId = threadInfo != null && threadInfo.threadId != null ? threadInfo.threadId
                : params != null ? String.valueOf(params.threadId) : null;
        if (text.isEmpty() || threadId == null) {
            return false;
        }
        ReplyRequestBuilder builder = new ReplyRequestBuilder();
        builder.setRecipientIds(ImmutableList.of(threadId));
        builder.messageText = text;
        ((ReplyRequestSender) ServiceLocator2.getService(2, 26155, c.androidContext)).send(false, new ThreadCreationCallback() {
            @Override
            public void onThreadCreated(String createdThreadId) {
                field.setText("");
            }

            @Override
            public void onFailure(Throwable error) {
                field.setError(field.getContext().getString(R.string.mib_thread_send_failed));
            }

            @Override
            public void onCancelled() {
                field.setError(null);
            }
        }, builder.build(), null);
        return true;
    }
}
