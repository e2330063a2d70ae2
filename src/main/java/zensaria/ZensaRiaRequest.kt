package zensaria

/**
 * What ZensaRiaLoader.getZensaRia is asked for: the day (dd-MM-yyyy) and moment of the request,
 * whether to skip the local copy, and whether the artwork counts as already seen (a widget or
 * screen load), so the repository keeps the sync time and unseen mark as they are.
 */
data class ZensaRiaRequest(
    val date: String,
    val timeMillis: Long,
    val forceRemote: Boolean,
    val isMainTask: Boolean,
)
