package app.feed;

/** Required-prop component 49 of the shared builder. */
public class PropComponent49 extends Component {
}
