/*
 * Runnable that calls loadChannels on its FootballChannelsFragment; the fragment posts it to start
 * the first load.
 */
package app.tv.channels;

public class FootballLoader implements Runnable{
    public final  FootballChannelsFragment  fragment;

   public FootballLoader(FootballChannelsFragment fragmen) {
        this.fragment=fragmen;

    }
    @Override
    public void run() {
        fragment.loadChannels();
    }
}
