// Server replacement for the app's backend: a stand-in written for this project (the in-memory store, seeded from seed.json).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Collections of JSON objects by name, as the seed lists them, plus uploaded file bytes. Seed
 * strings of the form "@ms:yyyy-MM-dd HH:mm:ss" become epoch milliseconds, "@ms+N" / "@ms-N" the
 * current time N days on or back (ms), and "@day+N" / "@day-N" that day as yyyy-MM-dd, so that
 * dates that must lie ahead (registrations, reminder deadlines) stay ahead.
 */
class Store {
    static final long DAY = 24L * 3600 * 1000;
    final Map<String, List<JsonObject>> data = new HashMap<>();
    final Map<Integer, byte[]> fileBytes = new HashMap<>();
    JsonObject config;
    private int seq = 100000;

    Store() {
        JsonObject seed = JsonParser.parseString(readSeed()).getAsJsonObject();
        long now = System.currentTimeMillis();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            JsonElement v = resolve(e.getValue(), now);
            if (v.isJsonArray()) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement x : v.getAsJsonArray()) list.add(x.getAsJsonObject());
                data.put(e.getKey(), list);
            } else if (e.getKey().equals("config")) {
                config = v.getAsJsonObject();
            }
        }
    }

    private static String readSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/server/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found", e);
        }
    }

    static JsonElement resolve(JsonElement e, long now) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(resolve(x, now));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), resolve(x.getValue(), now));
            return o;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            try {
                if (s.startsWith("@ms:")) return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s.substring(4)).getTime());
            } catch (ParseException ex) {
                throw new IllegalArgumentException(s, ex);
            }
            if (s.startsWith("@ms")) return new JsonPrimitive(now + Long.parseLong(s.substring(3).replace("+", "")) * DAY);
            if (s.startsWith("@day")) return new JsonPrimitive(J.day(now + Long.parseLong(s.substring(4).replace("+", "")) * DAY));
        }
        return e;
    }

    List<JsonObject> all(String name) { return data.computeIfAbsent(name, k -> new ArrayList<>()); }

    List<JsonObject> where(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(name)) if (p.test(o)) out.add(o);
        return out;
    }

    /** The first object of the collection whose key, read as text, equals value; or null. */
    JsonObject find(String name, String key, Object value) {
        for (JsonObject o : all(name)) if (o.has(key) && !o.get(key).isJsonNull() && J.s(o, key).equals(String.valueOf(value))) return o;
        return null;
    }

    /** As find, but a missing object is a failure with the given message. */
    JsonObject get(String name, String key, Object value, String missing) {
        JsonObject o = find(name, key, value);
        if (o == null) throw new HospitalServer.Fail(1, missing);
        return o;
    }

    int nextId() { return ++seq; }
}
