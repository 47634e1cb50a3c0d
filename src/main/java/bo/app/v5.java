/*
 * Base for triggers that match on event property filters. The constructor builds an object of type
 * c from data.property_filters, an array of arrays. a(event) returns that object's a(event), and
 * u_3 serializes it back under the same key.
 */
package bo.app;

import com.braze.support.BrazeLogger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class v5 implements k2 {
    private static final String c = BrazeLogger.getBrazeLogTag(v5.class);
    c b;

    public v5(JSONObject triggerDataJson) throws JSONException {
        JSONObject data = triggerDataJson.getJSONObject("data");
        JSONArray filtersJson = data.getJSONArray("property_filters");
        List filterGroups = new ArrayList();

        // Each inner array becomes one m3 group of q3 filters, in array order; a non-array element
        // makes getJSONArray throw JSONException out of the constructor.
        for (int itGroups = 0; itGroups < filtersJson.length(); itGroups++) {
            JSONArray groupFiltersJson = filtersJson.getJSONArray(itGroups);
            List filterList = new ArrayList();

            for (int itCondition = 0; itCondition < groupFiltersJson.length(); itCondition++) {
                JSONObject filterJson = groupFiltersJson.getJSONObject(itCondition);
                q3 filter = new q3(filterJson);
                filterList.add(filter);
            }

            m3 group = new m3(filterList);
            filterGroups.add(group);
        }
        this.b = new c(filterGroups);
    }

    @Override
    public boolean a(l2 event) {
        return b.a(event);
    }

    /**
     * Wraps b's forJsonPut() output as data.property_filters; on JSONException it logs and returns
     * whatever was already built, possibly an empty object.
     */
    public JSONObject u_3() {
        JSONObject jsonputJsonObject = new JSONObject();
        try {
            JSONObject filters = new JSONObject();
            filters.put("property_filters", this.b.forJsonPut());
            jsonputJsonObject.put("data", filters);
        } catch (JSONException e) {
            BrazeLogger.e(c,"Caught exception creating Json.", e);
        }
        return jsonputJsonObject;
    }
}
