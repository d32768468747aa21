package X;

/** The component that MergedComponentBuilder of kind 52 builds (its assignComponent slot takes only this type). */
public class PropertyHolder52 extends app.feed.Component {
}
