/*
 * Part of the stand-in for the app's backend server, which can't be had (see StubServer).
 * Store: the generic record store behind it. Records are JSON objects grouped by resource
 * (e.g. "core/trailer"); each has a numeric "id" (Long, unique over the whole store), a 32-hex
 * "uuid", "createTime" and "updateTime". Seed data is loaded into it at start, and every save,
 * list, info and delete of the server goes through it. Tests use the public methods.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {
    private final Map<String, List<JSONObject>> tables = new LinkedHashMap<>();
    private long nextId = 1;

    // ---- public API (copies; safe to use from tests while the server runs) ----

    /** All records of a resource, in insertion order (copies). */
    public synchronized List<JSONObject> list(String resource) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : table(resource)) out.add(copy(r));
        return out;
    }

    /** The record of a resource whose id or uuid equals key, or null (copy). */
    public synchronized JSONObject get(String resource, Object key) {
        JSONObject r = find(resource, key);
        return r == null ? null : copy(r);
    }

    /**
     * Upsert: if fields carry an id or uuid of an existing record, the fields are merged into it;
     * otherwise a new record is added with a new id (and a new uuid unless one is given).
     * Returns a copy of the stored record.
     */
    public synchronized JSONObject put(String resource, Map<String, ?> fields) {
        return copy(upsert(resource, fields));
    }

    /** Removes the record whose id or uuid equals key; true if one was removed. */
    public synchronized boolean remove(String resource, Object key) {
        JSONObject r = find(resource, key);
        return r != null && table(resource).remove(r);
    }

    // ---- package-private live access, used by the server under the store's lock ----

    List<JSONObject> table(String resource) {
        return tables.computeIfAbsent(resource, k -> new ArrayList<>());
    }

    JSONObject find(String resource, Object key) {
        if (isEmpty(key)) return null;
        String k = String.valueOf(key);
        for (JSONObject r : table(resource)) {
            if (k.equals(String.valueOf(r.get("id"))) || k.equals(r.getString("uuid"))) return r;
        }
        return null;
    }

    JSONObject upsert(String resource, Map<String, ?> fields) {
        JSONObject rec = find(resource, fields.get("id"));
        if (rec == null) rec = find(resource, fields.get("uuid"));
        String now = now();
        if (rec != null) {
            for (Map.Entry<String, ?> e : fields.entrySet()) {
                if (!e.getKey().equals("id") && !e.getKey().equals("uuid")) rec.put(e.getKey(), e.getValue());
            }
            if (!fields.containsKey("updateTime")) rec.put("updateTime", now);
            return rec;
        }
        rec = new JSONObject(true);
        rec.put("id", nextId++);
        Object uuid = fields.get("uuid");
        rec.put("uuid", isEmpty(uuid) ? newUuid() : String.valueOf(uuid));
        for (Map.Entry<String, ?> e : fields.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("uuid")) rec.put(e.getKey(), e.getValue());
        }
        rec.putIfAbsent("createTime", now);
        rec.putIfAbsent("updateTime", now);
        table(resource).add(rec);
        return rec;
    }

    /** Loads seed records: { resource: [record, ...] }. Seed ids are kept; missing ones assigned. */
    void load(JSONObject resources) {
        for (String res : resources.keySet()) {
            for (Object o : resources.getJSONArray(res)) {
                JSONObject r = (JSONObject) o;
                Object id = r.get("id");
                if (!isEmpty(id)) {
                    long l = Long.parseLong(String.valueOf(id));
                    r.put("id", l);
                    nextId = Math.max(nextId, l + 1);
                }
            }
        }
        for (String res : resources.keySet()) {
            for (Object o : resources.getJSONArray(res)) {
                JSONObject r = (JSONObject) o;
                if (isEmpty(r.get("id"))) r.put("id", nextId++);
                if (isEmpty(r.get("uuid"))) r.put("uuid", newUuid());
                table(res).add(r);
            }
        }
    }

    synchronized long newId() {
        return nextId++;
    }

    static String newUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static boolean isEmpty(Object v) {
        if (v == null) return true;
        String s = String.valueOf(v).trim();
        return s.isEmpty() || s.equals("null") || s.equals("0");
    }

    static JSONObject copy(JSONObject r) {
        return JSON.parseObject(toJson(r), com.alibaba.fastjson.parser.Feature.OrderedField);
    }

    static String toJson(Object o) {
        return JSON.toJSONString(o, com.alibaba.fastjson.serializer.SerializerFeature.DisableCircularReferenceDetect,
                com.alibaba.fastjson.serializer.SerializerFeature.WriteMapNullValue);
    }

    static JSONArray copyAll(List<JSONObject> rs) {
        JSONArray a = new JSONArray();
        for (JSONObject r : rs) a.add(copy(r));
        return a;
    }
}
