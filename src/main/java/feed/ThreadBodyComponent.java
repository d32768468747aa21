package feed;

import app.feed.Component;

/** Thread body component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props firstMessageSent, isMessageListEmpty, pluginContext and pluginKey). */
public class ThreadBodyComponent extends Component {
}
