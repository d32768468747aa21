package app.feed;

/** Thread status component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props presenceServiceFactory and renderMessageOrchestrator). */
public class ThreadStatusComponent extends Component {
}
