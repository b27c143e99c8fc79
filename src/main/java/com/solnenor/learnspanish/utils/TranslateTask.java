/*
 * Translates text off the main thread. execute starts a worker thread that calls fetch, which
 * sends a GET request carrying the source code, the target code and the URL-encoded input, reads
 * the body as UTF-8 and joins the translated pieces. The result is posted to the main looper,
 * where null shows a no-connection toast and any other value replaces the text of the given view.
 * Each call to execute starts its own thread.
 */
package com.solnenor.learnspanish.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.solnenor.learnspanish.R;

import org.json.JSONArray;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class TranslateTask {

    // The service address is read from the system property "translate.url" (runs and tests point it
    // at the stand-in server); without it the public service is used.
    public static final String DEFAULT_URL = "https://translate.googleapis.com/translate_a/single";

    private final String input;
    private final String from;
    private final String to;
    private final Context context;
    private final TextView outView;

    public TranslateTask(String input, String from, String to, Context context, TextView outView) {
        this.input = input;
        this.from = from;
        this.to = to;
        this.context = context;
        this.outView = outView;
    }

    public void execute() {
        // Built on the calling thread but bound to the main looper, so the result always reaches
        // the view on the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String result = fetch();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            Toast.makeText(context, context.getString(R.string.noCnx), Toast.LENGTH_SHORT).show();
                        } else {
                            outView.setText(result);
                        }
                    }
                });
            }
        }).start();
    }

    // Returns the translation, or null when the request or the answer fails.
    private String fetch() {
        HttpURLConnection connection = null;
        try {
            String base = System.getProperty("translate.url", DEFAULT_URL);
            // from and to go in unencoded and must be plain codes such as "es"; only the input is
            // encoded, so "Hola amigo" becomes q=Hola+amigo.
            URL url = new URL(base + "?client=gtx&sl=" + from + "&tl=" + to + "&dt=t&q="
                    + URLEncoder.encode(input, "UTF-8"));
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Any status other than 200 is a failure, the same as an exception.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            StringBuilder body = new StringBuilder();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
            String line;
            // readLine drops line breaks, so a multi-line body is joined into one string before it
            // is parsed.
            while ((line = reader.readLine()) != null) {
                body.append(line);
            }
            reader.close();
            // [[["<translated>","<original>",...], ...], ...]: the sentences are joined in order.
            JSONArray sentences = new JSONArray(body.toString()).getJSONArray(0);
            StringBuilder out = new StringBuilder();
            for (int i = 0; i < sentences.length(); i++) {
                // Index 0 of each entry is the translated piece: two entries "Hello. " and
                // "Friend" give "Hello. Friend".
                out.append(sentences.getJSONArray(i).getString(0));
            }
            return out.toString();
        } catch (Exception e) {
            // A bad URL, a timeout or malformed JSON all give null, which execute turns into the
            // toast.
            return null;
        } finally {
            // Runs on every path, including the early null returns.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
