/*
 * Runs a local HTTP imitation of the online translation endpoint: handle reads the query pairs,
 * translate maps glossary phrases between two LANGS columns, and quote escapes each string placed
 * in the JSON reply.
 */
package translator;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A stand-in for the online translation service that TranslateTask calls. It answers
 * GET /translate_a/single?client=gtx&sl=..&tl=..&dt=t&q=..
 * with [[["<translation>","<q>",null,null,1]],null,"<sl>"], translating word by word
 * through the small glossary below (case-insensitive, longest phrase first, unknown words kept). Run: java translator.TranslateServer [port] (default 8088).
 */
public class TranslateServer {

    private static final String[] LANGS = {"fr", "ar", "en", "de", "es", "tr"};
    // One row per meaning, columns in LANGS order.
    private static final String[][] GLOSSARY = {
            {"bonjour", "مرحبا", "hello", "hallo", "hola", "merhaba"},
            {"au revoir", "مع السلامة", "goodbye", "auf wiedersehen", "adiós", "hoşça kal"},
            {"merci", "شكرا", "thank you", "danke", "gracias", "teşekkürler"},
            {"s'il vous plaît", "من فضلك", "please", "bitte", "por favor", "lütfen"},
            {"bonne nuit", "تصبح على خير", "good night", "gute nacht", "buenas noches", "iyi geceler"},
            {"comment ça va", "كيف حالك", "how are you", "wie geht's", "cómo estás", "nasılsın"},
            {"oui", "نعم", "yes", "ja", "sí", "evet"},
            {"non", "لا", "no", "nein", "no", "hayır"},
            {"je", "أنا", "i", "ich", "yo", "ben"},
            {"tu", "أنت", "you", "du", "tú", "sen"},
            {"et", "و", "and", "und", "y", "ve"},
            {"bon", "جيد", "good", "gut", "bueno", "iyi"},
            {"eau", "ماء", "water", "wasser", "agua", "su"},
            {"pain", "خبز", "bread", "brot", "pan", "ekmek"},
            {"maison", "بيت", "house", "haus", "casa", "ev"},
            {"livre", "كتاب", "book", "buch", "libro", "kitap"},
            {"chat", "قطة", "cat", "katze", "gato", "kedi"},
            {"chien", "كلب", "dog", "hund", "perro", "köpek"},
    };
    private static final Pattern WORD = Pattern.compile("\\p{L}[\\p{L}\\p{M}'’]*");

    private final HttpServer server;

    private TranslateServer(HttpServer server) {
        this.server = server;
    }

    public static TranslateServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/translate_a/single", TranslateServer::handle);
        server.start();
        return new TranslateServer(server);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/translate_a/single";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        TranslateServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println(server.url());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            query.put(pair.substring(0, Math.max(eq, 0)),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        String q = query.getOrDefault("q", "");
        String sl = query.getOrDefault("sl", "");
        String answer = "[[[" + quote(translate(q, sl, query.getOrDefault("tl", ""))) + "," + quote(q)
                + ",null,null,1]],null," + quote(sl) + "]";
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String translate(String text, String from, String to) {
        int src = Arrays.asList(LANGS).indexOf(from), dst = Arrays.asList(LANGS).indexOf(to);
        // A source or target language outside LANGS, including "auto", gives the text back
        // unchanged, whereas the real service accepts sl=auto and detects the source language
        // itself.
        if (src < 0 || dst < 0) {
            return text;
        }
        Map<String, String> dict = new HashMap<>();
        for (String[] row : GLOSSARY) {
            dict.putIfAbsent(row[src].toLowerCase(Locale.ROOT), row[dst]);
        }
        List<int[]> words = new ArrayList<>();
        Matcher m = WORD.matcher(text);
        while (m.find()) {
            words.add(new int[] {m.start(), m.end()});
        }
        StringBuilder out = new StringBuilder();
        int done = 0;
        for (int i = 0; i < words.size(); ) {
            // the longest run of up to 3 words (from word i) that the glossary knows, else one word
            int n = Math.min(3, words.size() - i) + 1;
            String found = null;
            while (found == null && --n > 0) {
                found = dict.get(text.substring(words.get(i)[0], words.get(i + n - 1)[1])
                        .replaceAll("\\s+", " ").toLowerCase(Locale.ROOT));
            }
            n = Math.max(n, 1);
            int start = words.get(i)[0], end = words.get(i + n - 1)[1];
            if (found != null && Character.isUpperCase(text.charAt(start))) {
                found = found.substring(0, 1).toUpperCase(Locale.ROOT) + found.substring(1);
            }
            out.append(text, done, start).append(found == null ? text.substring(start, end) : found);
            done = end;
            i += n;
        }
        return out.append(text.substring(done)).toString();
    }

    private static String quote(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            b.append(c == '"' || c == '\\' ? "\\" + c
                    : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return b.append('"').toString();
    }
}
