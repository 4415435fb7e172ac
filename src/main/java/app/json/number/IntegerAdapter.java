/*
 * Gson adapter for Integer that reads empty, "null" and "NULL" text as 0 and parses other values
 * as int. When the int parse fails, it falls back to truncating a decimal value. Serialization
 * wraps the value in a JsonPrimitive.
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
import java.math.RoundingMode;

/**
 * 数据类型适配器
 */

public class IntegerAdapter implements JsonSerializer<Integer>,JsonDeserializer<Integer> {
    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsString throws for objects and some arrays; the catch sends those elements on to
        // getAsInt.
        try {
            if ("".equals(json.getAsString()) || "null".equals(json.getAsString()) || "NULL".equals(json.getAsString())) {
                return 0;
            }
        } catch (Exception ignored) {
        }
        try {
            return json.getAsInt();
        } catch (NumberFormatException e) {
            // Decimal values are read as BigDecimal and cut down to an int.
            try {
                // "12.345" gives 12. Truncation is toward zero, so "-2.7" gives -2. Values outside
                // the int range fail.
                return json.getAsBigDecimal().setScale(0, RoundingMode.DOWN).intValueExact();
            } catch (NumberFormatException | ArithmeticException ex) {
                // Text that is not a number, e.g. "abc", fails both parses; the exception printed
                // and wrapped is the first one, from getAsInt.
                e.printStackTrace();
                throw new JsonSyntaxException(e);
            }
        }
    }

    @Override
    public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
