/*
 * The local server's in-memory data (part of the stand-in for the app's servers): the seed of
 * data.json (users with passwords and pay passwords, products, categories, home floors, stores,
 * areas, addresses, orders...) plus what requests change: logins, SMS codes, carts, orders.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public final class Store {
    /** The seed and its later changes: one JSON tree whose top-level arrays are the tables. */
    public final JsonObject data;
    /** Login tokens (lower case, as the app lower-cases the token it stores) to user ids. */
    private final Map<String, Integer> tokens = new HashMap<>();
    /** The last SMS code sent to each phone number (read by tests as a phone would be). */
    public final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 100000;

    public Store(JsonObject data) {
        this.data = data;
    }

    /** A store holding a fresh copy of data.json. */
    public static Store seeded() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(in).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("data.json", e);
        }
    }

    /** Adds the tables of another seed file beside data.json (an area of the server keeps its own). */
    public void seed(String file) {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream(file), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                if (data.has(e.getKey()) && e.getValue().isJsonArray()) table(e.getKey()).addAll(e.getValue().getAsJsonArray());
                else data.add(e.getKey(), e.getValue());
            }
        } catch (Exception e) {
            throw new IllegalStateException(file, e);
        }
    }

    /** A top-level table of data.json (created empty when the seed has none). */
    public JsonArray table(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The first row of a table whose field equals the value (compared as text), or null. */
    public JsonObject find(String table, String field, Object value) {
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    public synchronized int nextId() {
        return ++nextId;
    }

    public JsonObject userByToken(String token) {
        if (token == null) return null;
        Integer id = tokens.get(token.trim().toLowerCase());
        return id == null ? null : find("users", "userId", id);
    }

    /** Logs a user in: a new random token (hex, lower case) that later requests carry. */
    public String login(JsonObject user) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(token.toString(), user.get("userId").getAsInt());
        return token.toString();
    }

    /** Sends an SMS code: a new random 6-digit code, kept for the check. */
    public String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return code;
    }

    /** Checks the SMS code last sent to a phone number (it stays valid until the next one is sent). */
    public boolean checkSms(String phone, String code) {
        String sent = smsCodes.get(phone);
        return sent != null && sent.equals(code);
    }

    public int random(int bound) {
        return random.nextInt(bound);
    }
}
