package app.activity.listener;

import c.a.c.p;
import c.a.c.v.h;

import com.pellenex.watchbuzzlivetv.activity.ShowChannelListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Request that sends the activity's chosen category and country as parameters.
 */
public class ChannelListRequest extends h {

    public final ShowChannelListActivity activity;

    public ChannelListRequest(ShowChannelListActivity activity, int method, String url, p.b_2 listener, p.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    // Request parameters: the selected category and country
    @Override
    public Map<String, String> d() {
        Map<String, String> map = new HashMap<>();
        // Values are read when the parameters are requested, not when the request is built.
        map.put("catagory",this.activity.category);
        map.put("country",this.activity.country);
        return map;
    }
}
