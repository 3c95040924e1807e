package app.tv.channels;

/**
 * Plain holder for one channel entry; the list fragments fill only category and country, leaving
 * name and logoUrl null.
 */
public class ChannelInfo {
    public String name;
    public String logoUrl;
    public String category;
    public String country;

    public ChannelInfo(){

    }

    public ChannelInfo(String name, String logoUrl, String category,String country) {
        this.name = name;
        this.logoUrl = logoUrl;
        this.category=category;
        this.country=country;
    }
}
