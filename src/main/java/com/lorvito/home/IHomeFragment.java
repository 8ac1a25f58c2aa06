/*
 * Contract for a home fragment whose second floor can be opened, closed and queried.
 */
package com.lorvito.home;

public interface IHomeFragment {
     void openSecondFloor();

     void closeSecondFloor();

     boolean isSecondFloorOpened();
}
