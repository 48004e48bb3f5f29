/*
 * Builds a translation request URL and runs the request on the IO dispatcher through
 * FetchTranslationAction, while parseResponse turns the JSON array reply back into plain text.
 * Before encoding, translate swaps &, % and newlines for marker sequences and drops hyphens and #;
 * parseResponse swaps the markers back, spaced forms included. detectedLanguage is state kept
 * between calls, overwritten by parseResponse when asked to read the detected language.
 */
package app.language.repo

import analytics.Analytics
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray

class TranslationClient(val httpClient: OkHttpClient) {

    var detectedLanguage = ""

    @Throws(UnsupportedEncodingException::class)
    suspend fun translate(
        from: String,
        to: String,
        autoDetect: Boolean,
        fromLang: String
    ): Any {
        var text = from
        // Example: "A&B%\nC-D" becomes "A^~^B!^~~CD" after these steps; the removed - and # are
        // never restored.
        text = text.replace("&".toRegex(), "^~^")

        text = text.replace("%".toRegex(), "!^")

        text = text.replace("\n".toRegex(), "~~")
        text = text.replace("-".toRegex(), "")
        text = text.replace("#".toRegex(), "")


        text = URLEncoder.encode(text, "UTF-8")

        // Only the text is encoded; fromLang and to are appended as given, and a
        // translator.translate.url system property replaces the default base URL.
        val translationUrl =
            System.getProperty("translator.translate.url", "https://translate.googleapis.com/") + "translate_a/single?client=gtx&sl=" + fromLang + "&tl=" + to +
                    "&dt=t&q=" + text + "&ie=UTF-8&oe=UTF-8";
        // The request runs on the IO dispatcher and comes back as a ConversationState; failures
        // become an Error state rather than an exception.
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.IO, FetchTranslationAction(translationUrl, this, autoDetect, null) as suspend CoroutineScope.() -> Any)
    }

    fun parseResponse(str: String?, waitForDetectedLanguage: Boolean): String {
        var result = ""
        val t = StringBuilder()
        try {
            val mainArray: JSONArray = JSONArray(str)
            val translatedText: JSONArray = mainArray.get(0) as JSONArray
            if (waitForDetectedLanguage) {
                var lastArray: JSONArray = mainArray.get(mainArray.length() - 1) as JSONArray
                lastArray = lastArray.get(0) as JSONArray
                this.detectedLanguage = lastArray.get(0).toString()
                Analytics.log("parseResult->", "detectedLanguage: " + this.detectedLanguage)
            }

            var i = 0
            val leng: Int = translatedText.length()
            while (i < leng) {
                // Example: [[["Hola ","Hello "],["mundo","world"]]] joins element 0 of each
                // segment into "Hola mundo".
                val nextMainArray: JSONArray = translatedText.get(i) as JSONArray
                t.append(nextMainArray.get(0).toString())
                i++
            }
            // result is set only after every segment is read, so null input or any unexpected
            // shape leaves it "", though detectedLanguage may already have changed.
            result = t.toString()
        } catch (e: Exception) {
        }


        // restore the characters that were masked before the request
        result = result.replace("~~ ", "\n")
        result = result.replace("~ ~ ", "\n")
        result = result.replace("~ ~", "\n")
        result = result.replace("~~", "\n")
        result = result.replace(" !^ ", "%")
        result = result.replace(" ! ^ ", "%")
        result = result.replace("! ^", "%")
        // Spaced variants are replaced before compact ones so the spaces around a marker go with
        // it: "a ^ ~ ^ b" becomes "a&b".
        result = result.replace(" ^ ~ ^ ", "&")
        result = result.replace("^ ~ ^", "&")
        result = result.replace(" ^~^ ", "&")
        result = result.replace("^~^", "&")
        result = result.replace("!^", "%")

        return result
    }
}
