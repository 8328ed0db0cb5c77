/*
 * Declares an empty final class with no members or behavior.
 */
package com.dalrevik.utils.string;

public final class StringFormatterBackport {
}
