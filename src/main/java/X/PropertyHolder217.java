package X;

/** The component that MergedComponentBuilder of kind 217 builds (its assignComponent slot takes only this type). */
public class PropertyHolder217 extends app.feed.Component {
}
