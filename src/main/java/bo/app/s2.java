/*
 * Matches "iam_click" events against a trigger built from JSON data that holds a required id and
 * optional button ids. The same JSON shape is written back out by forJsonPut.
 */
package bo.app;

import com.braze.support.StringUtils;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class s2 implements k2 {
    private String b;
    /**
     * Button ids from the optional "buttons" array; duplicates collapse, and an empty set means
     * only button-less events match.
     */
    private Set c = new HashSet();

    public s2(JSONObject json) throws JSONException {
        JSONObject data = json.getJSONObject("data");
        this.b = data.getString("id");
        JSONArray buttonsJson = data.optJSONArray("buttons");
        if (buttonsJson != null) {
            for (int i = 0; i < buttonsJson.length(); i++) {
                this.c.add(buttonsJson.getString(i));
            }
        }
    }

    @Override
    public boolean a(l2 event) {
        if (event instanceof t2) {
            t2 castedEvent = (t2) event;
            // The event's g() must be non-blank and exactly equal to the stored id; any other
            // event type never matches.
            if (StringUtils.isNullOrBlank(castedEvent.g()) || !castedEvent.g().equals(this.b)) {
                return false;
            }
            // With buttons listed, the event's f() must be one of them; with none, f() must be
            // null or blank, so f() = "a" fails a trigger that lists no buttons.
            if (this.c.size() > 0) {
                return !StringUtils.isNullOrBlank(castedEvent.f()) && this.c.contains(castedEvent.f());
            } else {
                return StringUtils.isNullOrBlank(castedEvent.f());
            }
        }
        return false;
    }

    @Override
    public JSONObject forJsonPut() {
        try {
            JSONObject json = new JSONObject();
            json.put("type", "iam_click");

            JSONObject data = new JSONObject();
            data.put("id", this.b);

            if (this.c.size() > 0) {
                JSONArray buttonsJson = new JSONArray();
                for (Object buttonId : this.c) {
                    buttonsJson.put((String)buttonId);
                }
                data.put("buttons", buttonsJson);
            }

            json.put("data", data);

            return json;
        } catch (JSONException ex) {
            return null;
        }

    }
}
