package talvilia.lib.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON helpers of the older pages.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    /** A JSON array as a list of clazz; throws when the text is not such an array. */
    public static <T> List<T> parseList(String json, Class<T> clazz) {
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
