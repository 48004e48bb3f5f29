// Stand-in for the dictionary servers the app calls (the Wiktionary query API, the free
// dictionary API and the owlbot API): an HTTP server on 127.0.0.1 answering each request format
// from the definitions in stubs/server/data/definitions.tsv.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DictionaryServer {
    /** One sense of a word: part of speech, definition, example, synonyms, antonyms. */
    private static final class Sense {
        String partOfSpeech, definition, example;
        List<String> synonyms = new ArrayList<>(), antonyms = new ArrayList<>();
    }

    private final Map<String, List<Sense>> words = new LinkedHashMap<>();
    private HttpServer server;

    public DictionaryServer(File definitions) throws IOException {
        List<String> lines = Files.readAllLines(definitions.toPath(), StandardCharsets.UTF_8);
        for (String line : lines.subList(1, lines.size())) {
            String[] cells = line.split("\t", -1);
            Sense sense = new Sense();
            sense.partOfSpeech = cells[1];
            sense.definition = cells[2];
            sense.example = cells[3];
            for (String s : cells[4].split(",")) if (!s.isBlank()) sense.synonyms.add(s.trim());
            for (String s : cells[5].split(",")) if (!s.isBlank()) sense.antonyms.add(s.trim());
            words.computeIfAbsent(cells[0].toLowerCase(), k -> new ArrayList<>()).add(sense);
        }
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL, ending in a slash. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/w/api.php", this::wiktionary);
        server.createContext("/api/v2/entries/en/", this::freeDictionary);
        server.createContext("/api/v4/dictionary/", this::owlbot);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** query.pages.{id}: {pageid, title, extract as HTML}, or a "missing" page with id -1. */
    private void wiktionary(HttpExchange exchange) throws IOException {
        String title = TranslateServer.parseQuery(exchange.getRequestURI().getRawQuery()).getOrDefault("titles", "");
        // Titles are matched here without regard to case, while Wiktionary titles are
        // case-sensitive, so a capitalised title such as "Apple" finds the entry for "apple" here.
        List<Sense> senses = words.get(title.toLowerCase());
        try {
            JSONObject page = new JSONObject().put("ns", 0).put("title", title);
            String id = "-1";
            if (senses == null) {
                page.put("missing", "");
            } else {
                // Page ids are 1000 plus the word's position in the definitions file (the first
                // word gets 1000), not the wiki's own article ids.
                int pageId = 1000 + new ArrayList<>(words.keySet()).indexOf(title.toLowerCase());
                id = String.valueOf(pageId);
                // Like the wiki's extract, it opens with the headword line.
                StringBuilder html = new StringBuilder("<h2>English</h2><p><b>" + title.toLowerCase() + "</b></p>");
                // The extract holds only the headword and one part-of-speech heading with one list
                // item per sense, much less than a real Wiktionary extract.
                for (Sense sense : senses) {
                    html.append("<h3>").append(sense.partOfSpeech).append("</h3><ol><li>")
                            .append(sense.definition).append("</li></ol>");
                }
                page.put("pageid", pageId).put("extract", html.toString());
            }
            JSONObject answer = new JSONObject().put("batchcomplete", "")
                    .put("query", new JSONObject().put("pages", new JSONObject().put(id, page)));
            send(exchange, 200, answer.toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** [{word, meanings: [{partOfSpeech, definitions: [{definition, example, synonyms, antonyms}], synonyms, antonyms}]}] */
    private void freeDictionary(HttpExchange exchange) throws IOException {
        String word = lastSegment(exchange);
        List<Sense> senses = words.get(word.toLowerCase());
        try {
            if (senses == null) {
                send(exchange, 404, new JSONObject().put("title", "No Definitions Found")
                        .put("message", "Sorry pal, we couldn't find definitions for the word you were looking for.")
                        .put("resolution", "You can try the search again at later time or head to the web instead.").toString());
                return;
            }
            JSONArray meanings = new JSONArray();
            for (Sense sense : senses) {
                JSONObject definition = new JSONObject().put("definition", sense.definition).put("example", sense.example)
                        .put("synonyms", new JSONArray(sense.synonyms)).put("antonyms", new JSONArray(sense.antonyms));
                meanings.put(new JSONObject().put("partOfSpeech", sense.partOfSpeech)
                        .put("definitions", new JSONArray().put(definition))
                        .put("synonyms", new JSONArray(sense.synonyms)).put("antonyms", new JSONArray(sense.antonyms)));
            }
            // The phonetic field is always an empty string here, while the free dictionary API
            // gives a transcription for the words it has one for.
            send(exchange, 200, new JSONArray().put(new JSONObject().put("word", word).put("phonetic", "")
                    .put("meanings", meanings)).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** {word, pronunciation, definitions: [{type, definition, example}]} */
    private void owlbot(HttpExchange exchange) throws IOException {
        String word = lastSegment(exchange);
        List<Sense> senses = words.get(word.toLowerCase());
        try {
            if (senses == null) {
                send(exchange, 404, new JSONArray().put(new JSONObject().put("message", "No definition :(")).toString());
                return;
            }
            JSONArray definitions = new JSONArray();
            for (Sense sense : senses) {
                definitions.put(new JSONObject().put("type", sense.partOfSpeech).put("definition", sense.definition)
                        .put("example", sense.example).put("image_url", JSONObject.NULL).put("emoji", JSONObject.NULL));
            }
            // The pronunciation is always empty, and image_url and emoji are always null here,
            // while owlbot fills them in for the words it knows.
            send(exchange, 200, new JSONObject().put("word", word).put("pronunciation", "")
                    .put("definitions", definitions).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static String lastSegment(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath();
        return URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
