package app.feed;

/** Required-prop component 48 of the shared builder. */
public class PropComponent48 extends Component {
}
