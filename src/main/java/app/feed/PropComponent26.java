package app.feed;

/** Required-prop component 26 of the shared builder. */
public class PropComponent26 extends Component {
}
