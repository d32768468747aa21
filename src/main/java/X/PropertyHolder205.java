package X;

/** The component that MergedComponentBuilder of kind 205 builds (its assignComponent slot takes only this type). */
public class PropertyHolder205 extends app.feed.Component {
}
