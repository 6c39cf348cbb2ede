/*
 * Value object for a city name, latitude, longitude and city code, all kept as strings;
 * LocationUtils converts it to and from JSON. Equality, hashing and the text form each use all
 * four fields, and any of them may be null.
 */
package app.provider;

public class CityInfo {
    /**
     * The public field names double as the JSON keys that Gson writes and reads.
     */
    public String city; //城市
    public String lat;//纬度
    public String lng;//经度
    public String cityCode;//cityCode

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CityInfo)) return false;
        final CityInfo other = (CityInfo) o;
        // canEqual lets a subclass that overrides it refuse equality, so equals stays symmetric
        // when only one side is a subclass.
        if (!other.canEqual((Object) this)) return false;
        final Object this$city = this.getCity();
        final Object other$city = other.getCity();
        if (this$city == null ? other$city != null : !this$city.equals(other$city)) return false;
        final Object this$lat = this.getLat();
        final Object other$lat = other.getLat();
        if (this$lat == null ? other$lat != null : !this$lat.equals(other$lat)) return false;
        final Object this$lng = this.getLng();
        final Object other$lng = other.getLng();
        if (this$lng == null ? other$lng != null : !this$lng.equals(other$lng)) return false;
        final Object this$cityCode = this.getCityCode();
        final Object other$cityCode = other.getCityCode();
        if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode))
            return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof CityInfo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $city = this.getCity();
        // Each null field adds 43 instead of a hash. For example, with all four fields null the
        // result goes 1*59+43 = 102, then 6061, then 357642, and ends at 21100921.
        result = result * PRIME + ($city == null ? 43 : $city.hashCode());
        final Object $lat = this.getLat();
        result = result * PRIME + ($lat == null ? 43 : $lat.hashCode());
        final Object $lng = this.getLng();
        result = result * PRIME + ($lng == null ? 43 : $lng.hashCode());
        final Object $cityCode = this.getCityCode();
        result = result * PRIME + ($cityCode == null ? 43 : $cityCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The text form is labelled CityBean, not CityInfo, which matters when searching logs.
        return "CityBean(city=" + this.getCity() + ", lat=" + this.getLat() + ", lng=" + this.getLng() + ", cityCode=" + this.getCityCode() + ")";
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getCity() {
        return city;
    }
}
