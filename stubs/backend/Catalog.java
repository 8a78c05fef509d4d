// Stand-in for the app's backend (its HTTP API is not available here): the catalogue of the local
// backend server, read from its JSON data file, and the queries the API answers from it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The data file holds items in the shape the app reads, plus fields starting with "_" that only
 * the server uses (genre, cast and network ids, creation date, qualities, subtitle lines). Strings
 * starting with "@/" are paths on this server and are sent as full URLs.
 */
final class Catalog {

    /** The kinds of items and the data-file arrays that hold them. */
    static final String[] KINDS = {"movies", "series", "animes", "streaming"};

    final JsonObject data;
    final Map<String, JsonObject> items = new LinkedHashMap<>();
    final Map<String, String> kindOf = new LinkedHashMap<>();
    final Map<String, JsonObject[]> seasons = new LinkedHashMap<>();   // season id -> {item, season}
    final Map<String, JsonObject[]> episodes = new LinkedHashMap<>();  // episode id -> {item, season, episode}
    final Map<String, JsonObject[]> videos = new LinkedHashMap<>();    // video id -> {owner, video}
    /** The files under media/ that the data names: its "@/media/" links, and each video's file as
     *  its host page (id.wav) and the resolver (id-quality.wav) hand it out. */
    final java.util.Set<String> media = new java.util.HashSet<>();

    Catalog(JsonObject data) {
        this.data = data;
        for (String kind : KINDS) {
            for (JsonElement e : array(data, kind)) {
                JsonObject item = e.getAsJsonObject();
                String id = str(item, "id");
                items.put(id, item);
                kindOf.put(id, kind);
                for (JsonElement v : array(item, "videos")) {
                    videos.put(str(v.getAsJsonObject(), "id"), new JsonObject[]{item, v.getAsJsonObject()});
                }
                for (JsonElement s : array(item, "seasons")) {
                    JsonObject season = s.getAsJsonObject();
                    seasons.put(str(season, "id"), new JsonObject[]{item, season});
                    for (JsonElement ep : array(season, "episodes")) {
                        JsonObject episode = ep.getAsJsonObject();
                        episodes.put(str(episode, "id"), new JsonObject[]{item, season, episode});
                        for (JsonElement v : array(episode, "videos")) {
                            videos.put(str(v.getAsJsonObject(), "id"), new JsonObject[]{episode, v.getAsJsonObject()});
                        }
                    }
                }
            }
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"@/media/([^\"]+)\"").matcher(data.toString());
        while (m.find()) {
            media.add(m.group(1));
        }
        for (Map.Entry<String, JsonObject[]> v : videos.entrySet()) {
            media.add(v.getKey() + ".wav");
            for (JsonElement q : array(v.getValue()[1], "_qualities")) {
                media.add(v.getKey() + "-" + q.getAsString() + ".wav");
            }
        }
    }

