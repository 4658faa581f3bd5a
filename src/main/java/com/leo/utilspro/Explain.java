/*
 * Declares an empty public class with no fields or methods.
 */
package com.leo.utilspro;

public class Explain {
}
