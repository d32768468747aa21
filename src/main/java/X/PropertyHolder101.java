package X;

/** The component that MergedComponentBuilder of kind 101 builds (its assignComponent slot takes only this type). */
public class PropertyHolder101 extends app.feed.Component {
}
