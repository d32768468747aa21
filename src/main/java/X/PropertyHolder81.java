package X;

/** The component that MergedComponentBuilder of kind 81 builds (its assignComponent slot takes only this type). */
public class PropertyHolder81 extends app.feed.Component {
}
