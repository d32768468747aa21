package app.feed;

/** Required-prop component 09 of the shared builder. */
public class PropComponent09 extends Component {
}
