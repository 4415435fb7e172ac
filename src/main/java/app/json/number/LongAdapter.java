/*
 * Gson adapter for Long that turns empty, "null" and "NULL" text into 0L and parses everything
 * else, reporting bad number text as JsonSyntaxException. Serialization wraps the value in a
 * JsonPrimitive.
 */
package app.json.number;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * 数据类型适配器
 */

public class LongAdapter implements JsonSerializer<Long>, JsonDeserializer<Long> {
    @Override
    public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Objects and some arrays throw from getAsString; ignoring that lets them reach getAsLong.
        try {
            if ("".equals(json.getAsString()) || "null".equals(json.getAsString()) || "NULL".equals(json.getAsString())) {
                return 0L;
            }
        } catch (Exception ignored) {

        }

        try {
            // e.g. "42" gives 42, while a quoted decimal such as "4.2" fails Long.parseLong and
            // becomes JsonSyntaxException.
            return json.getAsLong();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
