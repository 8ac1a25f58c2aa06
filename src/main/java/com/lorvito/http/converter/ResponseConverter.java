package com.lorvito.http.converter;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import retrofit2.Converter;

/**
 * Marks a Retrofit method whose response body is read by the given converter factory instead of
 * the default one. ComplexConverterFactory looks it up on the method.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ResponseConverter {
    Class<? extends Converter.Factory> value();
}
