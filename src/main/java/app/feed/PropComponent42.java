package app.feed;

/** Required-prop component 42 of the shared builder. */
public class PropComponent42 extends Component {
}
