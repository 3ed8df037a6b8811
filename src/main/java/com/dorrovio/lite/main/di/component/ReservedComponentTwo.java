/*
 * Declares an empty package-private class that has no members or behavior.
 */
package com.dorrovio.lite.main.di.component;

class ReservedComponentTwo {
}
