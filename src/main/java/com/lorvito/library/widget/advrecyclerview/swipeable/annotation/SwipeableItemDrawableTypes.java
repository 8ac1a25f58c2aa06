/*
 * Marker annotation for int values, kept in source only and dropped at compile time.
 */
package com.lorvito.library.widget.advrecyclerview.swipeable.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SwipeableItemDrawableTypes {
}
