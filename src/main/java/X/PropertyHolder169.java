package X;

/** The component that MergedComponentBuilder of kind 169 builds (its assignComponent slot takes only this type). */
public class PropertyHolder169 extends app.feed.Component {
}
