package X;

/** The component that MergedComponentBuilder of kind 173 builds (its assignComponent slot takes only this type). */
public class PropertyHolder173 extends app.feed.Component {
}
