package com.lorvito.basebusinesslogic.api.model;

import java.util.List;

/**
 * The file type tags of the home page (style/list).
 */
public class HomeIconTagAndDocumentTagBean {

    public List<TypeBean> file_srarch;

    public List<TypeBean> getFile_srarch() {
        return file_srarch;
    }

    public void setFile_srarch(List<TypeBean> file_srarch) {
        this.file_srarch = file_srarch;
    }

    /**
     * One file type tag: its label and the type value sent to the type list.
     */
    public static class TypeBean {

        public String name;
        public String type;

        public TypeBean() {
        }

        public TypeBean(String name, String type) {
            this.name = name;
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
