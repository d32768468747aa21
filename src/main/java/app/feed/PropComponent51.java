package app.feed;

/** Required-prop component 51 of the shared builder. */
public class PropComponent51 extends Component {
}
