package corner;

/** A view whose corners are rounded by a uniform radius. */
public interface RoundedCorners {
    void setCornerRadius(float radius);
}
