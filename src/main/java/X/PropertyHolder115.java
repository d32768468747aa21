package X;

/** The component that MergedComponentBuilder of kind 115 builds (its assignComponent slot takes only this type). */
public class PropertyHolder115 extends app.feed.Component {
}
