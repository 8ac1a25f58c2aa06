/*
 * Declares a BaseLocalFileBean subclass that adds no fields or methods of its own.
 */
package com.lorvito.fileshare.model.fileupload;

public class OtherFileBean extends BaseLocalFileBean {

}
