package X;

/** The component that MergedComponentBuilder of kind 62 builds (its assignComponent slot takes only this type). */
public class PropertyHolder62 extends app.feed.Component {
}
