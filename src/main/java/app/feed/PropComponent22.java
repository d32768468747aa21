package app.feed;

/** Required-prop component 22 of the shared builder. */
public class PropComponent22 extends Component {
}
