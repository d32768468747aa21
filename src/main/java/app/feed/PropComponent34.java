package app.feed;

/** Required-prop component 34 of the shared builder. */
public class PropComponent34 extends Component {
}
