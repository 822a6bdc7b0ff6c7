package app.ads;

/**
 * 广告事件监听
 */
public interface BaseAdListener {

}
