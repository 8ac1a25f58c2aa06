package com.lorvito.http.webdav.report;

import com.lorvito.http.webdav.model.Multistatus;
import com.lorvito.http.webdav.util.SardineUtil;

import java.io.IOException;

/**
 * Abstract base report with JAXB usage.
 * 
 * @param <T>
 *            User object.
 */
public abstract class SardineReport<T> {

    /**
     * Convert model object using JAXB.
     * 
     * @return JAXB model Object.
     */
    public abstract Object toJaxb();

    /**
     * Convert resource to user object.
     * 
     * @param resource
     *            HTTP resource object.
     * @return User object.
     */
    public abstract T fromMultistatus(Multistatus resource);

    /**
     * Convert JAXB model object to report.
     * 
     * @return XML string.
     * @throws IOException
     *             XML serialization failure.
     */
    public String toXml() throws IOException {
        // toJaxb is called on every invocation, so the XML reflects the report's state at that
        // moment. Subclasses only supply the model; serialization is left to SardineUtil.
        return SardineUtil.toXml(toJaxb());
    }
}
