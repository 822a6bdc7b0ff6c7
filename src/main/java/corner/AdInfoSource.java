package corner;

/** A view or drawable whose corners can also be rounded one by one (top-left, top-right, then the bottom pair). */
public interface AdInfoSource extends RoundedCorners {
    void setCornerRadius(float topLeft, float topRight, float bottom1, float bottom2);
}
