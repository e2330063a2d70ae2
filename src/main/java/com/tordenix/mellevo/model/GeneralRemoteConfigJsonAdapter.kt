/*
 * Converts GeneralRemoteConfig to and from a JSON object with Moshi. fromJson tracks with a bit
 * mask whether inAppReviewEnabled was read. It then builds the object directly, or, when the key
 * is missing, goes through the reflective defaults constructor so the value becomes true.
 */
package com.tordenix.mellevo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GeneralRemoteConfigJsonAdapter(moshi: Moshi) : JsonAdapter<GeneralRemoteConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("inAppReviewEnabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "inAppReviewEnabled")

    @Volatile
    private var constructorRef: Constructor<GeneralRemoteConfig>? = null

    override fun fromJson(reader: JsonReader): GeneralRemoteConfig {
        var inAppReviewEnabled: Boolean? = false
        // Each set bit marks a parameter not yet read; only bit 0 is used here.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Reading the key clears bit 0, and a JSON null here throws instead of using
                    // the default.
                    inAppReviewEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inAppReviewEnabled", "inAppReviewEnabled", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Names not in options come back as -1 and are dropped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when the key was read, so the value can go straight to the constructor.
        return if (mask0 == 0xfffffffe.toInt()) {
            GeneralRemoteConfig(
                inAppReviewEnabled = inAppReviewEnabled!!
            )
        } else {
            // Looked up on first need and then reused from the volatile field. For {"other":1},
            // mask0 stays -1, so the constructor applies true.
            val localConstructor: Constructor<GeneralRemoteConfig> = this.constructorRef ?:
                GeneralRemoteConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                inAppReviewEnabled,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GeneralRemoteConfig?) {
        // Null values must be handled by a nullSafe wrapper, not by this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inAppReviewEnabled")
        booleanAdapter.toJson(writer, value_.inAppReviewEnabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("GeneralRemoteConfig").append(')')
            }
}
