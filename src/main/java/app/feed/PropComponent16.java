package app.feed;

/** Required-prop component 16 of the shared builder. */
public class PropComponent16 extends Component {
}
