/*
 * Declares an empty public class with no fields or methods.
 */
package com.lorvito.cloud;

public class DataBindingInfo {
}
