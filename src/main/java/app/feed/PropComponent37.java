package app.feed;

/** Required-prop component 37 of the shared builder. */
public class PropComponent37 extends Component {
}
