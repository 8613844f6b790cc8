/*
 * Stores values of any type under string keys, in a concurrent map by default.
 */
package app.data.properties

import java.util.concurrent.ConcurrentHashMap

data class Properties(
    val data: MutableMap<String, Any> = ConcurrentHashMap()
) {
    fun <T> put(key: String, o: T) {
        // A null value fails this cast and throws instead of being stored.
        data[key] = o as Any
    }
}
