package X;

/** The component that MergedComponentBuilder of kind 230 builds (its assignComponent slot takes only this type). */
public class PropertyHolder230 extends app.feed.Component {
}
