package app.feed;

/** Required-prop component 44 of the shared builder. */
public class PropComponent44 extends Component {
}
