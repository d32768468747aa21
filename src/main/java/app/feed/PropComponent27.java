package app.feed;

/** Required-prop component 27 of the shared builder. */
public class PropComponent27 extends Component {
}
