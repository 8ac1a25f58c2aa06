/*
 * Turns a response body into a File for Retrofit methods declared to return File. The converter
 * copies the body's bytes into the temporary directory, under the name from FileName or
 * download.tmp when there is none, and returns that file. Any other return type gets null, so
 * Retrofit moves on to its next factory.
 */
package com.lorvito.http.converter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Writes a downloaded response body into a file in the temporary directory, named by the
 * method's {@link FileName} annotation, and gives that file.
 */
public class FileConverterFactory extends Converter.Factory {

    /**
     * ComplexConverterFactory.newFactory finds and calls this static method by reflection when a
     * method is annotated with this factory.
     */
    public static FileConverterFactory create() {
        return new FileConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type != File.class) {
            return null;
        }
        String name = "download.tmp";
        for (Annotation annotation : annotations) {
            if (annotation instanceof FileName) {
                name = ((FileName) annotation).value();
            }
        }
        final String fileName = name;
        return new Converter<ResponseBody, File>() {
            @Override
            public File convert(ResponseBody value) throws IOException {
                // FileOutputStream truncates an existing file, so every download with the same
                // name replaces the previous one's contents.
                File file = new File(System.getProperty("java.io.tmpdir"), fileName);
                InputStream in = value.byteStream();
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    out.flush();
                } finally {
                    out.close();
                    value.close();
                }
                return file;
            }
        };
    }
}
