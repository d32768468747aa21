package app.feed;

/** Required-prop component 20 of the shared builder. */
public class PropComponent20 extends Component {
}
