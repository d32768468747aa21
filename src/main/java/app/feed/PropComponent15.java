package app.feed;

/** Required-prop component 15 of the shared builder. */
public class PropComponent15 extends Component {
}
