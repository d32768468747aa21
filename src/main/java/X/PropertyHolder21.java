package X;

/** The component that MergedComponentBuilder of kind 21 builds (its assignComponent slot takes only this type). */
public class PropertyHolder21 extends app.feed.Component {
}
