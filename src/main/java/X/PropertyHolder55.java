package X;

/** The component that MergedComponentBuilder of kind 55 builds (its assignComponent slot takes only this type). */
public class PropertyHolder55 extends app.feed.Component {
}
