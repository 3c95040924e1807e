/*
 * Turns a Volley string response into the channel grid. The response is parsed as a JSON array of
 * channel objects, each becoming a ChannelInfo. The list is then wrapped in a LiveTvAdapter,
 * stored on the activity and set on its grid.
 */
package app.activity.listener;

import app.adapter.LiveTvAdapter;
import app.tv.channels.ChannelInfo;

import com.android.volley.Response;

import com.pellenex.watchbuzzlivetv.activity.ShowChannelListActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChannelListListener implements Response.Listener<String> {
    public final ShowChannelListActivity activity;

    public ChannelListListener(ShowChannelListActivity activity){this.activity = activity;}
    @Override
    public void onResponse(String response) {
        try {
            ArrayList<ChannelInfo> myList = new ArrayList<ChannelInfo>();
            // The response is taken to be a JSON array string.
            JSONArray jsonArray = new JSONArray(response);
            for (int i=0; i<jsonArray.length();i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                // Each object must carry all four keys; getString throws JSONException on a
                // missing key, and that drops the whole list, not just this entry.
                String country = object.getString("country");
                String catagory = object.getString("catagory");
                String channelName = object.getString("channelName");
                String channelUrl = object.getString("channelUrl");
                // The constructor takes name, URL, category, country in that order, which differs
                // from the order the fields are read.
                ChannelInfo channelInfo = new ChannelInfo(channelName,channelUrl,catagory,country);
                myList.add(channelInfo);
            }
            activity.channelAdapter = new LiveTvAdapter(myList, activity);
            activity.channelGrid.setAdapter(activity.channelAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
