// Stand-in for the translate server (the "gtx" endpoint the app calls): an HTTP server on
// 127.0.0.1 that translates word by word from the word list in stubs/server/data/words.tsv.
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TranslateServer {
    /** language code -> (word in that language -> row of the list). */
    private final Map<String, Map<String, Integer>> index = new HashMap<>();
    private final List<String> languages;
    private final String[][] rows;
    private HttpServer server;

    public TranslateServer(File wordList) throws IOException {
        List<String> lines = Files.readAllLines(wordList.toPath(), StandardCharsets.UTF_8);
        languages = List.of(lines.get(0).split("\t"));
        rows = new String[lines.size() - 1][];
        for (int r = 1; r < lines.size(); r++) {
            rows[r - 1] = lines.get(r).split("\t");
            for (int c = 0; c < languages.size(); c++) {
                index.computeIfAbsent(languages.get(c), k -> new HashMap<>()).putIfAbsent(rows[r - 1][c].toLowerCase(), r - 1);
            }
        }
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL, ending in a slash. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/translate_a/single", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String text = query.getOrDefault("q", "");
        String from = base(query.getOrDefault("sl", "auto"));
        String to = base(query.getOrDefault("tl", "en"));
        if (from.isEmpty() || from.equals("auto")) {
            from = detect(text);
        }
        String translated = translate(text, from, to);
        // gtx shape: [[[translated, source, null, null, 1]], null, source language, ..., [[detected]]]
        JSONArray segment = new JSONArray().put(translated).put(text).put(JSONObject.NULL).put(JSONObject.NULL).put(1);
        JSONArray detected = new JSONArray().put(new JSONArray().put(from));
        // The answer has only four top-level entries, while the real gtx answer carries further
        // fields, such as a confidence value.
        JSONArray answer = new JSONArray().put(new JSONArray().put(segment)).put(JSONObject.NULL).put(from).put(detected);
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Each word found in the source column is replaced by its row's word in the target column. */
    public String translate(String text, String from, String to) {
        Map<String, Integer> source = index.get(from);
        int target = languages.indexOf(to);
        if (source == null || target < 0) {
            return text;
        }
        // Translation is word for word from the list, with no grammar or reordering, unlike the
        // real service; a word missing from the source column is kept as it is.
        Matcher words = Pattern.compile("\\p{L}+").matcher(text);
        StringBuilder out = new StringBuilder();
        while (words.find()) {
            String word = words.group();
            Integer row = source.get(word.toLowerCase());
            String replacement = row == null ? word : rows[row][target];
            // Only an initial capital carries over: "Hello" becomes the target word with its first
            // letter raised, and the rest of its case comes from the list.
            if (row != null && Character.isUpperCase(word.charAt(0))) {
                replacement = Character.toUpperCase(replacement.charAt(0)) + replacement.substring(1);
            }
            words.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        words.appendTail(out);
        return out.toString();
    }

    /** The language whose column holds most of the text's words ("en" when none does). */
    public String detect(String text) {
        // Detection only counts list hits, unlike the real service's detection. A language must
        // beat the current best hit count, so ties go to the column listed first, and text with no
        // listed words gives "en".
        String best = "en";
        int bestHits = 0;
        for (String language : languages) {
            int hits = 0;
            Matcher words = Pattern.compile("\\p{L}+").matcher(text);
            while (words.find()) {
                if (index.get(language).containsKey(words.group().toLowerCase())) {
                    hits++;
                }
            }
            if (hits > bestHits) {
                best = language;
                bestHits = hits;
            }
        }
        return best;
    }

    /** "en-US" and "en" are the same column. */
    private static String base(String code) {
        int dash = code.indexOf('-');
        return (dash > 0 ? code.substring(0, dash) : code).toLowerCase();
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
