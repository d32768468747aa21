package app.feed;

/** Required-prop component 40 of the shared builder. */
public class PropComponent40 extends Component {
}
