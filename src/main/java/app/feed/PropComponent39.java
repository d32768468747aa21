package app.feed;

/** Required-prop component 39 of the shared builder. */
public class PropComponent39 extends Component {
}
