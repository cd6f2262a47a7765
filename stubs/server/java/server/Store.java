// Stand-in for the app's HTTP API (content API, service/forms API and the sign-in token endpoint),
// used in runs and tests on this machine: this is its data store. It loads the plain JSON files of
// stubs/server/data (folder from the system property `stub.data`, default `stubs/server/data`),
// indexes them, and keeps what the app sends (applications, uploads, push tokens, issued tokens) in memory.
// The files the data names (images, PDFs) lie in its folder files/.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.*;

final class Store {
    final JsonObject landing, geo, books, elearning, stations;
    final List<JsonObject> posts, banners, categories, sections, structures;
    final Map<String, JsonObject> deptById = new HashMap<>(), parentOf = new HashMap<>(), userById = new LinkedHashMap<>();
    final List<JsonObject> rootDepts = new ArrayList<>();
    final Map<String, String> postText = new HashMap<>();   // lower-cased searchable text per post id
    final Path files;   // the files the data names (served as they are)

    // in-memory state (what the app sends)
    final Map<String, JsonObject> applications = new LinkedHashMap<>();
    final Map<String, Map<String, byte[]>> uploads = new HashMap<>();   // application id -> type -> bytes
    final List<JsonObject> deviceInfos = new ArrayList<>();
    final Set<String> refreshTokens = new HashSet<>();
    final JsonObject fees;
    private int nextAppId = 1;

    Store(Path dir) {
        JsonObject cat = load(dir, "categories.json"), dep = load(dir, "departments.json"), st = load(dir, "structures.json");
        JsonObject apps = load(dir, "applications.json");
        files = dir.resolve("files");
        landing = load(dir, "app_landing.json");
        geo = load(dir, "geo.json");
        books = load(dir, "books.json");
        elearning = load(dir, "elearning.json");
        stations = load(dir, "stations.json");
        posts = list(load(dir, "posts.json"), "posts");
        banners = list(load(dir, "banners.json"), "banners");
        sections = list(load(dir, "sections.json"), "sections");
        categories = list(cat, "categories");
        structures = list(st, "structures");
        for (JsonObject u : list(st, "users")) userById.put(s(u, "id"), u);
        for (JsonObject d : list(dep, "departments")) rootDepts.add(indexDept(d, null));
        for (JsonObject p : posts) postText.put(s(p, "id"), searchable(p).toLowerCase(Locale.ROOT));
        fees = apps.getAsJsonObject("fees");
        for (JsonObject a : list(apps, "applications")) putApplication(a);
    }

    /** The data folder: system property stub.data, else stubs/server/data under the working dir or one of its parents. */
    static Path dataDir() {
        String prop = System.getProperty("stub.data");
        if (prop != null) return Paths.get(prop);
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            Path c = p.resolve("stubs/server/data");
            if (Files.isDirectory(c)) return c;
        }
        return Paths.get("stubs/server/data");
    }

    private static JsonObject load(Path dir, String name) {
        try {
            return JsonParser.parseString(Files.readString(dir.resolve(name), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("stub data file missing: " + dir.resolve(name).toAbsolutePath(), e);
        }
    }

    /** Expands category_ids into Category objects and indexes the department tree by id. */
    private JsonObject indexDept(JsonObject d, JsonObject parent) {
        JsonArray cats = new JsonArray();
        for (JsonElement id : d.getAsJsonArray("category_ids")) {
            JsonObject c = category(id.getAsInt());
            if (c != null) cats.add(c);
        }
        d.remove("category_ids");
        d.add("categories", cats);
        deptById.put(s(d, "id"), d);
        if (parent != null) parentOf.put(s(d, "id"), parent);
        for (JsonElement ch : d.getAsJsonArray("children")) indexDept(ch.getAsJsonObject(), d);
        return d;
    }

    private static String searchable(JsonObject p) {
        StringBuilder b = new StringBuilder(s(p, "title")).append(' ').append(s(p, "summary"));
        if (p.has("content"))
            for (JsonElement row : p.getAsJsonArray("content")) {
                JsonObject data = row.getAsJsonObject().getAsJsonObject("data");
                for (String k : new String[]{"text", "label", "name"}) b.append(' ').append(s(data, k));
                if (data.has("items")) for (JsonElement i : data.getAsJsonArray("items")) b.append(' ').append(i.getAsString());
            }
        return b.toString();
    }

    // ---- lookups ----
    JsonObject category(int id) {
        for (JsonObject c : categories) if (c.get("id").getAsInt() == id) return c;
        return null;
    }

    /** A department id plus the ids of all its descendants. */
    Set<String> deptAndDescendants(String id) {
        Set<String> out = new HashSet<>();
        Deque<JsonObject> todo = new ArrayDeque<>();
        if (deptById.containsKey(id)) todo.add(deptById.get(id));
        while (!todo.isEmpty()) {
            JsonObject d = todo.pop();
            out.add(s(d, "id"));
            for (JsonElement c : d.getAsJsonArray("children")) todo.add(c.getAsJsonObject());
        }
        return out;
    }

    JsonObject station(String id) {
        for (JsonObject s : list(stations, "stations")) if (s(s, "id").equals(id)) return s;
        return null;
    }

    static JsonObject byId(List<JsonObject> items, String id) {
        for (JsonObject o : items) if (s(o, "id").equals(id)) return o;
        return null;
    }

    // ---- applications (in memory) ----
    synchronized JsonObject putApplication(JsonObject a) {
        if (!a.has("id")) a.addProperty("id", String.valueOf(nextAppId));
        try { nextAppId = Math.max(nextAppId, Integer.parseInt(s(a, "id")) + 1); } catch (NumberFormatException ignored) { }
        if (!a.has("state")) a.addProperty("state", "draft");
        if (!a.has("created_at")) a.addProperty("created_at", Instant.now().truncatedTo(ChronoUnit.MILLIS).toString());
        for (String k : new String[]{"approved_at", "rejected_at"}) if (!a.has(k)) a.addProperty(k, "");
        if (!a.has("fee")) a.addProperty("fee", fees.has(s(a, "form_type")) ? s(fees, s(a, "form_type")) : "0");
        if (!a.has("attachments")) a.add("attachments", new JsonArray());
        applications.put(s(a, "id"), a);
        return a;
    }

    synchronized List<JsonObject> applicationsIn(String state) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : applications.values()) if (state == null || s(a, "state").equals(state)) out.add(a.deepCopy());
        out.sort((x, y) -> s(y, "created_at").compareTo(s(x, "created_at")));   // newest first
        return out;
    }

    // ---- small JSON helpers ----
    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray())
            for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    static String s(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        return e == null || e instanceof JsonNull ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonArray array(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }
}
