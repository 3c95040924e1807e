/*
 * Adapts a list of ChannelInfo entries to a grid of channel names. Tapping one opens
 * ShowLiveTvActivity with the channel's stream URL and category as extras. ChannelListListener
 * builds this adapter from a parsed response and sets it on the channel grid.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.tv.channels.ChannelInfo;

import com.pellenex.watchbuzzlivetv.R;
import com.pellenex.watchbuzzlivetv.activity.ShowLiveTvActivity;

import java.util.List;

public class LiveTvAdapter extends BaseAdapter {

    public List<ChannelInfo> items;
    public Context context;

    public LiveTvAdapter(List<ChannelInfo> items,Context context ){
        this.items=items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return items.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled view argument is ignored; each call inflates a new row from the shared item
        // layout.
        View v = LayoutInflater.from(context).inflate(R.layout.item,viewGroup,false);
        // The entry's final copy lets the click listener below capture it.
        final ChannelInfo ch = items.get(i);
        TextView name =  v.findViewById(R.id.name);
        name.setText(ch.name);

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShowLiveTvActivity.class);
                // Only the URL and category are passed on; the entry's country is not sent to the
                // live TV screen.
                intent.putExtra("channelUrl",ch.channelUrl);
                intent.putExtra("catagory",ch.category);
                context.startActivity(intent);
            }
        });
        return v;
    }
}
