package app.feed;

/** Required-prop component 43 of the shared builder. */
public class PropComponent43 extends Component {
}
