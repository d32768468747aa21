package X;

/** The component that MergedComponentBuilder of kind 210 builds (its assignComponent slot takes only this type). */
public class PropertyHolder210 extends app.feed.Component {
}
