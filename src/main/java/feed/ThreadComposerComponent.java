package feed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.feed.Component;
import app.feed.ComponentContext2;
import app.feed.RecyclerOwner;
import app.feed.ThreadInfo;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.lasso.R;

/**
 * Thread composer component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props
 * environment, params and threadInfoResult): the field a message to the thread is written in,
 * starting from the params' initial text.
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
        EditText field = new EditText(c.androidContext);
        field.setHint(R.string.mib_thread_composer_hint);
        if (params != null && params.initialText != null) {
            field.setText(params.initialText);
        }
        field.setEnabled(controller == null || !controller.disabled);
        return field;
    }
}
