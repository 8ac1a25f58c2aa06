/*
 * Empty class with no fields or methods, so it carries no data or behavior.
 */
package com.lorvito.commonmodel;

public class NoneBusiness {
}
