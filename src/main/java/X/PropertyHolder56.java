package X;

/** The component that MergedComponentBuilder of kind 56 builds (its assignComponent slot takes only this type). */
public class PropertyHolder56 extends app.feed.Component {
}
