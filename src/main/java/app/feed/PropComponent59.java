package app.feed;

/** Required-prop component 59 of the shared builder. */
public class PropComponent59 extends Component {
}
