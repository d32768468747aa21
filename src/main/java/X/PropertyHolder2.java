package X;

/** The component that MergedComponentBuilder of kind 2 builds (its assignComponent slot takes only this type). */
public class PropertyHolder2 extends app.feed.Component {
}
