/*
 * Converts objects and lists to JSON strings and back with one shared Gson instance, which is
 * thread-safe.
 */
package com.belveren.module_base.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * JSON (Gson) form of entities, for preferences and encrypted strings.
 */
public class EntitySerializerUtils {

    private static final Gson GSON = new Gson();

    public static String serializerList(List<?> list) {
        return GSON.toJson(list);
    }

    public static String serializerEntity(Object entity) {
        return GSON.toJson(entity);
    }

    /**
     * Used for generic targets such as a list of entities, where a Class cannot carry the element
     * type; malformed JSON throws JsonSyntaxException.
     */
    public static <T> T deserializerType(String data, Type type) {
        return GSON.fromJson(data, type);
    }

    public static <T> T deserializerEntity(String data, Class<T> clazz) {
        return GSON.fromJson(data, clazz);
    }
}
