/*
 * Stand-in for the account server, which can't be had here: it answers the library's requests
 * over HTTP on 127.0.0.1 from users kept in memory as JSON records by user name.
 */
package accountserver;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static java.nio.charset.StandardCharsets.UTF_8;

public class AccountServer {
    public final Map<String, JSONObject> users = new ConcurrentHashMap<>();
    private final HttpServer server;

    public AccountServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
                String[] field = pair.split("=", 2);
                form.put(field[0], URLDecoder.decode(field[1], UTF_8));
            }
            String answer;
            try {
                answer = answer(exchange.getRequestURI().getPath().substring(1), form).put("status", 1).toString();
            } catch (RuntimeException | JSONException e) {
                answer = "{\"status\":0,\"msg\":" + JSONObject.quote(e.getMessage()) + "}";
            }
            byte[] body = answer.getBytes(UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** answers with the user's record, less the password, after storing what the player sent */
    private JSONObject answer(String action, Map<String, String> form) throws JSONException {
        String name = form.getOrDefault("userName", "");
        JSONObject user = users.get(name);
        switch (action) {
            case "init":
                check(!form.get("appId").isEmpty(), "appId 不能为空");
                break;
            case "register":
                check(user == null, "该账号已被注册");
                users.put(name, new JSONObject().put("uid", "" + (users.size() + 1)).put("userName", name)
                        .put("nickName", name).put("password", form.get("password")));
                break;
            case "verifyCode":
                check(form.get("phone").matches("\\d{11}"), "请输入11位手机号码");
                break;
            case "login":
                check(user != null && user.get("password").equals(form.get("password")), "账号或密码错误");
                user.put("token", UUID.randomUUID().toString()).put("notice", "欢迎回来，" + name);
                break;
            default:
                String token = form.remove("token");
                user = users.values().stream().filter(u -> token.equals(u.opt("token"))).findFirst().orElse(null);
                check(user != null, "登录已失效");
                check(!action.equals("password") || user.get("password").equals(form.remove("oldPassword")), "原密码错误");
                if (action.equals("verifyId")) {
                    String card = form.get("cardId");
                    check(card.length() == 18, "身份证号码应为18位");
                    user.put("isAdult", LocalDate.now().getYear() - Integer.parseInt(card.substring(6, 10)) >= 18);
                }
                for (Map.Entry<String, String> field : form.entrySet()) {
                    user.put(field.getKey(), field.getValue());
                }
        }
        JSONObject answer = new JSONObject(user == null ? "{}" : user.toString());
        answer.remove("password");
        return answer;
    }

    private static void check(boolean ok, String msg) {
        if (!ok) {
            throw new IllegalArgumentException(msg);
        }
    }
}
