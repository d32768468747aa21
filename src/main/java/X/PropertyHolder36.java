package X;

/** The component that MergedComponentBuilder of kind 36 builds (its assignComponent slot takes only this type). */
public class PropertyHolder36 extends app.feed.Component {
}
