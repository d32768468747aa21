package X;

/** The component that MergedComponentBuilder of kind 222 builds (its assignComponent slot takes only this type). */
public class PropertyHolder222 extends app.feed.Component {
}
