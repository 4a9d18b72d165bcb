// Stand-in for the host (Minecraft), not the mod's code: typed reads from JSON objects.
package net.minecraft.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

/**
 * Its error messages are shorter than the game's, which add the expected type after "Missing" and
 * the type found after "Expected"; the checks themselves match.
 */
public class GsonHelper {
    private static JsonElement member(JsonObject json, String key) {
        if (!json.has(key)) {
            throw new JsonSyntaxException("Missing " + key);
        }
        return json.get(key);
    }

    // getAsJsonObject
    public static JsonObject m_13930_(JsonObject json, String key) {
        JsonElement element = member(json, key);
        if (!element.isJsonObject()) {
            throw new JsonSyntaxException("Expected " + key + " to be a JsonObject");
        }
        return element.getAsJsonObject();
    }

    // getAsString
    public static String m_13906_(JsonObject json, String key) {
        JsonElement element = member(json, key);
        if (!element.isJsonPrimitive()) {
            throw new JsonSyntaxException("Expected " + key + " to be a string");
        }
        return element.getAsString();
    }

    // getAsInt(json, key, default)
    public static int m_13824_(JsonObject json, String key, int fallback) {
        if (!json.has(key)) {
            return fallback;
        }
        JsonElement element = json.get(key);
        if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isNumber()) {
            throw new JsonSyntaxException("Expected " + key + " to be an int");
        }
        return element.getAsInt();
    }
}
