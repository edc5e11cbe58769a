/*
 * Declares a conversion of an implementing object into a T built from any number of arguments.
 */
package com.renvavel.feedme.ext.api.lib.bo;

public interface ConvertableEntity<T> {

    public T convert(Object... x);
}
