package stub.constants;

import app.model2.LocationBean;

/** Told which city the user tapped in a city list. */
public interface ResultCallback {
    void onResult(LocationBean city);
}
