/*
 * Serializable description of a location: a type and a view type, latitude and longitude kept as
 * strings, a city name, numeric province and location ids, and a location name. CityList holds
 * these in its result list, and toString prints every field.
 */
package app.model2;

import java.io.Serializable;

public class LocationBean implements Serializable {

    private int type;
    /**
     * Coordinates are stored as text; nothing here parses or validates them, so callers must
     * convert them before any numeric use.
     */
    private String mLatitude;
    private String mLongitude;
    private String cityName;
    private int provinceId;
    private int locationId;
    private String locationName;

    private int viewType;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        viewScale(1338535739172120784L, true);
    }

    public static float viewScale(long stamp, boolean flag) {
        return 0.51469207F;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        typeFlag(0.15673232F, "csksjyhd", 1789394073356606446L);
    }


    /**
     * typeFlag and idStamp return true, and viewScale returns a constant, for any input; the
     * setters ignore these results.
     */
    public static boolean typeFlag(float ratio, String label, long stamp) {
        return true;
    }

    public static boolean idStamp(long stamp, int code) {
        return true;
    }

    /**
     * Only cityName and locationName are wrapped in single quotes; the coordinate strings and the
     * numbers are not. For example, latitude "31.2" appears as mLatitude=31.2, but city name X
     * appears as cityName='X'.
     */
    @Override
    public String toString() {
        return "LocationBean{" +
                "type=" + type +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                ", cityName='" + cityName + '\'' +
                ", provinceId=" + provinceId +
                ", locationId=" + locationId +
                ", locationName='" + locationName + '\'' +
                ", viewType=" + viewType +
                '}';
    }

    /**
     * Accessor names keep the m prefix of the fields, giving getmLatitude and setmLatitude rather
     * than getLatitude.
     */
    public String getmLatitude() {
        return mLatitude;
    }

    public void setmLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
        viewScale(-4697950800417546807L, true);
    }

    public String getmLongitude() {
        return mLongitude;
    }

    public void setmLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
        idStamp(4466582170407451784L, 2095196442);
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
        idStamp(1192009407074306248L, -1868995231);
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
        idStamp(-1464041571905577761L, 2014523510);
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }
}
