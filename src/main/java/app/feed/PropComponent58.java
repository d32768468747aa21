package app.feed;

/** Required-prop component 58 of the shared builder. */
public class PropComponent58 extends Component {
}
