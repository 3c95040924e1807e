package app.tv.channels;

/**
 * Plain holder for one channel entry; the list fragments fill only category and country, leaving
 * name and channelUrl null.
 */
public class ChannelInfo {
    public String name;
    public String channelUrl;
    public String category;
    public String country;

    public ChannelInfo(){

    }

    public ChannelInfo(String name, String channelUrl, String category,String country) {
        this.name = name;
        this.channelUrl = channelUrl;
        this.category=category;
        this.country=country;
    }
}
