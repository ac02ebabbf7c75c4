package com.google.android.gms.autls;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;

/** Stand-in for the Facebook SDK's view-indexing rules, set from the app settings' JSON array. */
public final class IndexingRules {
    public static final IndexingRules INSTANCE = new IndexingRules();
    private volatile List<String> rules = Collections.emptyList();

    private IndexingRules() {
    }

    public List<String> getRules() {
        return rules;
    }

    public void updateRules(String json) {
        List<String> parsed = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                parsed.add(array.get(i).toString());
            }
        } catch (JSONException e) {
            parsed.clear();
        }
        rules = parsed;
    }
}
