package X;

/** The component that MergedComponentBuilder of kind 49 builds (its assignComponent slot takes only this type). */
public class PropertyHolder49 extends app.feed.Component {
}
