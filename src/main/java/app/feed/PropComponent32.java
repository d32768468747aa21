package app.feed;

/** Required-prop component 32 of the shared builder. */
public class PropComponent32 extends Component {
}
