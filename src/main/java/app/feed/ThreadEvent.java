package app.feed;

/** The event a thread view's data source sends when it has new props. */
public class ThreadEvent {
    public final ThreadViewProps props;

    public ThreadEvent(ThreadViewProps props) {
        this.props = props;
    }
}
