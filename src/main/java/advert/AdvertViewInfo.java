package advert;

/**
 * A page's request to show (or, with close set, remove) an ad view at a named position of the
 * host page. Parsed from the page's JSON, handed to the host through Listener.showAdvert.
 */
public class AdvertViewInfo {
    public String adKey;
    public String position;
    public boolean close;
}
