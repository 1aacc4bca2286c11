// Stands in for the vendor's web server (the /api/... endpoints the app calls under main._baseurl):
// users, settings, reference data from seed.json beside it, and the practice uploads. On the JDK's HTTP
// server and org.json.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class StubServer {
    private final Map<String, Object> seed;
    private final Map<String, Object> settings;
    private final List<Object> teams, players, officials, fixtures;
    private HttpServer http;
    private final SecureRandom random = new SecureRandom();
    /** Registered users: id, name, surname, username, email, password. */
    private final List<Map<String, Object>> users = new ArrayList<>();
    /** Devices by deviceID: deviceID, os, system, email, appToken. */
    private final Map<String, Map<String, Object>> devices = new LinkedHashMap<>();
    /** Reset mails "sent": to, password. */
    private final List<Map<String, Object>> outbox = new ArrayList<>();
    /** Posted practice player lists (playerStats items). */
    private final List<Map<String, Object>> practicePlayers = new ArrayList<>();
    /** Posted practice balls, keyed "gameID/eventID". */
    private final Map<String, Map<String, Object>> practiceEvents = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public StubServer() throws IOException {
        try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream("stubserver/seed.json")) {
            if (in == null) throw new IOException("stubserver/seed.json not on the class path");
            seed = (Map<String, Object>) parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException("stubserver/seed.json: " + e.getMessage(), e);
        }
        settings = (Map<String, Object>) seed.get("settings");
        teams = (List<Object>) seed.get("teams");
        players = (List<Object>) seed.get("players");
        officials = (List<Object>) seed.get("scorerumpires");
        fixtures = (List<Object>) seed.get("fixtures");
    }

    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() { if (http != null) http.stop(0); }

    public int getPort() { return http.getAddress().getPort(); }

    public String getBaseUrl() { return "http://127.0.0.1:" + getPort(); }

    /** Changes a named setting (e.g. webcricket_android_minver), as the server's admin would. */
    public synchronized void setSetting(String name, Object value) { settings.put(name, value); }
    public synchronized List<Map<String, Object>> getUsers() { return copy(users); }
    public synchronized List<Map<String, Object>> getDevices() { return copy(new ArrayList<>(devices.values())); }
    public synchronized List<Map<String, Object>> getOutbox() { return copy(outbox); }
    public synchronized List<Map<String, Object>> getPracticePlayers() { return copy(practicePlayers); }
    public synchronized List<Map<String, Object>> getPracticeEvents() { return copy(new ArrayList<>(practiceEvents.values())); }

    private static List<Map<String, Object>> copy(List<Map<String, Object>> l) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> m : l) r.add(new LinkedHashMap<>(m));
        return r;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (body.startsWith("json=")) body = body.substring(5);
        Object answer;
        try {
            @SuppressWarnings("unchecked")
            Map<String, Object> req = body.isBlank() ? new LinkedHashMap<>() : (Map<String, Object>) parse(body);
            answer = route(path, req);
        } catch (JSONException | RuntimeException e) {
            send(ex, 400, "text/plain", "Bad request: " + e.getMessage());
            return;
        }
        if (answer == null) send(ex, 404, "text/plain", "Not found: " + path);
        else send(ex, 200, "application/json; charset=utf-8", JSONObject.wrap(answer).toString());
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    private Object route(String path, Map<String, Object> req) {
        String[] p = path.split("/");
        String ep = p.length > 2 && p[1].equals("api") ? p[2] : "";
        String arg = p.length > 3 ? p[p.length - 1] : "";
        switch (ep) {
            case "settingother": case "getsetting":
                return settings.containsKey(arg) ? obj(arg, settings.get(arg)) : null;
            case "registeruser": return registerUser(req);
            case "resetpasswordsmtp": return resetPassword(arg);
            case "getregion": return obj("region", seed.get("region"));
            case "getstructure": return obj("structure", seed.get("structure"));
            case "getteams": return getTeams(req);
            case "downloadfixturespassword": return downloadFixtures(req);
            case "downloadplayersorg": return downloadPlayers(req);
            case "getscorerumpires": return scorerUmpires(num(arg));
            case "orgplayers": return orgPlayers(num(arg));
            case "insertpracticeplayerscores": {
                for (Object o : list(req.get("playerStats"))) practicePlayers.add(map(o));
                return obj("success", "yes");
            }
            case "insertpracticeservereventlog":
                practiceEvents.put(str(req.get("gameID")) + "/" + str(req.get("eventID")), req);
                return obj("success", "yes");
            default: return null;
        }
    }

    // ---- users ----
    private Map<String, Object> user(String email) {
        for (Map<String, Object> u : users)
            if (((String) u.get("email")).equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    private Map<String, Object> registerUser(Map<String, Object> req) {
        String type = str(req.get("registerType")), email = str(req.get("email")).trim();
        String token = str(req.get("appToken"));
        Map<String, Object> u = email.isEmpty() ? null : user(email);
        if (!str(req.get("deviceID")).isEmpty()) {
            Map<String, Object> d = devices.computeIfAbsent(str(req.get("deviceID")), k -> new LinkedHashMap<>());
            d.put("deviceID", str(req.get("deviceID")));
            d.put("os", str(req.get("os")));
            d.put("system", str(req.get("system")));
            d.put("email", email);
            if (!token.isEmpty() || !d.containsKey("appToken")) d.put("appToken", token);
        }
        switch (type) {
            case "Register":
                if (u != null && token.isEmpty()) return fail("Email address already exists");
                if (u == null && email.isEmpty()) {
                    if (token.isEmpty()) return fail("An email address is required");
                    return reply("Registration successful", 0);  // push registration of a device without a user
                }
                if (u == null) {
                    u = new LinkedHashMap<>();
                    u.put("id", (long) users.size() + 1);
                    u.put("email", email);
                    u.put("password", str(req.get("password")));
                    setProfile(u, req);
                    users.add(u);
                }
                return reply("Registration successful", (Long) u.get("id"));
            case "Login":
                if (u == null || !u.get("password").equals(str(req.get("password"))))
                    return fail("Invalid email or password");
                Map<String, Object> r = reply("Login successful", (Long) u.get("id"));
                Map<String, Object> profile = new LinkedHashMap<>();
                for (String k : new String[]{"name", "surname", "username", "email"}) profile.put(k, u.get(k));
                List<Object> l = new ArrayList<>();
                l.add(profile);
                r.put("user", l);
                return r;
            case "Update":
                if (u == null) return fail("No user is registered with this email address");
                setProfile(u, req);
                return obj("success", "yes", "message", "Update successful");
            default:
                return fail("Unknown registerType: " + type);
        }
    }

    private static void setProfile(Map<String, Object> u, Map<String, Object> req) {
        for (String k : new String[]{"name", "surname", "username"}) u.put(k, str(req.get(k)).trim());
    }

    private Map<String, Object> reply(String message, long id) {
        return obj("success", "yes", "message", message, "serverdeviceid", id);
    }

    private static Map<String, Object> fail(String message) { return obj("success", "no", "message", message); }

    private Map<String, Object> resetPassword(String email) {
        Map<String, Object> u = user(email);
        if (u == null) return obj("success", "no", "message", "No user is registered with this email address");
        String chars = "abcdefghjkmnpqrstuvwxyz23456789", pw = "";
        for (int i = 0; i < 8; i++) pw += chars.charAt(random.nextInt(chars.length()));
        u.put("password", pw);
        outbox.add(obj("to", u.get("email"), "password", pw));
        return obj("success", "yes", "message", "A new password has been emailed to you");
    }

    // ---- reference data ----
    private Map<String, Object> team(long id) {
        for (Object t : teams) if (num(map(t).get("ServerTeamID")) == id) return map(t);
        return null;
    }

    private Map<String, Object> getTeams(Map<String, Object> req) {
        long region = num(req.get("regionID")), structure = num(req.get("structureID")), org = num(req.get("orgID"));
        List<Object> out = new ArrayList<>();
        for (Object o : teams) {
            Map<String, Object> t = map(o);
            if (num(t.get("RegionID")) != region || num(t.get("StructureID")) != structure) continue;
            if (org != 0 && num(t.get("OrgID")) != org) continue;
            out.add(obj("Name", t.get("Name"), "ServerTeamID", t.get("ServerTeamID"), "Venue", t.get("Venue"),
                    "ServerVenueDescriptionID", t.get("ServerVenueDescriptionID")));
        }
        return obj("teams", out);
    }

    private Map<String, Object> downloadFixtures(Map<String, Object> req) {
        List<Object> out = new ArrayList<>();
        if (!str(req.get("password")).equals(str(settings.get("webcricket_password"))))
            return obj("fixtures", out, "message", "The password you entered is incorrect");
        String date = str(req.get("fixtureDate"));
        for (Object o : fixtures) {
            Map<String, Object> f = new LinkedHashMap<>(map(o));
            if (!str(f.get("DatePlayed")).equals(date)) continue;
            f.put("ATeam", team(num(f.get("AServerTeamID"))).get("Name"));
            f.put("BTeam", team(num(f.get("BServerTeamID"))).get("Name"));
            out.add(f);
        }
        return obj("fixtures", out);
    }

    private Map<String, Object> downloadPlayers(Map<String, Object> req) {
        List<Long> ids = new ArrayList<>();
        for (String s : str(req.get("teamIDString")).replace("(", "").replace(")", "").split(","))
            if (s.trim().matches("\\d+") && !ids.contains(Long.parseLong(s.trim()))) ids.add(Long.parseLong(s.trim()));
        List<Object> out = new ArrayList<>();
        for (Object o : players) {
            Map<String, Object> p = map(o);
            if (!ids.contains(num(p.get("ServerTeamID")))) continue;
            Map<String, Object> t = team(num(p.get("ServerTeamID")));
            out.add(obj("Name", p.get("Name"), "Surname", p.get("Surname"), "ServerTeamID", p.get("ServerTeamID"),
                    "Team", t.get("Name"), "OrgID", t.get("OrgID"), "ServerPlayerID", p.get("ServerPlayerID"),
                    "BattingHand", p.get("BattingHand"), "BowlingHand", p.get("BowlingHand"),
                    "BowlingAction", p.get("BowlingAction"), "JerseyNumber", p.get("JerseyNumber")));
        }
        return obj("players", out);
    }

    private Map<String, Object> scorerUmpires(long region) {
        List<Object> out = new ArrayList<>();
        for (Object o : officials) {
            Map<String, Object> s = map(o);
            if (num(s.get("RegionID")) == region)
                out.add(obj("id", s.get("id"), "name", s.get("name"), "surname", s.get("surname"), "roleID", s.get("roleID")));
        }
        return obj("scorerumpires", out);
    }

    /** The players of the organisation that owns the team. */
    private Map<String, Object> orgPlayers(long serverTeamId) {
        List<Object> out = new ArrayList<>();
        Map<String, Object> team = team(serverTeamId);
        for (Object o : players) {
            Map<String, Object> p = map(o), t = team(num(p.get("ServerTeamID")));
            if (team != null && num(t.get("OrgID")) == num(team.get("OrgID")))
                out.add(obj("Surname", p.get("Surname"), "Name", p.get("Name"), "Team", t.get("Name"),
                        "ServerPlayerID", p.get("ServerPlayerID")));
        }
        return obj("orgplayers", out);
    }

    // ---- helpers ----
    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) { return (Map<String, Object>) o; }
    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) { return o == null ? new ArrayList<>() : (List<Object>) o; }
    private static String str(Object o) { return o == null ? "" : String.valueOf(o); }
    private static long num(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        String s = str(o).trim();
        return s.matches("-?\\d+") ? Long.parseLong(s) : (long) Double.parseDouble(s.isEmpty() ? "0" : s);
    }

    /** Reads JSON text with org.json: objects as LinkedHashMap, arrays as ArrayList, integers as Long, null as null. */
    private static Object parse(String text) throws JSONException {
        JSONTokener t = new JSONTokener(text);
        Object v = plain(t.nextValue());
        if (t.nextClean() != 0) throw t.syntaxError("text after the value");
        return v;
    }

    private static Object plain(Object v) {
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            Map<String, Object> m = new LinkedHashMap<>();
            for (Iterator<String> k = o.keys(); k.hasNext(); ) {
                String key = k.next();
                m.put(key, plain(o.opt(key)));
            }
            return m;
        }
        if (v instanceof JSONArray) {
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) v).length(); i++) l.add(plain(((JSONArray) v).opt(i)));
            return l;
        }
        if (v instanceof Integer) return ((Integer) v).longValue();
        return v == JSONObject.NULL ? null : v;
    }
}
