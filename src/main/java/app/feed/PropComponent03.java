package app.feed;

/** Required-prop component 03 of the shared builder. */
public class PropComponent03 extends Component {
}
