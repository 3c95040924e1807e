/*
 * Runnable that calls loadChannels on its SaudiChannelsFragment; the fragment posts it at startup.
 */
package app.tv.channels;

public class SaudiLoader implements Runnable{
public final SaudiChannelsFragment fragment;

 public SaudiLoader(SaudiChannelsFragment fm)
 {
     fragment=fm;
 }
    @Override
    public void run() {
        fragment.loadChannels();
    }
}
