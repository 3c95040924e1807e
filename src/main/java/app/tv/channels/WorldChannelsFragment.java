/*
 * Shows a grid of channel categories for the "World" group, fetched by POST from a fixed endpoint.
 * onCreateView wires the grid and the pull-to-refresh layout, then posts a WorldLoader whose run
 * calls loadChannels. Later pulls call loadChannels through onRefresh. Each load shows the spinner
 * and queues a Volley request. A successful reply installs a fresh ChannelListAdapter, an error
 * shows a toast, and both stop the spinner.
 */
package app.tv.channels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ChannelListAdapter;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import com.pellenex.watchbuzzlivetv.R;

import common.net.request.queue.Singleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorldChannelsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{

    /**
     * Shared by all country fragments; only the "country" value from getParams tells the server to
     * send this tab's list.
     */
    public String url = "http://api.example/ChannelCatagory.php";
    /**
     * Replaced by a new adapter on every successful reply, so a refresh swaps the list instead of
     * appending.
     */
    public ChannelListAdapter adapter;
    public GridView gridView;
    /**
     * Set in onCreateView; loadChannels and both listeners rely on it, so loading must come after
     * view creation.
     */
    public SwipeRefreshLayout swipeRefresh;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.indian_item, null);
        gridView = view.findViewById(R.id.gridView);
        swipeRefresh = view.findViewById(R.id.swip_refresh_layout);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent);

        // View.post runs the loader on the UI thread once onCreateView has returned, so the
        // spinner is set on an attached layout.
        swipeRefresh.post(new WorldLoader(this));

       return view;

     }
    /**
     * Every call queues a separate request; when they overlap, the reply that arrives last sets
     * what the grid shows.
     */
    public void loadChannels(){
        swipeRefresh.setRefreshing(true);
        // POST is the request method passed to StringRequest, paired with the body parameters
        // returned by getParams().
        StringRequest stringRequest=new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    // A fresh list for each reply; an empty JSON array leaves it empty and the
                    // grid shows nothing.
                    ArrayList<ChannelInfo> channeArray=new ArrayList<>();
                    // The response must be a JSON array; anything else throws JSONException, which
                    // is logged and stops the spinner, leaving the grid unchanged.
                    JSONArray array = new JSONArray(response);

                    for (int i = 0; i < array.length(); i++) {

                        JSONObject object = array.getJSONObject(i);
                        // getString throws on a missing key, so one incomplete element makes the
                        // whole reply be thrown away.
                        String country = object.getString("country");
                        String category = object.getString("catagory");

                        ChannelInfo channelInfo = new ChannelInfo();
                        channelInfo.country=country;
                        channelInfo.category=category;
                        channeArray.add(channelInfo);

                        swipeRefresh.setRefreshing(false);
                    }
                    swipeRefresh.setRefreshing(false);
                    // A fragment that left its activity before the reply came has no context.
                    if (getContext() == null) return;

                    // The new adapter holds only this reply's entries; anything shown before is
                    // dropped.
                    adapter=new ChannelListAdapter(channeArray,getContext());
                    gridView.setAdapter(adapter);
                } catch (JSONException e) {
                    swipeRefresh.setRefreshing(false);
                    e.printStackTrace();


                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Handles Volley failures such as timeouts, no connection or an error HTTP status;
                // the spinner always stops, and the toast shows only with a context.
                swipeRefresh.setRefreshing(false);
                if (getContext() == null) return;
                Toast.makeText(getContext(), "No data available", Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            public Map<String, String> getParams() {
                Map<String,String> params=new HashMap<String, String>();
                // Sent as the form-encoded body field country=World, the only thing distinguishing
                // this fragment's request.
                params.put("country","World");
                return params;
            }
        };
        // The request runs asynchronously; Volley calls the listeners above on the main thread
        // when it completes.
        Singleton.getInstance(getContext()).addToRequestQueue(stringRequest);

    }

    @Override
    public void onRefresh() {
        // Triggered by the pull gesture, following the same path as the first posted load.
        loadChannels();

    }
}
