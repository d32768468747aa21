package X;

/** The component that MergedComponentBuilder of kind 189 builds (its assignComponent slot takes only this type). */
public class PropertyHolder189 extends app.feed.Component {
}
