package app.activity.listener;

import android.widget.Toast;

import c.a.c.p;
import c.a.c.t;

import com.pellenex.watchbuzzlivetv.activity.ShowChannelListActivity;

/**
 * Shows any request failure as a short toast.
 */
public class ChannelListErrorListener implements p.a_2 {

    public final ShowChannelListActivity context;

    public ChannelListErrorListener(ShowChannelListActivity activity) {
        this.context = activity;
    }

    @Override
    public void a(t t) {
        // Concatenation with an empty string also prints a null error as "null".
        Toast.makeText(this.context,""+t,Toast.LENGTH_SHORT).show();
    }
}
