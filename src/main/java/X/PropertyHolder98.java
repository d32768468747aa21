package X;

/** The component that MergedComponentBuilder of kind 98 builds (its assignComponent slot takes only this type). */
public class PropertyHolder98 extends app.feed.Component {
}
