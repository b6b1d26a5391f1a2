/*
 * Replays JS-style calls against the plug-in's top-level functions. run maps every public method
 * of the IndexKt file class by name and reads the calls file. For each line it converts every JSON
 * argument with toParameter to the type that method declares, calls it statically and prints the
 * call and its result. toParameter calls itself for each field of an option object, so nested
 * values get the same conversions as top-level arguments.
 */
package uts.sdk.modules.sobotChatClient

import com.alibaba.fastjson2.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Does uni-app's part and no more, with Robolectric as the Android host: reads a file of JS calls,
 * one a line (`["nameByJs", arg, ...]`), turns each argument into the parameter's type as uni-app
 * does, calls the function and prints what it returns. The file is named by -Dcalls=... (README).
 */
@RunWith(RobolectricTestRunner::class)
class ExampleRun {
    @Test
    fun run() {
        // associateBy keeps the last method of each name, so overloads of one name collapse into
        // one; getValue throws NoSuchElementException for a name the class lacks.
        val functions = Class.forName("uts.sdk.modules.sobotChatClient.IndexKt").methods.associateBy { it.name }
        // File rejects a null path with NullPointerException, so a run without -Dcalls stops
        // before any call; blank lines are skipped.
        for (line in File(System.getProperty("calls")).readLines().filter { it.isNotBlank() }) {
            val call = JSON.parseArray(line)
            val function = functions.getValue(call.getString(0))
            // Values are matched to parameters by position, and JSON values beyond the parameter
            // count are ignored; e.g. ["getUnReadMessageByJs", "u1", 5] passes only "u1".
            val args = function.parameterTypes.mapIndexed { i, type -> toParameter(call[i + 1], type) }
            println("> $line")
            // The receiver is null because Kotlin top-level functions are static members of their
            // file class; a function with no result gives null through reflection, printed as
            // undefined.
            println("< " + (function.invoke(null, *args.toTypedArray()) ?: "undefined"))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun toParameter(value: Any?, type: Class<*>): Any? = when {
        // The cast is unchecked, so elements are added as JSON held them, without conversion.
        type == UTSArray::class.java -> UTSArray<String>().apply { addAll(value as List<String>) }
        // The JSON value in a callback's slot is only a label shown in the printout.
        type == UTSCallback::class.java -> object : UTSCallback() {
            override fun invoke(vararg args: Any?): Any? = println("JS callback $value gets ${args.toList()}")
        }
        // This exact match must come before the isAssignableFrom branch, which would otherwise
        // take plain UTSJSONObject too and build an empty one.
        type == UTSJSONObject::class.java -> UTSJSONObject(value as Map<String, Any?>)
        UTSJSONObject::class.java.isAssignableFrom(type) -> type.getConstructor().newInstance().also { options ->
            // field by field, through each property's setter (Kotlin names isX's setter setX)
            for ((key, field) in value as Map<String, Any?>) {
                // e.g. "isEveryTimeAutoSend" gives setEveryTimeAutoSend, "app_key" gives
                // setApp_key, and "orderCode" gives setOrderCode; a key with no such setter makes
                // first throw NoSuchElementException.
                val setter = "set" + if (key.matches(Regex("is[A-Z].*"))) key.substring(2) else key.replaceFirstChar { it.uppercase() }
                val method = type.methods.first { it.name == setter }
                // The setter's parameter type drives the conversion; a value of the wrong JSON
                // type, such as a number for a Boolean field, makes invoke throw
                // IllegalArgumentException.
                method.invoke(options, toParameter(field, method.parameterTypes[0]))
            }
        }
        else -> value
    }
}
