package app.feed;

/** Required-prop component 52 of the shared builder. */
public class PropComponent52 extends Component {
}
