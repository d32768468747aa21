package X;

/** The component that MergedComponentBuilder of kind 191 builds (its assignComponent slot takes only this type). */
public class PropertyHolder191 extends app.feed.Component {
}
