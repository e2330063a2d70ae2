/*
 * Single-method callback that receives a content draw scope to act on.
 */
package app.compose.internal;

public interface PlacementListener {
    void apply(node.ContentDrawScope scope);
}
