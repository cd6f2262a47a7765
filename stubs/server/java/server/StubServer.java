// Stand-in for the app's HTTP API (content API, service/forms API and the sign-in token endpoint),
// used in runs and tests on this machine. It answers the endpoints of shared/gaps/server-api.md on
// 127.0.0.1 from the JSON files in stubs/server/data (see Store) and keeps what the app posts in memory.
// One origin serves all the app's base hosts: the paths of the content API (v1/*, v2/*, apis/*), the
// service API (api/v1/*) and the sign-in endpoints (*/protocol/openid-connect/*) do not collide.
// The files the data names (images, PDFs) are served from data/files under files/*: the data writes
// them as {base}files/NAME, and {base} becomes this server's address in every answer.
package server;

import com.google.gson.*;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static server.Store.array;
import static server.Store.byId;
import static server.Store.list;
import static server.Store.s;

public final class StubServer {
    private static final int PER_PAGE = 10;
    private static final String CODE_PREFIX = "code-";   // codes issued by the sign-in stand-in start with this
    private static final String BASE = "{base}";   // stands for this server's address in the data
    private static final DateTimeFormatter POST_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private volatile boolean verbose;

    // ------------------------------------------------------------------ lifecycle

    private StubServer(int port, Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        routes();
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port), loading the data from {@link Store#dataDir()}. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port, new Store(Store.dataDir()));
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0].trim()) : 8080);
        s.verbose = true;
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("listening on http://127.0.0.1:" + s.port() + "/");
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ routes

    private void routes() {
        // A. sign-in
        on("GET", "(?:/.*)?/protocol/openid-connect/auth", this::authorize);
        on("POST", "(?:/.*)?/protocol/openid-connect/token", this::token);
        // B. service / forms API
        on("POST", "/api/v1/device_infos", this::addDeviceInfo);
        on("GET", "/api/v1/device_infos", r -> ok(obj("device_infos", array(store.deviceInfos))));
        on("POST", "/api/v1/saved_applications", this::createApplication);
        on("GET", "/api/v1/saved_applications", r -> appList(r, "draft"));
        on("GET", "/api/v1/saved_applications/([^/]+)", r -> ok(wrap(application(r.p(1)).deepCopy(), "saved_application", "data")));
        on("POST", "/api/v1/saved_applications/([^/]+)/upload_attachment", this::uploadAttachment);
        on("POST", "/api/v1/saved_applications/([^/]+)/submit_for_review", this::submitForReview);
        on("GET", "/api/v1/application_forms", r -> appList(r, r.q("state").isEmpty() ? null : r.q("state")));
        on("GET", "/api/v1/inprogress_applications", r -> appList(r, "in_review"));
        on("GET", "/api/v1/rejected_applications", r -> appList(r, "rejected"));
        on("GET", "/api/v1/approved_applications", r -> appList(r, "approved"));
        on("GET", "/api/v1/countries", r -> ok(obj("countries", addresses(list(store.geo, "countries")))));
        on("GET", "/api/v1/provinces", r -> ok(addresses(list(store.geo, "provinces"))));
        on("GET", "/api/v1/provinces/([^/]+)", r -> ok(addresses(list(place(r, 1), "districts"))));
        on("GET", "/api/v1/provinces/([^/]+)/districts/([^/]+)", r -> ok(addresses(list(place(r, 2), "communes"))));
        on("GET", "/api/v1/provinces/([^/]+)/districts/([^/]+)/communes/([^/]+)", r -> ok(addresses(list(place(r, 3), "villages"))));
        // C. content API
        on("POST", "/v2/app_landing", this::appLanding);
        on("GET", "/v1/banners", r -> ok(obj("banners", array(filter(store.banners,
                b -> r.q("banner_type").isEmpty() || s(b, "banner_type").equals(r.q("banner_type")))))));
        on("GET", "/v2/posts", this::posts);
        on("GET", "/v1/posts/([^/]+)", r -> ok(wrap(detail(find(store.posts, r.p(1), "post")), "post")));
        on("POST", "/apis/radio/news_categories\\.php", r -> ok(obj("status", 1, "categories", array(store.categories))));
        on("GET", "/v1/departments", r -> ok(obj("departments", array(store.rootDepts.stream()
                .map(d -> deptOut(d, wantsCategories(r))).collect(Collectors.toList())))));
        on("GET", "/v1/departments/([^/]+)", this::department);
        on("GET", "/v1/sections/([^/]+)", this::section);
        on("GET", "/v1/schedules/([^/]+)", this::schedule);
        on("GET", "/v1/structures", r -> ok(obj("structures", array(store.structures.stream().map(this::structureBrief).collect(Collectors.toList())))));
        on("GET", "/v1/structures/([^/]+)", this::structure);
        on("GET", "/v1/users/([^/]+)", r -> ok(obj("user", user(r.p(1)).deepCopy())));
        on("GET", "/v2/stations", r -> ok(obj("stations", array(filter(list(store.stations, "stations"),
                st -> r.q("station_type").isEmpty() || s(st, "station_type").equals(r.q("station_type")))))));
        on("GET", "/v1/podcasts", this::podcasts);
        on("GET", "/v1/grades/([^/]+)", this::grade);
        on("GET", "/v1/courses/([^/]+)", this::course);
        on("GET", "/v1/lessons/([^/]+)", r -> ok(wrap(lesson(find(list(store.elearning, "lessons"), r.p(1), "lesson"), r), "lesson")));
        on("GET", "/v1/books", this::books);
        on("GET", "/v1/categories", r -> ok(obj("categories", store.books.get("categories").deepCopy())));
        on("GET", "/v1/authors", r -> ok(obj("authors", store.books.get("authors").deepCopy())));
        on("GET", "/v1/book_landing", this::bookLanding);
        // files the data names
        on("GET", "/files/([\\w.-]+)", this::file);
    }

    // ------------------------------------------------------------------ A. sign-in

    private Resp authorize(Req r) {
        // An unsupported response_type is answered with a 400 JSON error here, while an OAuth 2.0
        // server redirects such an error to the client's redirect URI with an error parameter.
        if (!"code".equals(r.q("response_type"))) throw new HttpError(400, "unsupported_response_type", "response_type must be code");
        if (r.q("redirect_uri").isEmpty()) throw new HttpError(400, "invalid_request", "redirect_uri is required");
        // No client_id, scope or registered redirect URI is checked and no user signs in: the code
        // is issued at once, whereas an OpenID Connect provider authenticates the user and accepts
        // only registered redirect URIs.
        String uri = r.q("redirect_uri"), code = CODE_PREFIX + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        String loc = uri + (uri.contains("?") ? "&" : "?") + "code=" + code
                + (r.q("state").isEmpty() ? "" : "&state=" + URLEncoder.encode(r.q("state"), UTF_8).replace("+", "%20"));
        return new Resp(302, null, Map.of("Location", loc));
    }

    private Resp token(Req r) {
        Map<String, String> f = r.fields();
        String grant = f.getOrDefault("grant_type", "");
        if (grant.equals("authorization_code")) {
            // Any code with the prefix and at least one more character passes, as often as it is
            // sent ("code-x" passes, "code-" fails), while an OAuth 2.0 token endpoint accepts
            // only a code it issued, once, for the same client and redirect URI.
            if (!f.getOrDefault("code", "").startsWith(CODE_PREFIX) || f.get("code").length() <= CODE_PREFIX.length())
                throw new HttpError(400, "invalid_grant", "unknown authorization code");
        } else if (grant.equals("refresh_token")) {
            synchronized (store) {
                if (!store.refreshTokens.contains(f.getOrDefault("refresh_token", "")))
                    throw new HttpError(400, "invalid_grant", "unknown refresh token");
            }
        } else {
            throw new HttpError(400, "unsupported_grant_type", "grant_type must be authorization_code or refresh_token");
        }
        String access = "at-" + UUID.randomUUID(), refresh = "rt-" + UUID.randomUUID();
        synchronized (store) { store.refreshTokens.add(refresh); }
        // No id_token is returned, even for the default openid scope, while OpenID Connect
        // requires one in the token answer of the authorization code flow.
        JsonObject t = obj("token_type", "Bearer", "access_token", access, "expires_in", 3600, "refresh_token", refresh,
                "refresh_expires_in", 1800, "scope", f.getOrDefault("scope", "openid profile email"));
        return new Resp(200, t, Map.of("Cache-Control", "no-store"));
    }

    // ------------------------------------------------------------------ B. service / forms API

    private Resp addDeviceInfo(Req r) {
        Map<String, String> f = r.fields();
        if (f.getOrDefault("token", "").isEmpty()) throw new HttpError(422, "invalid_request", "token is required");
        JsonObject d = obj("token", f.get("token"), "device_type", f.getOrDefault("device_type", ""),
                "authorization", r.header("Authorization"), "created_at", now());
        synchronized (store) {
            store.deviceInfos.removeIf(o -> s(o, "token").equals(f.get("token")));
            store.deviceInfos.add(d);
        }
        return new Resp(201, obj("status", "ok", "device_info", d), Map.of());
    }

    private Resp createApplication(Req r) {
        Map<String, String> f = new LinkedHashMap<>(r.fields());
        if (f.getOrDefault("form_type", "").isEmpty()) throw new HttpError(422, "invalid_request", "form_type is required");
        for (String k : List.of("id", "state", "created_at", "approved_at", "rejected_at", "fee", "attachments")) f.remove(k);
        JsonObject a = new JsonObject();
        f.forEach(a::addProperty);
        a.addProperty("state", "draft");
        synchronized (store) { a = store.putApplication(a).deepCopy(); }
        return new Resp(201, wrap(a, "saved_application", "data"), Map.of());
    }

    private JsonObject application(String id) {
        synchronized (store) {
            JsonObject a = store.applications.get(id);
            if (a == null) throw notFound("application " + id);
            return a;
        }
    }

    private Resp uploadAttachment(Req r) {
        String id = r.p(1);
        application(id);
        List<Part> parts = r.multipart();
        Part file = parts.stream().filter(p -> "file".equals(p.name)).findFirst()
                .orElse(parts.stream().filter(p -> p.filename != null).findFirst().orElse(null));
        String type = parts.stream().filter(p -> "type".equals(p.name)).map(Part::text).findFirst().orElse(r.q("type")).trim();
        String partId = parts.stream().filter(p -> "id".equals(p.name)).map(Part::text).findFirst().orElse(id).trim();
        if (file == null) throw new HttpError(422, "invalid_request", "part 'file' is required");
        if (type.isEmpty()) throw new HttpError(422, "invalid_request", "part 'type' is required");
        if (!partId.equals(id)) throw new HttpError(422, "invalid_request", "part 'id' (" + partId + ") differs from the path id " + id);
        JsonObject meta = obj("type", type, "filename", file.filename == null ? "" : file.filename,
                "content_type", file.contentType, "size", file.data.length, "uploaded_at", now());
        synchronized (store) {
            JsonObject a = store.applications.get(id);
            if (!s(a, "state").equals("draft")) throw new HttpError(409, "invalid_state", "application " + id + " is " + s(a, "state"));
            JsonArray atts = a.getAsJsonArray("attachments");
            for (int i = atts.size() - 1; i >= 0; i--) if (s(atts.get(i).getAsJsonObject(), "type").equals(type)) atts.remove(i);
            atts.add(meta);
            store.uploads.computeIfAbsent(id, k -> new HashMap<>()).put(type, file.data);
        }
        return new Resp(201, obj("status", "ok", "id", id, "attachment", meta), Map.of());
    }

    private Resp submitForReview(Req r) {
        JsonObject a = application(r.p(1));
        synchronized (store) {
            if (!s(a, "state").equals("draft")) throw new HttpError(409, "invalid_state", "application " + r.p(1) + " is " + s(a, "state"));
            a.addProperty("state", "in_review");
            a.addProperty("submitted_at", now());
            return ok(obj("status", "ok", "id", s(a, "id"), "state", "in_review", "saved_application", a.deepCopy()));
        }
    }

    /** json-server style: a top-level array sliced by _start/_end, with the total in X-Total-Count. */
    private Resp appList(Req r, String state) {
        List<JsonObject> all;
        synchronized (store) { all = store.applicationsIn(state); }
        // Only _start and _end are read here; json-server also takes _limit and _page for slicing.
        int start = Math.max(0, r.qi("_start", 0)), end = Math.min(all.size(), r.qi("_end", all.size()));
        List<JsonObject> page = start < end ? all.subList(start, end) : List.of();
        return new Resp(200, array(page), Map.of("X-Total-Count", String.valueOf(all.size())));
    }

    /** The province / district / commune named by the first {@code depth} path ids. */
    private JsonObject place(Req r, int depth) {
        String[] levels = {"provinces", "districts", "communes"}, names = {"province", "district", "commune"};
        JsonObject at = store.geo;
        for (int i = 0; i < depth; i++) {
            String code = r.p(i + 1), what = names[i] + " " + code;
            at = list(at, levels[i]).stream().filter(o -> s(o, "code").equals(code)).findFirst().orElseThrow(() -> notFound(what));
        }
        return at;
    }

    /** Address superset: code and id, name and khmer, latin. */
    private static JsonArray addresses(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject o : items)
            out.add(obj("code", s(o, "code"), "id", s(o, "code"), "value", s(o, "code"), "name", s(o, "khmer"), "khmer", s(o, "khmer"), "latin", s(o, "latin")));
        return out;
    }

    // ------------------------------------------------------------------ C. content API

    private Resp appLanding(Req r) {
        Map<String, String> f = r.fields();
        if (!f.getOrDefault("device_id", "").isEmpty()) {
            JsonObject d = obj("device_id", f.get("device_id"), "device_os", f.getOrDefault("device_os", ""),
                    "device_name", f.getOrDefault("device_name", ""), "device_version", f.getOrDefault("device_version", ""),
                    "token", f.getOrDefault("device_token", ""), "app_version", f.getOrDefault("app_version", ""), "created_at", now());
            synchronized (store) {
                store.deviceInfos.removeIf(o -> s(o, "device_id").equals(f.get("device_id")));
                store.deviceInfos.add(d);
            }
        }
        JsonObject out = store.landing.deepCopy();
        if ("true".equalsIgnoreCase(f.getOrDefault("latest_news", "")) || "1".equals(f.get("latest_news")))
            out.add("posts", array(page(sortedPosts(p -> true), 1, PER_PAGE).stream().map(this::news).collect(Collectors.toList())));
        return ok(out);
    }

    private Resp posts(Req r) {
        String dept = r.q("department").trim(), cat = r.q("category").trim();
        String[] terms = r.q("keyword").trim().toLowerCase(Locale.ROOT).split("\\s+");
        Set<String> depts = dept.isEmpty() || dept.equals("0") ? null : store.deptAndDescendants(dept);
        int maxDay = r.qi("max_day", -1);
        // max_day counts back from the newest post in the data, so that the fixed data set stays stable
        LocalDateTime cutoff = maxDay <= 0 ? null : store.posts.stream().map(p -> LocalDateTime.parse(s(p, "published_at"), POST_DATE))
                .max(Comparator.naturalOrder()).orElse(LocalDateTime.now()).minusDays(maxDay);
        List<JsonObject> hits = sortedPosts(p -> (depts == null || depts.contains(s(p, "department_id")))
                && (cat.isEmpty() || cat.equals("0") || s(p, "category_id").equals(cat))
                && (cutoff == null || !LocalDateTime.parse(s(p, "published_at"), POST_DATE).isBefore(cutoff))
                && Arrays.stream(terms).allMatch(t -> store.postText.get(s(p, "id")).contains(t)));
        int page = Math.max(1, r.qi("page", 1)), per = Math.min(100, Math.max(1, r.qi("per_page", PER_PAGE)));
        JsonArray items = array(page(hits, page, per).stream().map(this::news).collect(Collectors.toList()));
        return ok(obj("posts", items, "page", page, "per_page", per, "total", hits.size()));
    }

    private List<JsonObject> sortedPosts(Predicate<JsonObject> keep) {
        return store.posts.stream().filter(keep)
                .sorted(Comparator.comparing((JsonObject p) -> s(p, "published_at")).reversed()).collect(Collectors.toList());
    }

    /** A post as a list item (News). */
    private JsonObject news(JsonObject p) {
        JsonObject n = new JsonObject();
        for (String k : List.of("id", "title", "published_at", "post_url", "feature_image", "kind", "status")) n.addProperty(k, s(p, k));
        n.addProperty("is_instance", false);
        n.add("json", JsonNull.INSTANCE);
        n.add("short_content", p.has("short_content") ? p.get("short_content").deepCopy() : array(List.of(obj("text", s(p, "summary")))));
        JsonObject cat = store.category(p.get("category_id").getAsInt());
        n.add("first_category", cat == null ? JsonNull.INSTANCE : cat.deepCopy());
        n.add("author", userBrief(s(p, "author_id")));
        n.add("department", deptBrief(store.deptById.get(s(p, "department_id"))));
        return n;
    }

    /** A post as NewsDetail: feature_image is an object, short_content a single Data, plus content rows. */
    private JsonObject detail(JsonObject p) {
        JsonObject d = news(p);
        d.add("feature_image", obj("url", s(p, "feature_image")));
        d.add("short_content", d.getAsJsonArray("short_content").get(0));
        d.add("content", p.has("content") ? p.get("content").deepCopy()
                : array(List.of(obj("type", "paragraph", "data", obj("text", s(p, "summary"))))));
        return d;
    }

    private Resp department(Req r) {
        JsonObject d = store.deptById.get(r.p(1));
        if (d == null) throw notFound("department " + r.p(1));
        return ok(wrap(deptOut(d, wantsCategories(r)), "department"));
    }

    private static boolean wantsCategories(Req r) {
        return !List.of("false", "0", "no").contains(r.q("is_categories").toLowerCase(Locale.ROOT));
    }

    private static JsonObject deptOut(JsonObject d, boolean categories) {
        JsonObject c = d.deepCopy();
        if (!categories) stripCategories(c);
        return c;
    }

    private static void stripCategories(JsonObject d) {
        d.add("categories", new JsonArray());
        for (JsonElement ch : d.getAsJsonArray("children")) stripCategories(ch.getAsJsonObject());
    }

    private static JsonElement deptBrief(JsonObject d) {
        if (d == null) return JsonNull.INSTANCE;
        JsonObject b = new JsonObject();
        for (String k : List.of("position", "id", "linkage", "name", "en_name", "cn_name", "avatar_url", "small_avatar_url", "display_type", "state", "max_day"))
            b.add(k, d.get(k).deepCopy());
        return b;
    }

    private Resp section(Req r) {
        JsonObject sec = find(store.sections, r.p(1), "section");
        String kw = r.q("keyword").trim().toLowerCase(Locale.ROOT);
        Predicate<JsonObject> match = o -> kw.isEmpty() || (s(o, "name") + " " + s(o, "en_name") + " " + s(o, "cn_name")).toLowerCase(Locale.ROOT).contains(kw);
        List<JsonObject> depts = new ArrayList<>(), grades = new ArrayList<>();
        for (JsonElement id : sec.getAsJsonArray("department_ids")) {
            JsonObject d = store.deptById.get(id.getAsString());
            if (d != null && match.test(d)) depts.add(d.deepCopy());
        }
        for (JsonElement id : sec.getAsJsonArray("grade_ids")) {
            JsonObject g = byId(list(store.elearning, "grades"), id.getAsString());
            if (g != null && match.test(g)) grades.add(gradeOut(g, r));
        }
        int page = Math.max(1, r.qi("page", 1)), per = Math.min(100, Math.max(1, r.qi("per_page", PER_PAGE)));
        return ok(obj("section", obj("id", s(sec, "id"), "name", s(sec, "name"), "name_en", s(sec, "name_en")),
                "departments", array(page(depts, page, per)), "grades", array(page(grades, page, per)),
                "page", page, "per_page", per, "total", depts.size() + grades.size()));
    }

    /** Schedules by station id, or by a department whose stream row names a station. */
    private Resp schedule(Req r) {
        String id = r.p(1);
        JsonObject d = store.deptById.get(id);
        if (d != null)
            for (JsonElement a : d.getAsJsonArray("additional"))
                if (s(a.getAsJsonObject(), "type").equals("stream")) id = s(a.getAsJsonObject().getAsJsonObject("data"), "id");
        JsonObject all = store.stations.getAsJsonObject("schedules"), st = store.station(id);
        if (!all.has(id)) throw notFound("schedule " + r.p(1));
        return ok(obj("id", id, "name", s(st, "name"), "schedules", all.get(id).deepCopy()));
    }

    private JsonObject structureBrief(JsonObject st) {
        return obj("id", st.get("id"), "title", s(st, "title"), "ancestry", st.get("ancestry"));
    }

    private Resp structure(Req r) {
        JsonObject st = find(store.structures, r.p(1), "structure");
        JsonArray sections = new JsonArray();
        Map<String, JsonElement> users = new LinkedHashMap<>();
        for (JsonObject sec : list(st, "sections")) {
            JsonArray us = new JsonArray();
            for (JsonElement id : sec.getAsJsonArray("user_ids")) {
                JsonElement u = userBrief(id.getAsString());
                us.add(u);
                users.putIfAbsent(id.getAsString(), u);
            }
            sections.add(obj("section", s(sec, "section"), "users", us));
        }
        return ok(obj("structure", structureBrief(st), "users", array(users.values()), "sections", sections));
    }

    private JsonObject user(String id) {
        JsonObject u = store.userById.get(id);
        if (u == null) throw notFound("user " + id);
        return u;
    }

    private JsonElement userBrief(String id) {
        JsonObject u = store.userById.get(id);
        return u == null ? JsonNull.INSTANCE
                : obj("id", s(u, "id"), "title", s(u, "title"), "name", s(u, "name"), "image", s(u, "image"), "avatar_url", s(u, "avatar_url"));
    }

    /** Episodes of one station (id), or the podcast stations when no id is given. */
    private Resp podcasts(Req r) {
        String id = r.q("id").trim();
        if (id.isEmpty())
            return ok(obj("podcasts", array(filter(list(store.stations, "stations"), st -> s(st, "station_type").equals("podcast")))));
        JsonObject st = store.station(id);
        if (st == null) throw notFound("station " + id);
        JsonObject eps = store.stations.getAsJsonObject("podcasts");
        JsonArray out = new JsonArray();
        if (eps.has(id))
            for (JsonElement e : eps.getAsJsonArray(id)) {
                JsonObject ep = e.getAsJsonObject().deepCopy();
                ep.addProperty("station_type", "podcast");
                ep.addProperty("station_id", id);
                out.add(ep);
            }
        return ok(obj("station", st.deepCopy(), "podcasts", out));
    }

    // ---- e-learning

    private JsonObject gradeOut(JsonObject g, Req r) {
        JsonObject o = g.deepCopy();
        o.addProperty("lesson_url", r.base() + "v1/grades/" + s(g, "id"));
        return o;
    }

    private JsonObject courseOut(JsonObject c) {
        JsonObject o = c.deepCopy();
        JsonObject g = byId(list(store.elearning, "grades"), s(c, "grade_id"));
        o.add("grade", g == null ? JsonNull.INSTANCE : obj("id", s(g, "id"), "name", s(g, "name"), "logo_url", s(g, "logo_url")));
        JsonObject sub = byId(list(store.elearning, "subjects"), s(c, "subject_id"));
        o.add("subject", sub == null ? JsonNull.INSTANCE : sub.deepCopy());
        return o;
    }

    private JsonObject lesson(JsonObject l, Req r) {
        JsonObject o = l.deepCopy();
        o.addProperty("lesson_url", r.base() + "v1/lessons/" + s(l, "id"));
        JsonObject c = byId(list(store.elearning, "courses"), s(l, "course_id"));
        o.add("course", c == null ? JsonNull.INSTANCE : courseOut(c));
        o.add("author", userBrief(s(l, "author_id")));
        return o;
    }

    private Resp grade(Req r) {
        JsonObject g = find(list(store.elearning, "grades"), r.p(1), "grade");
        return ok(obj("grade", gradeOut(g, r), "courses", array(filter(list(store.elearning, "courses"),
                c -> s(c, "grade_id").equals(s(g, "id"))).stream().map(this::courseOut).collect(Collectors.toList()))));
    }

    private Resp course(Req r) {
        JsonObject c = find(list(store.elearning, "courses"), r.p(1), "course");
        return ok(obj("course", courseOut(c), "lessons", array(filter(list(store.elearning, "lessons"),
                l -> s(l, "course_id").equals(s(c, "id"))).stream().map(l -> lesson(l, r)).collect(Collectors.toList()))));
    }

    // ---- e-library

    private Resp books(Req r) {
        String cat = r.q("filter_by[category_id]").trim(), aut = r.q("filter_by[author_id]").trim(), order = r.q("order_by");
        Comparator<JsonObject> by = order.equals("popular") ? Comparator.comparingInt(b -> -b.get("download_count").getAsInt())
                : order.equals("most_read") ? Comparator.comparingInt(b -> -b.get("view_count").getAsInt())
                : Comparator.comparing((JsonObject b) -> s(b, "published_at")).reversed();
        List<JsonObject> hits = filter(list(store.books, "books"),
                b -> (cat.isEmpty() || s(b, "category_id").equals(cat)) && (aut.isEmpty() || s(b, "author_id").equals(aut)));
        hits.sort(by);
        int page = Math.max(1, r.qi("page", 1)), per = Math.min(100, Math.max(1, r.qi("per_page", PER_PAGE)));
        return ok(obj("books", array(page(hits, page, per).stream().map(this::bookOut).collect(Collectors.toList())),
                "page", page, "per_page", per, "total", hits.size()));
    }

    private JsonObject bookOut(JsonObject b) {
        JsonObject o = b.deepCopy();
        o.add("category", byId(list(store.books, "categories"), s(b, "category_id")));
        o.add("author", byId(list(store.books, "authors"), s(b, "author_id")));
        return o;
    }

    private Resp bookLanding(Req r) {
        List<JsonObject> all = list(store.books, "books");
        JsonObject landing = store.books.getAsJsonObject("landing");
        JsonArray sliders = new JsonArray(), sections = new JsonArray();
        for (JsonElement id : landing.getAsJsonArray("slider_ids")) {
            JsonObject b = byId(all, id.getAsString());
            if (b != null) sliders.add(bookOut(b));
        }
        for (JsonObject sec : list(landing, "sections")) {
            String type = s(sec, "type");
            List<JsonObject> bs = filter(all, b -> !type.equals("1") || s(b, "category_id").equals(s(sec, "category_id")));
            bs.removeIf(b -> type.equals("2") && !s(b, "author_id").equals(s(sec, "author_id")));
            bs.sort(Comparator.comparingInt(b -> -b.get(type.equals("3") ? "download_count" : "view_count").getAsInt()));
            JsonObject o = sec.deepCopy();
            o.add("books", array(page(bs, 1, 6).stream().map(this::bookOut).collect(Collectors.toList())));
            sections.add(o);
        }
        List<JsonObject> latest = new ArrayList<>(all);
        latest.sort(Comparator.comparing((JsonObject b) -> s(b, "published_at")).reversed());
        return ok(obj("sliders", sliders, "sections", sections,
                "books", array(page(latest, 1, PER_PAGE).stream().map(this::bookOut).collect(Collectors.toList()))));
    }

    // ---- files

    /** A file of data/files as it is stored, typed by its name. */
    private Resp file(Req r) throws IOException {
        Path f = store.files.resolve(r.p(1));
        if (!Files.isRegularFile(f)) throw notFound("file " + r.p(1));
        String type = URLConnection.guessContentTypeFromName(f.toString());
        return new Resp(200, null, Map.of("Content-Type", type == null ? "application/octet-stream" : type), Files.readAllBytes(f));
    }

    // ------------------------------------------------------------------ helpers

    private static JsonObject find(List<JsonObject> items, String id, String what) {
        JsonObject o = byId(items, id);
        if (o == null) throw notFound(what + " " + id);
        return o;
    }

    private static <T> List<T> filter(List<T> items, Predicate<T> keep) {
        return items.stream().filter(keep).collect(Collectors.toCollection(ArrayList::new));
    }

    private static <T> List<T> page(List<T> items, int page, int per) {
        int from = (page - 1) * per;
        return from >= items.size() ? List.of() : items.subList(from, Math.min(items.size(), from + per));
    }

    /** The object at the root and again under each wrapper key (the superset the spec recommends). */
    private static JsonObject wrap(JsonObject o, String... keys) {
        JsonObject out = o.deepCopy();
        for (String k : keys) out.add(k, o.deepCopy());
        return out;
    }

    /** obj("k1", v1, "k2", v2, ...) with String, Number, Boolean or JsonElement values. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static String now() { return Instant.now().truncatedTo(ChronoUnit.MILLIS).toString(); }

    private static Resp ok(JsonElement body) { return new Resp(200, body, Map.of()); }

    private static HttpError notFound(String what) { return new HttpError(404, "not_found", what + " not found"); }

    // ------------------------------------------------------------------ HTTP plumbing

    private interface Handler { Resp handle(Req r) throws IOException; }

    private record Route(String method, Pattern path, Handler handler) { }

    private record Resp(int status, JsonElement body, Map<String, String> headers, byte[] data) {
        Resp(int status, JsonElement body, Map<String, String> headers) { this(status, body, headers, null); }
    }

    private record Part(String name, String filename, String contentType, byte[] data) {
        String text() { return new String(data, UTF_8); }
    }

    private static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;
        HttpError(int status, String code, String message) { super(message); this.status = status; this.code = code; }
    }

    private void on(String method, String regex, Handler h) { routes.add(new Route(method, Pattern.compile(regex), h)); }

    private void handle(HttpExchange ex) throws IOException {
        Resp resp;
        String base = "";
        try (InputStream in = ex.getRequestBody()) {
            Req r = new Req(ex, in.readAllBytes());
            base = r.base();
            resp = dispatch(r);
        } catch (HttpError e) {
            resp = new Resp(e.status, obj("error", e.code, "error_description", e.getMessage(), "status", e.status), Map.of());
        } catch (RuntimeException e) {
            e.printStackTrace();
            resp = new Resp(500, obj("error", "server_error", "error_description", String.valueOf(e), "status", 500), Map.of());
        }
        byte[] out = resp.data != null ? resp.data : resp.body == null ? new byte[0] : GSON.toJson(resp.body).replace(BASE, base).getBytes(UTF_8);
        Headers h = ex.getResponseHeaders();
        if (resp.body != null) h.set("Content-Type", "application/json; charset=utf-8");
        resp.headers.forEach(h::set);
        if (verbose) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + resp.status);
        ex.sendResponseHeaders(resp.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private Resp dispatch(Req r) throws IOException {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (route.method.equals(r.method)) {
                r.m = m;
                return route.handler.handle(r);
            }
        }
        if (pathKnown) throw new HttpError(405, "method_not_allowed", r.method + " " + r.path + " is not allowed");
        throw notFound("path " + r.path);
    }

    /** One request: method, normalized path (no trailing slash), query, headers and body. */
    private final class Req {
        final String method, path;
        final Map<String, String> query;
        final Headers headers;
        final byte[] body;
        Matcher m;

        Req(HttpExchange ex, byte[] body) {
            this.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String p = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            this.path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            this.query = urlDecoded(ex.getRequestURI().getRawQuery());
            this.headers = ex.getRequestHeaders();
            this.body = body;
        }

        String p(int i) { return m.group(i); }

        String q(String k) { return query.getOrDefault(k, ""); }

        int qi(String k, int def) {
            try { return Integer.parseInt(q(k).trim()); } catch (NumberFormatException e) { return def; }
        }

        String header(String k) { return headers.getFirst(k) == null ? "" : headers.getFirst(k); }

        String base() {
            return "http://" + (header("Host").isEmpty() ? "127.0.0.1:" + port() : header("Host")) + "/";
        }

        /** Fields of a form-urlencoded, multipart or JSON body. */
        Map<String, String> fields() {
            String ct = header("Content-Type").toLowerCase(Locale.ROOT);
            if (ct.startsWith("multipart/")) {
                Map<String, String> f = new LinkedHashMap<>();
                for (Part p : multipart()) if (p.filename == null && p.name != null) f.put(p.name, p.text());
                return f;
            }
            if (ct.contains("json")) {
                Map<String, String> f = new LinkedHashMap<>();
                try {
                    JsonElement e = JsonParser.parseString(new String(body, UTF_8));
                    if (!e.isJsonObject()) throw new HttpError(400, "invalid_request", "JSON body must be an object");
                    e.getAsJsonObject().entrySet().forEach(en -> f.put(en.getKey(), s(e.getAsJsonObject(), en.getKey())));
                } catch (JsonParseException x) {
                    throw new HttpError(400, "invalid_request", "bad JSON: " + x.getMessage());
                }
                return f;
            }
            return urlDecoded(new String(body, ISO_8859_1));
        }

        List<Part> multipart() {
            String ct = header("Content-Type");
            Matcher b = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?").matcher(ct);
            if (!ct.toLowerCase(Locale.ROOT).startsWith("multipart/") || !b.find())
                throw new HttpError(400, "invalid_request", "a multipart/form-data body is required");
            String all = new String(body, ISO_8859_1), delim = "--" + b.group(1);
            List<Part> parts = new ArrayList<>();
            int pos = all.indexOf(delim);
            while (pos >= 0 && !all.startsWith("--", pos + delim.length())) {
                int headEnd = all.indexOf("\r\n\r\n", pos), next = all.indexOf("\r\n" + delim, headEnd + 4);
                if (headEnd < 0 || next < 0) break;
                String head = new String(all.substring(pos + delim.length(), headEnd).getBytes(ISO_8859_1), UTF_8);
                String type = "text/plain";
                for (String line : head.split("\r\n"))
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) type = line.substring(13).trim();
                parts.add(new Part(headerParam(head, "name"), headerParam(head, "filename"), type,
                        all.substring(headEnd + 4, next).getBytes(ISO_8859_1)));
                pos = next + 2;
            }
            return parts;
        }
    }

    private static String headerParam(String head, String key) {
        Matcher m = Pattern.compile("(?i)(?:^|;)\\s*" + key + "=(?:\"([^\"]*)\"|([^;\\s]*))").matcher(head.replace("\r\n", ";"));
        return m.find() ? (m.group(1) != null ? m.group(1) : m.group(2)) : null;
    }

    private static Map<String, String> urlDecoded(String s) {
        Map<String, String> out = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return out;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8);
            out.putIfAbsent(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return out;
    }
}
