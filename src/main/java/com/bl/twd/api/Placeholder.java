/*
 * Declares an empty class with no members or behavior.
 */
package com.bl.twd.api;

public class Placeholder {
}
