package X;

/** The component that MergedComponentBuilder of kind 27 builds (its assignComponent slot takes only this type). */
public class PropertyHolder27 extends app.feed.Component {
}
