package app.feed;

/** Required-prop component 24 of the shared builder. */
public class PropComponent24 extends Component {
}
