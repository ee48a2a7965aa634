// Stand-in for Firebase's DataSnapshot over an org.json node.
package d.d.d.n;

import org.json.JSONObject;

public class b_2 {
    private final Object value;

    public b_2(Object value) { this.value = value == JSONObject.NULL ? null : value; }

    public b_2 a(String child) {
        return new b_2(value instanceof JSONObject ? ((JSONObject) value).opt(child) : null);
    }

    public Object d() { return value; }
}
