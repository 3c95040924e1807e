/*
 * Shows each failed Volley request to the user as a short toast on the channel list screen.
 */
package app.activity.listener;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.pellenex.watchbuzzlivetv.activity.ShowChannelListActivity;

public class ChannelListErrorListener implements Response.ErrorListener {

    public final ShowChannelListActivity context;

    public ChannelListErrorListener(ShowChannelListActivity activity) {
        this.context = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The text comes from string concatenation, so the toast shows the error's toString form,
        // or "null" if error is null.
        Toast.makeText(this.context,""+error,Toast.LENGTH_SHORT).show();
    }
}
