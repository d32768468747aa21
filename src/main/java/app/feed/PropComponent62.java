package app.feed;

/** Required-prop component 62 of the shared builder. */
public class PropComponent62 extends Component {
}
