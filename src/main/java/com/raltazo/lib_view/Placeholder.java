/*
 * Empty public class with no fields, methods or behavior of its own.
 */
package com.raltazo.lib_view;

public class Placeholder {
}
