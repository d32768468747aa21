package app.feed;

/** Required-prop component 61 of the shared builder. */
public class PropComponent61 extends Component {
}
