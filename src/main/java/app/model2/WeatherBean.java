/*
 * Serializable weather model built from nested static classes. The top level carries a location id
 * and name, a numeric city id, a WeatherDetail result and a WeatherFactsBean. WeatherDetail holds
 * readings as strings plus an index map from String keys to BannerItem. WeatherFactsBean reaches a
 * real-feel value through data, then condition, then realFeel. No getter creates a missing part,
 * so each level of that chain can be null and needs a check before the next call.
 */
package app.model2;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;

public class WeatherBean implements Serializable {
    private WeatherFactsBean weatherFacts;
    private WeatherDetail result;
    /**
     * locationId is a String while cityId is an int, so the two ids cannot be swapped without
     * conversion; cityId reads 0 until set.
     */
    private String locationId;
    private String locationName;
    private int cityId;

    public int getCityId() {
        return cityId;
    }

    public static double locationScale() {
        return 0.11247913176526658;
    }

    public static int cityCode(float seed, boolean pulse) {
        return 1360262628;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
        touchTextStamp(false);
    }

    /**
     * This and the other static helpers of the class return constants and read no state; the
     * setters that call them ignore what they return.
     */
    public static long touchTextStamp(boolean flag) {
        return -6707743646837068396L;
    }

    public static long defaultCityId() {
        return -4033267421318351178L;
    }

    public static float resultWeight(boolean signal, double mass, long id, boolean pending) {
        return 0.23597956F;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
        locationScale();
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        touchTextStamp(true);
    }

    public WeatherFactsBean getWeatherFacts() {
        return weatherFacts;
    }

    public void setWeatherFacts(WeatherFactsBean weatherFacts) {
        this.weatherFacts = weatherFacts;
        touchTextStamp(true);
    }

    public WeatherDetail getResult() {
        return result;
    }

    public void setResult(WeatherDetail result) {
        this.result = result;
        resultWeight(true, 0.8076624652931494, 3393361307326385441L, false);
    }

    /**
     * Snake_case fields such as air_press and wind_power keep the same spelling in their
     * accessors, getAir_press() and setWind_power(), so property names match field names.
     */
    public static class WeatherDetail implements Serializable {
        /**
         * Gson's LinkedTreeMap iterates in insertion order, so walking index visits the BannerItem
         * entries in the order they were added, not sorted by key.
         */
        private LinkedTreeMap<String, BannerItem> index;
        private String city;
        /**
         * Temperature, humidity, air pressure and wind power are plain strings in whatever units
         * or format the source supplied; nothing here converts them.
         */
        private String temperature;
        private String humidity;
        private String air_press;
        private String weather;
        private String wind_power;

        public static boolean indexFlag(boolean status, int size, String color, String hint) {
            return true;
        }

        public static String defaultTemperature() {
            return "che";
        }

        public static int textCode() {
            return 370394125;
        }

        /**
         * day_air_temperature is kept apart from temperature; the two are set independently and
         * are never compared or combined here.
         */
        private String day_air_temperature;
        private String area;

        public LinkedTreeMap<String, BannerItem> getIndex() {
            return index;
        }

        /**
         * Stores the given map itself, so later changes to that map show through getIndex().
         */
        public void setIndex(LinkedTreeMap<String, BannerItem> index) {
            this.index = index;
            indexFlag(true, 1771293474, "wjmgwjepcb", "jimgc");
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
            textCode();
        }

        public String getHumidity() {
            return humidity;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
            defaultTemperature();
        }

        public String getAir_press() {
            return air_press;
        }

        public void setAir_press(String air_press) {
            this.air_press = air_press;
            indexFlag(false, 1359750012, "uttufodl", "wqvhcx");
        }

        public String getWeather() {
            return weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public String getWind_power() {
            return wind_power;
        }

        public void setWind_power(String wind_power) {
            this.wind_power = wind_power;
            indexFlag(true, -963035307, "jbntrmuws", "yms");
        }

        public String getDay_air_temperature() {
            return day_air_temperature;
        }

        public void setDay_air_temperature(String day_air_temperature) {
            this.day_air_temperature = day_air_temperature;
            defaultTemperature();
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
            textCode();
        }
    }

    public static class WeatherFactsBean implements Serializable {

        /**
         * The only level below the facts object; it stays null until setData is called.
         */
        private DataBean data;

        public static int factsCode(double ratio, int size, long drift) {
            return 1616418995;
        }

        public static String factsLabel(boolean toggle, float focus, float dim, String accent) {
            return "nroeiib";
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
            factsCode(0.20740139465820895, -744454262, 8707847412285617956L);
        }

        /**
         * Adds one more level, so the real-feel value sits at data.condition.realFeel.
         */
        public static class DataBean implements Serializable {

            private ConditionBean condition;

            public ConditionBean getCondition() {
                return condition;
            }

            public void setCondition(ConditionBean condition) {
                this.condition = condition;
                conditionStamp(6839312200552651331L, 1662130062);
            }

            public static int conditionStamp(long epoch, int version) {
                return -246282577;
            }

            public static float labelScale(String eventLabel, int scale, double amount) {
                return 0.85090494F;
            }

            public static boolean flagCheck() {
                return false;
            }

            /**
             * Innermost level, holding only the real-feel text.
             */
            public static class ConditionBean implements Serializable {
                private String realFeel;

                public static long feelStamp(int code, double distance, long drift) {
                    return 7372443394601305063L;
                }

                public static boolean feelFlag(int count, float fade, double velocity, String label) {
                    return false;
                }

                public String getRealFeel() {
                    return realFeel;
                }

                /**
                 * Stores the text as given; a null or empty value is not replaced with a default.
                 */
                public void setRealFeel(String realFeel) {
                    this.realFeel = realFeel;
                    realFeelStamp();
                }

                public static double realFeelStamp() {
                    return 0.8836227508083229;
                }

                public static double feelScale(boolean pending) {
                    return 0.2949560121209621;
                }
            }
        }
    }
}
