package app.feed;

/** Required-prop component 63 of the shared builder. */
public class PropComponent63 extends Component {
}
