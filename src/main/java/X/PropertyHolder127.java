package X;

/** The component that MergedComponentBuilder of kind 127 builds (its assignComponent slot takes only this type). */
public class PropertyHolder127 extends app.feed.Component {
}
