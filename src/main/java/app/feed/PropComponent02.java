package app.feed;

/** Required-prop component 02 of the shared builder. */
public class PropComponent02 extends Component {
}
