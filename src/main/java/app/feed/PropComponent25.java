package app.feed;

/** Required-prop component 25 of the shared builder. */
public class PropComponent25 extends Component {
}
