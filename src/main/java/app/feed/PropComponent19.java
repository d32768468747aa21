package app.feed;

/** Required-prop component 19 of the shared builder. */
public class PropComponent19 extends Component {
}
