/*
 * Marks headers apart from footers and adds nothing to RefreshComponent.
 */
package refresh;

public interface RefreshHeader extends RefreshComponent {
}
