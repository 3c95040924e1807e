/*
 * Runnable that calls loadChannels on its NepalChannelsFragment; the fragment posts it to begin
 * loading.
 */
package app.tv.channels;

public class NepalLoader implements Runnable{
public final  NepalChannelsFragment fragment;

  public NepalLoader(NepalChannelsFragment fragmen) {
    fragment=fragmen;
    }
    @Override
    public void run() {
        fragment.loadChannels();
    }
}
