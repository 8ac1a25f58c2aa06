package com.lorvito.basebusinesslogic.api.model;

import java.util.Objects;

/**
 * One person (face) picked for a merge. The merge request sends the selected list's toString, so
 * toString gives the JSON item the server reads, in the form of ReClassifiedPersonRequest.
 */
public class MergePersonRequest {
    public String face_id;
    public String face_name;

    public MergePersonRequest(String face_id, String face_name) {
        this.face_id = face_id;
        this.face_name = face_name;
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

    /**
     * Two requests for the same face are equal, so a person picked twice is selected once.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || MergePersonRequest.class != o.getClass()) return false;
        MergePersonRequest that = (MergePersonRequest) o;
        return Objects.equals(face_id, that.face_id) && Objects.equals(face_name, that.face_name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(face_id, face_name);
    }

    @Override
    public String toString() {
        // Gives {"face_id":"a","face_name":"b"}.
        return "{\"face_id\":" + "\"" + escape(face_id) + "\"" +
                ",\"face_name\":" + "\"" + escape(face_name) + "\"" +
                '}';
    }

    private static String escape(String s) {
        if (s == null) return "null";
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        return sb.toString();
    }
}
