/*
 * Stand-in for the app's back-end server, which can't be had here: an HTTPS server on this
 * machine's loopback that answers the app's calls (a form POST to /{how}.do, a JSON answer). Its
 * certificate (stubs/server.p12, for localhost) is issued by the CA that the app ships in
 * res/raw/ca. The sites come from stubs/sites.json; users are kept in memory as insertUserInfo and
 * updateUserInfo write them. The port, the accepted key and the clock are settings of the caller.
 */
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.LongSupplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendServer {
    public static final String KEY_STORE = "stubs/server.p12";
    private static final char[] KEY_STORE_PASSWORD = "eagleeye".toCharArray();
    private static final String SITES = "stubs/sites.json";
    private static final int PAGE_SIZE = 20;

    private final Gson gson = new Gson();
    private final String key;
    private final List<Site> sites;
    private final Map<String, User> users = new HashMap<>();
    private final LongSupplier clock;
    private final HttpsServer server;

    /**
     * Starts answering at once on the given port, with the certificate in the given PKCS12 file;
     * only calls that send the given key are served. The clock gives the time in milliseconds
     * since the epoch, such as System::currentTimeMillis.
     */
    public BackendServer(int port, String key, String keyStore, LongSupplier clock) throws IOException, GeneralSecurityException {
        this.key = key;
        this.clock = clock;
        try (Reader reader = new InputStreamReader(new FileInputStream(SITES), StandardCharsets.UTF_8)) {
            sites = Arrays.asList(gson.fromJson(reader, Site[].class));
        }
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext(keyStore)));
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private static SSLContext sslContext(String keyStore) throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            store.load(in, KEY_STORE_PASSWORD);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(store, KEY_STORE_PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Object answer = path.endsWith(".do")
                ? answer(path.substring(1, path.length() - 3), form(exchange.getRequestBody()))
                : null;
        byte[] body = answer == null ? new byte[0] : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        Map<String, String> params = new HashMap<>();
        for (String pair : bytes.toString(StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    protected synchronized Map<String, Object> answer(String how, Map<String, String> params) {
        switch (how) {
            case "selectSiteList":
                return selectSiteList(params);
            case "setSiteInfo":
                return setSiteInfo(params.get("sw"));
            case "checkUserInfo":
                return checkUserInfo(params);
            case "insertUserInfo":
                return insertUserInfo(params);
            case "updateUserInfo":
                return updateUserInfo(params);
            case "successBiometric":
                return successBiometric(params);
            default:
                return null;
        }
    }

    /** sw "%" lists every site, any other word the sites whose name holds it; 20 a page. */
    private Map<String, Object> selectSiteList(Map<String, String> params) {
        if (!key.equals(params.get("key"))) {
            return Collections.singletonMap("message", "유효한 인증키가 아닙니다.");
        }
        String sw = params.getOrDefault("sw", "%").toLowerCase(Locale.ROOT);
        List<Site> found = new ArrayList<>();
        for (Site site : sites) {
            if ("%".equals(sw) || site.siteNm.toLowerCase(Locale.ROOT).contains(sw)) found.add(site);
        }
        int from = Math.min(found.size(), (Integer.parseInt(params.getOrDefault("pageIndex", "1")) - 1) * PAGE_SIZE);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("message", "조회 성공");
        answer.put("siteList", found.subList(from, Math.min(found.size(), from + PAGE_SIZE)));
        return answer;
    }

    /** sw is a quoted list of site codes, such as 'A','B'. */
    private Map<String, Object> setSiteInfo(String sw) {
        List<String> codes = new ArrayList<>();
        for (String code : (sw == null ? "" : sw).split(",")) {
            codes.add(code.trim().replaceAll("^'|'$", ""));
        }
        List<Site> found = new ArrayList<>();
        for (Site site : sites) {
            if (codes.contains(site.siteCd)) found.add(site);
        }
        return Collections.singletonMap("siteList", found);
    }

    private Map<String, Object> checkUserInfo(Map<String, String> params) {
        if (!key.equals(params.get("key"))) return result("key_fail");
        User user = users.get(userKey(params));
        if (user == null) return result("no_user");
        user.lastCheck = clock.getAsLong();
        if (user.token.isEmpty()) return result("no_token");
        return result(user.token.equals(params.get("token")) ? "match_token" : "mismatch_token");
    }

    /** Nothing is stored (no_token) without a token, for an unknown site or a user already stored. */
    private Map<String, Object> insertUserInfo(Map<String, String> params) {
        if (!key.equals(params.get("key"))) return result("key_fail");
        String token = params.getOrDefault("token", "");
        if (token.isEmpty() || site(params.get("siteCd")) == null || users.containsKey(userKey(params))) {
            return result("no_token");
        }
        User user = new User();
        user.token = token;
        user.fngrYn = params.getOrDefault("fngrYn", "N");
        user.faceYn = params.getOrDefault("faceYn", "N");
        users.put(userKey(params), user);
        return result("success");
    }

    /** The token always; fngrYn and faceYn only when they are sent. */
    private Map<String, Object> updateUserInfo(Map<String, String> params) {
        if (!key.equals(params.get("key"))) return result("key_fail");
        User user = users.get(userKey(params));
        if (user == null) return result("no_token");
        user.token = params.getOrDefault("token", "");
        user.fngrYn = params.getOrDefault("fngrYn", user.fngrYn);
        user.faceYn = params.getOrDefault("faceYn", user.faceYn);
        return result("success");
    }

    /** eprt: more than the site's eprtTm minutes have passed since the user's last checkUserInfo. */
    private Map<String, Object> successBiometric(Map<String, String> params) {
        if (!key.equals(params.get("key"))) return result("key_fail");
        User user = users.get(userKey(params));
        if (user == null) return result("no_user");
        String use = "FACE".equals(params.get("mthd")) ? user.faceYn : user.fngrYn;
        if (!"Y".equals(use)) return result("unavailable");
        long minutes = site(params.get("siteCd")).eprtTm;
        if (clock.getAsLong() - user.lastCheck > minutes * 60 * 1000) return result("eprt");
        return result("success");
    }

    private Site site(String siteCd) {
        for (Site site : sites) {
            if (site.siteCd.equals(siteCd)) return site;
        }
        return null;
    }

    private static String userKey(Map<String, String> params) {
        return params.get("siteCd") + "\n" + params.get("id");
    }

    private static Map<String, Object> result(String result) {
        return Collections.singletonMap("result", result);
    }

    private static class Site {
        String siteCd;
        String siteNm;
        String siteUrl;
        int eprtTm;
    }

    private static class User {
        String token;
        String fngrYn;
        String faceYn;
        long lastCheck;
    }
}
