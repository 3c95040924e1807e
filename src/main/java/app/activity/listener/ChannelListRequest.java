/*
 * A Volley string request whose form parameters are the activity's current category and country.
 * They are read each time getParams runs, not when the request is constructed.
 */
package app.activity.listener;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.pellenex.watchbuzzlivetv.activity.ShowChannelListActivity;

import java.util.HashMap;
import java.util.Map;

public class ChannelListRequest extends StringRequest {

    public final ShowChannelListActivity activity;

    public ChannelListRequest(ShowChannelListActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    // Request parameters: the selected category and country
    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        // The 'catagory' key has the same spelling as the JSON field and the intent extras used in
        // the other classes.
        map.put("catagory",this.activity.category);
        map.put("country",this.activity.country);
        return map;
    }
}
