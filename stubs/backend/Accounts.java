// Stand-in for the app's backend (its HTTP API is not available here): the accounts of the local
// backend server (users, access tokens, profiles, devices) and what each user keeps there
// (favourites, history, resume points, ratings). Everything lives in memory for the server's life.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

final class Accounts {

    static final int MIN_PASSWORD = 6;
    static final int MAX_PROFILES = 5;
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    static final class Profile {
        int id;
        String name;
        String avatar;
    }

    static final class Device {
        int id;
        String name;
        String token;
        String lastSeen;
    }

    static final class User {
        int id;
        String name;
        String email;
        String password;
        String phone;
        String avatar;
        String role = "user";
        String provider = "";
        boolean verified;
        int mailsSent;
        String createdAt;
        final List<Profile> profiles = new ArrayList<>();
        int selectedProfile;
        final List<Device> devices = new ArrayList<>();
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();          // token -> "userId/deviceId"
    final Map<String, LinkedHashSet<String>> favorites = new HashMap<>();   // "user/profile" -> ids
    final Map<String, LinkedHashMap<String, String>> history = new HashMap<>(); // "user/profile" -> id -> time
    final Map<String, JsonObject> resumes = new HashMap<>();     // "user/profile/media" -> resume
    final Map<String, Map<Integer, Double>> ratings = new HashMap<>();      // item -> user -> rating
    final Map<String, String> resetRequests = new HashMap<>();  // email -> time
    private final SecureRandom random = new SecureRandom();
    private int nextUser = 1;
    private int nextProfile = 1;
    private int nextDevice = 1;

    Accounts(JsonArray seed) {
        for (JsonElement e : seed) {
            JsonObject u = e.getAsJsonObject();
            User user = create(Catalog.str(u, "name"), Catalog.str(u, "email"), Catalog.str(u, "_password"));
            user.phone = Catalog.str(u, "phone");
            user.verified = Catalog.num(u, "_verified", 0) == 1;
            user.role = u.has("_role") ? Catalog.str(u, "_role") : user.role;
            for (JsonElement p : Catalog.array(u, "_profiles")) {
                addProfile(user, p.getAsString());
            }
        }
    }

    /** A password as stored: plain as shipped, or the bcrypt hash the account editor sends. */
    static boolean matches(String stored, String given) {
        if (given == null) {
            return false;
        }
        return stored.startsWith("$2") ? at.favre.lib.crypto.bcrypt.BCrypt.verifyer()
                .verify(given.toCharArray(), stored.toCharArray()).verified : stored.equals(given);
    }

    static boolean validEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    User byEmail(String email) {
        if (email == null) {
            return null;
        }
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(email.trim())) {
                return u;
            }
        }
        return null;
    }

    /** A new account with its first profile, named after the user. */
    User create(String name, String email, String password) {
        User u = new User();
        u.id = nextUser++;
        u.name = name;
        u.email = email.trim().toLowerCase(Locale.ROOT);
        u.password = password;
        u.createdAt = Instant.now().toString();
        Profile first = addProfile(u, name);
        u.selectedProfile = first.id;
        users.put(u.id, u);
        return u;
    }

    Profile addProfile(User u, String name) {
        Profile p = new Profile();
        p.id = nextProfile++;
        p.name = name;
        u.profiles.add(p);
        return p;
    }

    Profile profile(User u, int id) {
        for (Profile p : u.profiles) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    /** Signs the user in on a new device: a fresh token bound to it. */
    String signIn(User u, String deviceName) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) {
            token.append(String.format("%02x", x));
        }
        Device d = new Device();
        d.id = nextDevice++;
        d.name = deviceName == null || deviceName.isEmpty() ? "Unknown device" : deviceName;
        d.token = token.toString();
        d.lastSeen = Instant.now().toString();
        u.devices.add(d);
        tokens.put(d.token, u.id + "/" + d.id);
        return d.token;
    }

    User userFor(String token) {
        String v = token == null ? null : tokens.get(token);
        return v == null ? null : users.get(Integer.parseInt(v.substring(0, v.indexOf('/'))));
    }

    void signOut(String token) {
        String v = tokens.remove(token);
        if (v != null) {
            User u = users.get(Integer.parseInt(v.substring(0, v.indexOf('/'))));
            if (u != null) {
                u.devices.removeIf(d -> d.token.equals(token));
            }
        }
    }

    boolean removeDevice(User u, String deviceId) {
        for (Iterator<Device> it = u.devices.iterator(); it.hasNext(); ) {
            Device d = it.next();
            if (String.valueOf(d.id).equals(deviceId)) {
                tokens.remove(d.token);
                it.remove();
                return true;
            }
        }
        return false;
    }

    void delete(User u) {
        for (Device d : u.devices) {
            tokens.remove(d.token);
        }
        users.remove(u.id);
        String prefix = u.id + "/";
        favorites.keySet().removeIf(k -> k.startsWith(prefix));
        history.keySet().removeIf(k -> k.startsWith(prefix));
        resumes.keySet().removeIf(k -> k.startsWith(prefix));
        for (Map<Integer, Double> r : ratings.values()) {
            r.remove(u.id);
        }
    }

    /** Favourites and history belong to the profile the account has selected. */
    static String owner(User u) {
        return u.id + "/" + u.selectedProfile;
    }

    LinkedHashSet<String> favoritesOf(User u) {
        return favorites.computeIfAbsent(owner(u), k -> new LinkedHashSet<>());
    }

    LinkedHashMap<String, String> historyOf(User u) {
        return history.computeIfAbsent(owner(u), k -> new LinkedHashMap<>());
    }

    /** The account's data as the app reads it (UserAuthInfo). */
    JsonObject json(User u, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("name", u.name);
        o.addProperty("email", u.email);
        o.addProperty("phone", u.phone);
        o.addProperty("avatar", u.avatar == null ? "" : u.avatar);   // "" = no picture (the app tests isEmpty)
        o.addProperty("role", u.role);
        o.addProperty("provider_name", u.provider);
        o.addProperty("premium", 0);
        o.addProperty("type", "");
        o.addProperty("email_verified", u.verified ? 1 : 0);
        o.addProperty("expired_in", (String) null);
        o.addProperty("created_at", u.createdAt);
        o.addProperty("selected_profile", u.selectedProfile);
        JsonArray profiles = new JsonArray();
        for (Profile p : u.profiles) {
            JsonObject po = new JsonObject();
            po.addProperty("id", p.id);
            po.addProperty("user_id", u.id);
            po.addProperty("name", p.name);
            po.addProperty("avatar", p.avatar);
            profiles.add(po);
        }
        o.add("profiles", profiles);
        JsonArray devices = new JsonArray();
        for (Device d : u.devices) {
            JsonObject dev = new JsonObject();
            dev.addProperty("id", d.id);
            dev.addProperty("name", d.name);
            dev.addProperty("model", d.name);
            dev.addProperty("serial_number", "device-" + d.id);
            dev.addProperty("last_seen", d.lastSeen);
            devices.add(dev);
        }
        o.add("devices", devices);
        o.addProperty("total", devices.size());
        return o;
    }
}
