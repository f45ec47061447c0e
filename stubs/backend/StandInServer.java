// Stand-in for the app's own server, which cannot be had: answers every config.API call, the image and
// page paths, the elected-official service (/cicero/) and the realtime-database node (/firebase/app.json)
// from an in-memory store and the content file stubs/backend/data.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class StandInServer {
    public static final int PORT = 8431;
    private static final String[] PROFILE_KEYS = {"user_image", "activate", "industry", "industry_1", "industry_2",
            "address", "city", "state", "zip", "cell", "registeredToVote", "dateOfBirth", "employeeID", "socialSecurityNumber"};
    private static final SecureRandom RANDOM = new SecureRandom();
    private static HttpServer server;
    private static JsonObject data;
    private static JsonObject versions;
    private static String outbox;
    private static int nextId = 100;
    private static final Map<String, JsonObject> users = new LinkedHashMap<>();
    private static final Map<String, List<JsonObject>> submissions = new HashMap<>();
    private static final Map<String, byte[]> uploads = new HashMap<>();
    private static final Map<String, String> ciceroTokens = new HashMap<>();
    private static final Map<String, byte[]> placeholders = new HashMap<>();

    /** Arguments: [port] [data file] [outbox file]. */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : PORT, args.length > 1 ? args[1] : "stubs/backend/data.json",
                args.length > 2 ? args[2] : "target/standin-outbox.txt");
    }

    /** Starts the server once per JVM on 127.0.0.1; later calls return at once. */
    public static synchronized void start(int port, String dataFile, String outboxFile) throws IOException {
        if (server != null) {
            return;
        }
        System.setProperty("java.awt.headless", "true");
        data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        // The node lives only in this in-memory copy and starts again from the data file on each
        // start, whereas the realtime database keeps what is written to it.
        versions = data.getAsJsonObject("firebase").deepCopy();
        outbox = outboxFile;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StandInServer::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        log("listening on http://127.0.0.1:" + port + "/");
    }

    /** Raises one version number of the realtime-database node (as POST /firebase/bump?field=... does). */
    public static synchronized void bumpVersion(String field) {
        versions.addProperty(field, (versions.has(field) ? versions.get(field).getAsLong() : 0) + 1);
    }

    /** Stored submissions of one kind: feedback, organize, violation, visited_page, ad_analytics, login_status, location. */
    public static synchronized List<JsonObject> submissions(String kind) {
        return new ArrayList<>(submissions.containsKey(kind) ? submissions.get(kind) : new ArrayList<JsonObject>());
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            Map<String, String> p = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            parse(ex, p, files);
            String path = ex.getRequestURI().getPath();
            String origin = "http://" + (ex.getRequestHeaders().getFirst("Host") == null ? "127.0.0.1:" + PORT : ex.getRequestHeaders().getFirst("Host"));
            log(ex.getRequestMethod() + " " + path + " " + p.keySet());
            synchronized (StandInServer.class) {
                if (path.startsWith("/images/")) {
                    String name = path.substring("/images/".length());
                    byte[] upload = uploads.get(name);
                    send(ex, 200, upload != null && name.endsWith(".jpg") ? "image/jpeg" : "image/png", upload != null ? upload
                            : name.equals("app/" + str(data.getAsJsonObject("settings"), "primary_logo")) ? placeholder(name, 360, 80) : placeholder(name.split("/")[0], 96, 96));
                } else if (path.equals("/firebase/app.json")) {
                    // Every method only reads the node here, so a PUT or PATCH to app.json changes
                    // nothing, unlike the realtime database's REST interface, where those requests
                    // write it; versions change only through the bump path or bumpVersion.
                    json(ex, versions, origin);
                } else if (path.equals("/firebase/bump")) {
                    bumpVersion(p.get("field"));
                    json(ex, versions, origin);
                } else if (path.startsWith("/cicero/")) {
                    json(ex, cicero(path.substring("/cicero/".length()), p), origin);
                } else if (path.matches("/api/(page|info_page|discount_page|document_page|bill_page|representative_page)\\.php")) {
                    String[] page = page(path.substring(5, path.length() - 4), p);
                    send(ex, page == null ? 404 : 200, "text/html; charset=utf-8", html(page == null ? new String[]{"Not found", "<p>This page does not exist.</p>"} : page).getBytes(StandardCharsets.UTF_8));
                } else if (path.startsWith("/api/") && path.endsWith(".php")) {
                    json(ex, api(path.substring(5, path.length() - 4), p, files, origin), origin);
                } else {
                    send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            log("error " + e);
            json(ex, envelope("0", "Server error: " + e), "");
        }
    }

    // ---------------------------------------------------------------- app endpoints

    private static JsonObject api(String name, Map<String, String> p, Map<String, byte[]> files, String origin) throws IOException {
        if (!str(data, "app_id").equals(p.get("app_id"))) {
            return envelope("0", "Unknown app_id");
        }
        String uid = opt(p, "app_user_id");
        JsonObject user = users.get(uid);
        String email = opt(p, "email").trim();
        JsonObject account = byEmail(email);
        switch (name) {
            case "register":
                return register(p, email, account);
            case "verify_pin":
                if (account == null || account.get("_pin").getAsString().isEmpty() || !account.get("_pin").getAsString().equals(opt(p, "verify_pin").trim())) {
                    return envelope("0", "The verification code is not valid.");
                }
                account.addProperty("_pin", "");
                account.addProperty("activate", "1");
                notify(account.get("app_user_id").getAsString(), "Welcome", "Welcome to the app, " + account.get("name").getAsString() + "!");
                return withData(envelope("1", "Your account has been verified."), publicUser(account));
            case "resend_pin":
                if (account == null || "1".equals(str(account, "activate"))) {
                    return envelope("0", account == null ? "No account is registered with this email." : "This account is already verified.");
                }
                account.addProperty("_pin", code(4));
                mail(email, account.get("_pin").getAsString());
                return envelope("1", "A new verification code has been sent to " + email + ".");
            case "login":
                if (account == null || !account.get("_password").getAsString().equals(opt(p, "password"))) {
                    return envelope("0", "The email or password is incorrect.");
                }
                if (!"1".equals(str(account, "activate"))) {
                    return envelope("-3", "Please verify your email.");
                }
                return withData(envelope("1", "You are logged in."), publicUser(account));
            case "forgot_password":
                if (account == null) {
                    return envelope("0", "No account is registered with this email.");
                }
                account.addProperty("_forgot_token", code(6));
                account.addProperty("_reset", "0");
                mail(email, account.get("_forgot_token").getAsString());
                return envelope("1", "A password reset code has been sent to " + email + ".");
            case "verify_forgot_token":
                if (account == null || str(account, "_forgot_token").isEmpty() || !str(account, "_forgot_token").equals(opt(p, "forgot_token").trim())) {
                    return envelope("0", "The reset code is not valid.");
                }
                account.addProperty("_forgot_token", "");
                account.addProperty("_reset", "1");
                return envelope("1", "Code verified. Please choose a new password.");
            case "reset_password":
                if (account == null || !"1".equals(str(account, "_reset"))) {
                    return envelope("0", "Please verify the reset code first.");
                }
                if (opt(p, "password").length() < 4) {
                    return envelope("0", "The password must have at least 4 characters.");
                }
                account.addProperty("_password", p.get("password"));
                account.addProperty("_reset", "0");
                account.addProperty("activate", "1");
                return withData(envelope("1", "Your password has been reset."), publicUser(account));
            case "member_information":
                if (user == null || user.has("_anonymous")) {
                    return envelope("0", "Please log in to update your information.");
                }
                for (Map.Entry<String, String> e : p.entrySet()) {
                    if (!e.getKey().matches("app_id|app_user_id|id|user_id|email|activate|_.*")) {
                        user.addProperty(e.getKey(), e.getValue());
                    }
                }
                return envelope("1", "Your information has been saved.");
            case "my_data":
                if (user == null || user.has("_anonymous")) {
                    return envelope("-2", "This account is no longer available. Please log in again.");
                }
                return withData(envelope("1", "Member data"), publicUser(user));
            case "user_image_upload":
                user = users.get(opt(p, "user_id"));
                if (user == null || !files.containsKey("user_image")) {
                    return envelope("0", user == null ? "Unknown user." : "No image was sent.");
                }
                String image = "user_" + user.get("app_user_id").getAsString() + "_" + (nextId++) + (opt(p, "user_image.type").contains("jpeg") ? ".jpg" : ".png");
                uploads.put("users/" + image, files.get("user_image"));
                user.addProperty("user_image", image);
                JsonObject uploaded = envelope("1", "Your profile image has been updated.");
                uploaded.addProperty("user_image", image);
                return uploaded;
            case "logout":
            case "update_login_status":
                if (user == null) {
                    return envelope("0", "Unknown user.");
                }
                user.addProperty("_login_status", name.equals("logout") ? "0" : opt(p, "status"));
                store("login_status", p);
                return envelope("1", name.equals("logout") ? "You are logged out." : "Login status saved.");
            case "update_location":
                store("location", p);
                return envelope("1", "Location saved.");
            case "delete_user":
                if (user == null || !user.has("_anonymous")) {
                    return envelope("0", "Only anonymous app users are deleted.");
                }
                users.remove(uid);
                return envelope("1", "App user deleted.");
            case "feedback":
                if (opt(p, "features").isEmpty() && opt(p, "findinformation").isEmpty() && opt(p, "changes").isEmpty()) {
                    return envelope("0", "Please answer at least one question.");
                }
                store("feedback", p);
                return envelope("1", "Thank you for your feedback.");
            case "organize_my_workplace":
                if (opt(p, "fname").isEmpty() || opt(p, "email").isEmpty() && opt(p, "phone").isEmpty()) {
                    return envelope("0", "Please give your name and an email or phone number.");
                }
                store("organize", p);
                return envelope("1", "Thank you, an organizer will contact you.");
            case "report_violation":
                if (!"true".equals(p.get("acceptTerms"))) {
                    return envelope("0", "Please accept the terms.");
                }
                if (files.containsKey("VideoName")) {
                    String file = "report_" + (nextId++) + ".png";
                    uploads.put("reports/" + file, files.get("VideoName"));
                    p.put("VideoName", file);
                }
                store("violation", p);
                return envelope("1", "Your violation report has been submitted.");
            case "visited_page":
                store("visited_page", p);
                return envelope("1", "Page visit recorded.");
            case "ad_analytics":
                store("ad_analytics", p);
                return envelope("1", "Ad analytics recorded.");
            case "ad":
                return withData(envelope("1", "Ad"), data.get("ad"));
            case "app_settings":
                return withData(envelope("1", "App settings"), data.get("settings"));
            case "navigation":
            case "info_navigation":
            case "member_tools":
                JsonObject nav = name.equals("member_tools") ? data.getAsJsonObject("member_tools_buttons").deepCopy() : new JsonObject();
                JsonArray items = data.getAsJsonArray(name);
                nav.add("english", language(items, false));
                nav.add("spanish", language(items, true));
                return withData(envelope("1", "Navigation"), nav);
            case "walkthrough":
            case "member_registration_questions":
            case "bills_and_news":
            case "events":
            case "rsvp":
                return withData(envelope("1", name), filter(name, p, ""));
            case "news":
            case "member_discounts":
            case "union_representatives":
            case "member_documents":
            case "stay_connected":
                return withData(envelope("1", name), filter(name, p, p.containsKey("timestamp") ? p.get("timestamp") : ""));
            case "sectioned_news":
                // Like news: only the items edited after the request's timestamp, when it sends one.
                return withData(envelope("1", name), filter("news", p, opt(p, "timestamp")));
            case "bills":
                return withData(envelope("1", name), filter(name, p, ""));
            case "industry_news_and_events":
                return withData(envelope("1", name), filter("2".equals(p.get("category")) ? "industry_events" : "industry_news", new HashMap<String, String>(), opt(p, "timestamp")));
            case "notifications":
                JsonArray list = new JsonArray();
                for (JsonElement n : data.getAsJsonArray("notifications")) {
                    list.add(n);
                }
                if (user != null && user.has("_notifications")) {
                    list.addAll(user.getAsJsonArray("_notifications"));
                }
                return withData(envelope("1", "Notifications"), list);
            default:
                return envelope("0", "Unknown endpoint " + name);
        }
    }

    private static JsonObject register(Map<String, String> p, String email, JsonObject account) throws IOException {
        JsonObject reply;
        String name = opt(p, "name").trim();
        boolean anonymous = name.equals("Anonymous") && !email.contains("@");
        if (anonymous) {
            JsonObject user = newUser(name, email, opt(p, "password"), "", "");
            user.addProperty("activate", "1");
            user.addProperty("_anonymous", "1");
            reply = envelope("1", "App user created.");
            reply.addProperty("id", user.get("app_user_id").getAsString());
        } else if (name.isEmpty() || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            reply = envelope("0", "Please enter your name and a valid email.");
        } else if (opt(p, "password").length() < 4) {
            reply = envelope("0", "The password must have at least 4 characters.");
        } else if ("1".equals(str(data.getAsJsonObject("settings"), "twoFactor")) && (opt(p, "employeeID").isEmpty() || opt(p, "DateOfBirth").isEmpty())) {
            reply = envelope("0", "Please enter your employee ID and date of birth.");
        } else if (account != null) {
            reply = envelope("0", "An account is already registered with this email.");
        } else {
            JsonObject user = newUser(name, email, p.get("password"), opt(p, "employeeID"), opt(p, "DateOfBirth"));
            user.addProperty("_pin", code(4));
            mail(email, user.get("_pin").getAsString());
            reply = envelope("1", "A verification code has been sent to " + email + ".");
            reply.addProperty("verfiy_code", "sent");
        }
        return reply;
    }

    private static JsonObject newUser(String name, String email, String password, String employeeID, String dateOfBirth) {
        JsonObject u = new JsonObject();
        for (String key : PROFILE_KEYS) {
            u.addProperty(key, "");
        }
        String appUserId = String.valueOf(nextId++);
        u.addProperty("id", String.valueOf(nextId++));
        u.addProperty("app_user_id", appUserId);
        u.addProperty("name", name);
        u.addProperty("email", email);
        u.addProperty("activate", "0");
        u.addProperty("employeeID", employeeID);
        u.addProperty("dateOfBirth", dateOfBirth);
        u.addProperty("_password", password);
        u.addProperty("_pin", "");
        users.put(appUserId, u);
        return u;
    }

    private static JsonObject publicUser(JsonObject u) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : u.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                out.add(e.getKey(), e.getValue());
            }
        }
        out.addProperty("user_id", str(u, "id"));
        return out;
    }

    private static JsonObject byEmail(String email) {
        for (JsonObject u : users.values()) {
            if (!email.isEmpty() && !u.has("_anonymous") && str(u, "email").equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    private static void notify(String appUserId, String title, String message) {
        JsonObject user = users.get(appUserId);
        if (!user.has("_notifications")) {
            user.add("_notifications", new JsonArray());
        }
        String id = "standin-" + (nextId++);
        JsonObject n = new JsonObject();
        for (String[] kv : new String[][]{{"pushID", id}, {"app_id", str(data, "app_id")}, {"title", title}, {"pushMessage", message},
                {"TimeStamp", now()}, {"topics", ""}, {"image", ""}, {"last_edited", now()}, {"news_url", ""}, {"oneSignalID", id}, {"clicked", "0"}}) {
            n.addProperty(kv[0], kv[1]);
        }
        user.getAsJsonArray("_notifications").add(n);
    }

    /** Items of one content list, filtered by the request's category and by a last-edit timestamp. */
    private static JsonArray filter(String list, Map<String, String> p, String timestamp) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(list)) {
            JsonObject item = e.getAsJsonObject();
            String edited = item.has("last_edited") ? str(item, "last_edited") : str(item, "timestamp");
            boolean appOk = !item.has("app_id") || str(item, "app_id").equals(str(data, "app_id"));
            boolean categoryOk = opt(p, "category").isEmpty() || !item.has("category") || str(item, "category").equals(p.get("category"));
            if (appOk && categoryOk && (timestamp.isEmpty() || edited.compareTo(timestamp) > 0)) {
                out.add(item);
            }
        }
        return out;
    }

    /** A navigation list in one language: Spanish names come from "name_es", recursively into SubCategory. */
    private static JsonArray language(JsonArray items, boolean spanish) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            if (spanish) {
                item.add("name", item.get("name_es"));
            }
            item.remove("name_es");
            if (item.has("SubCategory")) {
                item.add("SubCategory", language(item.getAsJsonArray("SubCategory"), spanish));
            }
            out.add(item);
        }
        return out;
    }

    // ---------------------------------------------------------------- pages

    private static String[] page(String name, Map<String, String> p) {
        String id = opt(p, "id");
        switch (name) {
            case "page":
                for (String list : new String[]{"navigation", "info_navigation", "member_tools"}) {
                    for (JsonElement e : data.getAsJsonArray(list)) {
                        JsonObject nav = e.getAsJsonObject();
                        List<JsonObject> candidates = new ArrayList<>();
                        candidates.add(nav);
                        if (nav.has("SubCategory")) {
                            for (JsonElement s : nav.getAsJsonArray("SubCategory")) {
                                candidates.add(s.getAsJsonObject());
                            }
                        }
                        for (JsonObject c : candidates) {
                            if (id.equals(str(c, "navigation_id")) || id.equals(str(c, "submenu_id"))) {
                                JsonObject pages = data.getAsJsonObject("pages");
                                return new String[]{str(c, "name"), pages.has(id) ? pages.get(id).getAsString() : "<p>" + esc(str(c, "name")) + "</p>"};
                            }
                        }
                    }
                }
                return null;
            case "info_page":
                JsonObject info = data.getAsJsonObject("info_pages").getAsJsonObject(opt(p, "page"));
                if (info == null) {
                    return null;
                }
                String lang = info.has(opt(p, "lang")) ? p.get("lang") : "english";
                return new String[]{info.getAsJsonObject(lang).get("title").getAsString(), info.getAsJsonObject(lang).get("html").getAsString()};
            case "discount_page":
                JsonObject d = find("member_discounts", "id", id);
                return d == null ? null : new String[]{str(d, "title"), "<p>" + esc(str(d, "short_description")) + "</p>" + link(str(d, "website"))};
            case "document_page":
                JsonObject doc = find("member_documents", "id", id);
                JsonObject reader = users.get(opt(p, "app_user_id"));
                if (doc != null && "1".equals(str(doc, "is_public")) && (reader == null || reader.has("_anonymous"))) {
                    return new String[]{str(doc, "title"), "<p>Please log in to read this document.</p>"};
                }
                return doc == null ? null : new String[]{str(doc, "title"), "<p>" + esc(str(doc, "full_description")) + "</p>" + link(str(doc, "website"))};
            case "bill_page":
                JsonObject bill = find("bills", "id", id);
                return bill == null ? null : new String[]{str(bill, "title"), "<p>" + esc(str(bill, "description")) + "</p>"};
            case "representative_page":
                JsonObject r = find("union_representatives", "contact_id", id);
                return r == null ? null : new String[]{str(r, "name"), "<p>" + esc(str(r, "designation")) + "</p><p>Phone: " + esc(str(r, "phone_no1"))
                        + "<br>Fax: " + esc(str(r, "fax_no")) + "<br>Email: " + esc(str(r, "email")) + "</p>" + str(r, "html") + link(str(r, "website"))};
            default:
                return null;
        }
    }

    private static JsonObject find(String list, String key, String id) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), key).equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String html(String[] page) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(page[0]) + "</title></head><body><h1>" + esc(page[0]) + "</h1>" + page[1] + "</body></html>";
    }

    private static String link(String url) {
        return url.isEmpty() ? "" : "<p><a href=\"" + esc(url) + "\">" + esc(url) + "</a></p>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- elected-official service

    private static JsonObject cicero(String path, Map<String, String> p) {
        JsonObject account = data.getAsJsonObject("cicero");
        if (path.equals("token/new.json")) {
            JsonObject reply = new JsonObject();
            boolean ok = str(account, "username").equals(p.get("username")) && str(account, "password").equals(p.get("password"));
            String token = ok ? code(8) + code(8) : "";
            if (ok) {
                ciceroTokens.put(token, str(account, "user"));
            }
            reply.addProperty("token", token);
            reply.addProperty("user", ok ? str(account, "user") : "");
            reply.addProperty("success", ok);
            return reply;
        }
        JsonObject results = new JsonObject();
        JsonArray candidates = new JsonArray();
        JsonArray errors = new JsonArray();
        if (!path.equals("v3.1/official")) {
            errors.add("Unknown path " + path);
        } else if (!opt(p, "user").equals(ciceroTokens.get(opt(p, "token")))) {
            errors.add("Invalid token or user");
        } else {
            String address = " " + opt(p, "search_address").toLowerCase().replaceAll("[^a-z0-9]+", " ").trim() + " ";
            JsonArray officials = new JsonArray();
            for (JsonElement e : account.getAsJsonArray("officials")) {
                for (JsonElement word : e.getAsJsonObject().getAsJsonArray("match")) {
                    if (address.contains(" " + word.getAsString() + " ")) {
                        JsonObject o = e.getAsJsonObject().deepCopy();
                        o.remove("match");
                        officials.add(o);
                        break;
                    }
                }
            }
            if (officials.size() > 0) {
                JsonObject candidate = new JsonObject();
                candidate.addProperty("match_addr", opt(p, "search_address"));
                candidate.add("officials", officials);
                candidates.add(candidate);
            }
        }
        results.add("candidates", candidates);
        JsonObject response = new JsonObject();
        response.add("errors", errors);
        response.add("messages", new JsonArray());
        response.add("results", results);
        JsonObject reply = new JsonObject();
        reply.add("response", response);
        return reply;
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject envelope(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("developer_message", message);
        return o;
    }

    private static JsonObject withData(JsonObject envelope, JsonElement data) {
        envelope.add("Data", data);
        envelope.addProperty("timestamp", now());
        return envelope;
    }

    private static void store(String kind, Map<String, String> p) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : p.entrySet()) {
            o.addProperty(e.getKey(), e.getValue());
        }
        o.addProperty("received", now());
        if (!submissions.containsKey(kind)) {
            submissions.put(kind, new ArrayList<JsonObject>());
        }
        submissions.get(kind).add(o);
        log("stored " + kind + " " + o);
    }

    /** "Sends" a code by e-mail: one line "email code" in the outbox file, and the log. */
    private static void mail(String email, String code) throws IOException {
        File file = new File(outbox);
        if (file.getAbsoluteFile().getParentFile() != null) {
            file.getAbsoluteFile().getParentFile().mkdirs();
        }
        try (Writer w = new FileWriter(file, true)) {
            w.write(email + " " + code + "\n");
        }
        log("mail to " + email + ": code " + code);
    }

    private static String code(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date());
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String opt(Map<String, String> p, String key) {
        return p.get(key) == null ? "" : p.get(key);
    }

    /** A solid image in a colour of its key (the folder); the primary logo comes with a header banner's proportions. */
    private static byte[] placeholder(String key, int width, int height) throws IOException {
        if (!placeholders.containsKey(key)) {
            BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((key.hashCode() & 0xff) / 255f, 0.45f, 0.8f);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    img.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            placeholders.put(key, out.toByteArray());
        }
        return placeholders.get(key);
    }

    /** Query string, form body, JSON body and multipart parts all become parameters; file parts go to files. */
    private static void parse(HttpExchange ex, Map<String, String> p, Map<String, byte[]> files) throws IOException {
        fields(ex.getRequestURI().getRawQuery(), p);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type") == null ? "" : ex.getRequestHeaders().getFirst("Content-Type");
        String body = new String(buf.toByteArray(), StandardCharsets.ISO_8859_1);
        if (type.startsWith("application/json")) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(new String(buf.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                p.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else if (type.startsWith("multipart/")) {
            String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            Pattern header = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?");
            for (String part : body.split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                Matcher m = header.matcher(head);
                if (!m.find()) {
                    continue;
                }
                if (m.group(3) != null) {
                    files.put(m.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
                    p.put(m.group(1) + ".type", head.toLowerCase().replaceAll("(?s).*content-type:\\s*([^\\r\\n]*).*", "$1"));
                } else {
                    p.put(m.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        } else {
            fields(body, p);
        }
    }

    private static void fields(String encoded, Map<String, String> p) throws IOException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            p.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Sends JSON; strings that start with "/" are paths on this server and go out as absolute URLs. */
    private static void json(HttpExchange ex, JsonElement body, String origin) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", absolute(body, origin).toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JsonElement absolute(JsonElement e, String origin) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                o.add(entry.getKey(), absolute(entry.getValue(), origin));
            }
            return o;
        } else if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                a.add(absolute(item, origin));
            }
            return a;
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/")) {
            return new JsonPrimitive(origin + e.getAsString());
        }
        return e;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void log(String message) {
        System.out.println("[stand-in] " + message);
    }
}
