/*
 * Runnable that calls loadChannels on its WorldChannelsFragment; the fragment posts it to start
 * loading.
 */
package app.tv.channels;

public class WorldLoader implements Runnable{
 public final WorldChannelsFragment fragment;

 public WorldLoader(WorldChannelsFragment fm)
 {
  fragment=fm;
 }
    @Override
    public void run() {
        fragment.loadChannels();
    }
}
