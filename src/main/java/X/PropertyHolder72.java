package X;

/** The component that MergedComponentBuilder of kind 72 builds (its assignComponent slot takes only this type). */
public class PropertyHolder72 extends app.feed.Component {
}
