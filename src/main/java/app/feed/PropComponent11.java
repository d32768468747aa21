package app.feed;

/** Required-prop component 11 of the shared builder. */
public class PropComponent11 extends Component {
}
