/*
 * Stand-in for the app's backend, which is not part of this project: a small HTTP server on
 * loopback with its data in data.json beside it. It checks the phone and password, pages the
 * category list, returns a category's questions with their statistics, and decrypts the answers
 * the exam sends (args: AES/CBC with the app's key, Base64 of IV and cipher text), records each
 * one and returns a report computed from what it recorded. Replies are
 * {"code":200,"msg":"ok","data":...}; an error is another code with a message the app shows.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StubServer {
    private final HttpServer server;
    private final SecretKeySpec key;
    private final JsonObject data;
    /** Each recorded answer: memberId, topicId, status (1 right, 0 wrong). */
    private final List<String[]> answers = new ArrayList<>();

    public StubServer(int port, String aesKey) throws IOException {
        key = new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES");
        try (InputStream in = StubServer.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if (path.startsWith("img/")) {
            try (InputStream in = StubServer.class.getResourceAsStream(path)) {
                if (in == null) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    send(exchange, in.readAllBytes());
                }
            }
            return;
        }
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        JsonObject reply;
        try {
            reply = reply(path, form);
        } catch (Exception e) {
            reply = error(400, "请求无效");
        }
        send(exchange, new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private synchronized JsonObject reply(String path, Map<String, String> form) throws Exception {
        switch (path) {
            case "login":
                for (JsonElement user : data.getAsJsonArray("users")) {
                    JsonObject u = user.getAsJsonObject();
                    if (u.get("tel").getAsString().equals(form.get("tel"))) {
                        if (!u.get("password").getAsString().equals(form.get("password"))) {
                            return error(401, "密码错误");
                        }
                        JsonObject out = new JsonObject();
                        out.add("id", u.get("id"));
                        return ok(out);
                    }
                }
                return error(404, "该账号未注册");
            case "list": {
                JsonArray categories = data.getAsJsonArray("categories");
                int size = Integer.parseInt(form.get("size"));
                int from = (Integer.parseInt(form.get("page")) - 1) * size;
                JsonArray page = new JsonArray();
                for (int i = Math.max(0, from); i < Math.min(categories.size(), from + size); i++) {
                    page.add(categories.get(i));
                }
                return ok(page);
            }
            case "topics": {
                String assortId = form.get("assortId");
                if (!hasCategory(assortId)) {
                    return error(404, "该分类不存在");
                }
                JsonArray topics = new JsonArray();
                for (JsonElement topic : data.getAsJsonArray("topics")) {
                    JsonObject t = topic.getAsJsonObject().deepCopy();
                    if (t.get("assortId").getAsString().equals(assortId)) {
                        addStatistics(t, form.get("memberId"));
                        topics.add(t);
                    }
                }
                return ok(topics);
            }
            case "back": {
                JsonObject submission = JsonParser.parseString(decrypt(form.get("args"))).getAsJsonObject();
                String memberId = submission.get("memberId").getAsString();
                JsonArray list = JsonParser.parseString(submission.get("json").getAsString()).getAsJsonArray();
                for (JsonElement item : list) {
                    JsonObject answer = item.getAsJsonObject();
                    answers.add(new String[]{memberId, answer.get("topicId").getAsString(), answer.get("status").getAsString()});
                }
                int total = 0;
                int right = 0;
                for (String[] answer : answers) {
                    if (answer[0].equals(memberId)) {
                        total++;
                        right += answer[2].equals("1") ? 1 : 0;
                    }
                }
                JsonObject report = new JsonObject();
                report.addProperty("total", total);
                report.addProperty("right", right);
                return ok(report);
            }
            default:
                return error(404, "接口不存在");
        }
    }

    private boolean hasCategory(String assortId) {
        for (JsonElement category : data.getAsJsonArray("categories")) {
            if (category.getAsJsonObject().get("assortId").getAsString().equals(assortId)) {
                return true;
            }
        }
        return false;
    }

    /** times and right (percent) over every recorded answer; had over this member's. */
    private void addStatistics(JsonObject topic, String memberId) {
        String topicId = topic.get("topicId").getAsString();
        int times = 0;
        int right = 0;
        int had = 0;
        for (String[] answer : answers) {
            if (answer[1].equals(topicId)) {
                times++;
                right += answer[2].equals("1") ? 1 : 0;
                had += answer[0].equals(memberId) ? 1 : 0;
            }
        }
        topic.addProperty("times", String.valueOf(times));
        topic.addProperty("right", times == 0 ? 0 : 100.0 * right / times);
        topic.addProperty("had", String.valueOf(had));
    }

    private String decrypt(String args) throws Exception {
        byte[] bytes = Base64.getDecoder().decode(args);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(Arrays.copyOf(bytes, 16)));
        return new String(cipher.doFinal(bytes, 16, bytes.length - 16), StandardCharsets.UTF_8);
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject reply = error(200, "ok");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject error(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static void send(HttpExchange exchange, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
