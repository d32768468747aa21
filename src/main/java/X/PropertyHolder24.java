package X;

/** The component that MergedComponentBuilder of kind 24 builds (its assignComponent slot takes only this type). */
public class PropertyHolder24 extends app.feed.Component {
}
