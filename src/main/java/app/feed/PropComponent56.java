package app.feed;

/** Required-prop component 56 of the shared builder. */
public class PropComponent56 extends Component {
}
