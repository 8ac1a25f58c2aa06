/*
 * Describes a type by its owner descriptor, its Class and its parameters.
 */
package app.reflect;

import app.key.ParamInfo;

public interface TypeDescriptor {
    TypeDescriptor getOwner();
    Class<?> getType();
    ParamInfo[] getParams();
}
