package documents

import android.content.Context
import android.net.Uri
import app.readfiles.tasks.DecodeImageCoroutine
import app.readfiles.tasks.ReadStreamTextCoroutine
import app.readfiles.tasks.ResolveTitleCoroutine
import java.io.Serializable
import java.util.zip.ZipInputStream

/**
 * A picked document (its content URI and kind), handed to the viewer in the host Intent's "data"
 * extra. readText gives the whole text: PDF pages joined by form feeds, a Word document's
 * paragraphs one a line, a text file as it is.
 */
class DocumentReader(val uri: String, val fileType: Int) : Serializable {

    fun readText(fileType: Int, context: Context): String {
        val documentUri = Uri.parse(uri)
        return when (fileType) {
            PDF -> {
                val document = DecodeImageCoroutine.run(context, documentUri) ?: return ""
                document.use { pdf ->
                    (1..pdf.numberOfPages).joinToString("\u000C") { page ->
                        ResolveTitleCoroutine.run(page, pdf, context).orEmpty()
                    }
                }
            }
            DOC -> readWordText(context, documentUri)
            else -> ReadStreamTextCoroutine.run(context, documentUri)
        }
    }

    // The text runs (w:t) of word/document.xml, a line per paragraph (w:p).
    private fun readWordText(context: Context, documentUri: Uri): String {
        val stream = context.contentResolver.openInputStream(documentUri) ?: return ""
        ZipInputStream(stream).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: return ""
                if (entry.name == "word/document.xml") {
                    val xml = zip.readBytes().toString(Charsets.UTF_8)
                    return xml.split("</w:p>").joinToString("\n") { paragraph ->
                        Regex("<w:t(?: [^>]*)?>([^<]*)</w:t>").findAll(paragraph).joinToString("") { it.groupValues[1] }
                    }.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'")
                        .replace("&amp;", "&").trim()
                }
            }
        }
    }

    companion object {
        private const val serialVersionUID = 1L
        const val PDF = 0
        const val DOC = 1
        const val TXT = 2
    }
}
