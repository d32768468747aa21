package X;

/** The component that MergedComponentBuilder of kind 4 builds (its assignComponent slot takes only this type). */
public class PropertyHolder4 extends app.feed.Component {
}
