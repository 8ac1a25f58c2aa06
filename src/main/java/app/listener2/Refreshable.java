/*
 * Contract for something that can start a refresh and report whether one is running.
 */
package app.listener2;

public interface Refreshable {

    void refresh();

    boolean isRefreshing();
}
