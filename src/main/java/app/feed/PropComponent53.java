package app.feed;

/** Required-prop component 53 of the shared builder. */
public class PropComponent53 extends Component {
}
