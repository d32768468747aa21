package app.feed;

/** Required-prop component 21 of the shared builder. */
public class PropComponent21 extends Component {
}
