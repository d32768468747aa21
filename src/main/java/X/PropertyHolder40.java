package X;

/** The component that MergedComponentBuilder of kind 40 builds (its assignComponent slot takes only this type). */
public class PropertyHolder40 extends app.feed.Component {
}
