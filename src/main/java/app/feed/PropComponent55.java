package app.feed;

/** Required-prop component 55 of the shared builder. */
public class PropComponent55 extends Component {
}
