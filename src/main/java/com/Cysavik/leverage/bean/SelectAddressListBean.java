/*
 * Holds one named place: city and name Strings plus a nested LocationBean with lat and lng
 * Strings.
 */
package com.Cysavik.leverage.bean;

public class SelectAddressListBean {

    private String city;
    private LocationBean location;
    private String name;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public LocationBean getLocation() {
        return location;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Coordinates are Strings. Double.parseDouble("31.2") gives 31.2, but null throws
     * NullPointerException and "" throws NumberFormatException, so check before parsing.
     */
    public static class LocationBean {

        private String lat;
        private String lng;

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }
}
