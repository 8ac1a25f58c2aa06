/*
 * Source-only marker annotation; Android lint's UniqueConstants check is suppressed for it, so
 * repeated constant values are not flagged.
 */
package com.lorvito.library.widget.advrecyclerview.swipeable.annotation;

import android.annotation.SuppressLint;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@SuppressLint("UniqueConstants")
public @interface SwipeableItemReactions {
}
