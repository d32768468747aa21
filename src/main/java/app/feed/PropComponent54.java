package app.feed;

/** Required-prop component 54 of the shared builder. */
public class PropComponent54 extends Component {
}
