package datastore

internal class EditPreferencesJob(
    private val block: suspend (j3.f_2) -> j3.f_2,
) {
    suspend operator fun invoke(
        preferences: j3.f_2,
    ): j3.f_2 {
        // The block's result must be a j3.a_2, or the cast below throws ClassCastException.
        val updated = block.invoke(preferences)
        // Sets the flag on the preferences the block returned
        (updated as j3.a_2).b.set(true)
        return updated
    }
}