    /** Reads the data file: the system property norvofen.backend.data, else the one shipped in stubs/backend/data. */
    static Catalog load() throws IOException {
        String path = System.getProperty("norvofen.backend.data");
        Path file = path != null ? Paths.get(path) : findShipped();
        if (file != null) {
            try (InputStream in = Files.newInputStream(file)) {
                return new Catalog(new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            }
        }
        InputStream in = Catalog.class.getResourceAsStream("/backend/data/catalog.json");
        if (in == null) {
            throw new IOException("backend data file not found (set -Dnorvofen.backend.data)");
        }
        try (InputStream r = in) {
            return new Catalog(new JsonParser().parse(new InputStreamReader(r, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    private static Path findShipped() {
        Path dir = Paths.get(System.getProperty("user.dir")).toAbsolutePath();
        for (; dir != null; dir = dir.getParent()) {
            Path f = dir.resolve("stubs/backend/data/catalog.json");
            if (Files.isRegularFile(f)) {
                return f;
            }
        }
        return null;
    }

    // ---- small JSON helpers

    static JsonArray array(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String key, int fallback) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return fallback;
        }
        try {
            return e.getAsInt();
        } catch (RuntimeException ex) {
            return fallback;
        }
    }

    static double dbl(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean containsId(JsonArray ids, String id) {
        for (JsonElement e : ids) {
            if (e.getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** A deep copy with "_" fields dropped and "@/" paths made absolute. */
    static JsonElement wire(JsonElement e, String base) {
        if (e == null || e.isJsonNull()) {
            return e;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if (!en.getKey().startsWith("_")) {
                    out.add(en.getKey(), wire(en.getValue(), base));
                }
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(wire(x, base));
            }
            return out;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isString() && p.getAsString().startsWith("@/")) {
            return new JsonPrimitive(base + p.getAsString().substring(2));
        }
        return p;
    }

    // ---- lookups

    JsonObject item(String id) {
        return id == null ? null : items.get(id.trim());
    }

    JsonObject item(String kind, String id) {
        JsonObject item = item(id);
        return item != null && kind.equals(kindOf.get(str(item, "id"))) ? item : null;
    }

    /** Any id the API may name: an item, a season or an episode. */
    boolean exists(String id) {
        return id != null && (items.containsKey(id) || seasons.containsKey(id) || episodes.containsKey(id));
    }

    JsonObject byName(String array, String id) {
        for (JsonElement e : array(data, array)) {
            if (id != null && id.equals(str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    List<JsonObject> list(String... kinds) {
        List<JsonObject> out = new ArrayList<>();
        for (String kind : kinds) {
            for (JsonElement e : array(data, kind)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static List<JsonObject> filter(List<JsonObject> in, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : in) {
            if (keep.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    static LocalDate created(JsonObject item) {
        String d = str(item, "_created");
        return d == null ? LocalDate.MIN : LocalDate.parse(d);
    }

    static Comparator<JsonObject> newestFirst() {
        return Comparator.comparing(Catalog::created).reversed().thenComparing(o -> str(o, "id"));
    }

    static boolean hasGenre(JsonObject item, String genreId) {
        return containsId(array(item, "_genres"), genreId);
    }

    static boolean matches(JsonObject item, String query) {
        String q = query.toLowerCase(Locale.ROOT).trim();
        for (String key : new String[]{"title", "name", "overview"}) {
            String v = str(item, key);
            if (v != null && v.toLowerCase(Locale.ROOT).contains(q)) {
                return true;
            }
        }
        return false;
    }

    /** Items sharing a genre with the given one, of the same kind, the given one left out. */
    List<JsonObject> relateds(JsonObject item) {
        String id = str(item, "id");
        JsonArray genres = array(item, "_genres");
        return filter(list(kindOf.get(id)), o -> {
            if (str(o, "id").equals(id)) {
                return false;
            }
            for (JsonElement g : genres) {
                if (hasGenre(o, g.getAsString())) {
                    return true;
                }
            }
            return false;
        });
    }

    /** A Laravel page of the list. */
    static JsonObject page(List<JsonElement> all, int page, int perPage, String url) {
        int total = all.size();
        int last = Math.max(1, (total + perPage - 1) / perPage);
        int current = Math.max(1, page);
        int from = (current - 1) * perPage;
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(total, from + perPage); i++) {
            data.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("current_page", current);
        o.add("data", data);
        o.addProperty("first_page_url", url + "?page=1");
        if (data.size() > 0) {
            o.addProperty("from", from + 1);
            o.addProperty("to", from + data.size());
        } else {
            o.add("from", null);
            o.add("to", null);
        }
        o.addProperty("last_page", last);
        o.addProperty("last_page_url", url + "?page=" + last);
        o.addProperty("next_page_url", current < last ? url + "?page=" + (current + 1) : null);
        o.addProperty("path", url);
        o.addProperty("per_page", perPage);
        o.addProperty("prev_page_url", current > 1 ? url + "?page=" + (current - 1) : null);
        o.addProperty("total", total);
        return o;
    }
}
