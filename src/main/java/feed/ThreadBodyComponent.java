package feed;

import app.feed.Component;
import app.feed.ComponentContext2;
import app.feed.ContainerBuilder;
import app.feed.ContainerFactory;
import app.feed.Edge;
import app.feed.JustifyContent;
import app.feed.TextBuilder;
import app.feed.TextStyle2;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.ipc.freddie.messenger.PluginContext;
import com.facebook.lasso.R;

/**
 * Thread body component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props
 * firstMessageSent, isMessageListEmpty, pluginContext and pluginKey): what stands behind an empty
 * thread's list, a loading line while the first messages load.
 */
public class ThreadBodyComponent extends Component {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("ThreadBodyComponent");
    public boolean isLoading;
    public boolean isEmpty;
    public PluginContext pluginContext;
    public long sessionId;

    public ThreadBodyComponent() {
        super("ThreadBodyComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        if (!isLoading || !isEmpty) {
            return null;
        }
        ContainerBuilder body = ContainerFactory.create(c);
        body.justifyContent(JustifyContent.CENTER);
        TextBuilder loading = TextBuilder.create(c).textRes(R.string.mib_thread_loading).textStyle(TextStyle2.META4);
        loading.paddingDip(Edge.ALL, 16.0f);
        body.child(loading.build(CALLER_CONTEXT));
        return body.component;
    }
}
