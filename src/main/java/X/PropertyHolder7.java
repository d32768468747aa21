package X;

/** The component that MergedComponentBuilder of kind 7 builds (its assignComponent slot takes only this type). */
public class PropertyHolder7 extends app.feed.Component {
}
