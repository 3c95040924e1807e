/*
 * Runnable that calls loadChannels on its PakistanChannelsFragment; the fragment posts it for the
 * first fetch.
 */
package app.tv.channels;

public class PakistanLoader implements Runnable{
public final PakistanChannelsFragment fragment;

   public PakistanLoader(PakistanChannelsFragment fm) {
        this.fragment=fm;

    }
    @Override
    public void run() {
        fragment.loadChannels();
    }
}
