package X;

/** The component that MergedComponentBuilder of kind 221 builds (its assignComponent slot takes only this type). */
public class PropertyHolder221 extends app.feed.Component {
}
