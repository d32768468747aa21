package app.feed;

/** Required-prop component 57 of the shared builder. */
public class PropComponent57 extends Component {
}
