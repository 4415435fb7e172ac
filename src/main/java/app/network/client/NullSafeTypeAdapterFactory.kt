/*
 * Makes Gson deserialization lenient for every type it is asked about. String fields read and
 * write null as "", fields whose raw type is exactly List or Collection read null as an empty
 * list, and any other type is wrapped so a failed read skips the bad value and yields null.
 * Collection elements are looked up through Gson again, so they get the same treatment.
 */
package app.network.client

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.`$Gson$Types`
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.lang.reflect.Type

/**
 * json转换 bean时 字段不存在 或者 字段null 处理
 */
class NullSafeTypeAdapterFactory : TypeAdapterFactory {

    /**
     * The delegate comes from getDelegateAdapter, which skips this factory, so wrapping never
     * recurses into itself.
     */
    inner class SkipOnErrorTypeAdapter<T>(
        private val delegate: TypeAdapter<T>?,
    ) : TypeAdapter<T>() {

        /**
         * A null delegate or any Throwable gives null; for example, an object field holding "x"
         * makes beginObject throw without consuming, skipValue then reads the string, and parsing
         * continues after it.
         */
        @Throws(IOException::class)
        override fun read(jr: JsonReader): T? {
            try {
                var result: T? = null
                delegate?.let {
                    result = it.read(jr)
                }
                return result
            } catch (e: Throwable) {
                skipValue(jr) // 尝试跳过值，防止后续解析受到影响
            }
            return null
        }

        override fun write(writer: JsonWriter, value: T?) {
            delegate?.write(writer, value)
        }

        /**
         * Consumes one whole value recursively, reading numbers as strings so no conversion can
         * throw, and a NAME together with the value that follows it; it returns at once when the
         * current array or object has nothing left.
         */
        fun skipValue(reader: JsonReader) {
            if (!reader.hasNext()) return
            when (reader.peek()) {
                JsonToken.STRING -> reader.nextString()
                JsonToken.NULL -> reader.nextNull()
                JsonToken.NUMBER -> reader.nextString()
                JsonToken.BOOLEAN -> reader.nextBoolean()
                JsonToken.BEGIN_ARRAY -> {
                    reader.beginArray()
                    while (reader.hasNext()) skipValue(reader)
                    reader.endArray()
                }
                JsonToken.END_ARRAY -> reader.endArray()
                JsonToken.BEGIN_OBJECT -> {
                    reader.beginObject()
                    while (reader.hasNext()) skipValue(reader)
                    reader.endObject()
                }
                JsonToken.END_OBJECT -> reader.endObject()
                JsonToken.NAME -> {
                    reader.nextName()
                    skipValue(reader)
                }
                else -> {}
            }
        }
    }

    // 列表解析：null 读为空列表
    inner class CollectionTypeAdapter<T : Any>(private val delegate: TypeAdapter<T>) : TypeAdapter<Collection<T>>() {

        /**
         * JSON null becomes an empty ArrayList, and elements are added as the element adapter
         * returns them, so an element that fails may appear as null; a token that is neither null
         * nor an array makes beginArray throw to the enclosing adapter.
         */
        @Throws(IOException::class)
        override fun read(reader: JsonReader): Collection<T> {
            val collection: MutableList<T> = ArrayList()
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return collection
            }
            reader.beginArray()
            while (reader.hasNext()) {
                val item = delegate.read(reader)
                collection.add(item)
            }
            reader.endArray()
            return collection
        }

        /**
         * A null collection is written as an empty array, not as null.
         */
        @Throws(IOException::class)
        override fun write(writer: JsonWriter, collection: Collection<T>?) {
            writer.beginArray()
            collection?.forEach { item ->
                delegate.write(writer, item)
            }
            writer.endArray()
        }
    }

    // String：null 读写为空字符串
    inner class NullToEmptyStringAdapter : TypeAdapter<String>() {

        /**
         * Besides strings, nextString also returns number tokens as their text.
         */
        @Throws(IOException::class)
        override fun read(reader: JsonReader): String {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return ""
            }
            return reader.nextString()
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, s: String?) {
            if (s == null) {
                writer.value("")
            } else {
                writer.value(s)
            }
        }
    }

    /**
     * Checks run in order: exact String type, then raw List or Collection, so ArrayList or Set
     * falls through to the wrapper; for example, List<String> holding [null,"a"] reads as
     * ["","a"].
     */
    override fun <T> create(gson: Gson, typeToken: TypeToken<T>?): TypeAdapter<T>? {
        if (typeToken?.type == String::class.java) {
            return createStringAdapter()
        }
        // List 与 Collection 类型使用列表解析
        val rawType = typeToken?.rawType
        if (rawType == List::class.java || rawType == Collection::class.java) {
            return createCollectionAdapter(typeToken, gson)
        }
        return SkipOnErrorTypeAdapter(gson.getDelegateAdapter(this, typeToken))
    }

    /**
     * The unchecked cast holds because create calls this only when the type is String.
     */
    fun <T> createStringAdapter(): TypeAdapter<T> {
        return NullToEmptyStringAdapter() as TypeAdapter<T>
    }

    /**
     * Returning null lets Gson try its next factory; for a raw List with no type argument the
     * element type resolves to Object.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> createCollectionAdapter(typeToken: TypeToken<T>?, gson: Gson): TypeAdapter<T>? {
        val rawType = typeToken?.rawType
        if (!Collection::class.java.isAssignableFrom(rawType!!)) {
            return null
        }
        val elementType: Type = `$Gson$Types`.getCollectionElementType(typeToken?.type, rawType)
        val collectionDelegate = gson.getAdapter(TypeToken.get(elementType)) as TypeAdapter<Any>
        return CollectionTypeAdapter(collectionDelegate) as TypeAdapter<T>
    }

}
