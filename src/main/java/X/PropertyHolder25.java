package X;

/** The component that MergedComponentBuilder of kind 25 builds (its assignComponent slot takes only this type). */
public class PropertyHolder25 extends app.feed.Component {
}
