/*
 * Footer variant of RefreshComponent that adds a no-more-data switch returning a boolean.
 */
package refresh;

public interface RefreshFooter extends RefreshComponent {

    boolean setNoMoreData(boolean noMoreData);
}
