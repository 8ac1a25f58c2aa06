/*
 * Holds one search keyword together with a long time value and a nullable Long id; the class only
 * stores and returns these three values and does no checks of its own.
 */
package com.lorvito.database.model;

public class SearchHistory {

    public Long id;
    public String keyword;
    /**
     * Since time is a primitive long, the no-argument constructor leaves it at 0, while id stays
     * null.
     */
    public long time;

    public SearchHistory() {
        super();
    }

    public SearchHistory(Long id, String keyword, long time) {
        this.id = id;
        this.keyword = keyword;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public long getTime() {
        return time;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "SearchHistory{" +
                "id=" + id +
                ", keyword='" + keyword + '\'' +
                ", time=" + time +
                '}';
    }
}
