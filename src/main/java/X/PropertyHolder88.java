package X;

/** The component that MergedComponentBuilder of kind 88 builds (its assignComponent slot takes only this type). */
public class PropertyHolder88 extends app.feed.Component {
}
