package com.lorvito.commonmodel;

import java.util.List;

/**
 * A province from the cloud server's province/city/area list (or assets/region.json): its id and
 * short name, and its cities, each with its areas.
 */
public class Region {

    public String id;
    public String shortName;
    public List<State> city;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public List<State> getCity() {
        return city;
    }

    public void setCity(List<State> city) {
        this.city = city;
    }

    /**
     * A city of a province, with its areas.
     */
    public static class State {

        public String id;
        public String shortName;
        public List<Area> area;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public List<Area> getArea() {
            return area;
        }

        public void setArea(List<Area> area) {
            this.area = area;
        }
    }

    /**
     * An area (district) of a city.
     */
    public static class Area {

        public String id;
        public String shortName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }
    }
}
