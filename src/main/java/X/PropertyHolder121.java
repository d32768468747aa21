package X;

/** The component that MergedComponentBuilder of kind 121 builds (its assignComponent slot takes only this type). */
public class PropertyHolder121 extends app.feed.Component {
}
