package app.feed;

/** Required-prop component 47 of the shared builder. */
public class PropComponent47 extends Component {
}
