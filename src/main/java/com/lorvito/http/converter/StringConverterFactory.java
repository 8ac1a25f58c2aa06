/*
 * Gives Retrofit a converter that returns a response body as one String, but only when the
 * declared type is exactly String; for any other type it returns null so the next factory is
 * asked.
 */
package com.lorvito.http.converter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads a response body as plain text, for methods that return String.
 */
public class StringConverterFactory extends Converter.Factory {

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type != String.class) {
            return null;
        }
        return new Converter<ResponseBody, String>() {
            @Override
            public String convert(ResponseBody value) throws IOException {
                try {
                    // string() reads the whole body into memory, decoding it with the content
                    // type's charset, and the finally closes the body even if reading fails.
                    return value.string();
                } finally {
                    value.close();
                }
            }
        };
    }
}
