package X;

/** The component that MergedComponentBuilder of kind 194 builds (its assignComponent slot takes only this type). */
public class PropertyHolder194 extends app.feed.Component {
}
