/*
 * Factory that builds a placement listener from an interaction source and a composer.
 */
package app.compose.internal;

public interface ContentProvider {

    public abstract PlacementListener create(interaction.InteractionSource source, runtime.Composer composer);
}
