/*
 * Provides one lazily built Gson shared by the app. It is configured to read LocalDateTime and
 * LocalDate fields that arrive as epoch-millisecond numbers, converted in the device's default
 * time zone.
 */
package mx.uv.miuv.core.model.singletons

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

class GsonSingleton private constructor() {

    init {
        println("singleton Design Pattern")
    }

    companion object {
        /**
         * Holder is a nested object, so the builder runs only on the first read of instance.
         */
        val instance: Gson by lazy { Holder.gson }

        /**
         * The JVM name avoids a clash with the getInstance() getter already generated for the
         * instance property; Java callers use gson().
         */
        @JvmName("gson")
        fun getInstance(): Gson = instance
    }

    private object Holder {
        val gson: Gson = GsonBuilder()
            .enableComplexMapKeySerialization()
            .registerTypeAdapter(LocalDateTime::class.java, JsonDeserializer<Any?> { jsonElement, type, jsonDeserializationContext ->
                LocalDateTime.ofInstant(Instant.ofEpochMilli(jsonElement.asJsonPrimitive.asLong), ZoneId.systemDefault())
            })
            .registerTypeAdapter(LocalDate::class.java, JsonDeserializer<Any?> { jsonElement, type, jsonDeserializationContext ->
                LocalDateTime.ofInstant(Instant.ofEpochMilli(jsonElement.asJsonPrimitive.asLong), ZoneId.systemDefault()).toLocalDate()
            })
            .create()
    }
}
