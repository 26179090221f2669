// Stand-in for the AI chat service the app's AI screen calls (an OpenAI-style chat-completions endpoint that
// can't be had here): a small HTTP server on loopback. It answers POST /v1/chat/completions with a JSON array
// of exactly the number of items the prompt asks for, made from the prompt's topic and mode (Top: ranked
// "Top n" items; Random: items with shuffled numbers). A request without an App Check token gets 401.
// Run it with `new LocalChatService(port).start()` or its main(port); point the setting "AIServiceURL"
// (default R.string.ai_service_url, port 8765) at url().
package aiservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocalChatService {
    public static final int DEFAULT_PORT = 8765;
    private static final Pattern COUNT = Pattern.compile("containing exactly (\\d+) elements");
    private static final Pattern TOPIC = Pattern.compile("The elements must be .*?: (.*?)\\.\\n");

    private final HttpServer server;
    /** The prompts received, oldest first. */
    public final List<String> prompts = Collections.synchronizedList(new ArrayList<>());

    public LocalChatService(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/chat/completions", this::answer);
    }

    public LocalChatService start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/chat/completions";
    }

    private void answer(HttpExchange exchange) throws IOException {
        try {
            String token = exchange.getRequestHeaders().getFirst("X-Firebase-AppCheck");
            if (!"POST".equals(exchange.getRequestMethod()) || token == null || token.isEmpty()) {
                send(exchange, "POST".equals(exchange.getRequestMethod()) ? 401 : 405, "{\"error\":\"rejected\"}");
                return;
            }
            JSONObject request = new JSONObject(read(exchange.getRequestBody()));
            JSONArray messages = request.getJSONArray("messages");
            String prompt = messages.getJSONObject(messages.length() - 1).getString("content");
            prompts.add(prompt);
            Matcher count = COUNT.matcher(prompt);
            Matcher topic = TOPIC.matcher(prompt);
            if (!count.find() || !topic.find()) {
                send(exchange, 400, "{\"error\":\"the prompt names no count or topic\"}");
                return;
            }
            JSONObject message = new JSONObject().put("role", "assistant")
                    .put("content", items(topic.group(1).trim(), Integer.parseInt(count.group(1)), prompt.contains("top prominent")).toString());
            JSONObject choice = new JSONObject().put("index", 0).put("message", message).put("finish_reason", "stop");
            send(exchange, 200, new JSONObject().put("object", "chat.completion").put("model", request.optString("model"))
                    .put("choices", new JSONArray().put(choice)).toString());
        } catch (Exception e) {
            send(exchange, 500, "{\"error\":\"" + e.getClass().getSimpleName() + "\"}");
        }
    }

    /** Top: "Top 1 <topic>" ... in rank order; Random: "<topic> #n" with distinct numbers in random order. */
    static JSONArray items(String topic, int count, boolean top) {
        JSONArray items = new JSONArray();
        List<Integer> numbers = new ArrayList<>();
        for (int i = 1; i <= (top ? count : count * 10); i++) {
            numbers.add(i);
        }
        if (!top) {
            Collections.shuffle(numbers, new Random());
        }
        for (int i = 0; i < count; i++) {
            items.put(top ? "Top " + numbers.get(i) + " " + topic : topic + " #" + numbers.get(i));
        }
        return items;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString(StandardCharsets.UTF_8.name());
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        LocalChatService service = new LocalChatService(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT).start();
        System.out.println("AI chat service at " + service.url());
    }
}
