package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.Base64

/**
 * Stand-in for the app's API server and the ad SDK's server, which can't be had here: JSON in,
 * JSON out, on a free port of this machine. The image calls answer 10000 with the image that was
 * sent, less the app's second layer of Base64; update answers 200 when [latestVersion] is newer
 * than the app's; feedback, fingerprint and report answer 200 with what was sent.
 */
class ApiServer(private val latestVersion: Int = 2) {
    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** Base URL of this server, for the settings attimes.api.url and xok.api.url. */
    val url get() = "http://localhost:${server.address.port}/"

    init {
        for (call in listOf("intelligentBeautiful", "imageEnhance", "expression", "portraitLeaveColor",
            "faceFusion", "changeHair", "selfieAnime", "templateUse")) {
            route("/ai/$call") { image(it) }
        }
        route("/app/update") {
            if (it["versionCode"].asInt < latestVersion) answer(200, mapOf("versionCode" to latestVersion))
            else answer(204, null, "no newer version")
        }
        route("/app/feedback") { answer(200, "收到反馈：" + it["content"].asString) }
        route("/xok/fingerprint") { answer(200, mapOf("fingerprint" to fingerprint(it))) }
        route("/xok/report") { answer(200, null) }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun image(request: JsonObject): Map<String, Any?> {
        val image = request["imageBase64"]?.asString.orEmpty()
        if (image.isEmpty()) return answer(10001, null, "no image in the request")
        return answer(10000, mapOf("image" to String(Base64.getDecoder().decode(image))))
    }

    private fun fingerprint(map: JsonObject): String {
        val text = map.entrySet().sortedBy { it.key }.joinToString("&") { "${it.key}=${it.value}" }
        return MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    private fun answer(code: Int, data: Any?, message: String = "ok") =
        mapOf("code" to code, "message" to message, "data" to data)

    private fun route(path: String, handle: (JsonObject) -> Map<String, Any?>) = server.createContext(path) { ex ->
        val request = JsonParser.parseString(ex.requestBody.reader().readText()).asJsonObject
        val body = gson.toJson(handle(request)).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }
}
