// Stand-in for Firebase's DataSnapshot over an org.json node.
package com.google.firebase.database;

import org.json.JSONObject;

public class DataSnapshot {
    private final Object value;

    /**
     * Nested nodes come back as JSONObject, unlike Firebase's Map.
     */
    public DataSnapshot(Object value) { this.value = value == JSONObject.NULL ? null : value; }

    public DataSnapshot child(String child) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(child) : null);
    }

    public Object getValue() { return value; }
}
