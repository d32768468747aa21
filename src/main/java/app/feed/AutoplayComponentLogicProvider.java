/*
 * Single-method source of an AutoplayComponentLogic, so callers obtain the logic without
 * constructing it.
 */
package app.feed;

public interface AutoplayComponentLogicProvider {
    AutoplayComponentLogic getAutoplayComponentLogic();
}
