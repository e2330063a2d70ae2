/*
 * Disposable effect result whose dispose does nothing, for effects with no cleanup.
 */
package app.compose.internal;

public final class NoOpDisposable implements runtime.DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}
