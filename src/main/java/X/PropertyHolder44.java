package X;

/** The component that MergedComponentBuilder of kind 44 builds (its assignComponent slot takes only this type). */
public class PropertyHolder44 extends app.feed.Component {
}
