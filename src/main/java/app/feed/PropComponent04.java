package app.feed;

/** Required-prop component 04 of the shared builder. */
public class PropComponent04 extends Component {
}
