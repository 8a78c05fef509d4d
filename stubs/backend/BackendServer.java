// Stand-in for the app's backend (its HTTP API is not available here): a small working HTTP server
// on the loopback interface that answers every method of app.network.ApiService from the catalogue
// in stubs/backend/data/catalog.json and from what earlier requests stored (accounts, favourites,
// history, resume points, comments, ratings, reports, views). Nothing can make an account paid.
// Start it with BackendServer.start(port); it returns its base URL and sets the system property
// "norvofen.server", which app.paging2.AdConstants reads.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** Items per Laravel page unless the request asks for per_page. */
    public static final int PER_PAGE = 12;

    private static BackendServer running;

    private final HttpServer server;
    private final ExecutorService executor;
    private final String base;
    final Catalog catalog;
    final Accounts accounts;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Integer> views = new HashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> suggestions = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int installs;
    private int nextComment = 1;
    private int nextReport = 1;

    private interface Handler {
        void handle(Exchange x) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(sb, "([^/]+)");
            }
            m.appendTail(sb);
            this.pattern = Pattern.compile(sb.toString());
        }
    }

    private BackendServer(int port) throws IOException {
        catalog = Catalog.load();
        accounts = new Accounts(Catalog.array(catalog.data, "users"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        base = "http://localhost:" + server.getAddress().getPort() + "/";
        routes();
        server.createContext("/", http -> {
            try {
                Exchange x = new Exchange(http);
                dispatch(x);
            } catch (RuntimeException e) {
                byte[] msg = ("{\"message\":\"server error: " + e + "\"}").getBytes(StandardCharsets.UTF_8);
                http.sendResponseHeaders(500, msg.length);
                http.getResponseBody().write(msg);
            } finally {
                http.close();
            }
        });
        // The server's dispatcher thread takes its daemon flag from the thread that starts it, so a
        // daemon thread starts it and a running server never keeps the JVM alive.
        Thread starter = new Thread(server::start, "backend-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Starts the server on 127.0.0.1 (port 0 picks a free one), points the app at it through the
     * system property "norvofen.server" and returns its base URL, e.g. http://localhost:8085/.
     * A server already running is stopped first.
     */
    public static synchronized String start(int port) throws IOException {
        stop();
        running = new BackendServer(port);
        System.setProperty("norvofen.server", running.base);
        return running.base;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.executor.shutdownNow();
            running = null;
        }
    }

    /** The base URL of the running server, or null. */
    public static synchronized String baseUrl() {
        return running == null ? null : running.base;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
        System.out.println("backend stand-in at " + start(port));
        Thread.currentThread().join();
    }

    private void dispatch(Exchange x) throws IOException {
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(x.path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            String method = x.method.equals("HEAD") ? "GET" : x.method;
            if (!r.method.equals(method)) {
                continue;
            }
            for (int i = 0; i < r.names.size(); i++) {
                x.pathParams.put(r.names.get(i), Exchange.decode(m.group(i + 1)));
            }
            synchronized (this) {
                r.handler.handle(x);
            }
            return;
        }
        x.error(pathKnown ? 405 : 404, pathKnown ? "Method not allowed." : "Not found.");
    }

    private void get(String path, Handler h) {
        routes.add(new Route("GET", path, h));
    }

    private void post(String path, Handler h) {
        routes.add(new Route("POST", path, h));
    }

    private void delete(String path, Handler h) {
        routes.add(new Route("DELETE", path, h));
    }

    // ---------------------------------------------------------------------------------------
    // Routes, grouped as in ApiService

    private void routes() {
        // App start
        get("api/settings", x -> x.json(200, wire(catalog.data.get("settings"))));
        post("api/install", x -> {
            installs++;
            x.json(200, status(1, "installed", "installs: " + installs));
        });
        post("api/signature", x -> {
            boolean known = Catalog.containsId(Catalog.array(app(), "signatures"), nz(x.param("signature")));
            x.json(200, status(known ? 1 : 0, known ? "match" : "mismatch",
                    known ? "signature registered" : "signature not registered"));
        });
        get("api/purchase/{code}", x -> {
            JsonObject purchase = find(Catalog.array(app(), "purchases"), "code", x.param("code"));
            if (purchase == null) {
                x.error(404, "Purchase code not found.");
            } else {
                x.json(200, wire(purchase));
            }
        });
        post("api/access-code", x -> {
            boolean known = Catalog.containsId(Catalog.array(app(), "access_codes"), nz(x.param("code")));
            x.json(200, status(known ? 1 : 0, known ? "match" : "mismatch",
                    known ? "access code accepted" : "unknown access code"));
        });

        // Accounts
        post("api/register", this::register);
        post("api/login", x -> {
            Accounts.User u = accounts.byEmail(x.param("email"));
            if (u == null || !Accounts.matches(u.password, x.param("password"))) {
                x.error(401, "These credentials do not match our records.");
                return;
            }
            x.json(200, token(accounts.signIn(u, x.header("User-Agent"))));
        });
        post("api/login/social", x -> x.error(401, "No account is linked to this sign-in."));
        post("api/password/email", x -> {
            Accounts.User u = accounts.byEmail(x.param("email"));
            if (u == null) {
                x.error(404, "We can't find a user with that email address.");
                return;
            }
            accounts.resetRequests.put(u.email, Instant.now().toString());
            x.json(200, status(1, "sent", "We have emailed your password reset link."));
        });
        post("api/password/reset", this::resetPassword);
        post("api/logout", x -> {
            if (user(x) == null) {
                return;
            }
            accounts.signOut(x.bearer());
            x.json(200, status(1, "logged_out", "Signed out."));
        });
        get("api/user", x -> withUser(x, u -> x.json(200, accounts.json(u, base))));
        post("api/user/update", this::updateUser);
        post("api/user/avatar", x -> withUser(x, u -> {
            byte[] image = x.files.get("avatar");
            if (image == null) {
                image = x.files.values().stream().findFirst().orElse(null);
            }
            if (image == null || image.length == 0) {
                x.error(422, "The avatar must be an image.");
                return;
            }
            String name = "uploads/avatars/user-" + u.id + "-" + (uploads.size() + 1);
            uploads.put(name, image);
            u.avatar = base + name;
            x.json(200, accounts.json(u, base));
        }));
        post("api/email/resend", x -> withUser(x, u -> {
            if (u.verified) {
                x.error(422, "The email address is already verified.");
                return;
            }
            u.mailsSent++;
            x.json(200, status(1, "sent", "Verification emails sent: " + u.mailsSent));
        }));
        post("api/user/delete", x -> withUser(x, u -> {
            accounts.delete(u);
            JsonObject o = new JsonObject();
            o.addProperty("message", "Account deleted.");
            o.addProperty("status", "deleted");
            x.json(200, o);
        }));
        get("api/user/profiles", x -> withUser(x, u -> x.json(200, accounts.json(u, base))));
        post("api/user/profiles", x -> withUser(x, u -> {
            String name = nz(x.param("name")).trim();
            if (name.isEmpty()) {
                x.error(422, "The name field is required.");
            } else if (u.profiles.size() >= Accounts.MAX_PROFILES) {
                x.error(422, "An account has at most " + Accounts.MAX_PROFILES + " profiles.");
            } else if (u.profiles.stream().anyMatch(p -> p.name.equalsIgnoreCase(name))) {
                x.error(422, "A profile with this name already exists.");
            } else {
                accounts.addProfile(u, name);
                x.json(201, accounts.json(u, base));
            }
        }));
        post("api/user/profiles/avatar", x -> withUser(x, u -> {
            Accounts.Profile p = accounts.profile(u, parseInt(x.param("profile_id")));
            byte[] image = x.files.values().stream().findFirst().orElse(null);
            if (p == null) {
                x.error(404, "Profile not found.");
            } else if (image == null || image.length == 0) {
                x.error(422, "The image must be a file.");
            } else {
                String name = "uploads/profiles/profile-" + p.id + "-" + (uploads.size() + 1);
                uploads.put(name, image);
                p.avatar = base + name;
                x.json(200, accounts.json(u, base));
            }
        }));
        post("api/user/profiles/{id}/select", x -> withUser(x, u -> {
            Accounts.Profile p = accounts.profile(u, parseInt(x.param("id")));
            if (p == null) {
                x.error(404, "Profile not found.");
                return;
            }
            u.selectedProfile = p.id;
            x.json(200, accounts.json(u, base));
        }));
        get("api/user/devices", x -> withUser(x, u -> x.json(200, accounts.json(u, base))));
        delete("api/user/devices/{id}", x -> withUser(x, u -> {
            if (!accounts.removeDevice(u, x.param("id"))) {
                x.error(404, "Device not found.");
                return;
            }
            x.json(200, accounts.json(u, base));
        }));

        // Plans and subscriptions
        get("api/plans", x -> {
            JsonObject o = new JsonObject();
            o.add("plans", wire(catalog.data.get("plans")));
            Accounts.User u = accounts.userFor(x.bearer());
            o.addProperty("subscribed", 0);
            o.addProperty("status", u == null ? "guest" : "unpaid");
            x.json(200, o);
        });
        post("api/subscription", x -> withUser(x, u -> {
            if (find(Catalog.array(catalog.data, "plans"), "id", x.param("plan_id")) == null) {
                x.error(404, "Plan not found.");
            } else {
                // The payment providers here are stand-ins that never take a payment, so no payment
                // id is ever known to this server.
                x.error(402, "Payment " + nz(x.param("payment_id")) + " was not completed.");
            }
        }));
        // No account is ever paid here, so every account has no subscription to report.
        get("api/subscription/status", x -> withUser(x, u -> x.json(200, status(200, "none", null))));
        get("api/subscription/stripe/status", x -> withUser(x, u -> x.json(200, status(200, "none", null))));
        post("api/subscription/cancel", x -> withUser(x, u -> x.error(422, "There is no active subscription to cancel.")));
        post("api/subscription/stripe/cancel", x -> withUser(x, u -> x.error(422, "There is no active subscription to cancel.")));
        post("api/coupons/redeem", x -> withUser(x, u -> {
            JsonObject coupon = find(Catalog.array(catalog.data, "coupons"), "code", nz(x.param("code")).trim());
            if (coupon == null) {
                x.error(404, "This coupon does not exist.");
            } else {
                x.error(422, "This coupon is " + Catalog.str(coupon, "_state") + ".");
            }
        }));

        // Catalog
        get("api/home", x -> x.json(200, home()));
        get("api/search/{query}", x -> {
            String q = nz(x.param("query"));
            JsonObject o = new JsonObject();
            JsonArray data = new JsonArray();
            if (q.trim().length() > 0) {
                for (JsonObject item : catalog.list(Catalog.KINDS)) {
                    if (Catalog.matches(item, q)) {
                        data.add(summary(item));
                    }
                }
            }
            o.add("data", data);
            x.json(200, o);
        });
        get("api/genres", x -> x.json(200, wrap("genres", wire(catalog.data.get("genres")))));
        get("api/streaming/genres", x -> x.json(200, wrap("genres", wire(catalog.data.get("streaming_genres")))));
        get("api/networks", x -> x.json(200, wrap("networks", wire(catalog.data.get("networks")))));
        get("api/languages", x -> x.json(200, wire(catalog.data.get("languages"))));
        get("api/collections", x -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : Catalog.array(catalog.data, "collections")) {
                JsonObject c = (JsonObject) wire(e);
                c.add("movies", summaries(ids(e.getAsJsonObject(), "_items")));
                out.add(c);
            }
            x.json(200, out);
        });
        get("api/upcoming", x -> {
            List<JsonObject> list = catalog.list("upcoming");
            list.sort(Comparator.comparing(o -> nz(Catalog.str(o, "release_date"))));
            x.json(200, wrap("upcoming", wireAll(list)));
        });
        get("api/upcoming/{id}", x -> {
            JsonObject u = catalog.byName("upcoming", x.param("id"));
            if (u == null) {
                x.error(404, "Not found.");
            } else {
                x.json(200, wire(u));
            }
        });
        get("api/movies/{id}", x -> details(x, "movies"));
        get("api/series/{id}", x -> details(x, "series"));
        get("api/animes/{id}", x -> details(x, "animes"));
        get("api/streaming/{id}", x -> details(x, "streaming"));
        get("api/relateds/{id}", x -> {
            JsonObject item = catalog.item(x.param("id"));
            if (item == null) {
                x.error(404, "Not found.");
                return;
            }
            JsonArray list = new JsonArray();
            for (JsonObject o : catalog.relateds(item)) {
                list.add(summary(o));
            }
            x.json(200, wrap("relateds", list));
        });
        get("api/casts/imdb/{id}", x -> castsOf(x, "imdb_external_id", true));
        get("api/casts/tmdb/{id}", x -> castsOf(x, "tmdb_id", false));
        get("api/casters/{id}", x -> {
            JsonObject cast = catalog.byName("casts", x.param("id"));
            if (cast == null) {
                x.error(404, "Not found.");
                return;
            }
            JsonObject o = (JsonObject) wire(cast);
            JsonArray credits = new JsonArray();
            for (JsonObject item : castMedia(x.param("id"))) {
                credits.add(summary(item));
            }
            o.add("credits", credits);
            x.json(200, o);
        });
        get("api/streaming", x -> x.json(200, page(x, catalog.list("streaming"))));
        // The genre "streaming" is every channel (the home screen's live TV list asks for it).
        get("api/streaming/genre/{id}", x -> x.json(200, page(x, Catalog.filter(catalog.list("streaming"),
                o -> "streaming".equals(x.param("id")) || Catalog.hasGenre(o, x.param("id"))))));
        get("api/media/paginate/{key}", x -> {
            List<JsonObject> list = listing(x.param("key"));
            if (list == null) {
                x.error(404, "Unknown list.");
            } else {
                x.json(200, page(x, list));
            }
        });
        get("api/genres/{type}/{id}", x -> {
            String kind = kind(x.param("type"));
            if (kind == null) {
                x.error(404, "Unknown type.");
                return;
            }
            x.json(200, page(x, sorted(Catalog.filter(catalog.list(kind), o -> Catalog.hasGenre(o, x.param("id"))))));
        });
        get("api/languages/{code}/media", x -> x.json(200, page(x, sorted(Catalog.filter(
                catalog.list("movies", "series", "animes"), o -> x.param("code").equalsIgnoreCase(Catalog.str(o, "_language")))))));
        get("api/casters/{id}/media", x -> x.json(200, page(x, castMedia(x.param("id")))));

        // Seasons, episodes, subtitles
        get("api/series/seasons/{id}", x -> season(x, "series"));
        get("api/animes/seasons/{id}", x -> season(x, "animes"));
        get("api/episodes/{id}", x -> episode(x, null));
        get("api/animes/episodes/{id}", x -> episode(x, "animes"));
        get("api/movies/{id}/subtitles", x -> {
            JsonObject item = catalog.item("movies", x.param("id"));
            if (item == null) {
                x.error(404, "Not found.");
            } else {
                x.json(200, wrap("substitles", wire(item.get("substitles"))));
            }
        });
        get("api/episodes/{id}/subtitles", x -> episodeSubtitles(x, "series"));
        get("api/animes/episodes/{id}/subtitles", x -> episodeSubtitles(x, "animes"));
        get("api/subtitles/search", this::searchSubtitles);

        // My list, history, resume, views
        get("api/favorites", x -> withUser(x, u -> {
            JsonArray list = new JsonArray();
            for (String id : accounts.favoritesOf(u)) {
                JsonObject item = catalog.item(id);
                if (item != null) {
                    list.add(summary(item));
                }
            }
            x.json(200, list);
        }));
        post("api/favorites/{id}", x -> withUser(x, u -> {
            String id = x.param("id");
            if (catalog.item(id) == null) {
                x.error(404, "Not found.");
            } else if (!accounts.favoritesOf(u).add(id)) {
                x.json(200, status(1, "exists", "Already in my list."));
            } else {
                x.json(201, status(1, "added", "Added to my list."));
            }
        }));
        delete("api/favorites/{id}", x -> withUser(x, u -> {
            if (accounts.favoritesOf(u).remove(x.param("id"))) {
                x.json(200, status(1, "removed", "Removed from my list."));
            } else {
                x.error(404, "Not in my list.");
            }
        }));
        get("api/favorites/{id}/status", x -> withUser(x, u -> {
            boolean in = accounts.favoritesOf(u).contains(x.param("id"));
            x.json(200, status(in ? 1 : 0, in ? "favorite" : "not_favorite", in ? "In my list." : "Not in my list."));
        }));
        post("api/history/{id}", x -> withUser(x, u -> {
            String id = x.param("id");
            String profile = x.param("profile_id");
            String user = x.param("user_id");
            String owner;
            if (!catalog.exists(id)) {
                x.error(404, "Not found.");
                return;
            } else if (profile != null && !profile.isEmpty()) {
                if (accounts.profile(u, parseInt(profile)) == null) {
                    x.error(404, "Profile not found.");
                    return;
                }
                owner = u.id + "/" + parseInt(profile);
            } else if (user != null && !user.isEmpty()) {
                if (parseInt(user) != u.id) {
                    x.error(403, "History can only be kept for yourself.");
                    return;
                }
                owner = u.id + "/0";
            } else {
                x.error(422, "The user_id or profile_id field is required.");
                return;
            }
            accounts.history.computeIfAbsent(owner, k -> new java.util.LinkedHashMap<>()).put(id, Instant.now().toString());
            x.json(200, status(1, "saved", "Added to history."));
        }));
        delete("api/history/{id}", x -> withUser(x, u -> {
            boolean removed = false;
            for (Map.Entry<String, java.util.LinkedHashMap<String, String>> e : accounts.history.entrySet()) {
                if (e.getKey().startsWith(u.id + "/") && e.getValue().remove(x.param("id")) != null) {
                    removed = true;
                }
            }
            if (removed) {
                x.json(200, status(1, "removed", "Removed from history."));
            } else {
                x.error(404, "Not in history.");
            }
        }));
        post("api/resume", this::saveResume);
        get("api/resume/{id}", x -> withUser(x, u -> {
            int profile = x.intParam("profile_id", 0);
            JsonObject r = accounts.resumes.get(u.id + "/" + profile + "/" + x.param("id"));
            if (r == null) {
                x.error(404, "No resume point.");
            } else {
                x.json(200, r);
            }
        }));
        post("api/movies/{id}/view", x -> view(x, "movies"));
        post("api/series/{id}/view", x -> view(x, "series"));

        // Comments, ratings, reports
        get("api/comments/{id}", x -> {
            String id = x.param("id");
            if (!catalog.exists(id)) {
                x.error(404, "Not found.");
                return;
            }
            JsonArray list = new JsonArray();
            for (JsonObject c : comments) {
                if (id.equals(Catalog.str(c, "media_id"))) {
                    list.add(c);
                }
            }
            x.json(200, wrap("comments", list));
        });
        post("api/comments", x -> withUser(x, u -> {
            String text = nz(x.param("comment")).trim();
            String id = x.param("media_id");
            if (!catalog.exists(id)) {
                x.error(404, "Not found.");
            } else if (text.isEmpty()) {
                x.error(422, "The comment field is required.");
            } else {
                JsonObject c = new JsonObject();
                c.addProperty("id", nextComment++);
                c.addProperty("comments_message", text);
                c.addProperty("media_id", id);
                c.addProperty("user_id", u.id);
                c.addProperty("profile_id", u.selectedProfile);
                c.addProperty("user_name", u.name);
                c.addProperty("user_avatar", u.avatar);
                c.addProperty("created_at", Instant.now().toString());
                comments.add(c);
                x.json(201, c);
            }
        }));
        delete("api/comments/{id}", x -> withUser(x, u -> {
            int id = parseInt(x.param("id"));
            for (JsonObject c : comments) {
                if (Catalog.num(c, "id", -1) == id) {
                    if (Catalog.num(c, "user_id", -1) != u.id) {
                        x.error(403, "Only its author may delete a comment.");
                    } else {
                        comments.remove(c);
                        x.json(200, status(1, "deleted", "Comment deleted."));
                    }
                    return;
                }
            }
            x.error(404, "Not found.");
        }));
        post("api/ratings", x -> withUser(x, u -> {
            String id = x.param("media_id");
            double rating;
            try {
                rating = Double.parseDouble(nz(x.param("rating")));
            } catch (NumberFormatException e) {
                rating = -1;
            }
            if (catalog.item(id) == null) {
                x.error(404, "Not found.");
            } else if (rating < 0 || rating > 10) {
                x.error(422, "The rating must be between 0 and 10.");
            } else {
                accounts.ratings.computeIfAbsent(id, k -> new HashMap<>()).put(u.id, rating);
                JsonObject o = new JsonObject();
                o.addProperty("message", "Rating saved.");
                o.addProperty("media_id", id);
                o.addProperty("type", x.param("type"));
                o.addProperty("rating", rating);
                o.addProperty("vote_average", voteAverage(catalog.item(id)));
                o.addProperty("vote_count", accounts.ratings.get(id).size());
                x.json(200, o);
            }
        }));
        post("api/suggestions", x -> {
            if (nz(x.param("message")).trim().isEmpty()) {
                x.error(422, "The suggestion is empty.");
                return;
            }
            JsonObject r = new JsonObject();
            r.addProperty("name", nz(x.param("name")));
            r.addProperty("message", nz(x.param("message")));
            r.addProperty("created_at", Instant.now().toString());
            suggestions.add(r);
            x.json(201, status(201, "sent", "Thank you for your suggestion."));
        });
        post("api/reports", x -> {
            Accounts.User u = accounts.userFor(x.bearer());
            JsonObject r = new JsonObject();
            r.addProperty("id", nextReport++);
            r.addProperty("title", nz(x.param("title")));
            r.addProperty("message", nz(x.param("message")));
            r.addProperty("status", "sent");
            r.addProperty("user_id", u == null ? null : u.id);
            r.addProperty("created_at", Instant.now().toString());
            reports.add(r);
            x.json(201, r);
        });

        // The link resolver's extraction call: a host page this server handed out, resolved to
        // its files, one per quality.
        get("api/resolve", x -> {
            String url = nz(x.param("url"));
            String prefix = base + "host/";
            JsonObject[] video = url.startsWith(prefix) ? catalog.videos.get(url.substring(prefix.length())) : null;
            if (video == null) {
                x.error(404, "This link cannot be resolved.");
                return;
            }
            JsonArray out = new JsonArray();
            for (JsonElement q : Catalog.array(video[1], "_qualities")) {
                JsonObject s = new JsonObject();
                String quality = q.getAsString();
                s.addProperty("quality", quality);
                s.addProperty("label", quality);
                s.addProperty("url", base + "media/" + Catalog.str(video[1], "id") + "-" + quality + ".wav");
                out.add(s);
            }
            x.json(200, out);
        });

        // Files
        get("media/{name}", x -> {
            String name = x.param("name");
            if (!catalog.media.contains(name)) {
                x.error(404, "Not found.");
                return;
            }
            x.send(200, "audio/wav", MediaFiles.wav(name, 2));
        });
        get("host/{id}", x -> {
            if (!catalog.videos.containsKey(x.param("id"))) {
                x.error(404, "Not found.");
                return;
            }
            x.send(200, "text/html; charset=utf-8", ("<html><body><video src=\"" + base + "media/" + x.param("id")
                    + ".wav\"></video></body></html>").getBytes(StandardCharsets.UTF_8));
        });
        get("images/{name}", x -> x.send(200, "image/png", MediaFiles.png(x.param("name"), 4, 6)));
        get("image/logo", x -> x.send(200, "image/png", MediaFiles.png("logo", 8, 4)));
        get("subtitles/{name}", this::subtitleFile);
        get("uploads/{dir}/{name}", x -> {
            byte[] b = uploads.get("uploads/" + x.param("dir") + "/" + x.param("name"));
            if (b == null) {
                x.error(404, "Not found.");
            } else {
                x.send(200, "application/octet-stream", b);
            }
        });
    }

    // ---------------------------------------------------------------------------------------
    // Accounts

    private interface UserHandler {
        void handle(Accounts.User u) throws IOException;
    }

    /** The signed-in user, or null after answering 401. */
    private Accounts.User user(Exchange x) throws IOException {
        Accounts.User u = accounts.userFor(x.bearer());
        if (u == null) {
            x.error(401, "Unauthenticated.");
        }
        return u;
    }

    private void withUser(Exchange x, UserHandler h) throws IOException {
        Accounts.User u = user(x);
        if (u != null) {
            h.handle(u);
        }
    }

    private JsonObject token(String token) {
        JsonObject o = new JsonObject();
        o.addProperty("message", "Signed in.");
        o.addProperty("status", "success");
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", 31536000);
        o.addProperty("access_token", token);
        o.addProperty("refresh_token", token);
        return o;
    }

    private void register(Exchange x) throws IOException {
        String name = nz(x.param("name")).trim();
        String email = nz(x.param("email")).trim();
        String password = nz(x.param("password"));
        if (name.isEmpty()) {
            x.error(422, "The name field is required.");
        } else if (!Accounts.validEmail(email)) {
            x.error(422, "The email must be a valid email address.");
        } else if (password.length() < Accounts.MIN_PASSWORD) {
            x.error(422, "The password must be at least " + Accounts.MIN_PASSWORD + " characters.");
        } else if (accounts.byEmail(email) != null) {
            x.error(422, "The email has already been taken.");
        } else {
            Accounts.User u = accounts.create(name, email, password);
            x.json(201, token(accounts.signIn(u, x.header("User-Agent"))));
        }
    }

    private void resetPassword(Exchange x) throws IOException {
        Accounts.User u = accounts.byEmail(x.param("email"));
        String password = nz(x.param("password"));
        if (u == null || !accounts.resetRequests.containsKey(u.email)) {
            x.error(404, "No password reset was asked for this email address.");
        } else if (u.phone != null && !u.phone.equals(x.param("phone"))) {
            x.error(422, "The phone number does not match the account.");
        } else if (password.length() < Accounts.MIN_PASSWORD) {
            x.error(422, "The password must be at least " + Accounts.MIN_PASSWORD + " characters.");
        } else if (!password.equals(x.param("password_confirmation"))) {
            x.error(422, "The password confirmation does not match.");
        } else {
            u.password = password;
            accounts.resetRequests.remove(u.email);
            for (Accounts.Device d : new ArrayList<>(u.devices)) {
                accounts.removeDevice(u, String.valueOf(d.id));
            }
            x.json(200, status(1, "reset", "Your password has been reset."));
        }
    }

    private void updateUser(Exchange x) throws IOException {
        withUser(x, u -> {
            String email = x.param("email");
            String name = x.param("name");
            String password = x.param("password");
            if (email != null && !email.trim().isEmpty()) {
                Accounts.User other = accounts.byEmail(email);
                if (!Accounts.validEmail(email.trim())) {
                    x.error(422, "The email must be a valid email address.");
                    return;
                }
                if (other != null && other != u) {
                    x.error(422, "The email has already been taken.");
                    return;
                }
            }
            if (password != null && !password.isEmpty() && password.length() < Accounts.MIN_PASSWORD) {
                x.error(422, "The password must be at least " + Accounts.MIN_PASSWORD + " characters.");
                return;
            }
            if (email != null && !email.trim().isEmpty()) {
                u.email = email.trim().toLowerCase(Locale.ROOT);
            }
            if (name != null && !name.trim().isEmpty()) {
                u.name = name.trim();
            }
            if (password != null && !password.isEmpty()) {
                u.password = password;
            }
            x.json(200, accounts.json(u, base));
        });
    }

    private void saveResume(Exchange x) throws IOException {
        withUser(x, u -> {
            String media = x.param("media_id");
            if (x.intParam("user_id", u.id) != u.id) {
                x.error(403, "A resume point can only be saved for yourself.");
                return;
            }
            int profile = x.intParam("profile_id", 0);
            if (profile != 0 && profile != u.id && accounts.profile(u, profile) == null) {
                x.error(404, "Profile not found.");
                return;
            }
            if (!catalog.exists(media)) {
                x.error(404, "Not found.");
                return;
            }
            JsonObject r = new JsonObject();
            r.addProperty("tmdb", media);
            r.addProperty("user_resume_id", u.id);
            r.addProperty("profile_id", String.valueOf(profile));
            r.addProperty("deviceId", x.param("device_id"));
            r.addProperty("resumeWindow", x.intParam("resume_window", 0));
            r.addProperty("resumePosition", x.intParam("resume_position", 0));
            r.addProperty("movieDuration", x.intParam("movie_duration", 0));
            r.addProperty("updated_at", Instant.now().toString());
            accounts.resumes.put(u.id + "/" + profile + "/" + media, r);
            JsonObject[] ep = catalog.episodes.get(media);
            accounts.historyOf(u).put(ep != null ? Catalog.str(ep[0], "id") : media, Instant.now().toString());
            x.json(200, r);
        });
    }

    // ---------------------------------------------------------------------------------------
    // Catalogue answers

    private JsonElement wire(JsonElement e) {
        return Catalog.wire(e, base);
    }

    private JsonArray wireAll(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(wire(o));
        }
        return a;
    }

    private JsonObject app() {
        return catalog.data.getAsJsonObject("app");
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    static JsonObject status(int code, String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (value != null && value.equals(Catalog.str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(nz(s).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The data-file array for a type name as the app writes it. */
    private static String kind(String type) {
        switch (nz(type).toLowerCase(Locale.ROOT)) {
            case "movie": case "movies": case "0": return "movies";
            case "serie": case "series": case "1": return "series";
            case "anime": case "animes": return "animes";
            case "streaming": case "stream": case "channel": return "streaming";
            default: return null;
        }
    }

    private int views(JsonObject item) {
        String id = Catalog.str(item, "id");
        return Catalog.num(item, "_views", 0) + views.getOrDefault(id, 0);
    }

    /** The data file's score, averaged with the users' ratings when there are any. */
    private double voteAverage(JsonObject item) {
        Map<Integer, Double> r = accounts.ratings.get(Catalog.str(item, "id"));
        double own = Catalog.dbl(item, "vote_average");
        if (r == null || r.isEmpty()) {
            return own;
        }
        double sum = own;
        for (double v : r.values()) {
            sum += v;
        }
        return Math.round(sum / (r.size() + 1) * 10) / 10.0;
    }

    private JsonArray byIds(String array, JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject o = catalog.byName(array, id.getAsString());
            if (o != null) {
                out.add(wire(o));
            }
        }
        return out;
    }

    private List<JsonObject> ids(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : Catalog.array(o, key)) {
            JsonObject item = catalog.item(id.getAsString());
            if (item != null) {
                out.add(item);
            }
        }
        return out;
    }

    /** An item as lists show it: everything but its seasons. */
    private JsonObject summary(JsonObject item) {
        JsonObject o = full(item);
        o.remove("seasons");
        return o;
    }

    private JsonArray summaries(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) {
            a.add(summary(o));
        }
        return a;
    }

    /** An item with its computed parts: genres, casts, views and score. */
    private JsonObject full(JsonObject item) {
        JsonObject o = (JsonObject) wire(item);
        String kind = catalog.kindOf.get(Catalog.str(item, "id"));
        JsonArray genres = byIds(kind.equals("streaming") ? "streaming_genres" : "genres", Catalog.array(item, "_genres"));
        o.add("genres", genres);
        o.addProperty("genre_name", genres.size() > 0 ? Catalog.str(genres.get(0).getAsJsonObject(), "name") : null);
        o.add("casterslist", byIds("casts", Catalog.array(item, "_casts")));
        o.addProperty("views", String.valueOf(views(item)));
        o.addProperty("vote_average", voteAverage(item));
        if (kind.equals("movies")) {
            o.addProperty("movie_id", Catalog.str(item, "id"));
            if (item.has("trailer_id")) {
                o.addProperty("trailer_url", "https://www.youtube.com/watch?v=" + Catalog.str(item, "trailer_id"));
            }
        }
        return o;
    }

    private void details(Exchange x, String kind) throws IOException {
        JsonObject item = catalog.item(kind, x.param("id"));
        if (item == null) {
            x.error(404, "Not found.");
        } else {
            JsonObject o = full(item);
            if (kind.equals("movies")) {
                // A movie's details carry its title only: a name marks a series (the trailer preview's label).
                o.remove("name");
            }
            x.json(200, o);
        }
    }

    private void view(Exchange x, String kind) throws IOException {
        JsonObject item = catalog.item(kind, x.param("id"));
        if (item == null) {
            x.error(404, "Not found.");
            return;
        }
        views.merge(Catalog.str(item, "id"), 1, Integer::sum);
        // The series screen reads the answer as the title's content and looks at its comments.
        JsonObject o = status(1, "viewed", "views: " + views(item));
        JsonArray list = new JsonArray();
        for (JsonObject c : comments) {
            if (Catalog.str(item, "id").equals(Catalog.str(c, "media_id"))) {
                list.add(c);
            }
        }
        o.add("comments", list);
        x.json(200, o);
    }

    /** The cast of the title with that external id: a list, or as credits ({"id", "cast", "crew"}). */
    private void castsOf(Exchange x, String key, boolean credits) throws IOException {
        for (JsonObject item : catalog.list("movies", "series", "animes")) {
            if (x.param("id").equals(Catalog.str(item, key))) {
                JsonArray cast = byIds("casts", Catalog.array(item, "_casts"));
                if (credits) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", Catalog.str(item, key));
                    o.add("cast", cast);
                    o.add("crew", new JsonArray());
                    x.json(200, o);
                } else {
                    x.json(200, cast);
                }
                return;
            }
        }
        x.error(404, "Not found.");
    }

    private List<JsonObject> castMedia(String castId) {
        return sorted(Catalog.filter(catalog.list("movies", "series", "animes"),
                o -> Catalog.containsId(Catalog.array(o, "_casts"), nz(castId))));
    }

    private static List<JsonObject> sorted(List<JsonObject> list) {
        list.sort(Catalog.newestFirst());
        return list;
    }

    /** The named lists that pages are asked for; a number names a network. */
    private List<JsonObject> listing(String key) {
        String k = nz(key).toLowerCase(Locale.ROOT);
        if (k.matches("\\d+")) {
            return sorted(Catalog.filter(catalog.list("movies", "series", "animes"),
                    o -> k.equals(Catalog.str(o, "_network"))));
        }
        Comparator<JsonObject> byViews = Comparator.comparingInt(this::views).reversed();
        Comparator<JsonObject> byScore = Comparator.comparingDouble(this::voteAverage).reversed();
        List<JsonObject> list;
        String[] sort = k.split(":", 2);
        if (sort.length == 2 && kind(sort[0]) != null) {
            list = catalog.list(kind(sort[0]));
            switch (sort[1]) {
                case "latest": return sorted(list);
                case "rating": list.sort(byScore); return list;
                case "views": list.sort(byViews); return list;
                case "year": list.sort(Comparator.comparing((JsonObject o) -> nz(Catalog.str(o, "release_date"))).reversed()); return list;
                case "title": list.sort(Comparator.comparing(o -> nz(Catalog.str(o, "title") != null ? Catalog.str(o, "title") : Catalog.str(o, "name")))); return list;
                default: return null;
            }
        }
        switch (k) {
            case "latestmovies": case "movies": return sorted(catalog.list("movies"));
            case "latestseries": case "series": return sorted(catalog.list("series"));
            case "latestanimes": case "animes": return sorted(catalog.list("animes"));
            case "latest": return sorted(catalog.list("movies", "series", "animes"));
            case "popularmovies": list = catalog.list("movies"); list.sort(byViews); return list;
            case "popularseries": list = catalog.list("series"); list.sort(byViews); return list;
            case "popular": case "trending":
                list = catalog.list("movies", "series", "animes"); list.sort(byViews); return list;
            case "top10":
                list = catalog.list("movies", "series", "animes"); list.sort(byViews);
                return new ArrayList<>(list.subList(0, Math.min(10, list.size())));
            case "recommended": list = catalog.list("movies", "series", "animes"); list.sort(byScore); return list;
            case "new":
                return sorted(Catalog.filter(catalog.list("movies", "series", "animes"), o -> Catalog.num(o, "new", 0) == 1));
            case "kids":
                return sorted(Catalog.filter(catalog.list("movies", "series", "animes"), o -> Catalog.num(o, "_kids", 0) == 1));
            case "choosed": case "pinned":
                return sorted(Catalog.filter(catalog.list("movies", "series", "animes"), o -> Catalog.num(o, "pinned", 0) == 1));
            case "featured":
                return sorted(Catalog.filter(catalog.list(Catalog.KINDS), o -> Catalog.num(o, "featured", 0) == 1));
            case "thisweek": {
                List<JsonObject> all = sorted(catalog.list("movies", "series", "animes"));
                if (all.isEmpty()) {
                    return all;
                }
                java.time.LocalDate newest = Catalog.created(all.get(0));
                return Catalog.filter(all, o -> !Catalog.created(o).isBefore(newest.minusDays(7)));
            }
            case "streaming": case "livetv": return catalog.list("streaming");
            default: return null;
        }
    }

    private JsonObject page(Exchange x, List<JsonObject> list) {
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject o : list) {
            items.add(summary(o));
        }
        int perPage = Math.max(1, Math.min(100, x.intParam("per_page", PER_PAGE)));
        return Catalog.page(items, x.intParam("page", 1), perPage, base + x.path);
    }

    private JsonObject home() {
        JsonObject o = new JsonObject();
        String[][] rows = {
                {"latest", "latest"}, {"latest_movies", "latestmovies"},
                {"thisweek", "thisweek"}, {"choosed", "choosed"}, {"pinned", "pinned"},
                {"trending", "trending"}, {"popular", "popularmovies"}, {"popularSeries", "popularseries"},
                {"recommended", "recommended"}, {"top10", "top10"}, {"anime", "latestanimes"},
                {"livetv", "livetv"}};
        for (String[] row : rows) {
            o.add(row[0], summaries(listing(row[1])));
        }
        JsonArray featured = new JsonArray();
        for (JsonObject item : listing("featured")) {
            JsonObject f = new JsonObject();
            String kind = catalog.kindOf.get(Catalog.str(item, "id"));
            f.addProperty("id", featured.size() + 1);
            f.addProperty("featured_id", Catalog.num(item, "id", 0));
            f.addProperty("title", Catalog.str(item, "title"));
            f.add("poster_path", wire(item.get("backdrop_path")));
            f.add("miniposter", wire(item.get("poster_path")));
            f.addProperty("type", kind.equals("movies") ? "movie" : kind.equals("series") ? "serie"
                    : kind.equals("animes") ? "anime" : "streaming");
            f.addProperty("premium", Catalog.num(item, "premium", 0));
            f.add("link", null);
            featured.add(f);
        }
        o.add("featured", featured);
        o.add("latest_episodes", latestEpisodes("series"));
        o.add("latest_episodes_animes", latestEpisodes("animes"));
        JsonArray previews = summaries(Catalog.filter(sorted(catalog.list("movies", "series", "animes")),
                p -> Catalog.str(p, "preview_path") != null));
        for (JsonElement p : previews) {
            // A movie's preview carries its title only: a name marks a series (the trailer preview's label).
            if ("movie".equals(Catalog.str(p.getAsJsonObject(), "type"))) {
                p.getAsJsonObject().remove("name");
            }
        }
        o.add("previews", previews);
        o.add("upcoming", wireAll(catalog.list("upcoming")));
        o.add("popular_casters", wire(catalog.data.get("casts")));
        o.add("networks", wire(catalog.data.get("networks")));
        o.add("categories", wire(catalog.data.get("genres")));
        o.add("plans", wire(catalog.data.get("plans")));
        return o;
    }

    /** The newest episodes of the shows of a kind, newest first, with their show's artwork. */
    private JsonArray latestEpisodes(String kind) {
        List<JsonObject[]> eps = new ArrayList<>();
        for (JsonObject[] e : catalog.episodes.values()) {
            if (kind.equals(catalog.kindOf.get(Catalog.str(e[0], "id")))) {
                eps.add(e);
            }
        }
        eps.sort(Comparator.comparing((JsonObject[] e) -> nz(Catalog.str(e[2], "air_date"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject[] e : eps.subList(0, Math.min(10, eps.size()))) {
            out.add(latestEpisode(e));
        }
        return out;
    }

    private JsonObject latestEpisode(JsonObject[] e) {
        JsonObject show = e[0], season = e[1], episode = e[2];
        JsonObject o = (JsonObject) wire(episode);
        o.addProperty("episode_id", Catalog.str(episode, "id"));
        o.addProperty("episode_name", Catalog.str(episode, "name"));
        o.addProperty("id", Catalog.str(show, "id"));
        o.addProperty("name", Catalog.str(show, "name"));
        o.addProperty("tv_id", Catalog.str(show, "id"));
        o.addProperty("season_id", Catalog.str(season, "id"));
        o.addProperty("season_number", Catalog.num(season, "season_number", 1));
        o.addProperty("season_name", Catalog.str(season, "name"));
        o.addProperty("genre", genreName(show));
        o.addProperty("poster_path", base + nz(Catalog.str(show, "poster_path")).replaceFirst("^@/", ""));
        o.addProperty("backdrop_path", base + nz(Catalog.str(show, "backdrop_path")).replaceFirst("^@/", ""));
        o.addProperty("imdb_external_id", Catalog.str(show, "imdb_external_id"));
        o.addProperty("tmdb_id", Catalog.str(show, "tmdb_id"));
        o.addProperty("premium", Catalog.num(show, "premium", 0));
        o.addProperty("type", catalog.kindOf.get(Catalog.str(show, "id")).equals("animes") ? "anime" : "serie");
        // The row carries the episode's first stream, as the row's click plays it.
        JsonArray videos = o.has("videos") ? o.getAsJsonArray("videos") : new JsonArray();
        JsonObject first = videos.size() > 0 ? videos.get(0).getAsJsonObject() : new JsonObject();
        for (String key : new String[] {"link", "server", "embed", "hls", "supported_hosts", "drm"}) {
            o.add(key, first.get(key));
        }
        return o;
    }

    private void season(Exchange x, String kind) throws IOException {
        JsonObject[] s = catalog.seasons.get(x.param("id"));
        if (s == null || !kind.equals(catalog.kindOf.get(Catalog.str(s[0], "id")))) {
            x.error(404, "Not found.");
            return;
        }
        JsonObject o = (JsonObject) wire(s[1]);
        o.addProperty("serie_id", Catalog.str(s[0], "id"));
        x.json(200, o);
    }

    private void episode(Exchange x, String kind) throws IOException {
        JsonObject[] e = catalog.episodes.get(x.param("id"));
        if (e == null || (kind != null && !kind.equals(catalog.kindOf.get(Catalog.str(e[0], "id"))))) {
            x.error(404, "Not found.");
            return;
        }
        JsonObject ep = (JsonObject) wire(e[2]);
        ep.addProperty("tv_id", Catalog.str(e[0], "id"));
        ep.addProperty("season_id", Catalog.str(e[1], "id"));
        ep.addProperty("imdb_external_id", Catalog.str(e[0], "imdb_external_id"));
        ep.addProperty("premium", Catalog.num(e[0], "premium", 0));
        JsonArray list = new JsonArray();
        list.add(ep);
        x.json(200, wrap("episodes", list));
    }

    private void episodeSubtitles(Exchange x, String kind) throws IOException {
        JsonObject[] e = catalog.episodes.get(x.param("id"));
        if (e == null || !kind.equals(catalog.kindOf.get(Catalog.str(e[0], "id")))) {
            x.error(404, "Not found.");
            return;
        }
        x.json(200, wrap("substitles", wire(e[2].get("substitles"))));
    }

    /** Subtitles by IMDb id: the movie's, or one episode's when season and episode are given. */
    private void searchSubtitles(Exchange x) throws IOException {
        String imdb = x.param("imdb");
        JsonArray out = new JsonArray();
        for (JsonObject item : catalog.list("movies", "series", "animes")) {
            if (imdb == null || !imdb.equals(Catalog.str(item, "imdb_external_id"))) {
                continue;
            }
            String season = x.param("season");
            String episode = x.param("episode");
            if (season == null || episode == null) {
                tracks(out, Catalog.array(item, "substitles"));
            } else {
                for (JsonElement s : Catalog.array(item, "seasons")) {
                    if (!season.equals(Catalog.str(s.getAsJsonObject(), "season_number"))) {
                        continue;
                    }
                    for (JsonElement ep : Catalog.array(s.getAsJsonObject(), "episodes")) {
                        if (episode.equals(Catalog.str(ep.getAsJsonObject(), "episode_number"))) {
                            tracks(out, Catalog.array(ep.getAsJsonObject(), "substitles"));
                        }
                    }
                }
            }
        }
        x.json(200, out);
    }

    /** Subtitle search results (SubtitleTrack) made from an item's own tracks. */
    private void tracks(JsonArray out, JsonArray trackItems) {
        for (JsonElement e : trackItems) {
            JsonObject t = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            String link = ((com.google.gson.JsonPrimitive) wire(t.get("link"))).getAsString();
            o.addProperty("id", Catalog.str(t, "id"));
            o.addProperty("label", Catalog.str(t, "lang"));
            o.addProperty("language", Catalog.str(t, "lang_code"));
            o.addProperty("url", link);
            o.addProperty("format", Catalog.str(t, "_format"));
            o.addProperty("file_name", link.substring(link.lastIndexOf('/') + 1));
            out.add(o);
        }
    }

    private String genreName(JsonObject item) {
        JsonArray ids = Catalog.array(item, "_genres");
        String kind = catalog.kindOf.get(Catalog.str(item, "id"));
        JsonObject g = ids.size() == 0 ? null
                : catalog.byName(kind.equals("streaming") ? "streaming_genres" : "genres", ids.get(0).getAsString());
        return g == null ? null : Catalog.str(g, "name");
    }

    /**
     * subtitles/OWNER-LANG.srt|vtt|zip: the overview of the item or episode OWNER, one sentence a
     * cue, headed by the language; the zip holds the .srt.
     */
    private void subtitleFile(Exchange x) throws IOException {
        Matcher m = Pattern.compile("(\\d+)-(\\w+)\\.(srt|vtt|zip)").matcher(nz(x.param("name")));
        JsonObject owner = null;
        if (m.matches()) {
            owner = catalog.item(m.group(1));
            if (owner == null && catalog.episodes.containsKey(m.group(1))) {
                owner = catalog.episodes.get(m.group(1))[2];
            }
        }
        if (owner == null) {
            x.error(404, "Not found.");
            return;
        }
        List<String> lines = new ArrayList<>();
        lines.add("[" + m.group(2) + "] " + nz(Catalog.str(owner, Catalog.str(owner, "title") != null ? "title" : "name")));
        Collections.addAll(lines, nz(Catalog.str(owner, "overview")).split("(?<=[.!?])\\s+"));
        String[] cues = lines.toArray(new String[0]);
        switch (m.group(3)) {
            case "srt":
                x.send(200, "application/x-subrip; charset=utf-8", MediaFiles.srt(cues).getBytes(StandardCharsets.UTF_8));
                break;
            case "vtt":
                x.send(200, "text/vtt; charset=utf-8", MediaFiles.vtt(cues).getBytes(StandardCharsets.UTF_8));
                break;
            default:
                x.send(200, "application/zip", MediaFiles.zip(m.group(1) + "-" + m.group(2) + ".srt",
                        MediaFiles.srt(cues).getBytes(StandardCharsets.UTF_8)));
        }
    }

    // For tests: what the server holds.

    /** The number of reports received so far. */
    public static synchronized int reportCount() {
        return running == null ? 0 : running.reports.size();
    }

    /** The ids in the favourites of the given account's selected profile. */
    public static synchronized List<String> favoritesOf(String email) {
        if (running == null) {
            return Collections.emptyList();
        }
        synchronized (running) {
            Accounts.User u = running.accounts.byEmail(email);
            return u == null ? Collections.emptyList() : new ArrayList<>(new LinkedHashSet<>(running.accounts.favoritesOf(u)));
        }
    }
}
