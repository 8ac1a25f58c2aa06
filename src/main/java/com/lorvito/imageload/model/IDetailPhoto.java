/*
 * Photo contract extended with an accessor for a file id string.
 */
package com.lorvito.imageload.model;

public interface IDetailPhoto extends IPhoto {
    String getFileId();
}
