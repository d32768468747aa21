package X;

/** The component that MergedComponentBuilder of kind 162 builds (its assignComponent slot takes only this type). */
public class PropertyHolder162 extends app.feed.Component {
}
