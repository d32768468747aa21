package X;

/** The component that MergedComponentBuilder of kind 192 builds (its assignComponent slot takes only this type). */
public class PropertyHolder192 extends app.feed.Component {
}
