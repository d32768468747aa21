package app.feed;

/** Required-prop component 13 of the shared builder. */
public class PropComponent13 extends Component {
}
