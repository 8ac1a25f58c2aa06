package com.lorvito.http.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter factory that reads a response with the factory named by the method's
 * {@link ResponseConverter} annotation, and with the wrapped default factory otherwise. Request
 * bodies and strings always go through the default factory.
 */
public class ComplexConverterFactory extends Converter.Factory {

    public final Converter.Factory defaultFactory;

    public ComplexConverterFactory(Converter.Factory defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public static ComplexConverterFactory create(Converter.Factory defaultFactory) {
        return new ComplexConverterFactory(defaultFactory);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        for (Annotation annotation : annotations) {
            if (annotation instanceof ResponseConverter) {
                Converter.Factory factory = newFactory(((ResponseConverter) annotation).value());
                // without this annotation, so a factory that asks Retrofit for the next converter
                // gets the default one instead of being named again
                java.util.List<Annotation> others = new java.util.ArrayList<>(java.util.Arrays.asList(annotations));
                others.remove(annotation);
                Converter<ResponseBody, ?> converter = factory.responseBodyConverter(type,
                        others.toArray(new Annotation[0]), retrofit);
                if (converter != null) {
                    return converter;
                }
            }
        }
        return defaultFactory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return defaultFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return defaultFactory.stringConverter(type, annotations, retrofit);
    }

    /**
     * Uses the factory's static create() when it has one, else its no-argument constructor.
     */
    public static Converter.Factory newFactory(Class<? extends Converter.Factory> factoryClass) {
        try {
            try {
                Method create = factoryClass.getMethod("create");
                return (Converter.Factory) create.invoke(null);
            } catch (NoSuchMethodException e) {
                return factoryClass.newInstance();
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot create converter factory " + factoryClass.getName(), e);
        }
    }
}
