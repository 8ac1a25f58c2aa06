/*
 * Plain data for one gesture-lock point: coordinates, radius, index, and one of three status
 * constants.
 */
package com.lorvito.user.widget.gesturelockview.model;

public class Point {
    //普通状态
    public static final int POINT_NORMAL_STATUS = 1;
    //点按下
    public static final int POINT_PRESS_STATUS = 2;
    //点错误
    public static final int POINT_ERROR_STATUS = 3;
    public int x;
    public int y;
    public int radius;
    public int status;
    public int index;
}
