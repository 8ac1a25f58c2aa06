/*
 * Carries one file's face-classification data (face id and name, file id, location and display
 * details) and defines equality so that requests for the same file merge when a face id is
 * missing. The constructors fill different subsets of fields; anything not passed stays null, 0 or
 * false. equals always compares fileId, and adds face_id and face_name only when both sides have a
 * non-empty face_id, while hashCode uses fileId alone so equal objects still share a hash.
 * toString and mString build JSON-like text by plain concatenation.
 */
package com.lorvito.basebusinesslogic.api.model;

import com.lorvito.utils.StringUtils;

import java.util.Objects;

public class ReClassifiedPersonRequest {
    public String face_id;
    public String face_name;
    public int fileId;
    public String url;
    public String filePath;
    public String fileName;
    public boolean isCollected;
    public String size;

    /**
     * Minimal form keyed by face id and file id; all other fields keep their defaults.
     */
    public ReClassifiedPersonRequest(String face_id, int fileId) {
        this.face_id = face_id;
        this.fileId = fileId;
    }

    /**
     * No face_id is set here, so equals treats such a request as matching any other with the same
     * fileId.
     */
    public ReClassifiedPersonRequest(int fileId, String url, String filePath) {
        this.fileId = fileId;
        this.url = url;
        this.filePath = filePath;
    }

    public ReClassifiedPersonRequest(String face_id, String face_name, int fileId, String url, String filePath, String fileName, boolean isCollected, String size) {
        this.face_id = face_id;
        this.face_name = face_name;
        this.fileId = fileId;
        this.url = url;
        this.filePath = filePath;
        this.fileName = fileName;
        this.isCollected = isCollected;
        this.size = size;
    }

    /**
     * Like the full constructor but without face_id; fileId comes first, so the two overloads are
     * told apart by parameter types.
     */
    public ReClassifiedPersonRequest(int fileId, String face_name, String url, String filePath, String fileName, boolean isCollected, String size){
        this.fileId = fileId;
        this.face_name = face_name;
        this.url = url;
        this.filePath = filePath;
        this.fileName = fileName;
        this.isCollected = isCollected;
        this.size = size;
    }


    public String getFace_id() {
        return face_id;
    }

    public void setFace_id(String face_id) {
        this.face_id = face_id;
    }

    public String getFace_name() {
        return face_name;
    }

    public void setFace_name(String face_name) {
        this.face_name = face_name;
    }

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isCollected() {
        return isCollected;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ReClassifiedPersonRequest.class != o.getClass()) return false;
        ReClassifiedPersonRequest reClassify = (ReClassifiedPersonRequest) o;

        // The branch depends on both objects' face_id. If either is empty, only fileId is
        // compared. Otherwise fileId, face_id and face_name must all match.
        if (StringUtils.isEmpty(face_id) || StringUtils.isEmpty(reClassify.face_id)) {
            return fileId == reClassify.fileId;
        } else {
            // Example: fileId 7 with face_id "a" against fileId 7 with face_id "b" is not equal,
            // but if either face_id were empty the two would be equal.
            return (fileId == reClassify.fileId) && (face_id.equals(reClassify.face_id)) && (Objects.equals(face_name, reClassify.face_name));
        }
    }

    @Override
    public int hashCode() {
        // A request with an empty face_id equals any request with the same fileId, so only
        // fileId is hashed.
        if (StringUtils.isEmpty(face_id)) {
            return Objects.hash(fileId);
        } else {
            return Objects.hash(fileId);
        }

    }

    @Override
    public String toString() {
        // Values are inserted as-is, so fileId 5 with null face_id and face_name gives
        // {"fileid":5,"face_id":"null","face_name":"null"}.
        return "{\"fileid\":" +
                fileId +
                ",\"face_id\":" + "\"" + face_id + "\"" +
                ",\"face_name\":" + "\"" + face_name + "\"" +
                '}';
    }

    /**
     * Leaves face_id unquoted and places a space after face_name's opening quote, so face_id abc
     * and face_name Tom give {"face_id":abc,"face_name":" Tom"}.
     */
    public String mString() {
        return "{\"face_id\":" + face_id + ",\"face_name\":" + "\" " + face_name + "\"" +
                '}';
    }
}
