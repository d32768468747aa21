package X;

/** The component that MergedComponentBuilder of kind 111 builds (its assignComponent slot takes only this type). */
public class PropertyHolder111 extends app.feed.Component {
}
