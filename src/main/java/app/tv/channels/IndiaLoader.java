/*
 * Runnable that calls loadChannels on its IndiaChannelsFragment; the fragment posts it for the
 * first load.
 */
package app.tv.channels;

public class IndiaLoader implements Runnable{
  public final  IndiaChannelsFragment fragment;

    public IndiaLoader(IndiaChannelsFragment fragmen) {
        this.fragment=fragmen;
    }
    @Override
    public void run() {
        fragment.loadChannels();
    }
}
