package X;

/** The component that MergedComponentBuilder of kind 18 builds (its assignComponent slot takes only this type). */
public class PropertyHolder18 extends app.feed.Component {
}
