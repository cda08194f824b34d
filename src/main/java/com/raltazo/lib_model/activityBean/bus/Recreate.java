/*
 * An empty class whose instances carry only their type.
 */
package com.raltazo.lib_model.activityBean.bus;

public class Recreate {
}
