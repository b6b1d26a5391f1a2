// Stand-in for the uni-app runtime (io.dcloud.uts) that loads this plug-in in an app: only the
// members that the plug-in calls, written for this machine, where that runtime is not to be had.
package io.dcloud.uts

import android.app.ActivityThread
import android.content.Context
import com.alibaba.fastjson2.JSONObject
import com.alibaba.fastjson2.TypeReference

object UTSAndroid {
    /** The running app's Context, or null outside an app. */
    fun getAppContext(): Context? = ActivityThread.currentApplication()
}

/** A JS array. */
open class UTSArray<T> : ArrayList<T>() {
    val length: Number get() = size
    fun get(index: Number): T = get(index.toInt())
}

operator fun Number.compareTo(other: Number): Int = toDouble().compareTo(other.toDouble())

operator fun Number.inc(): Number = if (this is Int) this + 1 else toDouble() + 1

/** JS's String.replace with a string pattern: the first occurrence only. */
fun String.replace(searchValue: String, replaceValue: String): String = replaceFirst(searchValue, replaceValue)

open class UTSObject

/** Marks a field that JSON.parse must fill: without it the whole parse gives null. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotNull

/** A JS function handed to the plug-in; invoke calls it back in JS. */
abstract class UTSCallback {
    var fnJS: Any? = null
    abstract fun invoke(vararg args: Any?): Any?
}

/** A JS object: it holds the keys of the object it came from. */
open class UTSJSONObject(private val keys: Map<String, Any?> = emptyMap()) {
    fun toJSONObject(): JSONObject = JSONObject(keys)
}

object JSON {
    /** Fills T from the text, or gives null where the text doesn't parse or a @JsonNotNull field stays null. */
    inline fun <reified T> parse(text: String): T? = try {
        val value = com.alibaba.fastjson2.JSON.parseObject(text, object : TypeReference<T>() {})
        if (value is Collection<*>) value.forEach(::checkNotNullFields) else checkNotNullFields(value)
        value
    } catch (e: Exception) {
        null
    }

    fun checkNotNullFields(value: Any?) {
        var type: Class<*>? = value?.javaClass
        while (type != null) {
            for (field in type.declaredFields) {
                if (field.isAnnotationPresent(JsonNotNull::class.java)) {
                    field.isAccessible = true
                    requireNotNull(field.get(value)) { "${field.name} is missing" }
                }
            }
            type = type.superclass
        }
    }
}

object console {
    fun log(vararg args: Any?) = println(args.joinToString(" "))
}
