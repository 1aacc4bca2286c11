// Stand-in for the B4A runtime's JSON parser and generator, on the platform's org.json.
// Objects become Map wrappers at the top level and java.util maps/lists inside (as the app casts them);
// the generator writes Map/List contents back with org.json. Written from the app's calls.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    /** Parses the text as one JSON object. */
    public Map NextObject() throws JSONException {
        Object value = new JSONTokener(text).nextValue();
        if (!(value instanceof JSONObject)) {
            throw new JSONException("Value is not a JSON object: " + text);
        }
        Map map = new Map();
        map.setObject(toMap((JSONObject) value));
        return map;
    }

    static java.util.Map<Object, Object> toMap(JSONObject o) throws JSONException {
        java.util.Map<Object, Object> m = new LinkedHashMap<Object, Object>();
        Iterator<String> keys = o.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            m.put(k, fromJson(o.get(k)));
        }
        return m;
    }

    static java.util.List<Object> toList(JSONArray a) throws JSONException {
        java.util.List<Object> l = new ArrayList<Object>();
        for (int i = 0; i < a.length(); i++) {
            l.add(fromJson(a.get(i)));
        }
        return l;
    }

    private static Object fromJson(Object v) throws JSONException {
        if (v instanceof JSONObject) {
            return toMap((JSONObject) v);
        }
        if (v instanceof JSONArray) {
            return toList((JSONArray) v);
        }
        if (v == JSONObject.NULL) {
            return null;
        }
        return v;
    }

    /** Writes a Map (Initialize) or a List (Initialize2) as JSON text. */
    public static class JSONGenerator {
        private Object json;

        public void Initialize(Map map) throws JSONException {
            json = toJson(map.getObject());
        }

        public void Initialize2(List list) throws JSONException {
            json = toJson(list.getObject());
        }

        public String ToPrettyString(int indent) throws JSONException {
            if (json instanceof JSONArray) {
                return ((JSONArray) json).toString(indent);
            }
            return ((JSONObject) json).toString(indent);
        }

        private static Object toJson(Object v) throws JSONException {
            if (v instanceof AbsObjectWrapper) {
                v = ((AbsObjectWrapper<?>) v).getObject();
            }
            if (v instanceof java.util.Map) {
                JSONObject o = new JSONObject();
                for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) v).entrySet()) {
                    o.put(String.valueOf(e.getKey()), toJson(e.getValue()));
                }
                return o;
            }
            if (v instanceof java.util.List) {
                JSONArray a = new JSONArray();
                for (Object item : (java.util.List<?>) v) {
                    a.put(toJson(item));
                }
                return a;
            }
            return v == null ? JSONObject.NULL : v;
        }
    }
}
