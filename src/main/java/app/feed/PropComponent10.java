package app.feed;

/** Required-prop component 10 of the shared builder. */
public class PropComponent10 extends Component {
}
