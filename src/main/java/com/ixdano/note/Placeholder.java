/*
 * Declares an empty final class with no members or behaviour.
 */
package com.ixdano.note;

public final class Placeholder {

}
