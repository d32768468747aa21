package X;

/** The component that MergedComponentBuilder of kind 170 builds (its assignComponent slot takes only this type). */
public class PropertyHolder170 extends app.feed.Component {
}
