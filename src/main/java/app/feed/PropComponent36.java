package app.feed;

/** Required-prop component 36 of the shared builder. */
public class PropComponent36 extends Component {
}
