/*
 * Reads and writes AdRemoteConfig as a one-key JSON object with Moshi. fromJson reads the value
 * into a local and uses a bit mask to record whether the key appeared. It then calls the plain
 * constructor, or, when the key was absent, reflects on the defaults constructor so the Kotlin
 * default of true applies.
 */
package com.tordenix.mellevo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdRemoteConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AdRemoteConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("adaptiveEnabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "adaptiveEnabled")

    @Volatile
    private var constructorRef: Constructor<AdRemoteConfig>? = null

    override fun fromJson(reader: JsonReader): AdRemoteConfig {
        var adaptiveEnabled: Boolean? = false
        // Bit 0 set means adaptiveEnabled was not read; -1 starts with every bit set.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for the key throws rather than falling back to the default.
                    adaptiveEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adaptiveEnabled",
                            "adaptiveEnabled", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals this value only when bit 0 was cleared, meaning the key was present and
        // no default is needed.
        return if (mask0 == 0xfffffffe.toInt()) {
            AdRemoteConfig(
                adaptiveEnabled = adaptiveEnabled!!
            )
        } else {
            // The reflected constructor is looked up once and cached in the volatile field. For
            // {}, mask0 stays -1, so bit 0 is set and the constructor uses true, not the local
            // false.
            val localConstructor: Constructor<AdRemoteConfig> = this.constructorRef ?:
                AdRemoteConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                adaptiveEnabled,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AdRemoteConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adaptiveEnabled")
        booleanAdapter.toJson(writer, value_.adaptiveEnabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("AdRemoteConfig").append(')')
            }
}
