package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend, which can't be had: a small working server on this machine. It keeps
 * one user's profile, account figures, apprentices, notices, config and float icon in memory, seeded
 * from stubs/seed.json, and serves every endpoint of the app's api interfaces (form posts, replies
 * {code, msg, data}). The set* endpoints change the stored profile, an uploaded portrait is stored and
 * served at the URL it returns, and the counts and income figures are computed from the apprentices.
 * Run: mvn -q test-compile exec:java -Dexec.mainClass=server.StubServer -Dexec.classpathScope=test
 */
public class StubServer {
    public static final int PORT = 8760;

    private final HttpServer mServer;
    private final String mBase;
    private final JSONObject mSeed;
    private final JSONObject mProfile;
    private final Map<String, byte[]> mImages = new HashMap<>();

    public StubServer(int port) throws IOException {
        mSeed = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/seed.json")), StandardCharsets.UTF_8));
        mProfile = mSeed.getJSONObject("profile");
        for (String name : new String[]{"float.png", "banner.png"})
            mImages.put(name, Files.readAllBytes(Paths.get("stubs/images", name)));
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mBase = "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    public String getBaseUrl() {
        return mBase;
    }

    public void stop() {
        mServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("images/") && mImages.containsKey(path.substring(7))) {
            body = mImages.get(path.substring(7));
            type = "image/png";
        } else {
            Object reply;
            synchronized (this) {
                reply = reply(path, form(exchange.getRequestBody()));
            }
            body = JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object reply(String path, Map<String, String> form) {
        switch (path) {
            case "qxz/descInfo":
                return ok(descInfo());
            case "qxz/userInfo":
                return ok(userInfo());
            case "user/editInfo":
                JSONObject edit = new JSONObject();
                for (String key : new String[]{"headImg", "nick", "sex", "birthday", "education", "job"})
                    edit.put(key, key.equals("headImg") ? url(mProfile.getString(key)) : mProfile.get(key));
                return ok(edit);
            case "user/setNick":
                return set(form, "nick", "nick");
            case "user/setSex":
                return set(form, "sex", "sex");
            case "user/setBirth":
                return set(form, "birthday", "birthday");
            case "user/setEdu":
                return set(form, "education", "education");
            case "user/setCareers":
                return set(form, "careers", "job");
            case "other/uploadPortrait":
                String portrait = form.get("portrait");
                if (portrait == null || portrait.isEmpty())
                    return result(400, "缺少 portrait", null);
                String name = "head" + mImages.size() + ".png";
                mImages.put(name, Base64.getDecoder().decode(portrait));
                mProfile.put("headImg", "images/" + name);
                return ok(new JSONObject().fluentPut("url", url("images/" + name)));
            case "other/config":
                return ok(mSeed.getJSONObject("config"));
            case "other/floatIcon":
                JSONObject icon = (JSONObject) mSeed.getJSONObject("floatIcon").clone();
                icon.put("imgUrl", url(icon.getString("imgUrl")));
                return ok(icon);
            case "other/notices":
                return ok(mSeed.getJSONArray("notices"));
            default:
                return result(404, "no such endpoint: " + path, null);
        }
    }

    /** Stores the form field under the profile key; an empty value is refused. */
    private JSONObject set(Map<String, String> form, String field, String key) {
        String value = form.get(field);
        if (value == null || value.trim().isEmpty())
            return result(400, "缺少 " + field, null);
        mProfile.put(key, value);
        return ok(null);
    }

    private JSONObject descInfo() {
        JSONObject account = mSeed.getJSONObject("account");
        JSONArray items = mSeed.getJSONArray("apprentices");
        int valid = 0, descDesc = 0, today = 0;
        BigDecimal income = BigDecimal.ZERO;
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (item.getBooleanValue("valid"))
                valid++;
            if (LocalDate.now().toString().equals(item.getString("time")))
                today++;
            descDesc += item.getIntValue("descCount");
            income = income.add(item.getBigDecimal("income")).add(item.getBigDecimal("descIncome"));
        }
        return new JSONObject(true).fluentPut("totalDesc", items.size()).fluentPut("validDesc", valid)
                .fluentPut("descDescCount", descDesc).fluentPut("todayDescNum", today).fluentPut("items", items)
                .fluentPut("descIncome", income.toPlainString())
                .fluentPut("inviteCode", account.get("inviteCode"))
                .fluentPut("inviteLink", mSeed.getString("inviteLink") + account.getString("inviteCode"))
                .fluentPut("level", account.get("level")).fluentPut("awardTip", account.get("awardTip"))
                .fluentPut("shareMoney", account.get("shareMoney")).fluentPut("docs", mSeed.get("docs"));
    }

    private JSONObject userInfo() {
        JSONObject desc = descInfo();
        JSONObject data = new JSONObject(true);
        for (String key : new String[]{"nick", "phone", "masterId"})
            data.put(key, mProfile.get(key));
        data.put("headImg", url(mProfile.getString("headImg")));
        data.putAll(mSeed.getJSONObject("account"));
        for (String key : new String[]{"validDesc", "totalDesc", "descDescCount"})
            data.put(key, desc.get(key));
        long days = ChronoUnit.DAYS.between(LocalDate.parse(mProfile.getString("registerTime")), LocalDate.now()) + 1;
        data.put("registerDay", days + "");
        data.put("notices", mSeed.get("userNotices"));
        data.put("awardTips", mSeed.get("awardTips"));
        data.put("bannerImg", url(mSeed.getJSONObject("banner").getString("img")));
        data.put("bannerLink", mSeed.getJSONObject("banner").getString("link"));
        return data;
    }

    /** A stored image's path as this server's URL; empty stays empty. */
    private String url(String path) {
        return path == null || path.isEmpty() ? "" : mBase + path;
    }

    private static JSONObject ok(Object data) {
        return result(200, "success", data);
    }

    private static JSONObject result(int code, String msg, Object data) {
        return new JSONObject(true).fluentPut("code", code).fluentPut("msg", msg).fluentPut("data", data);
    }

    private static Map<String, String> form(InputStream in) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("stand-in server at " + server.getBaseUrl());
    }
}
