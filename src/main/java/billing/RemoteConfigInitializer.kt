package billing

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.tordenix.mellevo.model.AdRemoteConfig

/**
 * The app's Firebase Remote Config: JSON objects under "general" (GeneralRemoteConfig) and "ads"
 * (AdRemoteConfig), read with Moshi. Until a fetched config is activated the in-app defaults "{}"
 * apply, so every field keeps its data-class default.
 */
class RemoteConfigInitializer(firebaseApp: FirebaseRemoteConfig, parser: Moshi) {
    @JvmField
    val remoteConfig = firebaseApp
    @JvmField
    val configReader = parser

    init {
        remoteConfig.setDefaultsAsync(mapOf<String, Any>("general" to "{}", "ads" to "{}"))
    }

    /** A config value's JSON read as the given model (Java callers get no checked IOException). */
    fun <T> parse(json: String, type: Class<T>): T? = configReader.adapter(type).fromJson(json)

    fun getAdRemoteConfig(): AdRemoteConfig =
        parse(remoteConfig.getValue("ads").asString(), AdRemoteConfig::class.java) ?: AdRemoteConfig()

    fun get() = getAdRemoteConfig()
}
